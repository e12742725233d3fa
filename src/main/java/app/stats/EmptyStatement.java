package app.stats;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements SupportSQLiteStatement and declares no members of its own.
 */
public final class EmptyStatement implements SupportSQLiteStatement {
}
