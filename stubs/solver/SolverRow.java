// Stands in for ConstraintLayout's ArrayRow: one recorded relation "a relation b + constant".
package solver;

public class SolverRow {
    public SolverVariable a;
    public SolverVariable b;
    public SolverVariable slack;
    /** ">=", "<=" or "=". */
    public String relation;
    public int constant;
    public int strength;

    /** a >= b + margin, the slack taking up the excess. */
    public void createRowGreaterThan(SolverVariable a, SolverVariable b, SolverVariable slack, int margin) {
        set(a, ">=", b, slack, margin);
    }

    /** a <= b + margin, the slack taking up the shortfall. */
    public void createRowLowerThan(SolverVariable a, SolverVariable b, SolverVariable slack, int margin) {
        set(a, "<=", b, slack, margin);
    }

    /**
     * Stores the relation as given; ConstraintLayout's ArrayRow turns it into a weighted sum of
     * its variables.
     */
    void set(SolverVariable a, String relation, SolverVariable b, SolverVariable slack, int constant) {
        this.a = a;
        this.relation = relation;
        this.b = b;
        this.slack = slack;
        this.constant = constant;
    }
}
