/*
 * Holds an ad list and the step that AdvertisementRVDelegate reads. The step is the distance from
 * one inserted ad to the next. There are no setters, and the list is stored as passed.
 */
package com.cyvono.rever.tmp;

import com.cyvono.rever.data.model.Advertisement;

import java.util.List;

public class AdvertisementData {

    private List<Advertisement> advertisements;
    private int perItemAd;

    public AdvertisementData(List<Advertisement> advertisements, int perItemAd) {
        this.advertisements = advertisements;
        this.perItemAd = perItemAd;
    }

    public List<Advertisement> getAdvertisements() {
        return advertisements;
    }

    public int getPerItemAd() {
        return perItemAd;
    }
}
