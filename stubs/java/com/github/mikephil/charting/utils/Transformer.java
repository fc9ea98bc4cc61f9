// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.Transformer (chart library not served by the registry): maps chart
// values to pixels of the content area and back.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    private final RectF mContent;
    private final float mXMin;
    private final float mXRange;
    private final float mYMin;
    private final float mYRange;

    /** bounds = {xMin, xMax, yMin, yMax}; null for an empty chart. */
    public Transformer(RectF content, float[] bounds) {
        mContent = content;
        float[] b = bounds != null ? bounds : new float[]{0f, 1f, 0f, 1f};
        mXMin = b[0];
        mXRange = b[1] > b[0] ? b[1] - b[0] : 1f;
        mYMin = b[3] > b[2] ? b[2] : b[2] - 1f;
        mYRange = b[3] > b[2] ? b[3] - b[2] : 2f;
    }

    public MPPointD getPixelForValues(float x, float y) {
        return new MPPointD(mContent.left + (x - mXMin) / mXRange * mContent.width(),
                mContent.bottom - (y - mYMin) / mYRange * mContent.height());
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        float w = Math.max(1f, mContent.width());
        float h = Math.max(1f, mContent.height());
        return new MPPointD(mXMin + (x - mContent.left) / w * mXRange, mYMin + (mContent.bottom - y) / h * mYRange);
    }
}
