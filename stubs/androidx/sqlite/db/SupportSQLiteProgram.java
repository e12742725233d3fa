// Stands in for AndroidX SupportSQLiteProgram: binds arguments, 1-based.
package androidx.sqlite.db;

public interface SupportSQLiteProgram {
    void close();

    /** Binds NULL. */
    void bindNull(int index);

    /**
     * Value comes first here; AndroidX's bindString takes the index first.
     */
    void bindString(String value, int index);
}
