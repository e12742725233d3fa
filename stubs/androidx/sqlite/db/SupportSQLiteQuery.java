// Stands in for AndroidX SupportSQLiteQuery: SQL text plus the arguments it binds when run.
package androidx.sqlite.db;

/**
 * No getArgCount here, unlike the AndroidX interface.
 */
public interface SupportSQLiteQuery {
    /** The SQL text. */
    String getSql();

    void bindTo(SupportSQLiteProgram program);
}
