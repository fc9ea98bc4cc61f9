/*
 * Draws the skeleton placeholder as an oval filling the view, redrawn on every frame.
 */
package com.cyvono.rever.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class SkeletonCircleView extends SkeletonView {
    public SkeletonCircleView(Context context) {
        super(context);
    }

    public SkeletonCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkeletonCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        updateShader();
        canvas.drawOval(0, 0, getWidth(), getHeight(), paint);
        // Invalidating from onDraw requests the next frame at once, so updateShader runs on every
        // frame while the view is drawn.
        invalidate();
    }
}
