// Stands in for AndroidX SupportSQLiteOpenHelper: its configuration and a factory over the framework's SQLiteOpenHelper.
package a1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import sqlite.SqliteWriter;

public interface c_2 {
    void close();

    String getDatabaseName();

    /** The writable connection; opens (creates, upgrades, checks) the file on first use. */
    a1.b_2 o();

    void setWriteAheadLoggingEnabled(boolean enabled);

    final class b_2 {
        public final Context context;
        public final String name;
        public final app.stats.o callback;

        public b_2(Context context, String name, app.stats.o callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    class c_3 {
        public c_2 b(b_2 configuration) {
            return new Helper(configuration);
        }

        /** Hands the framework's open, create and upgrade steps to the callback. */
        private static final class Helper extends SQLiteOpenHelper implements c_2 {
            private final app.stats.o callback;

            Helper(b_2 configuration) {
                super(configuration.context, configuration.name, null, configuration.callback.version);
                this.callback = configuration.callback;
            }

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

            @Override
            public a1.b_2 o() {
                return new SqliteWriter(getWritableDatabase());
            }
        }
    }
}
