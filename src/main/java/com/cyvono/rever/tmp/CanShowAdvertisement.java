/*
 * Single-method contract for receiving one Advertisement to display.
 */
package com.cyvono.rever.tmp;

import com.cyvono.rever.data.model.Advertisement;

public interface CanShowAdvertisement {
    void showAdvertisement(Advertisement ad);
}
