// Stands in for ConstraintLayout's ConstraintWidget: a widget of the layout solver with four edges.
package ui.barrier;

import solver.LinearSolver;

public class ConstraintWidget {
    public ConstraintAnchor left = new ConstraintAnchor(this);
    public ConstraintAnchor top = new ConstraintAnchor(this);
    public ConstraintAnchor right = new ConstraintAnchor(this);
    public ConstraintAnchor bottom = new ConstraintAnchor(this);
    /** Indexed 0 left, 1 right, 2 top, 3 bottom. */
    public ConstraintAnchor[] anchors = {left, right, top, bottom};
    /** Horizontal and vertical size behaviour; 3 is match-constraint. */
    public int[] dimensionBehaviours = {0, 0};
    public ConstraintWidget parent;
    public String debugName;
    /** View.VISIBLE, INVISIBLE or GONE. */
    public int visibility;

    /** Gives each edge its variable in the solver. */
    public void addToSolver(LinearSolver system) {
        for (ConstraintAnchor anchor : anchors) {
            // Only creates the edge variables; ConstraintLayout also adds the widget's constraint
            // rows here.
            anchor.solverVariable = system.createObjectVariable(anchor);
        }
    }

    /** A gone widget (8) has no place of its own. */
    public boolean isResolved() {
        return visibility != 8;
    }
}
