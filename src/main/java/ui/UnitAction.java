/*
 * Zero-argument Kotlin function whose invoke returns Unit.INSTANCE for every kind, so each of the
 * nine shared instances, ACTION_0 to ACTION_8, does nothing when called. The kind passed to the
 * constructor only picks a switch branch, and all branches, including the default, return the same
 * value. Every shared instance passes an arity of 0 to Lambda, matching Function0.
 */
package ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitAction extends Lambda implements Function0 {

    public UnitAction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    public Object invoke() {
        switch (this.kind) {
            case 0 -> {
                return Unit.INSTANCE;
            }
            case 1 -> {
                return Unit.INSTANCE;
            }
            case 2 -> {
                return Unit.INSTANCE;
            }
            case 3 -> {
                return Unit.INSTANCE;
            }
            case 4 -> {
                return Unit.INSTANCE;
            }
            case 5 -> {
                return Unit.INSTANCE;
            }
            case 6 -> {
                return Unit.INSTANCE;
            }
            case 7 -> {
                return Unit.INSTANCE;
            }
            case 8 -> {
                return Unit.INSTANCE;
            }
            default -> {
                return Unit.INSTANCE;
            }
        }
    }

    public static final UnitAction ACTION_0 = new UnitAction(0,0);
    public static final UnitAction ACTION_1 = new UnitAction(0,1);
    public static final UnitAction ACTION_2 = new UnitAction(0,2);
    public static final UnitAction ACTION_3 = new UnitAction(0,3);
    public static final UnitAction ACTION_4 = new UnitAction(0,4);
    public static final UnitAction ACTION_5 = new UnitAction(0,5);
    public static final UnitAction ACTION_6 = new UnitAction(0,6);
    public static final UnitAction ACTION_7 = new UnitAction(0,7);
    public static final UnitAction ACTION_8 = new UnitAction(0,8);
    /**
     * Set once in the constructor; because every branch of invoke returns the same value, it has
     * no effect on the result.
     */
    public final int kind;
}
