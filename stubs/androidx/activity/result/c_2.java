// Stands in for a minified font callback (the text appearance font callback): a font failed or arrived.
package androidx.activity.result;

import android.graphics.Typeface;

public abstract class c_2 {
    /** The font failed to load, with the reason code. */
    public abstract void g(int reason);

    /** The font arrived; resolvedSynchronously when it came within the request call. */
    public abstract void j(Typeface typeface, boolean resolvedSynchronously);
}
