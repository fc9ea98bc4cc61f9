// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk;

import android.graphics.Canvas;

/**
 * A double-buffered frame target: draw into the back canvas, then swap.
 */
interface FactoryContract {
    Canvas getCanvas();

    void swapBuffers();
}
