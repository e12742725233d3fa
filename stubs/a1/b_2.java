// Stands in for AndroidX SupportSQLiteDatabase: a connection; sqlite.SqliteWriter is the working one.
package a1;

import android.database.Cursor;
import android.os.CancellationSignal;

public interface b_2 {
    default void close() {
    }

    /** Compiles sql into a statement. */
    default f_2 e(String sql) {
        throw new UnsupportedOperationException();
    }

    default Cursor query(e_2 query, CancellationSignal signal) {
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
