/*
 * Implements SupportSQLiteProgram in two modes chosen by the mode field. In mode 0 it records each
 * bound value in a list at its 1-based position. In any other mode it forwards each call to a
 * wrapped SQLiteProgram. The shown constructor sets mode 1 and stores the program it is given.
 */
package app.stats;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class ProgramBinder implements SupportSQLiteProgram {
    // A List of bound arguments in mode 0, an SQLiteProgram otherwise
    public final Object delegate;
    /**
     * 0 records values into the list; any other value forwards to SQLiteProgram.
     */
    public final int mode;

    public ProgramBinder(SQLiteProgram program) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(program, "delegate");
        this.delegate = program;
    }

    // Pads the argument list with nulls up to the 1-based index, then stores the value there
    public final void bindValue(int index, Object value) {
        // With a list of size 1 and index 4, position is 3; nulls are added while size runs 1, 2,
        // 3, giving size 4, and then slot 3 is set. An index already in range just overwrites its
        // slot. Index 0 gives position -1, and set then throws IndexOutOfBoundsException.
        int position = index - 1;
        if (position >= ((List) this.delegate).size()) {
            int size = ((List) this.delegate).size();
            if (size <= position) {
                while (true) {
                    ((List) this.delegate).add(null);
                    if (size == position) {
                        break;
                    }
                    size++;
                }
            }
        }
        ((List) this.delegate).set(position, value);
    }

    @Override
    public final void close() {
        // In list mode there is nothing to release, so closing does nothing.
        switch (this.mode) {
            case 0:
                return;
            default:
                ((SQLiteProgram) this.delegate).close();
                return;
        }
    }

    public final void bindBlob(int index, byte[] value) {
        switch (this.mode) {
            case 0:
                bindValue(index, value);
                return;
            default:
                ((SQLiteProgram) this.delegate).bindBlob(index, value);
                return;
        }
    }

    public final void bindDouble(int index, double value) {
        switch (this.mode) {
            case 0:
                // Primitive values are boxed so they can be stored in the list of objects.
                bindValue(index, Double.valueOf(value));
                return;
            default:
                ((SQLiteProgram) this.delegate).bindDouble(index, value);
                return;
        }
    }

    public final void bindLong(int index, long value) {
        switch (this.mode) {
            case 0:
                bindValue(index, Long.valueOf(value));
                return;
            default:
                ((SQLiteProgram) this.delegate).bindLong(index, value);
                return;
        }
    }

    @Override
    public final void bindNull(int index) {
        switch (this.mode) {
            case 0:
                bindValue(index, null);
                return;
            default:
                ((SQLiteProgram) this.delegate).bindNull(index);
                return;
        }
    }

    @Override
    public final void bindString(String str, int index) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "value");
                bindValue(index, str);
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "value");
                ((SQLiteProgram) this.delegate).bindString(index, str);
                return;
        }
    }
}
