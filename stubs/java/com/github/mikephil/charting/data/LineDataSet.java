// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineDataSet (chart library not served by the registry):
// the entries of one line and how it is drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private final List<Entry> mEntries;
    private final String mLabel;
    private int color = Color.rgb(140, 234, 255);
    private float lineWidth = 2.5f;
    private boolean drawFilled;
    private Drawable fillDrawable;
    private boolean highlightEnabled = true;
    private int highLightColor = Color.rgb(255, 187, 115);
    private float highlightLineWidth = 0.5f;
    private boolean drawVerticalHighlight = true;
    private boolean drawHorizontalHighlight = true;
    private Mode mMode = Mode.LINEAR;
    private boolean mDrawIcons = true;
    private boolean mDrawCircles = true;
    private boolean mDrawValues = true;

    public LineDataSet(List<Entry> entries, String label) {
        mEntries = entries != null ? entries : new ArrayList<>();
        mLabel = label;
    }

    public int getEntryCount() {
        return mEntries.size();
    }

    public Entry getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    public YAxis.AxisDependency getAxisDependency() {
        return YAxis.AxisDependency.LEFT;
    }

    public void setDrawIcons(boolean enabled) { mDrawIcons = enabled; }

    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }

    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }

    public void setMode(Mode mode) { mMode = mode; }

    public void setColor(int color) { this.color = color; }

    public void setLineWidth(float width) { lineWidth = Math.max(0.2f, Math.min(10f, width)); }

    public void setDrawFilled(boolean filled) { drawFilled = filled; }

    public void setFillDrawable(Drawable drawable) { fillDrawable = drawable; }

    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }

    public void setHighLightColor(int color) { highLightColor = color; }

    public void setHighlightLineWidth(float width) { highlightLineWidth = width; }

    public void setDrawVerticalHighlightIndicator(boolean enabled) { drawVerticalHighlight = enabled; }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) { drawHorizontalHighlight = enabled; }

    public int getColor() { return color; }

    public float getLineWidth() { return lineWidth; }

    public boolean isDrawFilledEnabled() { return drawFilled; }

    public Drawable getFillDrawable() { return fillDrawable; }

    public boolean isHighlightEnabled() { return highlightEnabled; }

    public int getHighLightColor() { return highLightColor; }

    public float getHighlightLineWidth() { return highlightLineWidth; }

    public boolean isVerticalHighlightIndicatorEnabled() { return drawVerticalHighlight; }
}
