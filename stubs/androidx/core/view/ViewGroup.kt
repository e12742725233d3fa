// Stands in for AndroidX core-ktx's ViewGroup.children.
package androidx.core.view

import android.view.View
import android.view.ViewGroup

/** The group's children, in order. */
val ViewGroup.children: Sequence<View>
    get() = (0 until childCount).asSequence().map { getChildAt(it) }
