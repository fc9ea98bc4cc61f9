// Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.ValueFormatter (chart library not served by the registry).
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
