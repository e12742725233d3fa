/*
 * Serves as both an open helper and a provider of one, though its provider side hands out null and
 * not itself.
 */
package app.stats;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Calling any method except getOpenHelper throws NullPointerException; getOpenHelper returns
 * null.
 */
public final class StubDatabase implements SupportSQLiteOpenHelper, OpenHelperProvider {
    @Override
    public void close() {
        throw null;
    }

    @Override
    public SupportSQLiteOpenHelper getOpenHelper() {
        // Callers of this method must cope with null; it does not return this object even though
        // it is itself an open helper.
        return null;
    }

    @Override
    public String getDatabaseName() {
        throw null;
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        throw null;
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }

    /**
     * A database connection whose only method, close, throws NullPointerException.
     */
    public static final class StubConnection implements SupportSQLiteDatabase {
        @Override
        public void close() {
            throw null;
        }
    }
}
