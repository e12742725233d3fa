// Stands in for Room's InvalidationTracker: holds the tracked tables; nothing here observes them.
package w0;

import java.util.Map;
import java.util.Set;

import app.stats.BaseDatabase;

public final class g_2 {
    public final BaseDatabase database;
    public final String[] tableNames;

    public g_2(BaseDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }
}
