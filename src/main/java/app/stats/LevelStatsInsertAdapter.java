/*
 * Writes a LevelStats row with INSERT OR REPLACE, binding its name, completed games and unfinished
 * games to parameters 1 to 3. A shared cached statement is used when an atomic flag can be
 * claimed. Otherwise a fresh statement is compiled from createQuery. The flag is released only
 * when the shared statement was the one used, on success and on failure alike.
 */
package app.stats;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.stats.db.LevelStats;
import kotlin.jvm.internal.Intrinsics;

public abstract class LevelStatsInsertAdapter<T> extends SharedStatement {
    /**
     * Must be called off the main thread; the entity is cast to LevelStats whatever T is, so any
     * other type fails with ClassCastException.
     */
    public final void insert(T entity) {
        this.database.assertNotMainThread();
        SupportSQLiteStatement statement;
        // Reuse the shared statement when it is free, otherwise compile a new one
        if (this.lock.compareAndSet(false, true)) {
            statement = statementCache.get();
        } else {
            BaseDatabase database = this.database;
            database.assertNotMainThread();
            database.assertNotSuspendingTransaction();
            statement = database.getOpenHelper().getWritableDatabase().compileStatement(createQuery());
        }
        try {
            LevelStats entity2 = (LevelStats) entity;
            String str = entity2.levelName;
            // Null fields go through bindNull, because bindString rejects null values.
            if (str == null) {
                statement.bindNull(1);
            } else {
                // This bindString takes the value first and the 1-based index second.
                statement.bindString(str, 1);
            }
            String str2 = entity2.completedGames;
            if (str2 == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(str2, 2);
            }
            String str3 = entity2.unfinishedGames;
            if (str3 == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(str3, 3);
            }
            statement.executeInsert();
        } catch (Throwable edata) {
            Intrinsics.checkNotNullParameter(statement, "statement");
            if (statement == statementCache.get()) {
                this.lock.set(false);
            }
            throw edata;
        }
        if (statement == statementCache.get()) {
            this.lock.set(false);
        }
    }

    @Override
    public final String createQuery() {
        // A row that conflicts on a unique key is replaced instead of making the insert fail.
        return "INSERT OR REPLACE INTO `EstadisticasNivel` (`nombreNivel`,`juegos_completos`,`partida_a_medias`) VALUES (?,?,?)";
    }

    public LevelStatsInsertAdapter(BaseDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }
}
