/*
 * Bundles an ad request source, a general Animatable and seven typed animatables into one
 * ContentFactory, each kept in a final field. The no-argument constructor leaves every reference
 * null, so code reading these fields must allow for any of them being absent.
 */
package app.animatable;

import app.runner.AdRequestFactory;

import render.PendingIntentFlags;
import render.Composition;

import layer.ContentOptions;

import content.ContentNode;

import model.ContentFactory;

public final class AnimatableContentHolder implements ContentFactory {
    public final AdRequestFactory animationSource;
    public final Animatable animatableValue;

    public final KeyframeTypeAnimatable shapeAnimatable;
    public final ListAnimatable opacityAnimatable;
    public final KeyframeTypeAnimatable strokeAnimatable;
    public final ListAnimatable colorAnimatable;
    public final ListAnimatable positionAnimatable;
    public final ListAnimatable rotationAnimatable;
    public final ListAnimatable scaleAnimatable;
    /**
     * Starts false on every construction path, because the no-argument constructor delegates to
     * the full one.
     */
    public boolean hasChanged;

    public AnimatableContentHolder() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Stores each argument as given, with no null checks; after the source and general value, the
     * order is shape, opacity, stroke, color, position, rotation, scale.
     */
    public AnimatableContentHolder(AdRequestFactory animationSource, Animatable animatableValue, KeyframeTypeAnimatable shapeAnimatable, ListAnimatable opacityAnimatable, KeyframeTypeAnimatable strokeAnimatable, ListAnimatable colorAnimatable, ListAnimatable positionAnimatable, ListAnimatable rotationAnimatable, ListAnimatable scaleAnimatable) {
        this.hasChanged = false;
        this.animationSource = animationSource;
        this.animatableValue =  animatableValue;
        this.shapeAnimatable = shapeAnimatable;
        this.opacityAnimatable = opacityAnimatable;
        this.strokeAnimatable = strokeAnimatable;
        this.colorAnimatable = colorAnimatable;
        this.positionAnimatable = positionAnimatable;
        this.rotationAnimatable = rotationAnimatable;
        this.scaleAnimatable = scaleAnimatable;



    }

    @Override
    public final ContentNode createContent(PendingIntentFlags flags, Composition composition, ContentOptions options) {
        return null;
    }


}
