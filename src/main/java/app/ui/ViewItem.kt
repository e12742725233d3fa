/*
 * Builds one of three widgets, chosen by viewType: 1 gives a TextView, 2 gives a horizontal
 * LinearLayout row, and any other value gives a Button. In every branch, root points at the same
 * view as widget. setUp runs once, after widget is assigned, and getView returns that widget.
 */
package app.ui

import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

open class ViewItem(context: ViewContext, val viewType: Int) : BaseViewItem(context){

    lateinit var widget: View
    lateinit var root: View

    override fun getView(): View {
        return widget
    }

    init {
        when(viewType){
            // plain text
            1 -> {
                widget = TextView(context.context)
                root = widget
                setUp()
            }
            // horizontal row container
            2 -> {
                widget = LinearLayout(context.context)
                root = getView()
                // -2 is WRAP_CONTENT, and the row centers itself inside its parent LinearLayout.
                root.layoutParams = LinearLayout.LayoutParams(-2, -2).also {
                    it.gravity = Gravity.CENTER
                }
                (root as LinearLayout).apply {
                    orientation = LinearLayout.HORIZONTAL
                    showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                    visibility = View.VISIBLE
                }

                setUp()

            }
            // action button
            else -> {
                widget = Button(context.context)
                root = widget
                setUp()
                (widget as Button).transformationMethod = null
                setTextStyle(-1, 20F)
                // Padding and minimum height are raw pixels.
                widget.setPaddingRelative(20, 20, 20, 20)
                widget.minimumHeight = 50
            }
        }


    }
}
