// Stands in for Material's MaterialButton: a framework Button whose helper sets its background.
package com.google.android.material.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Button;

public class MaterialButton extends Button {
    public MaterialButton(Context context) {
        super(context);
    }

    /** Sets the background the helper built, as the framework's own setBackground. */
    public void setInternalBackground(Drawable background) {
        super.setBackground(background);
    }
}
