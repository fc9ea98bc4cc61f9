/*
 * Gives AdvertisementRVDelegate its ad data and the mutable items list it fills.
 */
package com.cyvono.rever.tmp;

import java.util.List;

public interface AdvertisementRVDelegateCallback {
    AdvertisementData getAdvertisementData();

    List<Object> getItems();
}
