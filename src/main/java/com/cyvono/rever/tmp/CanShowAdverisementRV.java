/*
 * Single-method contract for receiving an AdvertisementData holder of ads and spacing.
 */
package com.cyvono.rever.tmp;

public interface CanShowAdverisementRV {
    void setAdvertisementData(AdvertisementData ad);
}
