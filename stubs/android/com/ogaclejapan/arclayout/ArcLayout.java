package com.ogaclejapan.arclayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for ArcLayout (com.ogaclejapan.arclayout), which no registry serves: a ViewGroup that
 * lays its children out evenly on a quarter circle around its bottom-right corner, from the left
 * end up to the top end, as the app's floating menu shows its buttons. Only what the app uses:
 * inflation from a layout and the inherited child access; no attributes of its own.
 */
public class ArcLayout extends ViewGroup {

    /** Radius of the arc to the children's centres, in dp. */
    private static final int RADIUS_DP = 144;

    public ArcLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int largest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            largest = Math.max(largest, Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()));
        }
        // Room for the radius plus half a child beyond the arc's ends.
        int size = radius() + largest / 2 + largest;
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int originX = right - left - getPaddingRight();
        int originY = bottom - top - getPaddingBottom();
        int radius = radius();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Evenly spaced between 180° (left) and 270° (up), half a step in from each end.
            double angle = Math.toRadians(180 + 90 * (i + 0.5) / count);
            int centerX = originX + (int) Math.round(radius * Math.cos(angle));
            int centerY = originY + (int) Math.round(radius * Math.sin(angle));
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            child.layout(centerX - width / 2, centerY - height / 2, centerX - width / 2 + width,
                    centerY - height / 2 + height);
        }
    }

    private int radius() {
        return Math.round(RADIUS_DP * getResources().getDisplayMetrics().density);
    }
}
