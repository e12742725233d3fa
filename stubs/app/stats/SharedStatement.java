// Stands in for Room's SharedSQLiteStatement: one compiled statement, shared by whoever takes the lock.
package app.stats;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

public abstract class SharedStatement {
    public final BaseDatabase database;
    public final AtomicBoolean lock = new AtomicBoolean(false);
    /** Compiles the statement on first use, off the constructor's thread, then keeps it. */
    public final Supplier<SupportSQLiteStatement> statementCache = new Supplier<SupportSQLiteStatement>() {
        private SupportSQLiteStatement statement;

        @Override
        public synchronized SupportSQLiteStatement get() {
            // Compiling and its thread checks run only on the first get here; Room's acquire
            // checks for the main thread on every call.
            if (statement == null) {
                database.assertNotMainThread();
                database.assertNotSuspendingTransaction();
                statement = database.getOpenHelper().getWritableDatabase().compileStatement(createQuery());
            }
            return statement;
        }
    };

    public SharedStatement(BaseDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();
}
