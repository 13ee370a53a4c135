/*
 * Adds a barrier to a linear constraint system: a line that sits on one side of a group of
 * widgets. It first gives its own four anchors solver variables. It then ties the barrier side of
 * each included widget to the anchor chosen by `barrierSide`, using one inequality row and one
 * equality at a computed strength. Finally it collapses its width or height and pulls itself
 * toward the parent's edges. The strength depends on whether any widget stretches between two
 * targets on the barrier's axis and on whether the barrier's own anchors have connected
 * dependents.
 */
package app.constraint;

import text.TextUtil;

import solver.ArrayRow;
import solver.LinearSystem;
import solver.SolverVariable;

import app.ads.AnalyticsLogger;

public final class ConstraintBarrier extends HelperWidget {

    public boolean allowsAllWidgets;
    public int barrierSide = 0;
    public int margin = 0;

    @Override
    public final void addToSolver(LinearSystem linearSystem) {
        // Fixes the index order of `listAnchors` as 0 left, 1 right, 2 top, 3 bottom.
        // `barrierSide` indexes into this array both here and on each widget.
        ConstraintAnchor[] constraintAnchorArr = this.listAnchors;
        ConstraintAnchor left = this.left;
        constraintAnchorArr[0] = left;
        ConstraintAnchor top = this.top;
        constraintAnchorArr[2] = top;
        ConstraintAnchor right = this.right;
        constraintAnchorArr[1] = right;
        ConstraintAnchor bottom = this.bottom;
        constraintAnchorArr[3] = bottom;
        for (ConstraintAnchor constraintAnchor : constraintAnchorArr) {
            constraintAnchor.solverVariable = linearSystem.createObjectVariable(constraintAnchor);
        }
        int side = this.barrierSide;
        // A side outside 0 to 3 leaves the barrier with variables but no constraints.
        if (side < 0 || side >= 4) {
            return;
        }
        ConstraintAnchor position = constraintAnchorArr[side];
        // A widget with a match-constraint dimension connected on both sides in the barrier's direction
        boolean hasMatchConstraintWidgets = false;
        // Sides 0 and 1 check horizontal stretching (`dimensionBehaviour[0]` equal to 3 with left
        // and right both linked). Sides 2 and 3 check the vertical pair. The first match ends the
        // scan.
        for (int i = 0; i < this.widgetCount; i++) {
            ConstraintWidget widget = this.widgets[i];
            if (this.allowsAllWidgets || widget.isIncluded()) {
                int currentSide = this.barrierSide;
                if ((currentSide == 0 || currentSide == 1) && widget.dimensionBehaviour[0] == 3 && widget.left.target != null && widget.right.target != null
                        || (currentSide == 2 || currentSide == 3) && widget.dimensionBehaviour[1] == 3 && widget.top.target != null && widget.bottom.target != null) {
                    hasMatchConstraintWidgets = true;
                    break;
                }
            }
        }
        boolean horizontalDependents = left.hasDependents() || right.hasDependents();
        boolean verticalDependents = top.hasDependents() || bottom.hasDependents();
        int strength;
        // Strength 5 is used only when no widget matched and the barrier's anchors on its own axis
        // have connected dependents; every other case uses 4.
        if (!hasMatchConstraintWidgets) {
            int currentSide = this.barrierSide;
            if (currentSide == 0 && horizontalDependents || currentSide == 2 && verticalDependents
                    || currentSide == 1 && horizontalDependents || currentSide == 3 && verticalDependents) {
                strength = 5;
            } else {
                strength = 4;
            }
        } else {
            strength = 4;
        }
        for (int i = 0; i < this.widgetCount; i++) {
            ConstraintWidget widget = this.widgets[i];
            if (this.allowsAllWidgets || widget.isIncluded()) {
                SolverVariable objectVariable = linearSystem.createObjectVariable(widget.listAnchors[this.barrierSide]);
                int currentSide = this.barrierSide;
                ConstraintAnchor anchor = widget.listAnchors[currentSide];
                anchor.solverVariable = objectVariable;
                ConstraintAnchor target = anchor.target;
                int anchorMargin;
                // A widget's margin counts only when its anchor on the barrier side is linked to
                // this barrier itself; links elsewhere contribute 0.
                if (target != null && target.owner == this) {
                    anchorMargin = anchor.margin;
                } else {
                    anchorMargin = 0;
                }
                // Sides 1 and 3 build a greater-than row with margin `margin + anchorMargin`.
                // Sides 0 and 2 build a lower-than row with `margin - anchorMargin`. For example,
                // margin 8 and anchor margin 3 give 11 and 5 respectively.
                if (currentSide != 0 && currentSide != 2) {
                    SolverVariable positionVariable = position.solverVariable;
                    int rowMargin = this.margin + anchorMargin;
                    ArrayRow row = linearSystem.createRow();
                    SolverVariable extraVariable = linearSystem.createExtraVariable();
                    extraVariable.strength = 0;
                    row.createRowGreaterThan(positionVariable, objectVariable, extraVariable, rowMargin);
                    linearSystem.addConstraint(row);
                } else {
                    SolverVariable positionVariable = position.solverVariable;
                    int rowMargin = this.margin - anchorMargin;
                    ArrayRow row = linearSystem.createRow();
                    SolverVariable extraVariable = linearSystem.createExtraVariable();
                    extraVariable.strength = 0;
                    row.createRowLowerThan(positionVariable, objectVariable, extraVariable, rowMargin);
                    linearSystem.addConstraint(row);
                }
                // The equality at the computed strength pulls the barrier onto each widget edge,
                // while the row above bounds it.
                linearSystem.addEquality(position.solverVariable, objectVariable, this.margin + anchorMargin, strength);
            }
        }
        int finalSide = this.barrierSide;
        // In each case the barrier's opposite anchor is made equal to its positioned anchor at
        // strength 8, giving it zero size. The positioned anchor is then pulled toward both parent
        // edges along that axis, at strengths 4 and 0.
        if (finalSide == 0) {
            linearSystem.addEquality(right.solverVariable, left.solverVariable, 0, 8);
            linearSystem.addEquality(left.solverVariable, this.parent.right.solverVariable, 0, 4);
            linearSystem.addEquality(left.solverVariable, this.parent.left.solverVariable, 0, 0);
        } else if (finalSide == 1) {
            linearSystem.addEquality(left.solverVariable, right.solverVariable, 0, 8);
            linearSystem.addEquality(left.solverVariable, this.parent.left.solverVariable, 0, 4);
            linearSystem.addEquality(left.solverVariable, this.parent.right.solverVariable, 0, 0);
        } else if (finalSide == 2) {
            linearSystem.addEquality(bottom.solverVariable, top.solverVariable, 0, 8);
            linearSystem.addEquality(top.solverVariable, this.parent.bottom.solverVariable, 0, 4);
            linearSystem.addEquality(top.solverVariable, this.parent.top.solverVariable, 0, 0);
        } else if (finalSide == 3) {
            linearSystem.addEquality(top.solverVariable, bottom.solverVariable, 0, 8);
            linearSystem.addEquality(top.solverVariable, this.parent.top.solverVariable, 0, 4);
            linearSystem.addEquality(top.solverVariable, this.parent.bottom.solverVariable, 0, 0);
        }
    }

    @Override
    public final boolean isIncluded() {
        return true;
    }

    @Override
    public final String toString() {
        // Builds a label from the debug name followed by the debug names of the widgets, separated
        // by commas and closed with a brace.
        String str = AnalyticsLogger.appendTwo(new StringBuilder("[Barrier] "), this.debugName, " {");
        int i = 0;
        while (true) {
            int count = this.widgetCount;
            if (i < count) {
                ConstraintWidget constraintWidget = this.widgets[i];
                if (i > 0) {
                    str = TextUtil.concat(str, ", ");
                }
                str = AnalyticsLogger.newBuilder(str).append(constraintWidget.debugName).toString();
                i++;
            } else {
                return TextUtil.concat(str, "}");
            }
        }
    }
}
