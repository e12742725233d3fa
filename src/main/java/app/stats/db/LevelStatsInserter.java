/*
 * Specializes the generic insert adapter for LevelStats rows; adds no behavior itself.
 */
package app.stats.db;

import app.stats.BaseDatabase;
import app.stats.LevelStatsInsertAdapter;

public final class LevelStatsInserter extends LevelStatsInsertAdapter<LevelStats> {
    public LevelStatsInserter(final BaseDatabase _db) {
        super(_db);
    }
}
