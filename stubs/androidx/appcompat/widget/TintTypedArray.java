// Stands in for the AndroidX TintTypedArray: a TypedArray wrapper.
package androidx.appcompat.widget;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public class TintTypedArray {
    private final TypedArray array;

    public TintTypedArray(TypedArray array) {
        this.array = array;
    }

    public boolean hasValue(int index) {
        return array.hasValue(index);
    }

    public int getResourceId(int index, int defValue) {
        return array.getResourceId(index, defValue);
    }

    /**
     * Plain delegation; AndroidX resolves referenced colors through AppCompatResources.
     */
    public ColorStateList getColorStateList(int index) {
        return array.getColorStateList(index);
    }
}
