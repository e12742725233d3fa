/*
 * Reads a text appearance style into fields, resolves its typeface and writes size, typeface,
 * color, shadow and letter spacing onto a TextPaint. The typeface is shared state: loadTypeface
 * and the async path fill it once and set fontLoaded, and ensureTypeface fills any gap from the
 * font family name or the typefaceIndex fallback. applyToPaintFull is the full entry point. It
 * runs applyFontAsync, which applies a resolvable font at once. Otherwise it applies the fallback
 * and reloads through loadTypefaceAsync with an AppearanceFontCallback that repaints when the font
 * arrives.
 */
package app.ui.textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import com.google.android.material.resources.TextAppearanceFontCallback;
import com.minevan.wordconnect.R;

import rescompat.ResourceLoader;

public final class TextAppearance {

    public final float letterSpacing;
    public final String fontFamily;
    public final int fontResId;
    public float textSize;
    public ColorStateList textColor;
    public final ColorStateList shadowColor;
    public final boolean hasLetterSpacing;
    public final int typefaceIndex;
    public final int textStyle;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;

    public Typeface typeface;

    public boolean fontLoaded = false;

    public TextAppearance(Context context, int resId) {

        // Each styled array is recycled right after its reads, so every field is read here in the
        // constructor; textSize defaults to 0 and typefaceIndex to 1 when unset.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(resId, R.styleable.TextAppearance);
        this.textSize = obtainStyledAttributes.getDimension(0, 0.0f);
        this.textColor = TextAppearanceUtils.loadColorStateList(context, obtainStyledAttributes, 3);
        TextAppearanceUtils.loadColorStateList(context, obtainStyledAttributes, 4);
        TextAppearanceUtils.loadColorStateList(context, obtainStyledAttributes, 5);
        this.textStyle = obtainStyledAttributes.getInt(2, 0);
        int typefaceValue = obtainStyledAttributes.getInt(1, 1);
        this.typefaceIndex = typefaceValue;
        // The font is read from index 12 when present, otherwise from index 10
        int fontIndex = obtainStyledAttributes.hasValue(12) ? 12 : 10;
        this.fontResId = obtainStyledAttributes.getResourceId(fontIndex, 0);
        this.fontFamily = obtainStyledAttributes.getString(fontIndex);
        obtainStyledAttributes.getBoolean(14, false);
        this.shadowColor = TextAppearanceUtils.loadColorStateList(context, obtainStyledAttributes, 6);
        this.shadowDx = obtainStyledAttributes.getFloat(7, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(9, 0.0f);
        obtainStyledAttributes.recycle();
        // A second array supplies letter spacing, and hasLetterSpacing records whether it was set,
        // so applyTypefaceToPaint leaves the paint's own spacing alone otherwise.
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(resId, R.styleable.MaterialTextAppearance);
        this.hasLetterSpacing = obtainStyledAttributes2.hasValue(0);
        this.letterSpacing = obtainStyledAttributes2.getFloat(0, 0.0f);
        obtainStyledAttributes2.recycle();
    }

    /**
     * Resolves the font synchronously once, and later calls return the cached typeface even when
     * it came from the fallback. Unsupported or missing resources are ignored silently and other
     * errors are logged. Every path ends in ensureTypeface, so a fallback is in place.
     */
    public final Typeface loadTypeface(Context context) {
        if (this.fontLoaded) {
            return this.typeface;
        }
        if (!context.isRestricted()) {
            try {
                Typeface font = ResourceLoader.getFont(context, this.fontResId);
                this.typeface = font;
                if (font != null) {
                    // The loaded font is re-created with textStyle so that bold or italic requests
                    // carry over.
                    this.typeface = Typeface.create(font, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException unused) {

            } catch (Exception e) {
                Log.d("TextAppearance", new StringBuilder("Error loading font ").append(this.fontFamily).toString(), e);
            }
        }
        ensureTypeface();
        this.fontLoaded = true;
        return this.typeface;
    }

    /**
     * Delivers synchronously with onFontRetrieved(…, true) when the font is already resolvable or
     * there is no font resource. Otherwise it starts a load and later calls
     * onFontRetrieved(…, false) or onFontRetrievalFailed with a failure
     * code.
     */
    public final void loadTypefaceAsync(Context context, final TextAppearanceFontCallback callback) {
        // When the font is resolvable now, loadTypeface fills typeface and sets fontLoaded, so the
        // check below delivers synchronously. Otherwise only the fallback is set.
        if (!isFontResourceAvailable(context)) {
            ensureTypeface();
        } else {
            loadTypeface(context);
        }

        final int i = this.fontResId;
        // With no font resource there is nothing to fetch, so the fallback is delivered as final.
        if (i == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            callback.onFontRetrieved(this.typeface, true);
            return;
        }

        // Each completion of the async load sets fontLoaded, so a later call delivers the cached
        // result synchronously instead of loading again; on failure the fallback typeface stays.
        try {
            ResourceLoader.FontCallback fontCallback = new ResourceLoader.FontCallback() {

                @Override
                public final void onFontFailed(int reason) {
                    TextAppearance.this.fontLoaded = true;
                    callback.onFontRetrievalFailed(reason);
                }

                @Override
                public final void onFontLoaded(Typeface typeface) {
                    TextAppearance.this.typeface = Typeface.create(typeface, TextAppearance.this.textStyle);
                    TextAppearance.this.fontLoaded = true;
                    callback.onFontRetrieved(TextAppearance.this.typeface, false);
                }
            };
            ThreadLocal<TypedValue> threadLocal = ResourceLoader.tempValue;
            // A restricted context cannot load fonts, so code -4 is handed to the callback through
            // failAsync.
            if (context.isRestricted()) {
                fontCallback.failAsync(-4);
                return;
            }
            TypedValue typedValue = new TypedValue();
            ResourceLoader.loadFont(context, i, typedValue, 0, fontCallback, false, false);
        } catch (Resources.NotFoundException unused) {

            // A missing resource is reported with code 1 and any other error with -3. Both set
            // fontLoaded, so later calls deliver the fallback synchronously.
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", new StringBuilder("Error loading font ").append(this.fontFamily).toString(), e);
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    /**
     * Paints the font at once when it is resolvable, and on that path callback is not called.
     * Otherwise it paints the fallback now and repaints through AppearanceFontCallback when the
     * load finishes, which then notifies callback.
     */
    public final void applyFontAsync(final Context context, final TextPaint textPaint, TextAppearanceFontCallback callback) {
        if (isFontResourceAvailable(context)) {
            applyTypefaceToPaint(context, textPaint, loadTypeface(context));
            return;
        }
        ensureTypeface();
        applyTypefaceToPaint(context, textPaint, this.typeface);
        loadTypefaceAsync(context, new AppearanceFontCallback(this, context, textPaint, callback));
    }

    public final void applyTypefaceToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        // The weight-adjusted copy from FontWeightAdjuster is used when it is non-null, so the
        // system font weight setting on API 31+ is honoured.
        Typeface createAdjustedTypeface = FontWeightAdjuster.createAdjustedTypeface(context.getResources().getConfiguration(), typeface);
        if (createAdjustedTypeface != null) {
            typeface = createAdjustedTypeface;
        }
        textPaint.setTypeface(typeface);

        // Styles the typeface lacks are faked: bold (1) and italic (2)
        int i = this.textStyle & (~typeface.getStyle());
        // Example: textStyle 3 on a typeface whose style is 1 gives 3 & ~1 = 2, so there is no
        // fake bold but a -0.25 skew.
        textPaint.setFakeBoldText((i & 1) != 0);
        textPaint.setTextSkewX((i & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);

        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }

    /**
     * Fills typeface only while it is null. It tries the family name with textStyle first, then
     * typefaceIndex, where 1 is sans serif, 2 serif, 3 monospace and any other value the default.
     */
    public final void ensureTypeface() {
        if (this.typeface == null) {
            String str = this.fontFamily;
            if (str != null) {
                this.typeface = Typeface.create(str, this.textStyle);
            }
        }

        if (this.typeface == null) {
            int i = this.typefaceIndex;
            Typeface typeface = i != 1 ? i != 2 ? i != 3 ? Typeface.DEFAULT : Typeface.MONOSPACE : Typeface.SERIF : Typeface.SANS_SERIF;
            this.typeface = typeface;
            // The generic family is re-created with textStyle so that it carries the requested
            // bold or italic.
            this.typeface = Typeface.create(typeface, this.textStyle);
        }
    }

    /**
     * True only for a nonzero font id in an unrestricted context where ResourceLoader.loadFont,
     * called without a callback, returns a typeface.
     */
    public final boolean isFontResourceAvailable(Context context) {
        int i = this.fontResId;
        Typeface typeface = null;
        if (i != 0) {
            ThreadLocal<TypedValue> threadLocal = ResourceLoader.tempValue;
            if (!context.isRestricted()) {
                typeface = ResourceLoader.loadFont(context, i, new TypedValue(), 0, null, false, true);
            }
        }
        return typeface != null;
    }

    public final void applyToPaintFull(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        applyFontAsync(context, textPaint, callback);
        ColorStateList colorStateList = this.textColor;
        // Opaque black when no text color is set
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : -16777216);
        float radius = this.shadowRadius;
        float dx = this.shadowDx;
        float dy = this.shadowDy;
        ColorStateList colorStateList2 = this.shadowColor;
        // Shadow color is 0 when unset, and like the text color it is resolved against the paint's
        // drawableState.
        int shadowColorValue = colorStateList2 != null ? colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor()) : 0;
        textPaint.setShadowLayer(radius, dx, dy, shadowColorValue);
    }
}
