// Stands in for the AndroidX TintTypedArray: a TypedArray wrapper under minified names.
package androidx.appcompat.widget;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public class f1_2 {
    private final TypedArray array;

    public f1_2(TypedArray array) {
        this.array = array;
    }

    /** hasValue */
    public boolean l(int index) {
        return array.hasValue(index);
    }

    /** getResourceId */
    public int i(int index, int defValue) {
        return array.getResourceId(index, defValue);
    }

    /** getColorStateList */
    public ColorStateList b(int index) {
        return array.getColorStateList(index);
    }
}
