/*
 * Draws an elevation profile for a path of locations, with altitude on the vertical axis and
 * position along the path on the horizontal axis, plus grid lines and numeric labels.
 * setLocationPath stores the path and the total distance, finds the lowest and highest altitude
 * and requests a redraw. onDraw measures the top altitude and full distance labels to size the
 * plot rectangle, then draws the labelled grid and then the filled profile over it. Points are
 * spread evenly across the width, so horizontal position follows point index, not the spacing
 * between points.
 */
package com.cyvono.rever.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.location.Location;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ElevationView extends View {

    private final float METERS_TO_FEET = 3.28084f;
    private final float METERS_TO_MILES = 0.0006213712f;
    private final float METERS_TO_KILOMETERS = 0.001f;
    private List<Location> locationPath = new ArrayList<>();
    /**
     * Altitude range of the current path, set by setLocationPath; elevationDelta is highPoint
     * minus lowPoint and scales every point and altitude label.
     */
    private float lowPoint, highPoint, elevationDelta;
    private LUnits units;
    private int fontColor;
    private Paint fontPaint;
    private Rect altitudeLabelAtr;
    /**
     * Reused bounds of the most recently measured label text.
     */
    private Rect distanceLabelAtr;
    private int altitudeSegments, distanceSegments;
    /**
     * Gap between labels and plot; init replaces the initial value with 10 dp converted to pixels.
     */
    int pixelOffset = 10;
    /**
     * Total path length in metres as passed to setLocationPath; distance labels scale it by the
     * grid ratio.
     */
    private float distance;
    private RectF graphicRect;
    private int strokeColor;
    private int fillColor;
    private int gridColor;
    private int lineWidth;
    private int gridWidth;

    public ElevationView(Context context) {
        super(context);
        init();
    }

    public ElevationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ElevationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private Location createLocation(double longitude, double latitude, double altitude, String name) {
        Location location = new Location(name);
        location.setLongitude(longitude);
        location.setLatitude(latitude);
        location.setAltitude(altitude);
        return location;
    }

    private void drawGraphicInRect(RectF rect, Canvas canvas) {
        // Nothing is drawn before a path has been set.
        if (locationPath.isEmpty()) return;
        Paint paint = new Paint();
        paint.setColor(strokeColor);
        paint.setStrokeWidth(lineWidth);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        Path path = new Path();
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        PointF point = new PointF();
        // The first point sits on the left edge.
        point.set(rect.left, getYofPoint(rect, locationPath.get(0)));
        path.moveTo(point.x, point.y);
        for (int i = 1; i < locationPath.size(); i++) {
            // Point i sits at width*i/(size-1), so the last point reaches the right edge. Four
            // points in 90 px land at x = 0, 30, 60 and 90.
            point.set((rect.left + (rect.width() * (float) i / (locationPath.size() - 1))), getYofPoint(rect, locationPath.get(i)));
            path.lineTo(point.x, point.y);
        }
        // The outline is stroked before the path is closed along the bottom, so the stroke follows
        // only the profile; the fill then uses the closed shape.
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        // The closing edges run to the bottom right and bottom left corners; with a single point
        // the filled shape is a triangle.
        path.lineTo(rect.right, rect.bottom);
        path.lineTo(rect.left, rect.bottom);
        canvas.drawPath(path, paint);
    }

    private void drawGridInRect(RectF rect, Canvas canvas) {
        // Horizontal lines step by 2/distanceSegments of the height, a third with the default 6,
        // and vertical lines by 0.5/altitudeSegments of the width, a sixth with the default 3.
        for (float i = 0; i <= 1; i += 2.f / distanceSegments) {
            drawHorizontalLineWithRatio(canvas, i, rect);
        }

        for (float i = 0; i <= 1; i += 0.5f / altitudeSegments) {
            // The distance label is skipped at ratio 0, the left edge.
            drawVerticalLineWithRatio(canvas, i, rect, i > 0);
        }
    }

    private void drawHorizontalLineWithRatio(Canvas canvas, float ratio, RectF rect) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(gridWidth);
        paint.setColor(gridColor);

        Path path = new Path();
        path.reset();
        path.moveTo(rect.left, rect.top + (rect.height() * ratio));
        path.lineTo(rect.left + rect.width(), rect.top + (rect.height() * ratio));
        canvas.drawPath(path, paint);

        // Draw altitude label
        String altitudeStr = makeLabelForAltitude(highPoint - (elevationDelta * ratio));
        fontPaint.getTextBounds(altitudeStr, 0, altitudeStr.length(), altitudeLabelAtr);
        // The label sits left of the plot with a pixelOffset gap and is roughly centred on the
        // line.
        canvas.drawText(altitudeStr, rect.left - (altitudeLabelAtr.width() + pixelOffset), rect.top + (rect.height() * ratio + ((float) altitudeLabelAtr.height() / 2)), fontPaint);
    }

    private void drawVerticalLineWithRatio(Canvas canvas, float ratio, RectF rect, boolean renderDistance) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(gridWidth);
        paint.setColor(gridColor);

        Path path = new Path();
        path.reset();
        path.moveTo(rect.left + rect.width() * ratio, rect.top);
        path.lineTo(rect.left + rect.width() * ratio, rect.top + rect.height());
        canvas.drawPath(path, paint);

        //Draw distance label
        if(renderDistance) {
            // With distance 6000 m, ratio 0.5 and metric units the label reads 3.
            String distanceLabelStr = makeLabelForDistance(distance * ratio);
            fontPaint.getTextBounds(distanceLabelStr, 0, distanceLabelStr.length(), distanceLabelAtr);
            // Centred horizontally under the line, below the bottom of the plot.
            canvas.drawText(distanceLabelStr,
                    rect.left + (rect.width()) * ratio - ((float) distanceLabelAtr.width()/2),
                    rect.top + rect.height() + (float)distanceLabelAtr.height() + ((float) pixelOffset/2f),
                    fontPaint);
        }

    }


    private float getNormalizedElevationOfPoint(Location point) {
        // Maps altitude to 0..1 between lowPoint and highPoint. With low 100, delta 200 and
        // altitude 150 the result is 0.25. A zero delta (flat path) avoids the division and
        // returns 0.
        return elevationDelta == 0 ? 0f : (((float) point.getAltitude() - lowPoint) / (elevationDelta));
    }

    /**
     * The normalized height is flipped because canvas y grows downward: with top 10, height 200
     * and 0.25 the y is 160.
     */
    private float getYofPoint(RectF rect, Location point) {
        float normalisedHeight = getNormalizedElevationOfPoint(point);
        float graphicHeight = rect.height();
        return rect.top + graphicHeight - (normalisedHeight * graphicHeight);
    }


    private void init() {
        units = LUnits.SMLElevationViewUnitsMetric;
        strokeColor = Color.argb(255, 255, 133, 33);
        fillColor = Color.argb(150, 255, 133, 33);
        gridColor = Color.DKGRAY;
        fontColor = Color.BLACK;

        distanceSegments = 6;
        altitudeSegments = 3;
        lineWidth = 4;
        gridWidth = 3;

        fontPaint = new Paint();
        // Text size is 11 density-independent pixels.
        fontPaint.setTextSize(11f * getResources().getDisplayMetrics().density);
        fontPaint.setStyle(Paint.Style.STROKE);
        fontPaint.setAntiAlias(true);
        fontPaint.setColor(fontColor);

        altitudeLabelAtr = new Rect();
        distanceLabelAtr = new Rect();

        graphicRect = new RectF();

        // Utils for convert dps to pixels
        pixelOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                10, getResources().getDisplayMetrics());
    }

    private String makeLabelForAltitude(float altitude) {
        // Altitudes are in metres, and imperial converts them to feet; Math.round with %d gives
        // whole numbers, so 100.6 m shows as 101, or 330 in feet.
        switch (units) {
            case SMLElevationViewUnitsMetric:
                return String.format("%d", Math.round(altitude));
            case SMLElevationViewUnitsImperial:
                return String.format("%d", Math.round(altitude * METERS_TO_FEET));
        }
         return null;
    }

    private String makeLabelForDistance(float distance) {
        switch (units) {
            case SMLElevationViewUnitsMetric:
                // Distances below 500 m round to 0 km.
                return String.format("%d", Math.round(distance * METERS_TO_KILOMETERS));
            case SMLElevationViewUnitsImperial:
                return String.format("%d", Math.round(distance * METERS_TO_MILES));
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String scaleHighLabel = makeLabelForAltitude(highPoint);
        String scaleLengthLabel = makeLabelForDistance(distance);

        fontPaint.getTextBounds(scaleHighLabel, 0, scaleHighLabel.length(), altitudeLabelAtr);
        fontPaint.getTextBounds(scaleLengthLabel, 0, scaleLengthLabel.length(), distanceLabelAtr);

        // Setup graphic rect
        graphicRect.set(
                getPaddingStart() + altitudeLabelAtr.width() + pixelOffset,
                getPaddingTop() + altitudeLabelAtr.height(),
                getWidth() - (distanceLabelAtr.width() / 2f) - getPaddingEnd(),
                getHeight() - altitudeLabelAtr.height() - getPaddingBottom() - ((float) pixelOffset / 2f));

        // The grid goes first so the profile is painted over it.
        drawGridInRect(graphicRect, canvas);
        drawGraphicInRect(graphicRect, canvas);
    }

    public void setLocationPath(List<Location> path, float ditance) {
        // An empty path is ignored, keeping the previous path and range.
        if (path.size() == 0) return;

        // The caller's list is stored as is; the altitude range below is computed only here.
        this.locationPath = path;
        lowPoint = (float) this.locationPath.get(0).getAltitude();
        highPoint = (float) this.locationPath.get(0).getAltitude();
        distance = ditance;

        // Scans the remaining points for the altitude extremes: altitudes 100, 300 and 150 give a
        // range of 100 to 300 and a delta of 200.
        for (int i = 1; i < this.locationPath.size(); i++) {
            double altitude = this.locationPath.get(i).getAltitude();
            if (altitude > highPoint)
                highPoint = (float) altitude;
            if (altitude < lowPoint)
                lowPoint = (float) altitude;
        }

        elevationDelta = highPoint - lowPoint;
        invalidate();
    }

    /**
     * Fills the view with a fixed two-point sample path rising from -20 m to 2000 m over 100 m.
     */
    public void setSplashData() {
        ArrayList<Location> mockData = new ArrayList<>();
        mockData.add(createLocation(122.000d, 0d, -20d, "Location 1"));
        mockData.add(createLocation(122.000d, 10.0d, 2000d, "Location 2"));

        setLocationPath(mockData, 100.0f);
    }

    public void setUnits(LUnits units) {
        // No redraw is requested here; the new units appear on the next draw.
        this.units = units;
    }

    public static enum LUnits {
        SMLElevationViewUnitsMetric,
        SMLElevationViewUnitsImperial
    }
}
