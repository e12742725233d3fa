// Stands in for AndroidX SupportSQLiteDatabase: a connection; sqlite.SqliteWriter is the working one.
package androidx.sqlite.db;

import android.database.Cursor;
import android.os.CancellationSignal;

/**
 * Every method but close throws unless overridden; the AndroidX interface declares them abstract.
 */
public interface SupportSQLiteDatabase {
    default void close() {
    }

    /** Compiles sql into a statement. */
    default SupportSQLiteStatement compileStatement(String sql) {
        throw new UnsupportedOperationException();
    }

    default Cursor query(SupportSQLiteQuery query, CancellationSignal signal) {
        throw new UnsupportedOperationException();
    }

    default void beginTransaction() {
        throw new UnsupportedOperationException();
    }

    default void setTransactionSuccessful() {
        throw new UnsupportedOperationException();
    }

    default void endTransaction() {
        throw new UnsupportedOperationException();
    }
}
