// Stands in for Room's InvalidationTracker: holds the tracked tables; nothing here observes them.
package androidx.room;

import java.util.Map;
import java.util.Set;

import app.stats.BaseDatabase;

public final class InvalidationTracker {
    public final BaseDatabase database;
    public final String[] tableNames;

    /**
     * Ignores the shadow-table and view maps, which Room's tracker keeps.
     */
    public InvalidationTracker(BaseDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }
}
