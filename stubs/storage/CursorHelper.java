// Stands in for Room's CursorUtil: column lookup for generated DAOs.
package storage;

import android.database.Cursor;

public final class CursorHelper {
    private CursorHelper() {
    }

    /** The DAO reads every index it gets, so a missing column fails here, by name. */
    public static int getColumnIndex(Cursor cursor, String name) {
        // Throws for a missing column; Room's getColumnIndex returns -1 instead.
        return cursor.getColumnIndexOrThrow(name);
    }
}
