/*
 * A one-argument lambda that only checks that its argument is a non-null AdCandidate and returns
 * Unit; any other type fails the cast. NO_OP is its shared instance.
 */
package app.ads2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnitConsumer extends Lambda implements Function1 {
    public static final UnitConsumer NO_OP = new UnitConsumer(1);

    public UnitConsumer(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object value) {
        AdCandidate adCandidate = (AdCandidate) value;
        Intrinsics.checkNotNullParameter(adCandidate, "it");
        return Unit.INSTANCE;
    }
}
