package app.game

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import app.ui.ColorIndex
import app.ui.FloatingButtonItem
import app.ui.ViewContext
import com.minevan.wordconnect.R
import com.minevan.wordconnect.baseDeDatos.AppDatabase
import app.stats.db.LevelStats
import tasks.DbWriteTask
import java.util.concurrent.Executors

/**
 * Board that holds the rows of words of a game.
 */
class GameBoard(c: ViewContext) : FloatingButtonItem(c) {

    companion object {
        /**
         * Offset subtracted when computing the index of the previous row.
         */
        const val VIEW_TYPE = 0
    }

    /**
     * Makes the last view of the fourth-from-last row visible and hides it in every other row.
     */
    fun updateRowVisibility() {
        var i = 0
        root.children.forEach {
            // Only the fourth-from-last child shows its last view, and only with more than four
            // rows. For example, with 7 rows only index 3 is visible.
            if (root.childCount > 4 && i == root.childCount - 4) {
                (it as LinearLayout).children.last().visibility = View.VISIBLE
            } else {
                (it as LinearLayout).children.last().visibility = View.INVISIBLE
            }
            i++
        }
    }

    /**
     * Gets the word written in a specific row of the board.
     *
     * @param index Index of the row whose word will be obtained.
     */
    fun getRowWord(index: Int): String {
        // A row with no text cells yields an empty string.
        var rowWord = ""
        // For a row, concatenate all letters along its cells
        (root.getChildAt(index) as LinearLayout).children.forEach {
            // Button extends TextView, so buttons must be excluded explicitly to keep them out of
            // the word.
            if (it is TextView && it !is Button) {
                rowWord += it.text
            }
        }
        return rowWord
    }

    /**
     * Sets a specific cell in a specific row to a specific color.
     *
     * @param row index of the row whose cell to be colored will be obtained.
     * @param column index of the cell whose color will be set.
     * @param color Resource of the color of the cell.
     */
    fun setCellColor(row: Int, column: Int, color: Int) {
        val rowLayout = root.getChildAt(row) as LinearLayout
        val rainbowTextView = rowLayout.getChildAt(column) as TextView
        rainbowTextView.setBackgroundColor(rowLayout.context.getColor(color))
    }

    /**
     * Colors, for each pair of consecutive rows that differ in exactly one letter,
     * the cell of that letter in both rows.
     */
    @SuppressLint("DiscouragedApi")
    fun colorRows() {
        val res = context.resources
        val packageName = context.packageName
        // Default color all rows
        root.children.forEach { view ->
            val rowLayout = view as LinearLayout
            rowLayout.children.forEach {
                if (it is TextView && it !is Button) {
                    val context = (view as LinearLayout).context
                    it.setBackgroundColor(context.getColor(R.color.background))
                }
            }
        }
        // Color the changed letter between consecutive rows
        val rowIndex = 0
        // The first pair is handled outside the loop so startIndex holds the previous pair's
        // mismatch column when the loop starts.
        var startIndex = AccentUtils.findMismatchIndex(getRowWord(rowIndex), getRowWord(rowIndex + 1))
        // If the first and the second word differ in one letter, color that cell in both
        if (startIndex != -1) {
            // The colour is looked up by resource name, so this row's colour must exist as a
            // resource named "rainbow" plus the row index.
            val colorId = res.getIdentifier("rainbow${rowIndex}", "color", packageName)
            setCellColor(rowIndex, startIndex, colorId)
            setCellColor(rowIndex + 1, startIndex, colorId)
        }
        // The range stops at childCount - 2 so n + 1 is at most the last row. It is empty when
        // there are fewer than three rows.
        for (n in rowIndex + 1..root.childCount - 2) {
            val endIndex = AccentUtils.findMismatchIndex(getRowWord(n), getRowWord(n + 1))
            if (endIndex != -1) { // If two consecutive rows differ in exactly one letter
                // The same column changed again, so the next row copies the drawable and the chain
                // of changes keeps one colour.
                if (startIndex == endIndex) { // If the current change involves the same index as the previous one
                    // Reuse the color of the previous change for the cell of the next row
                    ((root.getChildAt(n + 1) as LinearLayout).getChildAt(startIndex) as TextView).background =
                        ((root.getChildAt(n) as LinearLayout).getChildAt(startIndex) as TextView).background
                } else {
                    // Color this change
                    val color = res.getIdentifier("rainbow${ColorIndex(n)}", "color", packageName)
                    setCellColor(n, endIndex, color)
                    setCellColor(n + 1, endIndex, color)
                }
            }
            // The next pair needs this pair's column. After a pair with no single change this is
            // -1, and the reuse branch can never match it.
            startIndex = endIndex
        }
    }

