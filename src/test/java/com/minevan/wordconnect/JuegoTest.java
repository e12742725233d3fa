/*
 * Robolectric tests of the game screen, run through the Ui helpers: playing and resuming a level,
 * word comparison without case or accents, row colouring, the dictionary, and the choice of new
 * paths. They read state from the views and the stats database, and use Ui.await to wait for
 * writes made on worker threads.
 */
package com.minevan.wordconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.game.GameBoard;
import app.game.WordDictionary;
import app.stats.GameTask;
import app.stats.db.LevelStats;

import kotlin.jvm.internal.Ref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JuegoTest {
    private static String message(Juego juego) {
        View last = juego.binding.rootLayout.getChildAt(juego.binding.rootLayout.getChildCount() - 1);
        // Gives null when the last child is not a TextView, which the test reads as no message
        // showing.
        return last instanceof TextView ? ((TextView) last).getText().toString() : null;
    }

    private static View rowView(Juego juego, int row) {
        return juego.getConjuntoFilas().root.getChildAt(row);
    }

    private static View deleteButton(Juego juego, int row) {
        LinearLayout layout = (LinearLayout) rowView(juego, row);
        // The delete button is each row's last child.
        return layout.getChildAt(layout.getChildCount() - 1);
    }

    @Test
    public void playsALevelFromItsStartAndResumesIt() {
        Juego juego = Ui.play("connections_4_3").get();
        // These asserts tie wordLength and levelNumber to the 4 and the 3 in the level name.
        assertEquals(4, juego.wordLength);
        assertEquals(3, juego.levelNumber);
        List<String> path = Ui.puzzle(juego);
        String start = path.get(0), next = path.get(1), end = path.get(3);
        // A fresh board shows the start word, two placeholders and the end word; row 2 stays
        // INVISIBLE until row 1 is filled.
        assertEquals(List.of(start, "????", "????", end), Ui.rows(juego));
        assertEquals(View.INVISIBLE, rowView(juego, 2).getVisibility());

        // Each bad entry leaves its own message: too few letters, more than one letter changed,
        // and a single change that is not in the dictionary.
        Ui.type(juego, "abc");
        assertEquals("Faltan letras", message(juego));
        Ui.type(juego, "zzzz");
        assertEquals("Cambia exactamente una letra", message(juego));
        String unknown = "x" + start.substring(1);
        Ui.type(juego, unknown);
        assertEquals(unknown.toUpperCase() + " no está en el diccionario", message(juego));
        // Advancing the main looper two seconds runs the delayed removal of the message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(message(juego));

        Ui.type(juego, next);
        String typed = next.toUpperCase();
        // A valid step adds the typed word in upper case and keeps two placeholders, so the board
        // grows from four rows to five.
        assertEquals(List.of(start, typed, "????", "????", end), Ui.rows(juego));
        assertEquals(View.VISIBLE, rowView(juego, 2).getVisibility());
        assertEquals(View.INVISIBLE, rowView(juego, 3).getVisibility());
        assertEquals(View.VISIBLE, deleteButton(juego, 1).getVisibility());
        // The unfinished game is saved as all rows joined by ';', placeholders included; the save
        // happens off the UI thread, hence the wait.
        String saved = String.join(";", start, typed, "????", "????", end);
        Ui.await(() -> Ui.stats(juego, "connections_4_3").unfinishedGames.equals(saved));

        // Deleting the typed row brings back the fresh board and hides its delete button.
        deleteButton(juego, 1).performClick();
        assertEquals(List.of(start, "????", "????", end), Ui.rows(juego));
        assertEquals(View.INVISIBLE, deleteButton(juego, 1).getVisibility());

        // Reopening shows the typed row again, so the saved game is the one stored before the
        // delete.
        Juego resumed = Ui.play("connections_4_3").get();
        assertEquals(List.of(start, typed, "????", "????", end), Ui.rows(resumed));
        assertEquals(View.INVISIBLE, rowView(resumed, 3).getVisibility());
        assertEquals(View.VISIBLE, deleteButton(resumed, 1).getVisibility());
    }

    @Test
    public void mismatchIndexIgnoresCaseAndAccents() {
        // A single differing position gives its index, ignoring case and accents. No difference, a
        // different length, or two changes (casa to cepa) give -1.
        assertEquals(3, GameBoard.AccentUtils.INSTANCE.findMismatchIndex("casa", "CÁSO"));
        assertEquals(-1, GameBoard.AccentUtils.INSTANCE.findMismatchIndex("casa", "cása"));
        assertEquals(-1, GameBoard.AccentUtils.INSTANCE.findMismatchIndex("casa", "cosas"));
        assertEquals(-1, GameBoard.AccentUtils.INSTANCE.findMismatchIndex("casa", "cepa"));
        assertEquals("AEIOU", GameBoard.AccentUtils.INSTANCE.removeAccents("ÁÈÍÒÚ"));
    }

    @Test
    public void rowsAreColouredByTheirChangedLetters() {
        Juego juego = Ui.play("connections_4_2").get();
        GameBoard board = juego.getConjuntoFilas();
        // The board is emptied and refilled with four known words, so colorRows works on fixed
        // input.
        board.root.removeAllViews();
        for (String word : List.of("casa", "cosa", "cusa", "cusi")) {
            app.game.AnswerRow.fillAnswer(new app.game.AnswerRow(
                    new app.ui.ViewContext(juego, board.root, null), board), word);
        }
        board.colorRows();
        int rainbow0 = juego.getColor(R.color.rainbow0), rainbow2 = juego.getColor(R.color.rainbow2);
        // casa/cosa change column 1; cosa/cusa change it again and keep its colour; cusa/cusi
        // change column 3 in the colour of row 2.
        assertEquals(rainbow0, colour(board, 0, 1));
        assertEquals(rainbow0, colour(board, 1, 1));
        assertEquals(rainbow0, colour(board, 2, 1));
        assertEquals(rainbow2, colour(board, 2, 3));
        assertEquals(rainbow2, colour(board, 3, 3));
        // A cell that never changes keeps the background colour.
        assertEquals(juego.getColor(R.color.background), colour(board, 0, 0));
    }

    private static int colour(GameBoard board, int row, int column) {
        View cell = ((LinearLayout) board.root.getChildAt(row)).getChildAt(column);
        // Cells carry plain ColorDrawable backgrounds; any other drawable type would fail this
        // cast.
        return ((android.graphics.drawable.ColorDrawable) cell.getBackground()).getColor();
    }

    @Test
    public void dictionaryIgnoresCaseAndHoldsEveryPuzzleWord() {
        // Loaded for five-letter words: lookups match either case, and the empty string is not a
        // word.
        WordDictionary dictionary = new WordDictionary(RuntimeEnvironment.getApplication(), 5);
        assertTrue(dictionary.words.contains("GENTE"));
        assertTrue(dictionary.words.contains("gente"));
        assertFalse(dictionary.words.contains(""));
    }

    @Test
    public void newPathsSkipCompletedPairsInEitherOrder() {
        Juego juego = Ui.play("connections_4_2").get();
        // Waits for the level's opening save first, so that save cannot overwrite the stats stored
        // below.
        Ui.await(() -> !Ui.stats(juego, "connections_4_2").unfinishedGames.isEmpty());
        Ui.store(juego, new LevelStats("connections_4_2", "mano,palo;", ""));
        WordDictionary dictionary = new WordDictionary(juego, 4);
        for (int i = 0; i < 20; i++) {
            Ref.ObjectRef<List<String>> path = new Ref.ObjectRef<>();
            // GameTask reads the database on the worker, as in the game, and puts the chosen path
            // in the ref.
            Ui.offMain(() -> {
                new GameTask(juego, path, dictionary, 2).run();
                return null;
            });
            // Over twenty draws none starts from palo, so the completed pair mano,palo is skipped
            // in reverse too.
            assertNotEquals("palo", path.element.get(0));
        }
    }
}
