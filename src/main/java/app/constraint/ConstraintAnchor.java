/*
 * Represents one connection point of a layout widget that can be linked to an anchor of another
 * widget. Linking stores the target and also registers this anchor in the target's `dependents`
 * set, so `reset` must undo both sides. Margins are kept per link, and `resolveMargin` chooses
 * between the normal margin and the gone margin from the visibility of the owners. Each anchor
 * also carries a solver variable that is created once and reused.
 */
package app.constraint;

import solver.SolverVariable;

import app.ads.AnalyticsLogger;

import java.util.HashSet;
import java.util.Iterator;

import common.LogUtils;

public final class ConstraintAnchor {
    public final ConstraintWidget owner;
    public final int type;
    public ConstraintAnchor target;
    /**
     * Anchors that currently target this one; the set is created on the first incoming `connect`
     * and stays null until then.
     */
    public HashSet dependents = null;
    public int margin = 0;
    /**
     * -1 means no gone margin is set; any value above -1 is used when the target's owner is
     * hidden.
     */
    public int goneMargin = -1;
    public SolverVariable solverVariable;

    public ConstraintAnchor(ConstraintWidget constraintWidget, int i) {
        this.owner = constraintWidget;
        this.type = i;
    }

    public final void connectTo(ConstraintAnchor constraintAnchor, int i) {
        connect(constraintAnchor, i, -1, false);
    }

    /**
     * A null target clears the link and still reports success. Passing `z` as true skips the
     * compatibility check. A margin of 0 or less is stored as 0, but the gone margin is stored as
     * given.
     */
    public final boolean connect(ConstraintAnchor constraintAnchor, int i, int i2, boolean z) {
        if (constraintAnchor == null) {
            reset();
            return true;
        }
        if (!z && !canConnectTo(constraintAnchor)) {
            return false;
        }
        this.target = constraintAnchor;
        if (constraintAnchor.dependents == null) {
            constraintAnchor.dependents = new HashSet();
        }
        this.target.dependents.add(this);
        if (i > 0) {
            this.margin = i;
        } else {
            this.margin = 0;
        }
        this.goneMargin = i2;
        return true;
    }

    /**
     * An owner with visibility 8 contributes no margin. For example, with margin 16 and gone
     * margin 4, the result is 4 when the target's owner has visibility 8 and 16 otherwise. With a
     * gone margin of -1 it is always 16.
     */
    public final int resolveMargin() {
        if (this.owner.visibility == 8) {
            return 0;
        }
        int i = this.goneMargin;
        if (i > -1) {
            ConstraintAnchor constraintAnchor = this.target;
            if (constraintAnchor != null && constraintAnchor.owner.visibility == 8) {
                return i;
            }
        }
        return this.margin;
    }

    /**
     * Maps the ordinal of this anchor's type to one of the owner's four side anchors. Ordinals 0
     * and 5 to 8 have no such anchor and yield null.
     */
    public final ConstraintAnchor getAnchorByType() {
        int i = this.type;
        switch (LogUtils.ordinal(i)) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            case 1:
                return this.owner.right;
            case 2:
                return this.owner.bottom;
            case 3:
                return this.owner.left;
            case 4:
                return this.owner.top;
            default:
                throw new AssertionError(AnalyticsLogger.alignName(i));
        }
    }

    /**
     * Reports true as soon as one dependent's mapped side anchor is itself connected. With no
     * dependents recorded it returns false.
     */
    public final boolean hasDependents() {
        HashSet hashSet = this.dependents;
        if (hashSet == null) {
            return false;
        }
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            if (((ConstraintAnchor) it.next()).getAnchorByType().isConnected()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    /**
     * An anchor of the same type is accepted, except type 6, which needs both owners to have
     * `virtualLayout` set. For other types, the ordinal of this anchor's type picks the set of
     * accepted target types, and a `Helper` owner on the other side widens that set by one extra
     * type.
     */
    public final boolean canConnectTo(ConstraintAnchor constraintAnchor) {
        if (constraintAnchor == null) {
            return false;
        }
        int ownType = this.type;
        ConstraintWidget otherOwner = constraintAnchor.owner;
        int otherType = constraintAnchor.type;
        if (otherType == ownType) {
            return ownType != 6 || otherOwner.virtualLayout && this.owner.virtualLayout;
        }
        switch (LogUtils.ordinal(ownType)) {
            case 0:
            case 5:
            case 7:
            case 8:
                return false;
            case 1:
            case 3:
                {
                    boolean compatible = otherType == 2 || otherType == 4;
                    return otherOwner instanceof Helper ? compatible || otherType == 8 : compatible;
                }
            case 2:
            case 4:
                {
                    boolean compatible = otherType == 3 || otherType == 5;
                    return otherOwner instanceof Helper ? compatible || otherType == 9 : compatible;
                }
            case 6:
                return otherType != 6 && otherType != 8 && otherType != 9;
            default:
                throw new AssertionError(AnalyticsLogger.alignName(ownType));
        }
    }

    /**
     * Removes this anchor from the old target's dependents before dropping the link, so the target
     * no longer counts it in `hasDependents`.
     */
    public final void reset() {
        ConstraintAnchor constraintAnchor = this.target;
        if (constraintAnchor != null) {
            HashSet hashSet = constraintAnchor.dependents;
            if (hashSet != null) {
                hashSet.remove(this);
            }
        }
        this.target = null;
        this.margin = 0;
        this.goneMargin = -1;
    }

    /**
     * Creates the solver variable on first use and afterwards resets the same object.
     */
    public final void resetSolverVariable() {
        SolverVariable solverVariable = this.solverVariable;
        if (solverVariable == null) {
            this.solverVariable = new SolverVariable(1);
        } else {
            solverVariable.reset();
        }
    }

    public final String toString() {
        return this.owner.debugName + ":" + AnalyticsLogger.alignName(this.type);
    }
}
