// Stands in for a minified string helper: starts a StringBuilder.
package android.support.v4.media;

public final class a_2 {
    public static StringBuilder g(String start) {
        return new StringBuilder(start);
    }
}
