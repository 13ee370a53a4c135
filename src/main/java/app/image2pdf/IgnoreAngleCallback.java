/*
 * One-argument callback that takes an ImageWithAngle and does nothing with it, returning Unit.
 */
package app.image2pdf;

import com.ixvoro.pdf.local.model.ImageWithAngle;

public final class IgnoreAngleCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public IgnoreAngleCallback(int totalArgs) {
        super(totalArgs);
    }

    public static final IgnoreAngleCallback INSTANCE = new IgnoreAngleCallback(1);

    @Override
    public final Object invoke(Object obj) {
        ImageWithAngle it = (ImageWithAngle) obj;
        // A null argument throws here instead of being ignored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return kotlin.Unit.INSTANCE;
    }
}
