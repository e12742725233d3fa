// Stands in for Room's DatabaseConfiguration: where the database lives, how it opens, its version and migrations.
package androidx.room;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import migration.VersionMigration;

/**
 * Room keys migrations by start and end version; here a plain list holds them by position.
 */
public final class DatabaseConfiguration {
    public final Context context;
    /** File name, under the context's database folder. */
    public final String name;
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final int version;
    /** In order: migration i upgrades version i + 1 to i + 2. */
    public final List<VersionMigration> migrations = new ArrayList<>();

    public DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory, int version) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.version = version;
    }
}
