/*
 * Immutable pair of a level's raw resource name and its button label.
 */
package app.ui;

/** A level: the name of its raw resource and the label its button shows. */
public final class CellData {
    public final String name;
    public final String label;

    public CellData(String name, String label) {
        this.name = name;
        this.label = label;
    }
}
