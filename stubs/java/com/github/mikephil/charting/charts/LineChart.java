// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart (chart library renderer not served by the registry): a View
// that keeps its LineData and draws each set as a plain polyline (fill, highlight line and x labels), no animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.ChartHighlighter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;

public class LineChart extends View implements BarLineScatterCandleBubbleDataProvider {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData mData;
    private ChartHighlighter<?> mHighlighter = new ChartHighlighter<>(this);
    private Highlight mHighlighted;
    private boolean mScaleEnabled = true;
    private boolean mHighlightPerDrag = true;
    private boolean mHighlightPerTap = true;
    private boolean mDrawMarkers = true;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(LineData data) {
        mData = data;
        mHighlighted = null;
        invalidate();
    }

    @Override
    public LineData getData() {
        return mData;
    }

    public LineData getLineData() {
        return mData;
    }

    public void clear() {
        setData(null);
    }

    public XAxis getXAxis() { return mXAxis; }

    public YAxis getAxisRight() { return mAxisRight; }

    public Legend getLegend() { return mLegend; }

    public Description getDescription() { return mDescription; }

    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }

    public void setHighlightPerDragEnabled(boolean enabled) { mHighlightPerDrag = enabled; }

    public boolean isHighlightPerDragEnabled() { return mHighlightPerDrag; }

    public void setHighlightPerTapEnabled(boolean enabled) { mHighlightPerTap = enabled; }

    public void setDrawMarkers(boolean enabled) { mDrawMarkers = enabled; }

    public void setHighlighter(ChartHighlighter<?> highlighter) { mHighlighter = highlighter; }

    /** Drawn at once; the stand-in does not animate. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    /** Highlights the entry of data set dataSetIndex nearest to x; a negative index clears the highlight. */
    public void highlightValue(float x, int dataSetIndex) {
        LineDataSet set = mData == null ? null : mData.getDataSetByIndex(dataSetIndex);
        mHighlighted = null;
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (mHighlighted == null || Math.abs(e.getX() - x) < Math.abs(mHighlighted.getX() - x)) {
                MPPointD px = getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
                mHighlighted = new Highlight(e.getX(), e.getY(), (float) px.x, (float) px.y, dataSetIndex, set.getAxisDependency());
            }
        }
        invalidate();
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return new Transformer(contentRect(), mData == null ? null : mData.getBounds());
    }

    private float textSize() {
        return 10f * getResources().getDisplayMetrics().density;
    }

    private RectF contentRect() {
        float labels = mXAxis.isEnabled() ? textSize() * 1.5f : 0f;
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        return new RectF(getPaddingLeft(), getPaddingTop() + (top ? labels : 0f), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom() - (top ? 0f : labels));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || mHighlighter == null) return super.onTouchEvent(event);
        int action = event.getActionMasked();
        boolean drag = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        if ((drag && mHighlightPerDrag) || (action == MotionEvent.ACTION_UP && mHighlightPerTap)) {
            mHighlighted = mHighlighter.getHighlight(event.getX(), event.getY());
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getBounds() == null) return;
        RectF content = contentRect();
        float density = getResources().getDisplayMetrics().density;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            LineDataSet set = mData.getDataSetByIndex(s);
            Transformer t = getTransformer(set.getAxisDependency());
            Path line = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                MPPointD p = t.getPixelForValues(set.getEntryForIndex(i).getX(), set.getEntryForIndex(i).getY());
                if (i == 0) line.moveTo((float) p.x, (float) p.y);
                else line.lineTo((float) p.x, (float) p.y);
            }
            if (set.getEntryCount() == 0) continue;
            if (set.isDrawFilledEnabled() && set.getFillDrawable() != null) {
                Path fill = new Path(line);
                fill.lineTo((float) t.getPixelForValues(set.getEntryForIndex(set.getEntryCount() - 1).getX(), 0).x, content.bottom);
                fill.lineTo((float) t.getPixelForValues(set.getEntryForIndex(0).getX(), 0).x, content.bottom);
                fill.close();
                canvas.save();
                canvas.clipPath(fill);
                set.getFillDrawable().setBounds(new Rect((int) content.left, (int) content.top, (int) content.right, (int) content.bottom));
                set.getFillDrawable().draw(canvas);
                canvas.restore();
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(line, mPaint);
            if (mHighlighted != null && mHighlighted.getDataSetIndex() == s && set.isHighlightEnabled() && set.isVerticalHighlightIndicatorEnabled()) {
                float x = (float) t.getPixelForValues(mHighlighted.getX(), 0).x;
                mPaint.setColor(set.getHighLightColor());
                mPaint.setStrokeWidth(set.getHighlightLineWidth() * density);
                canvas.drawLine(x, content.top, x, content.bottom, mPaint);
            }
        }
        if (!mXAxis.isEnabled()) return;
        float[] b = mData.getBounds();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextSize(textSize());
        mPaint.setTextAlign(Paint.Align.CENTER);
        Transformer t = getTransformer(YAxis.AxisDependency.LEFT);
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? content.top - textSize() * 0.4f : content.bottom + textSize() * 1.2f;
        int count = mXAxis.getLabelCount();
        for (int i = 0; i < count; i++) {
            float value = b[0] + (b[1] - b[0]) * i / (count - 1);
            if (!mXAxis.isForceLabelsEnabled()) value = Math.round(value);
            String label = mXAxis.getValueFormatter().getFormattedValue(value);
            if (label != null) canvas.drawText(label, (float) t.getPixelForValues(value, 0).x, y, mPaint);
        }
    }
}
