// Stands in for ConstraintLayout's SolverVariable: an unknown of the solver, for an anchor or a slack.
package solver;

public class SolverVariable {
    /** The anchor this variable places, or null for a slack variable. */
    public final Object owner;
    public int strength;

    public SolverVariable(Object owner) {
        this.owner = owner;
    }
}
