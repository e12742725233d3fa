// Stands in for Room's RoomSQLiteQuery: a pooled query that keeps its bindings until it runs.
package app.stats;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Arrays;
import java.util.TreeMap;

public final class SqlQuery implements SupportSQLiteQuery {
    /** Released queries by capacity (bindings they have room for); one per capacity. */
    public static final TreeMap<Integer, SqlQuery> queryPool = new TreeMap<>();

    public String query;
    public int argCount;
    // Value of argument i at i - 1; null binds NULL
    private String[] bindings = new String[0];

    public void bindNull(int index) {
        bind(index, null);
    }

    public void bindString(String value, int index) {
        bind(index, value);
    }

    private void bind(int index, String value) {
        if (index > bindings.length) {
            bindings = Arrays.copyOf(bindings, index);
        }
        bindings[index - 1] = value;
    }

    @Override
    public String getSql() {
        return query;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        for (int i = 1; i <= argCount; i++) {
            String value = i <= bindings.length ? bindings[i - 1] : null;
            if (value == null) {
                program.bindNull(i);
            } else {
                program.bindString(value, i);
            }
        }
    }

    /** Clears the bindings and returns the query to the pool. */
    public void release() {
        Arrays.fill(bindings, null);
        synchronized (queryPool) {
            // The pool is never trimmed here; Room prunes it to a fixed size after each put.
            queryPool.put(bindings.length, this);
        }
    }
}
