/*
 * Builds PropertyValuesHolder objects for the View rotation, translationX and translationY
 * properties. Each one takes its keyframe values in order, so callers can combine several in one
 * animator, for example through ObjectAnimator.ofPropertyValuesHolder.
 */
package com.soldenex.iconnect.util;

import android.animation.PropertyValuesHolder;

public class AnimationValues {
    public static PropertyValuesHolder createRotationValues(float... rotation) {
        return PropertyValuesHolder.ofFloat("rotation", rotation);
    }

    public static PropertyValuesHolder createTranslationXValues(float... translationX) {
        return PropertyValuesHolder.ofFloat("translationX", translationX);
    }

    public static PropertyValuesHolder createTranslationYValues(float... translationY) {
        return PropertyValuesHolder.ofFloat("translationY", translationY);
    }
}
