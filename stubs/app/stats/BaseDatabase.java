// Stands in for Room's RoomDatabase: owns the open helper, runs transactions and queries off the main thread.
package app.stats;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import migration.VersionMigration;

public abstract class BaseDatabase {
    private a1.c_2 openHelper;
    public w0.g_2 invalidationTracker;

    /** Creates the open helper (no file is opened) and adds the generated migrations to the configuration. */
    public void init(w0.b_2 configuration) {
        // No auto-migration specs nor type converters are supplied, so none may be required.
        if (!g().isEmpty()) {
            throw new IllegalArgumentException("Missing auto-migration specs: " + g());
        }
        for (List<Class<?>> converters : h().values()) {
            if (!converters.isEmpty()) {
                throw new IllegalArgumentException("Missing type converters: " + converters);
            }
        }
        configuration.migrations.addAll(e(new LinkedHashMap<>()));
        openHelper = d(configuration);
        invalidationTracker = c();
    }

    public a1.c_2 getOpenHelper() {
        return openHelper;
    }

    public Cursor query(a1.e_2 query, CancellationSignal signal) {
        assertNotMainThread();
        assertNotSuspendingTransaction();
        return openHelper.o().query(query, signal);
    }

    public void internalBeginTransaction() {
        assertNotMainThread();
        openHelper.o().beginTransaction();
    }

    public void endTransaction() {
        openHelper.o().endTransaction();
    }

    /** Opening or reading the file may block, so the UI thread must not do it. */
    public void assertNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /** Nothing here starts a suspending (coroutine) transaction, so there is nothing to refuse. */
    public void assertNotSuspendingTransaction() {
    }

    public abstract a1.c_2 d(w0.b_2 configuration);

    public abstract Map<Class<?>, List<Class<?>>> h();

    public abstract w0.g_2 c();

    public abstract List<VersionMigration> e(LinkedHashMap<Class<?>, Object> autoMigrationSpecs);

    public abstract Set<Class<Object>> g();
}
