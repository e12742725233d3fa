// Stands in for Material's TextAppearanceFontCallback: a font failed or arrived.
package com.google.android.material.resources;

import android.graphics.Typeface;

public abstract class TextAppearanceFontCallback {
    /** The font failed to load, with the reason code. */
    public abstract void onFontRetrievalFailed(int reason);

    /** The font arrived; resolvedSynchronously when it came within the request call. */
    public abstract void onFontRetrieved(Typeface typeface, boolean resolvedSynchronously);
}
