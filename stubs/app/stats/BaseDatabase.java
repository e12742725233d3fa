// Stands in for Room's RoomDatabase: owns the open helper, runs transactions and queries off the main thread.
package app.stats;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import migration.VersionMigration;

public abstract class BaseDatabase {
    private SupportSQLiteOpenHelper openHelper;
    public InvalidationTracker invalidationTracker;

    /** Creates the open helper (no file is opened) and adds the generated migrations to the configuration. */
    public void init(DatabaseConfiguration configuration) {
        // No auto-migration specs nor type converters are supplied, so none may be required.
        if (!getRequiredAutoMigrationSpecs().isEmpty()) {
            throw new IllegalArgumentException("Missing auto-migration specs: " + getRequiredAutoMigrationSpecs());
        }
        for (List<Class<?>> converters : getRequiredTypeConverters().values()) {
            if (!converters.isEmpty()) {
                throw new IllegalArgumentException("Missing type converters: " + converters);
            }
        }
        configuration.migrations.addAll(getAutoMigrations(new LinkedHashMap<>()));
        openHelper = createOpenHelper(configuration);
        invalidationTracker = createInvalidationTracker();
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }

    public Cursor query(SupportSQLiteQuery query, CancellationSignal signal) {
        assertNotMainThread();
        assertNotSuspendingTransaction();
        return openHelper.getWritableDatabase().query(query, signal);
    }

    public void internalBeginTransaction() {
        assertNotMainThread();
        // Begins an exclusive transaction and syncs no triggers; Room syncs invalidation triggers
        // first and begins non-exclusively under write-ahead logging.
        openHelper.getWritableDatabase().beginTransaction();
    }

    public void endTransaction() {
        // Room also refreshes the invalidation tracker once no transaction remains; nothing does
        // that here.
        openHelper.getWritableDatabase().endTransaction();
    }

    /** Opening or reading the file may block, so the UI thread must not do it. */
    public void assertNotMainThread() {
        // Has no allowMainThreadQueries escape as Room does, so a call on the main thread always
        // throws.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /** Nothing here starts a suspending (coroutine) transaction, so there is nothing to refuse. */
    public void assertNotSuspendingTransaction() {
    }

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    public abstract Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract List<VersionMigration> getAutoMigrations(LinkedHashMap<Class<?>, Object> autoMigrationSpecs);

    public abstract Set<Class<Object>> getRequiredAutoMigrationSpecs();
}
