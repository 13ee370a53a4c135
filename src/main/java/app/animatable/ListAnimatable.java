/*
 * Animatable whose held value is cast to a List and turned into a PathValue; the type code is
 * passed to the base unchanged.
 */
package app.animatable;

import java.util.List;

import animation.AnimationValue;
import animation.PathValue;

public final class ListAnimatable extends BaseAnimatable {
    @Override
    public final AnimationValue createAnimatable() {
        return new PathValue(((List) value));
    }

    public ListAnimatable(Object value, int type) {
        super(value, type);
    }

}
