// Stands in for AndroidX SupportSQLiteProgram: binds arguments, 1-based.
package a1;

public interface d {
    void close();

    /** Binds NULL. */
    void f(int index);

    void m(String value, int index);
}
