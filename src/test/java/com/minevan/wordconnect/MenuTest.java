/*
 * Checks the launcher Menu. The first test finds the action bar hidden, and one button for each
 * word length from four to seven plus an instructions button. It then clicks the five-letter
 * button, which starts MenuNiveles with num_letras 5, and the instructions button, which opens the
 * instructions URL with a VIEW intent. The second test takes the activity through pause, stop,
 * restart, start and resume, and checks that the container holds five fresh buttons.
 */
package com.minevan.wordconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Labels of the container's children in order; every child is cast to Button, so any other
     * view type fails here.
     */
    private static List<String> texts(Menu menu) {
        return Ui.children(menu.binding.container).stream()
                .map(v -> ((Button) v).getText().toString()).collect(Collectors.toList());
    }

    @Test
    public void launcherShowsLengthsAndOpensLevelsAndInstructions() {
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
        assertFalse(menu.getActionBar().isShowing());
        assertEquals(List.of("4 letras", "5 letras", "6 letras", "7 letras", "Instrucciones"), texts(menu));

        // Index 1 is the five-letter button, as the lengths start at 4 on index 0.
        Button five = (Button) menu.binding.container.getChildAt(1);
        five.performClick();
        // After the click the button is disabled and is described as the level list for five
        // letters.
        assertFalse(five.isEnabled());
        assertEquals("Niveles de 5 letras", five.getContentDescription());
        Intent levels = shadowOf(menu).getNextStartedActivity();
        assertEquals(MenuNiveles.class.getName(), levels.getComponent().getClassName());
        // The default 0 makes a missing extra fail rather than pass.
        assertEquals(5, levels.getIntExtra("num_letras", 0));

        // Index 4 is the last child, the instructions button after the four lengths.
        View instructions = menu.binding.container.getChildAt(4);
        instructions.performClick();
        assertFalse(instructions.isEnabled());
        // getNextStartedActivity removes the intent it returns, so this call yields the
        // instructions intent, not the levels one again.
        Intent view = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(menu.getString(R.string.instruccionesURL)), view.getData());
    }

    @Test
    public void resumeRebuildsTheButtonsWithoutDuplicates() {
        ActivityController<Menu> controller = Robolectric.buildActivity(Menu.class).setup();
        ((Button) controller.get().binding.container.getChildAt(0)).performClick();
        controller.pause().stop().restart().start().resume();
        // Five, not ten, means resume cleared the old buttons before adding new ones.
        assertEquals(5, controller.get().binding.container.getChildCount());
        // Rebuilt buttons are enabled again after one was clicked.
        assertTrue(controller.get().binding.container.getChildAt(0).isEnabled());
    }
}
