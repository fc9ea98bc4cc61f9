// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk;

import android.os.Build;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

/**
 * Window helpers for devices with a display cutout (camera notch).
 */
final class CameraStateListener {
    private CameraStateListener() {
    }

    @RequiresApi(Build.VERSION_CODES.P)
    static void setCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
