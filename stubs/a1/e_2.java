// Stands in for AndroidX SupportSQLiteQuery: SQL text plus the arguments it binds when run.
package a1;

public interface e_2 {
    /** The SQL text. */
    String g();

    void bindTo(d program);
}
