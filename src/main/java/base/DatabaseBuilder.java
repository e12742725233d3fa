/*
 * Makes a configured but unopened stats database. All file work is left to the first DAO call from
 * a worker thread.
 */
package base;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.minevan.wordconnect.baseDeDatos.AppDatabase;
import com.minevan.wordconnect.baseDeDatos.AppDatabase_Impl;

/**
 * Builds the stats database. It runs on the UI thread, so it opens no file: the first DAO call,
 * off that thread, creates, upgrades or checks it.
 */
public final class DatabaseBuilder {
    private static final String FILE_NAME = "estadisticas.db";
    /**
     * A file with a lower stored version is upgraded on open, as the version 1 file in the stats
     * test is.
     */
    private static final int VERSION = 2;

    private final Context context;

    public DatabaseBuilder(Context context) {
        this.context = context;
    }

    public AppDatabase build() {
        AppDatabase_Impl database = new AppDatabase_Impl();
        // The application context is passed, so the database does not hold on to the context that
        // built it.
        database.init(new DatabaseConfiguration(context.getApplicationContext(), FILE_NAME, new SupportSQLiteOpenHelper.Factory(), VERSION));
        return database;
    }
}
