// Stands in for ConstraintLayout's ConstraintAnchor: one widget edge, maybe connected to another.
package ui.barrier;

import java.util.HashSet;
import java.util.Set;

import solver.SolverVariable;

public class ConstraintAnchor {
    public final ConstraintWidget owner;
    public ConstraintAnchor target;
    public int margin;
    public SolverVariable solverVariable;
    private final Set<ConstraintAnchor> dependents = new HashSet<>();

    public ConstraintAnchor(ConstraintWidget owner) {
        this.owner = owner;
    }

    /** Connects this edge to target at the margin; target then has this edge as a dependent. */
    public void connect(ConstraintAnchor target, int margin) {
        // No validity check here, and a null target throws; ConstraintLayout rejects invalid pairs
        // and resets on null.
        if (this.target != null) {
            this.target.dependents.remove(this);
        }
        this.target = target;
        this.margin = margin;
        target.dependents.add(this);
    }

    /** True when another edge is connected to this one. */
    public boolean hasDependents() {
        return !dependents.isEmpty();
    }
}
