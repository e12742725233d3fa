// Stands in for Material's window insets helper; only its listener type is used.
package insets;

public final class InsetsHelper {
    /**
     * Declares no method; Material's listener receives the insets and the padding.
     */
    public interface Listener {
    }
}
