/*
 * Wraps a single stats insert so the caller can submit it to a worker thread.
 */
package tasks;

import com.minevan.wordconnect.baseDeDatos.AppDatabase;

import app.stats.db.LevelStats;

/**
 * Stores a level's stats; run it off the UI thread, the DAO refuses that one.
 */
public final class DbWriteTask implements Runnable {
    public final AppDatabase database;
    /** The callers' task selector (3, the write); this task has no other kind. */
    public final int type;
    public final LevelStats stats;

    public DbWriteTask(AppDatabase database, int type, LevelStats stats) {
        this.database = database;
        this.type = type;
        this.stats = stats;
    }

    @Override
    public void run() {
        // Writing the same level twice keeps the last stats. The round-trip test stores one name
        // twice and reads back the second write.
        database.getStatsDao().insert(stats);
    }
}
