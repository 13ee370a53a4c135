/*
 * Contract for values that build an AnimationValue, expose their keyframes and report whether they
 * stay static.
 */
package app.animatable;

import java.util.List;

import animation.AnimationValue;

public interface Animatable  {
    AnimationValue createAnimatable();

    List getKeyframes();


    boolean isStatic();
}
