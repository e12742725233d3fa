/*
 * Checks the level list for four-letter words. Each open builds MenuNiveles with num_letras 4 and
 * waits until the stats, read on a background thread, have turned one button into the locked one.
 * With no stored stats only level one is playable. After a stats row for connections_4_2 is
 * stored, level two unlocks, the lock moves to level three, and clicking level two starts Juego on
 * connections_4_3.
 */
package com.minevan.wordconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import app.stats.db.LevelStats;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuNivelesTest {
    private static MenuNiveles open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuNiveles.class).putExtra("num_letras", 4);
        MenuNiveles menu = Robolectric.buildActivity(MenuNiveles.class, intent).setup().get();
        // The stats are read off the UI thread; the last button shown is the locked one.
        Ui.await(() -> Ui.children(menu.binding.container).stream()
                .anyMatch(v -> ((Button) v).getText().equals(menu.getString(R.string.locked_level))));
        return menu;
    }

    /**
     * Reads the button at index in the container and checks its label, its enabled state and its
     * visibility, the last given as a View constant such as View.GONE.
     */
    private static void assertLevel(MenuNiveles menu, int index, String text, boolean enabled, int visibility) {
        Button button = (Button) menu.binding.container.getChildAt(index);
        assertEquals(text, button.getText().toString());
        assertEquals(enabled, button.isEnabled());
        assertEquals(visibility, button.getVisibility());
    }

    @Test
    public void levelsUnlockAfterThreeCompletedGamesAndStartTheGame() {
        MenuNiveles fresh = open();
        assertEquals(3, fresh.levels.size());
        assertEquals("connections_4_2", fresh.levels.get(0).name);
        assertLevel(fresh, 0, "Nivel 1", true, View.VISIBLE);
        assertLevel(fresh, 1, "Bloqueado", false, View.VISIBLE);
        // The third level already has an enabled button with its real label, but it stays GONE
        // while the lock sits before it.
        assertLevel(fresh, 2, "Nivel 3", true, View.GONE);

        // Stored off the main thread; the menu is then opened again so that a new activity reads
        // the stats anew.
        Ui.store(fresh, new LevelStats("connections_4_2", "palo,mano;bija,fijo;bota,soga;", ""));
        MenuNiveles menu = open();
        // The stored string holds three pairs, each ended by ';', and the first level's score
        // reads back as 3, which is enough to unlock level two.
        assertEquals(Integer.valueOf(3), menu.levelScores[0]);
        assertLevel(menu, 0, "Nivel 1", true, View.VISIBLE);
        assertLevel(menu, 1, "Nivel 2", true, View.VISIBLE);
        assertLevel(menu, 2, "Bloqueado", false, View.VISIBLE);

        Button second = (Button) menu.binding.container.getChildAt(1);
        second.performClick();
        // A click leaves the button disabled; the intent it started is taken from the activity's
        // shadow.
        assertFalse(second.isEnabled());
        Intent game = shadowOf(menu).getNextStartedActivity();
        assertEquals(Juego.class.getName(), game.getComponent().getClassName());
        // Button 1 opens connections_4_3, the name that follows the first level's connections_4_2.
        assertEquals("connections_4_3", game.getStringExtra("nombreNivel"));
    }
}
