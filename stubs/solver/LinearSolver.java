// Stands in for ConstraintLayout's LinearSystem: records the variables, rows and equalities it gets (solves nothing).
package solver;

import java.util.ArrayList;
import java.util.List;

public class LinearSolver {
    public final List<SolverVariable> variables = new ArrayList<>();
    public final List<SolverRow> rows = new ArrayList<>();
    public final List<SolverRow> equalities = new ArrayList<>();

    /** The variable of the anchor, created on first request. */
    public SolverVariable createObjectVariable(Object anchor) {
        for (SolverVariable variable : variables) {
            // A null anchor matches the first slack variable here; ConstraintLayout returns null
            // for it.
            if (variable.owner == anchor) {
                return variable;
            }
        }
        SolverVariable variable = new SolverVariable(anchor);
        variables.add(variable);
        return variable;
    }

    public SolverVariable createSlackVariable() {
        SolverVariable variable = new SolverVariable(null);
        variables.add(variable);
        return variable;
    }

    public SolverRow createRow() {
        return new SolverRow();
    }

    public void addConstraint(SolverRow row) {
        // Only appended; ConstraintLayout folds the row into its system for solving.
        rows.add(row);
    }

    /** a = b + margin, held with the strength (8 fixed, down to 0 the weakest). */
    public void addEquality(SolverVariable a, SolverVariable b, int margin, int strength) {
        SolverRow row = new SolverRow();
        row.set(a, "=", b, null, margin);
        row.strength = strength;
        equalities.add(row);
    }
}
