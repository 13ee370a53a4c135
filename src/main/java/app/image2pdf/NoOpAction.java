/*
 * Zero-argument callbacks that do nothing and return Unit; the three shared instances differ only
 * in $id, and every branch gives the same result.
 */
package app.image2pdf;

public final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpAction FIRST = new NoOpAction(0, 0);
    public static final NoOpAction SECOND = new NoOpAction(0, 1);
    public static final NoOpAction THIRD = new NoOpAction(0, 2);
    public final int $id;

    /**
     * The first argument is the function arity passed to Lambda, and each shared instance uses 0.
     */
    public NoOpAction(int i, int i2) {
        super(i);
        this.$id = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return kotlin.Unit.INSTANCE;
            case 1:
                return kotlin.Unit.INSTANCE;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
