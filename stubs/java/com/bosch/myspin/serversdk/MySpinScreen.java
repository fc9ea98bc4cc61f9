// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk;

import android.util.Size;

/**
 * A head unit screen: its pixel resolution, physical size in millimetres and layout rows.
 */
public interface MySpinScreen {
    int getDensity();

    float getDensityScaleFactor();

    int getId();

    int getLayoutRowCount();

    Size getPhysicalSize();

    Size getResolution();

    boolean isDefault();
}
