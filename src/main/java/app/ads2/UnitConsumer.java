package app.ads2;

import functions.SingleArgCallback;

import core.UnitResult;

import runtime.Checks;
import D8.LambdaBase;

public final class UnitConsumer extends LambdaBase implements SingleArgCallback {
    public static final UnitConsumer NO_OP = new UnitConsumer(1);

    public UnitConsumer(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object value) {
        AdCandidate adCandidate = (AdCandidate) value;
        Checks.notNullParameter(adCandidate, "it");
        return UnitResult.INSTANCE;
    }
}
