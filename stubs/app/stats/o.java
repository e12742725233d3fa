// Stands in for Room's RoomOpenHelper: creates, migrates and checks the schema through the generated delegate.
package app.stats;

import java.util.List;

import migration.VersionMigration;
import sqlite.SqliteWriter;

public class o {
    public final w0.b_2 configuration;
    public final a_2 delegate;
    public final int version;

    public o(w0.b_2 configuration, a_2 delegate) {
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
            if (from < 1 || from > migrations.size()) {
                throw new IllegalStateException("No migration from version " + from + " to " + (from + 1));
            }
            migrations.get(from - 1).migrate(db);
        }
        check(db, "Migration didn't properly handle: ");
    }

    public void onOpen(SqliteWriter db) {
        check(db, "Unexpected schema: ");
    }

    private void check(SqliteWriter db, String problem) {
        b_2 result = delegate.a(db);
        if (!result.valid) {
            throw new IllegalStateException(problem + result.message);
        }
    }

    /** The generated code: the tables it creates and the check of what a file holds. */
    public abstract static class a_2 {
        public abstract void createAllTables(SqliteWriter db);

        public abstract b_2 a(SqliteWriter db);
    }

    /** Outcome of the schema check; message tells expected and found when not valid. */
    public static final class b_2 {
        public final String message;
        public final boolean valid;

        public b_2(String message, boolean valid) {
            this.message = message;
            this.valid = valid;
        }
    }
}
