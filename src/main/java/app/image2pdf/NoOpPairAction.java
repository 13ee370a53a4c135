/*
 * Two-argument callbacks that ignore their inputs and return Unit; ANGLE_NOOP expects an
 * ImageWithAngle and a number, and TEXT_NOOP expects a string and a number.
 */
package app.image2pdf;

import com.ixvoro.pdf.local.model.ImageWithAngle;

public final class NoOpPairAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final NoOpPairAction ANGLE_NOOP = new NoOpPairAction(2, 0);
    public static final NoOpPairAction TEXT_NOOP = new NoOpPairAction(2, 1);
    public final int $id;

    public NoOpPairAction(int i, int i2) {
        super(i);
        this.$id = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                // The casts and checks still run, so a wrong type throws ClassCastException, and a
                // null first argument or a null number throws.
                ImageWithAngle image = (ImageWithAngle) obj;
                ((Number) obj2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(image, "<anonymous parameter 0>");
                return kotlin.Unit.INSTANCE;
            default:
                String str = (String) obj;
                ((Number) obj2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                return kotlin.Unit.INSTANCE;
        }
    }
}
