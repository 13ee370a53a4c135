package app.image2pdf;

import com.ixvoro.pdf.local.model.ImageWithAngle;

/**
 * One-argument callback that checks its ImageWithAngle and otherwise does nothing. Use the shared
 * INSTANCE.
 */
public final class IgnoreAngleCallback extends D8.j_2 implements C8.l_2 {

    public IgnoreAngleCallback(int totalArgs) {
        super(totalArgs);
    }

    public static final IgnoreAngleCallback INSTANCE = new IgnoreAngleCallback(1);

    @Override
    public final Object invoke(Object obj) {
        ImageWithAngle it = (ImageWithAngle) obj;
        D8.i.f(it, "it");
        return p8.n_2.a;
    }
}
