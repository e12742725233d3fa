// Stands in for AndroidX FrameworkSQLiteDatabase: the connection over the framework's SQLiteDatabase.
package sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.stats.ProgramBinder;

/**
 * Passes each call to the wrapped framework SQLiteDatabase; compiled statements come back as a
 * ProgramBinder subclass whose executeInsert runs the framework statement it wraps.
 */
public final class SqliteWriter implements SupportSQLiteDatabase {
    private final SQLiteDatabase db;

    public SqliteWriter(SQLiteDatabase db) {
        this.db = db;
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    /** Runs a query without arguments. */
    public Cursor query(String sql) {
        return db.rawQuery(sql, null);
    }

    @Override
    public SupportSQLiteStatement compileStatement(String sql) {
        return new Statement(db.compileStatement(sql));
    }

    /** The query binds its arguments onto the framework's program just before it runs. */
    @Override
    public Cursor query(SupportSQLiteQuery query, CancellationSignal signal) {
        return db.rawQueryWithFactory((database, driver, editTable, program) -> {
            query.bindTo(new ProgramBinder(program));
            return new SQLiteCursor(driver, editTable, program);
        }, query.getSql(), new String[0], null, signal);
    }

    @Override
    public void beginTransaction() {
        db.beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        db.endTransaction();
    }

    private static final class Statement extends ProgramBinder implements SupportSQLiteStatement {
        Statement(SQLiteStatement statement) {
            super(statement);
        }

        @Override
        public long executeInsert() {
            return ((SQLiteStatement) delegate).executeInsert();
        }
    }
}
