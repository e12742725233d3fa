/*
 * Runs on a worker thread and turns each level's stored stats into a score in menu.levelScores.
 * Each button change is handed to the UI thread with runOnUiThread. The loop stops at the first
 * level that stays locked.
 */
package app.game;

import app.stats.db.LevelStats;
import app.ui.ViewItem;

import com.minevan.wordconnect.MenuNiveles;

import kotlin.text.StringsKt;

/**
 * Reads the stats of every level off the UI thread and unlocks the level buttons: the first level,
 * and each level whose previous level has three or more completed games, show enabled; the first
 * level that is not shows locked, and the rest stay hidden.
 */
public final class LevelUnlockTask implements Runnable {
    public final MenuNiveles menu;
    public final int type;
    public final ViewItem[] items;

    public LevelUnlockTask(MenuNiveles menu, int type, ViewItem[] items) {
        this.menu = menu;
        this.type = type;
        this.items = items;
    }

    @Override
    public void run() {
        for (int i = 0; i < menu.levels.size(); i++) {
            // The DAO is called here, off the UI thread. A level with no stored row still comes
            // back as stats with empty games, as the stats test expects, so the split below gets
            // an empty string.
            LevelStats stats = menu.database.getStatsDao().findByName(menu.levels.get(i).name);
            // Each completed game ends in ';', so "a,b;c,d;" counts 2.
            menu.levelScores[i] = StringsKt.split(stats.completedGames, new String[]{";"}, false, 0).size() - 1;
            // The score of level i-1 was stored on the previous pass, so the loop order is needed
            // here. An empty history splits into one part, giving a score of 0, which keeps the
            // next level locked.
            if (i == 0 || menu.levelScores[i - 1] >= 3) {
                menu.runOnUiThread(new EnableButtonTask(items, i, menu));
            } else {
                menu.runOnUiThread(new LockedLevelTask(items, i, menu));
                // Returning ends the scan, so later levels get no task and no score.
                return;
            }
        }
    }
}
