// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend (chart library not served by the registry).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
