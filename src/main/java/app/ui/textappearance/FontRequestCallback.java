package app.ui.textappearance;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

import texthelper.TextHelper;
import texthelper.TypefaceApplier;

/**
 * Callback for font fetching.
 */
public final class FontRequestCallback extends TextAppearanceFontCallback {

    public final Typeface typeface;
    public final Host host;
    /**
     * When set, fonts delivered to this callback are no longer applied.
     */
    public boolean released;

    /**
     * host is cast back to TypefaceApplier on every delivery, so it must always be one even though
     * the field is typed as Host.
     */
    public FontRequestCallback(TypefaceApplier host, Typeface typeface) {
        this.typeface = typeface;
        this.host = host;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // On failure the fallback typeface is applied
        Typeface typeface = this.typeface;
        Host host = this.host;
        // Once released, a failure changes nothing; otherwise recalculate runs only when
        // setTypeface reports a change.
        if (!this.released && ((TypefaceApplier) host).helper.setTypeface(typeface)) {
            ((TypefaceApplier) host).helper.recalculate(false);
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean resolvedSynchronously) {
        Host host = this.host;
        // Same guard as g: nothing is applied after release, and recalculation only follows a
        // typeface change.
        if (!this.released) {
            TextHelper helper = ((TypefaceApplier) host).helper;
            if (helper.setTypeface(typeface)) {
                helper.recalculate(false);
            }
        }
    }

    /**
     * Receiver of the loaded typeface.
     */
    public interface Host {
    }
}
