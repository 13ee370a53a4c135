/*
 * Combines separate x and y list animatables into one SplitPathValue and counts as static only
 * when both axes are static.
 */
package app.animatable;

import java.util.List;

import animation.AnimationValue;
import animation.PathValue;
import animation.SplitPathValue;

public final class SplitDimensionAnimatable implements Animatable {
    public final ListAnimatable xAnimatable;
    public final ListAnimatable yAnimatable;


    public SplitDimensionAnimatable(ListAnimatable xAnimatable, ListAnimatable yAnimatable) {
        this.xAnimatable = xAnimatable;
        this.yAnimatable = yAnimatable;
    }


    @Override
    public final AnimationValue createAnimatable() {

        // These casts hold because ListAnimatable.createAnimatable always returns a PathValue;
        // each call builds a new pair of values.
        PathValue xValue = (PathValue) this.xAnimatable.createAnimatable();
        PathValue yValue = (PathValue) this.yAnimatable.createAnimatable();
        return (new SplitPathValue(xValue, yValue));
    }

    @Override
    public final List getKeyframes() {
        // No combined keyframe list exists, so callers must read keyframes from each axis on its
        // own.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        return this.xAnimatable.isStatic() && this.yAnimatable.isStatic();

    }
}
