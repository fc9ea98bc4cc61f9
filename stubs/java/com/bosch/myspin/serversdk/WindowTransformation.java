// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk;

import android.view.Window;
import android.view.WindowManager;

/**
 * Changes a window for the connected state and puts it back afterwards.
 */
interface WindowTransformation {
    void transformWindow(Window window, WindowManager.LayoutParams backupParams);

    void restoreWindow(Window window, WindowManager.LayoutParams restoreParams);

    void onConfigurationChanged(int newOrientation, int screenDensity);
}
