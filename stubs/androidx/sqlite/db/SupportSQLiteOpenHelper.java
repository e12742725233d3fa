// Stands in for AndroidX SupportSQLiteOpenHelper: its configuration and a factory over the framework's SQLiteOpenHelper.
package androidx.sqlite.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.stats.RoomOpenHelper;
import sqlite.SqliteWriter;

public interface SupportSQLiteOpenHelper {
    void close();

    String getDatabaseName();

    /** The writable connection; opens (creates, upgrades, checks) the file on first use. */
    SupportSQLiteDatabase getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);

    final class Configuration {
        public final Context context;
        public final String name;
        public final RoomOpenHelper callback;

        public Configuration(Context context, String name, RoomOpenHelper callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    /**
     * A concrete class backed by the framework helper; in AndroidX, Factory is an interface and
     * the framework-backed factory is a separate class.
     */
    class Factory {
        public SupportSQLiteOpenHelper create(Configuration configuration) {
            return new Helper(configuration);
        }

        /** Hands the framework's open, create and upgrade steps to the callback. */
        private static final class Helper implements SupportSQLiteOpenHelper {
            private final SQLiteOpenHelper framework;

            Helper(Configuration configuration) {
                RoomOpenHelper callback = configuration.callback;
                // No onDowngrade or onConfigure is passed on, so a downgrade reaches
                // SQLiteOpenHelper's default, which throws; AndroidX hands both to the callback.
                framework = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
                    @Override
                    public void onCreate(SQLiteDatabase db) {
                        callback.onCreate(new SqliteWriter(db));
                    }

                    @Override
                    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                        callback.onUpgrade(new SqliteWriter(db), oldVersion, newVersion);
                    }

                    @Override
                    public void onOpen(SQLiteDatabase db) {
                        callback.onOpen(new SqliteWriter(db));
                    }
                };
            }

            @Override
            public void close() {
                framework.close();
            }

            @Override
            public String getDatabaseName() {
                return framework.getDatabaseName();
            }

            @Override
            public SupportSQLiteDatabase getWritableDatabase() {
                return new SqliteWriter(framework.getWritableDatabase());
            }

            @Override
            public void setWriteAheadLoggingEnabled(boolean enabled) {
                framework.setWriteAheadLoggingEnabled(enabled);
            }
        }
    }
}
