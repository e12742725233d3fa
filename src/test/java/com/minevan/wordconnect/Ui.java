/*
 * Test helpers shared by the screen tests. await pumps the main looper until a condition holds or
 * ten seconds pass, so that results the activities' executors post back get run. offMain runs
 * database calls on a new single-thread executor, because the database throws when queried or
 * written on the main thread. play builds Juego and waits for its board; rows and puzzle read that
 * board back and match it to a line of the level's raw file.
 */
package com.minevan.wordconnect;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.stats.db.LevelStats;

import base.DatabaseBuilder;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/** What the tests share: waiting for the game's background work, and the stats database. */
final class Ui {
    /** Runs the main looper until the condition holds, while the game's executors work. */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // idle runs every task already posted to the main looper, including those the game's
            // background threads posted since the last pass.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is tested only after the condition, so a condition met on the final
            // pass still returns.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                // The pause lets background threads finish and post before the looper is idled
                // again.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs a database call off the main thread, as the game does. */
    static <T> T offMain(Callable<T> call) {
        try {
            // get blocks until the call finishes; any failure inside the call comes back as an
            // ExecutionException and is rethrown as an AssertionError.
            return Executors.newSingleThreadExecutor().submit(call).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static LevelStats stats(Context context, String level) {
        // Builds the database from the context on each call and looks up the row by level name.
        return offMain(() -> new DatabaseBuilder(context).build().getStatsDao().findByName(level));
    }

    static void store(Context context, LevelStats stats) {
        offMain(() -> {
            new DatabaseBuilder(context).build().getStatsDao().insert(stats);
            // A Callable must return a value, so the insert returns null.
            return null;
        });
    }

    /** Starts the game screen on a level and waits until its board is built. */
    static ActivityController<Juego> play(Intent intent) {
        ActivityController<Juego> controller = Robolectric.buildActivity(Juego.class, intent).setup();
        // The board field is null until the game has built it, so once it is set the board is
        // ready.
        await(() -> controller.get().conjuntoFilas != null);
        return controller;
    }

    static ActivityController<Juego> play(String level) {
        // Uses nombreNivel, the same extra MenuNiveles puts on the intent that starts Juego.
        return play(new Intent(RuntimeEnvironment.getApplication(), Juego.class).putExtra("nombreNivel", level));
    }

    /** Types a word and presses the send button. */
    static void type(Juego juego, String word) {
        juego.binding.wordInput.setText(word);
        // The click submits whatever setText left in the input, as a user's tap would.
        juego.binding.checkButton.performClick();
    }

    static List<String> rows(Juego juego) {
        List<String> words = new ArrayList<>();
        // One word per child of the board's root, in row order.
        for (int i = 0; i < juego.getConjuntoFilas().root.getChildCount(); i++) {
            words.add(juego.getConjuntoFilas().getRowWord(i));
        }
        return words;
    }

    /** The path of the level's raw file that joins the board's first and last words. */
    static List<String> puzzle(Juego juego) {
        List<String> rows = rows(juego);
        // The level name is also the raw resource name; getIdentifier returns 0 when no such file
        // exists, and opening id 0 then throws.
        int id = juego.getResources().getIdentifier(juego.nombreNivel, "raw", juego.getPackageName());
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(juego.getResources().openRawResource(id)))) {
            // Each line is a comma-separated path, and the first line whose first and last words
            // equal the board's first and last rows is returned. A board from palo to soga takes
            // the first line that starts with palo and ends with soga. orElseThrow fails the test
            // when no line fits.
            return reader.lines().map(line -> List.of(line.split(",")))
                    .filter(path -> path.get(0).equals(rows.get(0)) && path.get(path.size() - 1).equals(rows.get(rows.size() - 1)))
                    .findFirst().orElseThrow();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static List<View> children(ViewGroup group) {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            views.add(group.getChildAt(i));
        }
        return views;
    }
}
