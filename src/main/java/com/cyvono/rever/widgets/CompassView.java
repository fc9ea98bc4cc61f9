package com.cyvono.rever.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.Locale;

/**
 * Ride stats page showing a compass ring whose needle points north, the heading in degrees with
 * its compass point, and the current coordinates.
 */
public class CompassView extends View {

    private static final String[] POINTS = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path needle = new Path();
    private float azimuth = 0;
    private String coordinates = "";

    public CompassView(Context context) {
        this(context, null);
    }

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * density);
        ringPaint.setColor(Color.WHITE);
        needlePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    /**
     * Heading in degrees clockwise from north.
     */
    public void setAzimuth(float azimuth) {
        this.azimuth = azimuth;
        invalidate();
    }

    public void setCoordinates(double latitude, double longitude) {
        coordinates = String.format(Locale.US, "%.5f, %.5f", latitude, longitude);
        invalidate();
    }

    /**
     * "N 0°", "SW 225°" and so on for the current heading.
     */
    private String getHeadingText() {
        int degrees = Math.round(((azimuth % 360) + 360) % 360) % 360;
        return POINTS[Math.round(degrees / 45f) % 8] + " " + degrees + "\u00B0";
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(160 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textHeight = textPaint.getTextSize();
        float cx = getWidth() / 2f;
        float radius = Math.max(Math.min(getWidth(), getHeight() - 2.5f * textHeight) / 2f - ringPaint.getStrokeWidth(), 1);
        float cy = radius + ringPaint.getStrokeWidth();
        canvas.drawCircle(cx, cy, radius, ringPaint);
        needle.reset();
        needle.moveTo(cx, cy - radius * 0.85f);
        needle.lineTo(cx - radius * 0.12f, cy);
        needle.lineTo(cx + radius * 0.12f, cy);
        needle.close();
        canvas.save();
        canvas.rotate(-azimuth, cx, cy);
        canvas.drawPath(needle, needlePaint);
        canvas.restore();
        canvas.drawText(getHeadingText(), cx, cy + radius + 1.2f * textHeight, textPaint);
        canvas.drawText(coordinates, cx, cy + radius + 2.4f * textHeight, textPaint);
    }
}
