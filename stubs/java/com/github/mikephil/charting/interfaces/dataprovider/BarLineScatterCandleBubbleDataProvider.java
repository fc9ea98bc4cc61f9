// Stand-in for MPAndroidChart's com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider (chart library not
// served by the registry): what a highlighter reads from its chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.utils.Transformer;

public interface BarLineScatterCandleBubbleDataProvider {
    LineData getData();

    Transformer getTransformer(YAxis.AxisDependency axis);
}
