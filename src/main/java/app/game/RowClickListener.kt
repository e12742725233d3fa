package app.game

import android.view.View
import android.widget.LinearLayout

class RowClickListener(val row: AnswerRow, val mode: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // Mode 0 removes an answer row from the board; any other mode only detaches the row from
        // its parent, which must be a LinearLayout.
        when (mode) {
            0 -> { // Eliminar una fila de respuesta
                row.owner.root.removeView(row.root)
                // Visibility and colouring run after the removal because both depend on the new
                // child count.
                row.owner.updateRowVisibility()
                row.owner.colorRows()
            }

            else -> { // Elimina la fila de su contenedor
                (row.root.parent as LinearLayout).removeView(row.root)
            }
        }
    }
}
