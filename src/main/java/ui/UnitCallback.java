/*
 * One-argument Kotlin function that checks its argument and otherwise ignores it, returning
 * Unit.INSTANCE; the six shared instances, CALLBACK_0 to CALLBACK_5, differ only in that check.
 */
package ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class UnitCallback extends Lambda implements Function1 {

    public final int kind;

    public UnitCallback(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * Kinds 0, 3 and 4 cast the argument to Number, so a non-number throws ClassCastException and
     * null throws NullPointerException. Kinds 1 and 2 require a non-null String, and kind 5 or any
     * other kind requires a non-null SortType; each of these throws an exception otherwise.
     */
    public Object invoke(Object value) {
        switch (this.kind) {
            case 0 -> {
                ((Number)value).intValue();
                return Unit.INSTANCE;
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter((String)value, "<anonymous parameter 0>");
                return Unit.INSTANCE;
            }
            case 2 -> {
                Intrinsics.checkNotNullParameter((String)value, "it");
                return Unit.INSTANCE;
            }
            case 3 -> {
                ((Number)value).intValue();
                return Unit.INSTANCE;
            }
            case 4 -> {
                ((Number)value).intValue();
                return Unit.INSTANCE;
            }
            default -> {
                Intrinsics.checkNotNullParameter((SortType)value, "it");
                return Unit.INSTANCE;
            }
        }
    }

    public static final UnitCallback CALLBACK_0 = new UnitCallback(1,0);
    public static final UnitCallback CALLBACK_1 = new UnitCallback(1,1);
    public static final UnitCallback CALLBACK_2 = new UnitCallback(1,2);
    public static final UnitCallback CALLBACK_3 = new UnitCallback(1,3);
    public static final UnitCallback CALLBACK_4 = new UnitCallback(1,4);
    public static final UnitCallback CALLBACK_5 = new UnitCallback(1,5);
}
