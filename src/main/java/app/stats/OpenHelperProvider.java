package app.stats;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Exposes the open helper to callers.
 */
public interface OpenHelperProvider {
    SupportSQLiteOpenHelper getOpenHelper();
}
