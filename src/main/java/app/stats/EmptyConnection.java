package app.stats;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Implements SupportSQLiteDatabase and declares no members of its own.
 */
public final class EmptyConnection implements SupportSQLiteDatabase {
}
