// Stands in for AndroidX FrameworkSQLiteDatabase: the connection over the framework's SQLiteDatabase.
package sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.CancellationSignal;

import app.stats.ProgramBinder;

public final class SqliteWriter implements a1.b_2 {
    private final SQLiteDatabase db;

    public SqliteWriter(SQLiteDatabase db) {
        this.db = db;
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    /** Runs a query without arguments. */
    public Cursor l(String sql) {
        return db.rawQuery(sql, null);
    }

    @Override
    public a1.f_2 e(String sql) {
        return new Statement(db.compileStatement(sql));
    }

    /** The query binds its arguments onto the framework's program just before it runs. */
    @Override
    public Cursor query(a1.e_2 query, CancellationSignal signal) {
        return db.rawQueryWithFactory((database, driver, editTable, program) -> {
            query.bindTo(new ProgramBinder(program));
            return new SQLiteCursor(driver, editTable, program);
        }, query.g(), new String[0], null, signal);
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

    private static final class Statement extends ProgramBinder implements a1.f_2 {
        Statement(SQLiteStatement statement) {
            super(statement);
        }

        @Override
        public long p() {
            return ((SQLiteStatement) delegate).executeInsert();
        }
    }
}
