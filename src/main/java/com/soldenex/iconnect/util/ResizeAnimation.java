/*
 * Animates a view's width by rewriting its layout width on every frame and requesting a new
 * layout.
 */
package com.soldenex.iconnect.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ResizeAnimation extends Animation
{
    private int toWidth;
    private int fromWidth;
    private View view;

    /**
     * width is the starting width and toWidth the final one, both in pixels, as layout params use.
     */
    public ResizeAnimation(View v, int width, int toWidth)
    {
        view = v;
        this.toWidth = toWidth;
        this.fromWidth = width;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t)
    {
        // Linear blend with truncation: from 100 to 300 at interpolatedTime 0.5 gives 100 +
        // (int)(200 × 0.5) = 200.
        int newWidth = fromWidth + (int) ((toWidth - fromWidth) * interpolatedTime);
        view.getLayoutParams().width = newWidth;
        view.requestLayout();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight)
    {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public boolean willChangeBounds()
    {
        return true;
    }
}
