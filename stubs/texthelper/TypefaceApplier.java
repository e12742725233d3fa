// Stands in for a Material text view that receives its loaded typeface through its text helper.
package texthelper;

import app.ui.textappearance.FontRequestCallback;

public class TypefaceApplier implements FontRequestCallback.Host {
    public final TextHelper helper;

    public TypefaceApplier(TextHelper helper) {
        this.helper = helper;
    }
}
