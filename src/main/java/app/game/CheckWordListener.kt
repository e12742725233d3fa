/*
 * Handles the check-button click: it reads and clears the typed word, compares it with the word of
 * the row before the pending one, and shows a message in a new LetterCell when it is too short,
 * does not differ in exactly one letter, or is not in the dictionary. When the word passes and
 * both words are in the dictionary, it fills the pending row, appends a question-mark row, re-adds
 * the eraser row, refreshes visibility and saves progress. If the typed word then also differs in
 * exactly one letter from the last row's word, it records the finished path, hides the input and
 * offers a next-level button. Rows are recolored and the view repositioned last.
 */
package app.game

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import app.ui.FloatingButtonItem
import app.ui.ViewContext
import com.minevan.wordconnect.Juego
import com.minevan.wordconnect.R
import kotlin.jvm.internal.Ref
import tasks.DbWriteTask
import java.util.concurrent.Executors

class CheckWordListener (
    val game: Juego,
    val dictionary: WordDictionary,
    val questionMarks: Ref.ObjectRef<String>,
    val path: Ref.ObjectRef<List<String>>
) : View.OnClickListener {
    override fun onClick(view: View) {
        game.apply {
            // This context serves the message cell, the next-level listener and the scroll focus
            // below.
            val uiContext = ViewContext(game, binding.rootLayout, null)
            val write = binding.wordInput.text.toString()
            // The input is cleared before validation, so a rejected word is removed from the field
            // too.
            binding.wordInput.text.clear()
            val currentRows = conjuntoFilas
            // VIEW_TYPE is 0, so with 7 rows the previous word is read from index 3; with fewer
            // than 4 rows the index is negative and an empty word is used.
            val previousRowIndex = currentRows.root.childCount - 4 - GameBoard.VIEW_TYPE
            val previousRow = if(previousRowIndex < 0) "" else currentRows.getRowWord(previousRowIndex)
            // Compares upper-cased, accent-stripped words, so "casa" against "CAMA" gives 2; a
            // length difference, equal words or two or more changes give -1.
            val mismatchIndex = GameBoard.AccentUtils.findMismatchIndex(write, previousRow)
            var message: String? = null
            // A longer word is not caught here: its length differs, so the mismatch index is -1
            // and the next branch reports it.
            if(write.length < previousRow.length) {
                message = getString(R.string.faltan_letras)
            } else if(mismatchIndex == -1) { // Not exactly one letter changed
                message = getString(R.string.letras_no_coinciden)
            } else if (!dictionary.words.contains(write)) {
                message = getString(R.string.no_diccionario, write)
            }
            if(message != null) {
                (LetterCell(uiContext, 0).root as TextView).text = message
            }
            // Correct word
            if (mismatchIndex != -1 && dictionary.words.contains(write) && dictionary.words.contains(
                    previousRow)) {
                // Configure the next row widgets
                val eraserRow = currentRows.root.children.last()
                // The eraser row is taken out first so that childCount - 2 addresses the pending
                // row and childCount - 1 the trash-can row; with 7 children, removal leaves 6,
                // filling index 4.
                currentRows.root.removeView(eraserRow)
                val lastRowIndex = currentRows.root.childCount - 2
                val rowLayout = currentRows.root.getChildAt(lastRowIndex) as LinearLayout
                var letterIndex = 0
                // Buttons are checked first because Button is a TextView; only plain text cells
                // receive letters, in order.
                rowLayout.children.forEach { cell ->
                    if (cell is Button) {
                        cell.visibility = View.VISIBLE
                    } else if (cell is TextView) {
                        cell.text = write[letterIndex].toString()
                        letterIndex++
                    }
                }
                rowLayout.visibility = View.VISIBLE
                val trashCanRow = currentRows.root.getChildAt(currentRows.root.childCount - 1) as LinearLayout
                trashCanRow.visibility = View.VISIBLE
                // Add a new row filled with the question marks
                val newRow = AnswerRow(
                    ViewContext(currentRows.context, currentRows.root, null), currentRows
                )
                AnswerRow.fillAnswer(newRow, questionMarks.element)
                // 4 is the value of View.INVISIBLE.
                newRow.setVisibility(4)
                // Re-add the eraser row
                currentRows.root.addView(eraserRow)
                // Shows the last view only in the fourth-from-last row and hides it in every other
                // row.
                currentRows.updateRowVisibility()
                currentRows.saveProgress(database, statistics)

                // Correct full combination
                if (GameBoard.AccentUtils.findMismatchIndex(
                        currentRows.getRowWord(currentRows.root.childCount - 1), write
                    ) != -1
                ) {
                    // Appends the first and last words of the path as "first,last;".
                    statistics.completedGames += "${path.element[0]},${path.element.last()};"
                    statistics.unfinishedGames = ""
                    // A new single-thread executor runs the write off the UI thread; shutdown lets
                    // the queued task finish and then ends the thread.
                    Executors.newSingleThreadExecutor().apply {
                        execute(DbWriteTask(database, 3, statistics))
                        shutdown()
                    }
                    // Remove the two rows before the last one
                    currentRows.root.removeView(currentRows.root.getChildAt(currentRows.root.childCount -2))
                    // The first removal shifted the indices, so childCount - 2 again points at the
                    // next row before the last one.
                    currentRows.root.removeView(currentRows.root.getChildAt(currentRows.root.childCount -2))
                    // Hide the last view of every row
                    currentRows.root.children.forEach {
                        (it as LinearLayout).children.last().visibility = View.INVISIBLE
                    }
                    binding.wordInput.visibility = View.GONE
                    binding.checkButton.visibility = View.GONE
                    val cViewContext =
                        ViewContext(
                            this@apply,
                            binding.rootLayout,
                            binding.rootLayout
                        )
                    val nextLevelButton =
                        FloatingButtonItem(cViewContext, 0)
                    nextLevelButton.floatingActionButton
                        .setOnClickListener(
                            NextLevelClickListener(
                                uiContext, this@apply, nextLevelButton
                            )
                        )
                    // With 6 children and level 2 the focus index is 3.
                    val index = currentRows.root.childCount - 1 - levelNumber
                    ScrollFocus(uiContext, index)
                }
                // Recolor the rows
                conjuntoFilas.colorRows()
                // post defers repositioning until the queued UI work, including the view changes
                // made in this click, has run.
                binding.scrollView.post { repositionate() }
            }
        }
    }
}
