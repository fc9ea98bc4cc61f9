/*
 * Draws one blue, stroked, anti-aliased arc that starts at 90 degrees (the bottom of the circle)
 * and sweeps clockwise by arcAngle inside a square around a centre point. setPosition turns a
 * screen point into view coordinates and centres a circle with a radius of 150 px on it.
 * ArcAngleAnimation then changes the angle or the scale.
 */
package com.cyvono.rever.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ArcView extends View {

    private static final int RADIUS = 150;

    private final Paint mPaint;
    private RectF mRect;
    private float arcAngle = 0;
    private PointF position;

    public ArcView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(10);
        mPaint.setColor(Color.BLUE);

        // Default rectangle, used until setPosition is called.
        mRect = new RectF(20, 20, 220, 220);
    }

    public void setPosition(PointF position) {
        int[] locations = new int[2];
        this.getLocationOnScreen(locations);
        // Subtracts the view's own screen offset, so a point at screen (300, 500) on a view placed
        // at (0, 100) becomes (300, 400).
        this.position = new PointF(position.x - locations[0], position.y - locations[1]);
        mRect = new RectF(this.position.x - RADIUS,
                this.position.y - RADIUS,
                this.position.x + RADIUS,
                this.position.y + RADIUS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawArc(mRect, 90, arcAngle, false, mPaint);
    }

    public void setArcAngle(float arcAngle) {
        this.arcAngle = arcAngle;
    }

    public void setScale(float ratio) {
        // Scaling needs a centre, so this does nothing before setPosition; a ratio of 2 gives a
        // radius of 300 px.
        if (position != null) {
            float radius = RADIUS * ratio;
            mRect = new RectF(position.x - radius,
                    position.y - radius,
                    position.x + radius,
                    position.y + radius);
        }
    }
}
