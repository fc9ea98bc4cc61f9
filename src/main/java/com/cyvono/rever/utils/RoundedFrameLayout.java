/*
 * Clips its drawing to a rectangle with rounded top corners, using a radius set at runtime; a
 * radius of 0 draws without clipping.
 */
package com.cyvono.rever.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RoundedFrameLayout extends FrameLayout {

    Path path = new Path();
    RectF rect = new RectF(0, 0, 0, 0);
    float cornerRadius = 0f;

    public RoundedFrameLayout(Context context) {
        super(context);
        // ViewGroups skip onDraw by default; this turns it back on so the clip runs.
        setWillNotDraw(false);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cornerRadius != 0f) {
            rect.right = getMeasuredWidth();
            // Extending the rect below the view by the radius pushes the bottom corners out of
            // sight, so only the top corners show rounded.
            rect.bottom = getMeasuredHeight() + cornerRadius;
            path.reset();
            path.addRoundRect(rect, cornerRadius,cornerRadius, Path.Direction.CW);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        postInvalidate();
    }
}
