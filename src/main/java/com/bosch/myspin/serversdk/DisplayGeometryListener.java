/*
 * Callback given a new width and height, or a new position.
 */
package com.bosch.myspin.serversdk;

public interface DisplayGeometryListener {
    void onSizeChanged(int newWidth, int newHeight);

    void onPositionChanged(int newPosX, int newPosY);
}
