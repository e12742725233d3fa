// Stands in for Room's SharedSQLiteStatement: one compiled statement, shared by whoever takes the lock.
package app.stats;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

public abstract class SharedStatement {
    public final BaseDatabase database;
    public final AtomicBoolean lock = new AtomicBoolean(false);
    /** Compiles the statement on first use, off the constructor's thread, then keeps it. */
    public final Supplier<a1.f_2> statementCache = new Supplier<a1.f_2>() {
        private a1.f_2 statement;

        @Override
        public synchronized a1.f_2 get() {
            if (statement == null) {
                database.assertNotMainThread();
                database.assertNotSuspendingTransaction();
                statement = database.getOpenHelper().o().e(createQuery());
            }
            return statement;
        }
    };

    public SharedStatement(BaseDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();
}
