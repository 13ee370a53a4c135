/*
 * Keyframe-list animatable whose valueKind picks which AnimationValue is built from the same list.
 * It passes type 0 to the base class, so toString prints the keyframes.
 */
package app.animatable;

import animation.AnimationValue;
import animation.FloatKeyframes;
import animation.ImageSource;
import animation.KeyframeListValue;

import java.util.List;

public final class KeyframeTypeAnimatable extends BaseAnimatable {
    public final int valueKind;



    public KeyframeTypeAnimatable(List keyframes, int valueKind) {
        super(keyframes, 0);
        this.valueKind = valueKind;

    }


    @Override
    public final AnimationValue createAnimatable() {
        // Kinds 0 to 5 map to fixed builders; for example, kind 3 gives ImageSource with 1. Any
        // other kind, including a negative one, falls through to FloatKeyframes with 2.
        switch (valueKind) {
            case 0:
                return new FloatKeyframes((List) value, 0);
            case 1:
                return new ImageSource((List) value, 0);
            case 2:
                return new FloatKeyframes((List) value, 1);
            case 3:
                return new ImageSource((List) value, 1);
            case 4:
                return new ImageSource((List) value, 2);
            case 5:
                return new KeyframeListValue((List) value);
            default:
                return new FloatKeyframes((List) value, 2);
        }
    }
}
