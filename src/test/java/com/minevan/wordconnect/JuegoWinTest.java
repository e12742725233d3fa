/*
 * Robolectric tests that play a level to the end through the Ui helpers and follow the next-level
 * button, and one that checks rotating the screen lays the cells out again. win is shared by the
 * level test and needs a fresh screen for each call.
 */
package com.minevan.wordconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JuegoWinTest {
    /** Wins the level on screen, checks the end of the game and presses the next-level button. */
    private static Intent win(Juego juego, int completed) {
        List<String> path = Ui.puzzle(juego);
        // Only the inner words are typed; the first and last words are on the board from the
        // start.
        for (String word : path.subList(1, path.size() - 1)) {
            Ui.type(juego, word);
        }
        List<String> rows = Ui.rows(juego);
        // A won board has exactly one row per path word, with no placeholders left.
        assertEquals(path.size(), rows.size());
        assertEquals(path.get(path.size() - 1), rows.get(rows.size() - 1));
        for (View row : Ui.children(juego.getConjuntoFilas().root)) {
            // Once the game is won, no row shows a delete button.
            assertEquals(View.INVISIBLE, ((LinearLayout) row).getChildAt(((LinearLayout) row).getChildCount() - 1).getVisibility());
        }
        assertEquals(View.GONE, juego.binding.wordInput.getVisibility());
        assertEquals(View.GONE, juego.binding.checkButton.getVisibility());
        String pair = path.get(0) + "," + path.get(path.size() - 1) + ";";
        Ui.await(() -> {
            app.stats.db.LevelStats stats = Ui.stats(juego, juego.nombreNivel);
            // Completed pairs are stored as "start,end;", and split on ";" drops the trailing
            // empty part, so the part count equals the number of wins, 2 after two wins.
            return stats.completedGames.endsWith(pair) && stats.completedGames.split(";").length == completed
                    && stats.unfinishedGames.isEmpty();
        });
        // The next-level button is the floating action button among the root layout's children.
        View next = Ui.children(juego.binding.rootLayout).stream()
                .filter(v -> v instanceof FloatingActionButton).findFirst().orElseThrow();
        next.performClick();
        assertTrue(juego.isFinishing());
        // The intent the activity started before finishing, which the caller replays to open the
        // next screen.
        return shadowOf(juego).getNextStartedActivity();
    }

    @Test
    public void winningRestartsTheLevelUntilThreeGamesThenOpensTheNextWithItsTitle() {
        // After the first and second wins the intent reopens the same level without showTitle. The
        // third win opens connections_4_3 with showTitle set, and that screen shows "Nivel 2".
        Intent again = win(Ui.play("connections_4_2").get(), 1);
        assertEquals("connections_4_2", again.getStringExtra("nombreNivel"));
        assertFalse(again.hasExtra("showTitle"));
        again = win(Ui.play(again).get(), 2);
        assertEquals("connections_4_2", again.getStringExtra("nombreNivel"));

        Intent next = win(Ui.play(again).get(), 3);
        assertEquals(Juego.class.getName(), next.getComponent().getClassName());
        assertEquals("connections_4_3", next.getStringExtra("nombreNivel"));
        assertTrue(next.getBooleanExtra("showTitle", false));
        Juego second = Ui.play(next).get();
        assertTrue(Ui.children(second.binding.rootLayout).stream()
                .anyMatch(v -> v instanceof TextView && ((TextView) v).getText().toString().equals("Nivel 2")));
    }

    @Test
    public void turningTheScreenLaysTheCellsOutAgain() {
        ActivityController<Juego> controller = Ui.play("connections_5_2");
        LinearLayout row = (LinearLayout) controller.get().getConjuntoFilas().root.getChildAt(0);
        int portrait = row.getChildAt(0).getLayoutParams().width;
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        int width = controller.get().getResources().getDisplayMetrics().widthPixels;
        // Each cell's width is the screen width divided by the number of cells in the row, using
        // integer division. For example, 800 pixels across five cells gives 160, recomputed after
        // the configuration change.
        assertEquals(width / row.getChildCount(), row.getChildAt(0).getLayoutParams().width);
        assertTrue(row.getChildAt(0).getLayoutParams().width > portrait);
    }
}
