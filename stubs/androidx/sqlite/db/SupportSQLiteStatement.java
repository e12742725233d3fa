// Stands in for AndroidX SupportSQLiteStatement: a compiled statement; sqlite.SqliteWriter makes the working one.
package androidx.sqlite.db;

/**
 * Binding and inserting throw unless overridden; AndroidX declares them abstract.
 */
public interface SupportSQLiteStatement extends SupportSQLiteProgram {
    @Override
    default void close() {
    }

    @Override
    default void bindNull(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    default void bindString(String value, int index) {
        throw new UnsupportedOperationException();
    }

    /** Runs the insert; the new row id. */
    default long executeInsert() {
        throw new UnsupportedOperationException();
    }
}
