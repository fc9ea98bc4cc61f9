// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis (chart library not served by the registry).
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
    public enum AxisDependency { LEFT, RIGHT }
}
