// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description (chart library not served by the registry).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
