package app.stats.db;

import app.stats.AppDatabase2;
import app.stats.LevelStatsInsertAdapter;

/**
 * Binds the generic insert adapter to LevelStats for one database.
 */
public final class LevelStatsInserter extends LevelStatsInsertAdapter<LevelStats> {
    public LevelStatsInserter(final AppDatabase2 _db) {
        super(_db);
    }
}