    /**
     * Saves the current rows of the board using an asynchronous write.
     *
     * @param database Database where the current game state will be saved.
     * @param stats Current game data.
     */
    fun saveProgress(database: AppDatabase, stats: LevelStats) {
        // For rows "CAT" and "COT" this builds "CAT;COT;", and the trailing separator is then
        // trimmed to give "CAT;COT".
        var currentRows = ""
        // Concatenate the letters of every row, separated by semicolons
        (root as ViewGroup).children.forEach {
            // Only LinearLayout children count as rows, so no separator is written for other
            // views.
            if (it is LinearLayout) { // For each row, concatenate the letters along its cells
                (it as ViewGroup).children.forEach { tView ->
                    if (tView is TextView && tView !is Button) currentRows += tView.text
                }
                currentRows += ";"
            }
        }
        // Remove the last semicolon
        currentRows = currentRows.substring(0, currentRows.length-1)
        // The stats object is updated before the task is queued so the write sees the new rows.
        stats.unfinishedGames = currentRows
        // The write runs on a new single-thread executor, off the calling thread; shutdown lets
        // the queued write run and then ends the thread.
        Executors.newSingleThreadExecutor().apply {
            execute(DbWriteTask(database, 3, stats))
            shutdown()
        }
    }

    /**
     * Sets the size of the cells of every row.
     */
    fun layoutCells() {
        // Configure cells dimensions
        (root as ViewGroup).children.forEach { row ->
            if (row is LinearLayout) {
                (row as ViewGroup).children.forEach {
                    if (it is Button) {
                        // Buttons get a fixed 60dp square. For example, at density 2.0 that is
                        // 120px.
                        val dimension = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            60f,
                            viewContext.context.resources.displayMetrics
                        ).toInt()
                        val layoutParams = LinearLayout.LayoutParams(dimension, dimension)
                        layoutParams.gravity = Gravity.CENTER // Align text
                        it.layoutParams = layoutParams
                    } else if (it is TextView) {
                        // Each text cell gets the screen width divided by the row's child count,
                        // including any button. For example, 1080px over 6 children gives 180px.
                        val textView = it
                        // Align text
                        val layoutParams = LinearLayout.LayoutParams(
                            textView.context.resources.displayMetrics.widthPixels / row.childCount,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.gravity = Gravity.CENTER // Align text
                        textView.layoutParams = layoutParams
                    }
                }
            }
        }
    }

     object AccentUtils {
        /**
         * Removes the accents from a string, replacing those letters by their equivalent without accent.
         *
         * @param str String whose accents to be removed.
         * @return String with the accents replaced.
         */
        fun removeAccents(str: String): String {

            // Only uppercase vowels with acute or grave accents are mapped, so callers must
            // uppercase first.
            val accentedCharectes = arrayOf('Á', 'É', 'Í', 'Ó', 'Ú', 'À', 'È', 'Ì', 'Ò', 'Ù')
            val noAccentCharectes = arrayOf('A', 'E', 'I', 'O', 'U', 'A', 'E', 'I', 'O', 'U')
            var newStr = str
            for (i in accentedCharectes.indices) {
                newStr = newStr.replace(accentedCharectes[i], noAccentCharectes[i])
            }
            return newStr
        }

        /**
         * Finds the index of the first-and-only difference.
         *
         * @param firstStr String compared against.
         * @param secondStr String whose difference is searched for.
         * @return The index of the first-and-only difference, -1 if the strings differ in length,
         * are equal or differ in more than one position.
         */
        fun findMismatchIndex(firstStr: String, secondStr: String): Int {
            // Uppercasing happens before accent removal so lowercase accented vowels are also
            // normalised.
            val newStr1 = removeAccents(firstStr.uppercase())
            val newStr2 = removeAccents(secondStr.uppercase())
            if (newStr1.length != newStr2.length) {
                return -1
            }
            var mismatches = 0
            var index = -1
            for (i in newStr1.indices) {
                if (newStr1[i] != newStr2[i]) {
                    mismatches++
                    index = i
                }
                // Stop as soon as a second difference is found.
                if (mismatches > 1) {
                    return -1
                }
            }
            // "CASA" against "CASO" gives 3. "CASA" against "CÁSA" gives -1, because accents are
            // ignored and the strings are then equal.
            return if (mismatches > 0) index else -1
        }
    }
}
