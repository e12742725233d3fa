// Stands in for ConstraintLayout's HelperWidget: a solver widget that acts on a group of widgets.
package ui.barrier;

public class HelperWidget extends ConstraintWidget {
    public ConstraintWidget[] widgets = new ConstraintWidget[4];
    public int widgetsCount;
}
