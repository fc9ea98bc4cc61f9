// Stand-in for MPAndroidChart's com.github.mikephil.charting.highlight.ChartHighlighter (chart library not served by the registry):
// turns a touch into the highlight of the entry nearest to the touched x value.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.utils.MPPointD;

import java.util.ArrayList;
import java.util.List;

public class ChartHighlighter<T extends BarLineScatterCandleBubbleDataProvider> {
    protected T mChart;

    public ChartHighlighter(T chart) {
        mChart = chart;
    }

    /** The highlight for a touch at pixel (x, y), or null. */
    public Highlight getHighlight(float x, float y) {
        if (mChart.getData() == null) return null;
        MPPointD value = mChart.getTransformer(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT)
                .getValuesByTouchPoint(x, y);
        List<Highlight> highlights = getHighlightsAtXValue((float) value.x, x, y);
        return highlights == null || highlights.isEmpty() ? null : highlights.get(0);
    }

    protected List<Highlight> getHighlightsAtXValue(float xVal, float x, float y) {
        List<Highlight> highlights = new ArrayList<>();
        LineData data = mChart.getData();
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            Entry best = null;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (best == null || Math.abs(e.getX() - xVal) < Math.abs(best.getX() - xVal)) best = e;
            }
            if (best == null) continue;
            MPPointD px = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(best.getX(), best.getY());
            highlights.add(new Highlight(best.getX(), best.getY(), (float) px.x, (float) px.y, s, set.getAxisDependency()));
        }
        return highlights;
    }
}
