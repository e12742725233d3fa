/*
 * Reads and writes level statistics through a BaseDatabase. insert runs the inserter inside a
 * transaction, while findByName calls queryByName and replaces a missing row with an empty
 * LevelStats. queryByName borrows a SqlQuery from the shared static pool or creates one, binds the
 * name, and reads the three columns of the first row. It then closes the cursor and calls release
 * on the statement.
 */
package app.stats.db;

import android.database.Cursor;

import java.util.Map;
import java.util.TreeMap;

import storage.CursorHelper;

import app.stats.BaseDatabase;
import app.stats.SqlQuery;

public final class LevelStatsDaoImpl implements LevelStatsDao {
    /** BD activa. */
    public final BaseDatabase database;

    /**
     * Adaptador que inserta las entidades.
     */
    public final LevelStatsInserter inserter;

    /**
     * The inserter is built over the same database object whose transaction insert opens around
     * it.
     */
    public LevelStatsDaoImpl(final BaseDatabase database) {
        this.database = database;
        this.inserter = new LevelStatsInserter(database);
    }

    /** {@inheritDoc}
     * @param gameStats Estadísticas actualizadas de juegos por nivel.
     */
    @Override
    public void insert(final LevelStats gameStats) {
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.internalBeginTransaction();
        try {
            inserter.insert(gameStats);
            // Reached only if inserter.insert returns normally; if it throws, the transaction is
            // never marked successful before endTransaction runs.
            this.database.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
        } finally {
            // Runs on both the normal and the exception path, so each internalBeginTransaction is
            // matched by one endTransaction.
            this.database.endTransaction();
        }
    }

    /**
     * Localiza las estadísticas por nombre de nivel.
     *
     * @param levelName Nombre del nivel.
     * @return Estadísticas guardadas, o unas vacías si no existen.
     */
    @Override
    public LevelStats findByName(String levelName) {
        var stats = this.queryByName(levelName);
        // Callers never get null: with no stored row, findByName("3") returns name "3" with two
        // empty strings.
        return stats == null ? new LevelStats(levelName, "", "") : stats;
    }

    public LevelStats queryByName(final String levelName) {
        // One placeholder, so argCount is set to 1 on whichever statement is used; LIMIT 1 keeps
        // at most one row.
        final var _sql_ = "SELECT * FROM estadisticasNivel WHERE nombreNivel = ? LIMIT 1";
        final TreeMap<Integer, SqlQuery> pool = SqlQuery.queryPool;
        SqlQuery _statement_;
        // Reutiliza una consulta libre del pool o crea una nueva
        acquire:
        {
            synchronized (pool) {
                // Takes the pooled entry with the smallest key of at least 1 and removes it while
                // holding the pool lock, so no other thread can take the same statement.
                final Map.Entry<Integer, SqlQuery> entry = pool.ceilingEntry(1);
                if (entry != null) {
                    pool.remove(entry.getKey());
                    _statement_ = entry.getValue();
                    _statement_.query = _sql_;
                    _statement_.argCount = 1;
                    // Leaving the labeled block skips creating a new statement.
                    break acquire;
                }
            }
            // Reached only when the pool had no entry with a key of at least 1; creation happens
            // outside the lock.
            _statement_ = new SqlQuery();
            _statement_.query = _sql_;
            _statement_.argCount = 1;
        }
        {
            // A null name is bound as SQL NULL, and since "= NULL" matches no row in SQL, such a
            // lookup ends with null.
            if (levelName == null) {
                _statement_.bindNull(1);
            } else {
                _statement_.bindString(levelName, 1);
            }
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor_ = this.database.query(_statement_, null);
        try {
            // Column indexes are looked up by name once, before the row is read.
            final var _cursorIndexOfnombreNivel_ = CursorHelper.getColumnIndex(_cursor_, "nombreNivel");
            final var _cursorIndexOfjuegos_completos_ = CursorHelper.getColumnIndex(_cursor_, "juegos_completos");
            final var _cursorIndexOfpartida_a_medias_ = CursorHelper.getColumnIndex(_cursor_, "partida_a_medias");
            final LevelStats _result_;
            // An empty result makes moveToFirst false and the method returns null; each column is
            // checked with isNull first so SQL NULL becomes Java null.
            if (_cursor_.moveToFirst()) {
                final String _tmpnombreNivel_;
                if (_cursor_.isNull(_cursorIndexOfnombreNivel_)) {
                    _tmpnombreNivel_ = null;
                } else {
                    _tmpnombreNivel_ = _cursor_.getString(_cursorIndexOfnombreNivel_);
                }
                final String _tmpjuegosCompletos_;
                if (_cursor_.isNull(_cursorIndexOfjuegos_completos_)) {
                    _tmpjuegosCompletos_ = null;
                } else {
                    _tmpjuegosCompletos_ = _cursor_.getString(_cursorIndexOfjuegos_completos_);
                }
                final String _tmppartidaAMedias_;
                if (_cursor_.isNull(_cursorIndexOfpartida_a_medias_)) {
                    _tmppartidaAMedias_ = null;
                } else {
                    _tmppartidaAMedias_ = _cursor_.getString(_cursorIndexOfpartida_a_medias_);
                }
                _result_ = new LevelStats(_tmpnombreNivel_,_tmpjuegosCompletos_,_tmppartidaAMedias_);
            } else {
                _result_ = null;
            }
            return _result_;
        } finally {
            // The cursor is closed before the statement is released, whether the method returns or
            // throws.
            _cursor_.close();
            _statement_.release();
        }
    }
}
