package com.bosch.myspin.serversdk;

import android.graphics.Canvas;

/**
 * A double-buffered frame target: draw into the back canvas, then swap.
 */
interface FactoryContract {
    Canvas getCanvas();

    void swapBuffers();
}
