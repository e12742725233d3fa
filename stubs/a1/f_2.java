// Stands in for AndroidX SupportSQLiteStatement: a compiled statement; sqlite.SqliteWriter makes the working one.
package a1;

public interface f_2 extends d {
    @Override
    default void close() {
    }

    @Override
    default void f(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    default void m(String value, int index) {
        throw new UnsupportedOperationException();
    }

    /** Runs the insert; the new row id. */
    default long p() {
        throw new UnsupportedOperationException();
    }
}
