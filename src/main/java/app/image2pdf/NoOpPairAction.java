package app.image2pdf;

import com.ixvoro.pdf.local.model.ImageWithAngle;

/**
 * Two-argument do-nothing callbacks. ANGLE_NOOP expects (ImageWithAngle, Number) and TEXT_NOOP
 * expects (String, Number). Other argument types fail the casts. They serve as defaults until real
 * handlers are set.
 */
public final class NoOpPairAction extends D8.j_2 implements C8.p_2 {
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
                ImageWithAngle image = (ImageWithAngle) obj;
                ((Number) obj2).intValue();
                D8.i.f(image, "<anonymous parameter 0>");
                return p8.n_2.a;
            default:
                String str = (String) obj;
                ((Number) obj2).intValue();
                D8.i.f(str, "<anonymous parameter 0>");
                return p8.n_2.a;
        }
    }
}
