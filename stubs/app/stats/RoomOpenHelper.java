// Stands in for Room's RoomOpenHelper: creates, migrates and checks the schema through the generated delegate.
package app.stats;

import androidx.room.DatabaseConfiguration;

import java.util.List;

import migration.VersionMigration;
import sqlite.SqliteWriter;

public class RoomOpenHelper {
    public final DatabaseConfiguration configuration;
    public final Delegate delegate;
    public final int version;

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate) {
        this.configuration = configuration;
        this.delegate = delegate;
        this.version = configuration.version;
    }

    public void onCreate(SqliteWriter db) {
        delegate.createAllTables(db);
    }

    /** Migration i of the configuration's list upgrades version i + 1 to i + 2. */
    public void onUpgrade(SqliteWriter db, int oldVersion, int newVersion) {
        List<VersionMigration> migrations = configuration.migrations;
        for (int from = oldVersion; from < newVersion; from++) {
            // No destructive fallback: a missing step always throws, where Room may drop and
            // recreate the tables if allowed.
            if (from < 1 || from > migrations.size()) {
                throw new IllegalStateException("No migration from version " + from + " to " + (from + 1));
            }
            migrations.get(from - 1).migrate(db);
        }
        check(db, "Migration didn't properly handle: ");
    }

    public void onOpen(SqliteWriter db) {
        // Validates the whole schema on every open; Room compares a stored identity hash instead.
        check(db, "Unexpected schema: ");
    }

    private void check(SqliteWriter db, String problem) {
        ValidationResult result = delegate.onValidateSchema(db);
        if (!result.valid) {
            throw new IllegalStateException(problem + result.message);
        }
    }

    /** The generated code: the tables it creates and the check of what a file holds. */
    public abstract static class Delegate {
        public abstract void createAllTables(SqliteWriter db);

        public abstract ValidationResult onValidateSchema(SqliteWriter db);
    }

    /** Outcome of the schema check; message tells expected and found when not valid. */
    public static final class ValidationResult {
        public final String message;
        public final boolean valid;

        public ValidationResult(String message, boolean valid) {
            this.message = message;
            this.valid = valid;
        }
    }
}
