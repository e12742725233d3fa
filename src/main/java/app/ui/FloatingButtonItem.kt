/*
 * Wraps either a full-size LinearLayout container or a Material FloatingActionButton as a
 * BaseViewItem, picked by constructor and recorded in viewType (1 for the container, 0 for the
 * button). Each constructor assigns widget before setUp runs, and getView returns that widget. The
 * button form also styles the button and pins it to the bottom-end corner of a CoordinatorLayout.
 * The Int constructor forwards to the button form with a fixed description and the arrow icon.
 */
package app.ui

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.minevan.wordconnect.R

open class FloatingButtonItem : BaseViewItem {

    var viewType = 0
    lateinit var widget: View
    lateinit var root: ViewGroup

    override fun getView(): View {
        return widget
    }

    // full-size container layout
    constructor(context: ViewContext) : super(context) {
        viewType = 1
        widget = LinearLayout(context.context)
        // getView reads the lateinit widget, so widget must be assigned on the line above or this
        // throws.
        root = getView() as LinearLayout
        // -1 is MATCH_PARENT for both width and height.
        root.layoutParams = ViewGroup.LayoutParams(-1, -1)
        root.visibility = View.VISIBLE
        setUp()
    }

    constructor(context: ViewContext, i: Int) : this(context, "Botón flotante", R.drawable.arrow)

    constructor(
        context: ViewContext,
        description: String,
        icon: Int
    ) : super(ViewContext(context.context, context.coordinator, context.coordinator)) {
        // root is never assigned in this form, so reading root on a button item throws; use
        // floatingActionButton instead.
        viewType = 0

        widget = FloatingActionButton(context.context)
        setUp()

        getView().visibility = View.VISIBLE

        floatingActionButton.apply {

            size = FloatingActionButton.SIZE_NORMAL
            setImageResource(icon)
            rippleColor = context.getColor(R.color.botonEnviar)
            backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.botonEnviar))
            contentDescription = description
            imageTintList = ColorStateList.valueOf(context.getColor(R.color.tintFAB))
            // -2 is WRAP_CONTENT, and the 50 margins are raw pixels, not dp.
            layoutParams = CoordinatorLayout.LayoutParams(-2, -2).apply {
                gravity = Gravity.BOTTOM or Gravity.END
                bottomMargin = 50
                rightMargin = 50
            }
        }
    }

    /**
     * Throws ClassCastException on a container item, whose widget is a LinearLayout.
     */
    val floatingActionButton: FloatingActionButton
        get() = widget as FloatingActionButton
}
