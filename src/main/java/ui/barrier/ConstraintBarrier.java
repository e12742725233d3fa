/*
 * Adds a barrier to a linear layout solver. barrierType 0 to 3 picks the barrier's left, right,
 * top or bottom anchor. addToSolver gives the barrier's four anchors solver variables, then adds
 * an inequality and a weighted equality against the same-side anchor of each included widget.
 * Finally it collapses the barrier to zero size on its axis and ties it loosely to the parent's
 * edges. A widget is included when allowsGoneWidgets is set or the widget reports isResolved.
 */
package ui.barrier;

import solver.LinearSolver;
import solver.SolverRow;
import solver.SolverVariable;

public final class ConstraintBarrier extends HelperWidget {
    public int barrierType = 0;
    public boolean allowsGoneWidgets = true;
    public int margin = 0;

    /**
     * Añade las restricciones de la barrera al solver.
     *
     * @param system Solver que recibe las restricciones.
     */
    @Override
    public void addToSolver(LinearSolver system) {
        // Fixes the index order 0 left, 1 right, 2 top, 3 bottom, which barrierType uses to pick
        // its side.
        anchors[0] = left;
        anchors[2] = top;
        anchors[1] = right;
        anchors[3] = bottom;
        // Every anchor gets a variable even when barrierType is out of range and the method
        // returns just after.
        for (int i = 0; i < anchors.length; i++) {
            ConstraintAnchor anchor = anchors[i];
            anchor.solverVariable = system.createObjectVariable(anchor);
        }

        // An out-of-range type adds no rows at all.
        if (this.barrierType < 0 || this.barrierType >= 4) {
            return;
        }

        ConstraintAnchor barrier = anchors[this.barrierType];

        boolean hasMatchConstraintWidgets = false;

        // Looks for any included widget with dimension behaviour 3 on the barrier's axis and both
        // opposing anchors connected; the first hit ends the scan.
        for (int i = 0; i < widgetsCount; i++) {
            ConstraintWidget widget = widgets[i];
            if (allowsGoneWidgets || widget.isResolved()) {
                boolean matchHor = ((barrierType == 0 || barrierType == 1)
                        && widget.dimensionBehaviours[0] == 3
                        && widget.left.target != null && widget.right.target != null);
                boolean matchVer = ((barrierType == 2 || barrierType == 3)
                        && widget.dimensionBehaviours[1] == 3
                        && widget.top.target != null && widget.bottom.target != null);
                if (matchHor || matchVer) {
                    hasMatchConstraintWidgets = true;
                    break;
                }
            }
        }

        boolean hasHorizontalDependents = left.hasDependents() || right.hasDependents();
        boolean hasVerticalDependents = top.hasDependents() || bottom.hasDependents();

        boolean useDependentsStrength = false;
        // The four cases reduce to horizontal types 0 and 1 needing horizontal dependents and
        // vertical types 2 and 3 needing vertical ones; e.g. type 1 with right.hasDependents() and
        // no matching widget gives strength 5.
        if (!hasMatchConstraintWidgets) {
            useDependentsStrength = (this.barrierType == 0 && hasHorizontalDependents)
                    || (this.barrierType == 2 && hasVerticalDependents)
                    || (this.barrierType == 1 && hasHorizontalDependents)
                    || (this.barrierType == 3 && hasVerticalDependents);
        }

        // Fuerza 5 si hay dependientes en el eje de la barrera y ningún widget coincidente; si no, 4
        final int strength = useDependentsStrength ? 5 : 4;

        for (int i = 0; i < widgetsCount; i++) {
            ConstraintWidget widget = widgets[i];

            if (allowsGoneWidgets || widget.isResolved()) {

                // The widget's anchor on the barrier's side gets its variable from
                // createObjectVariable and keeps it, so the rows below and that anchor use the
                // same variable.
                SolverVariable target = system.createObjectVariable(widget.anchors[this.barrierType]);
                widget.anchors[this.barrierType].solverVariable = target;
                final ConstraintAnchor eje = widget.anchors[this.barrierType];

                // Only an anchor connected to this barrier adds its own margin; e.g. barrier
                // margin 8 and anchor margin 4 give pos_end 12 for right or bottom, pos_start 4
                // for left or top.
                boolean hasCenter = eje.target != null && eje.target.owner == this;

                int center = hasCenter ? eje.margin : 0;

                // Types 1 and 3 use a greater-than row, types 0 and 2 a lower-than row; both slack
                // variables have strength 0.
                if (barrierType != 0 && barrierType != 2) {
                    SolverVariable barrier_end = barrier.solverVariable;
                    int pos_end = this.margin + center;
                    SolverRow row_end = system.createRow();
                    SolverVariable extra_end = system.createSlackVariable();
                    extra_end.strength = 0;
                    row_end.createRowGreaterThan(barrier_end, target, extra_end, pos_end);
                    system.addConstraint(row_end);
                } else {
                    SolverVariable barrier_start = barrier.solverVariable;
                    int pos_start = this.margin - center;
                    SolverRow row_start = system.createRow();
                    SolverVariable extra_start = system.createSlackVariable();
                    extra_start.strength = 0;
                    row_start.createRowLowerThan(barrier_start, target, extra_start, pos_start);
                    system.addConstraint(row_start);
                }

                // Alongside the inequality, an equality at the chosen strength pulls the barrier
                // onto the widget's anchor, offset by margin plus center in every case.
                system.addEquality(barrier.solverVariable, target, this.margin + center, strength);
            }
        }

        // Each case ties the barrier's opposite anchor to its own at strength 8, giving zero size
        // on the axis. It then ties the left (or top) variable to the parent's two edges at
        // strengths 4 and 0, so parent must be set.
        switch (this.barrierType) {
            case 0:
                system.addEquality(right.solverVariable, left.solverVariable, 0, 8);
                system.addEquality(left.solverVariable, parent.right.solverVariable, 0, 4);
                system.addEquality(left.solverVariable, parent.left.solverVariable, 0, 0);
                break;
            case 1:
                system.addEquality(left.solverVariable, right.solverVariable, 0, 8);
                system.addEquality(left.solverVariable, parent.left.solverVariable, 0, 4);
                system.addEquality(left.solverVariable, parent.right.solverVariable, 0, 0);
                break;
            case 2:
                system.addEquality(bottom.solverVariable, top.solverVariable, 0, 8);
                system.addEquality(top.solverVariable, parent.bottom.solverVariable, 0, 4);
                system.addEquality(top.solverVariable, parent.top.solverVariable, 0, 0);
                break;
            case 3:
                system.addEquality(top.solverVariable, bottom.solverVariable, 0, 8);
                system.addEquality(top.solverVariable, parent.top.solverVariable, 0, 4);
                system.addEquality(top.solverVariable, parent.bottom.solverVariable, 0, 0);
                break;
        }
    }

    @Override
    public String toString() {
        // E.g. debugName "b" with widgets named "x" and "y" gives "[Barrier] b {x, y}".
        String result = "[Barrier] " + debugName + " {";
        for (int i = 0; i < widgetsCount; i++) {
            ConstraintWidget widget = widgets[i];
            if (i > 0) {
                result += ", ";
            }
            result += widget.debugName;
        }
        result += "}";
        return result;
    }

    @Override
    public boolean isResolved() {
        // Reports true regardless of solver state, so a barrier listed among another barrier's
        // widgets is included even when that barrier's allowsGoneWidgets is false.
        return true;
    }
}
