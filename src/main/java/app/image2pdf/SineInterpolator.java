/*
 * Eases animation time with (sin((x − 0.5)π) + 1) / 2, which is slow at both ends and fastest in
 * the middle; every $id gives the same curve.
 */
package app.image2pdf;

public final class SineInterpolator implements android.animation.TimeInterpolator {
    public final int $id;

    public SineInterpolator(int i) {
        this.$id = i;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        switch (this.$id) {
            case 0:
                // For example, 0 maps to 0, 0.5 maps to 0.5 and 1 maps to 1.
                return (float) ((Math.sin((input - 0.5d) * 3.141592653589793d) + 1) / 2);
            case 1:
                return (float) ((Math.sin((input - 0.5d) * 3.141592653589793d) + 1) / 2);
            default:
                return (float) ((Math.sin((input - 0.5d) * 3.141592653589793d) + 1) / 2);
        }
    }
}
