package app.ads2;

import functions.NoArgCallback;
import functions.SingleArgCallback;

public abstract class BannerListenerHolder {
    public static SingleArgCallback onPayload = UnitConsumer.NO_OP;
    public static NoArgCallback onComplete = UnitSupplier.NO_OP;
}
