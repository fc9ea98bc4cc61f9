/*
 * Holds one ad slot as Gson reads it from the keys view, show, adUnit and size, and serves it as a
 * Feed item whose feed type is always 5.
 */
package com.cyvono.rever.data.model;

import com.google.android.gms.ads.AdSize;
import com.google.gson.annotations.SerializedName;
import com.cyvono.rever.tmp.data.AdvertisementViewType;

public class Advertisement implements Feed {

    /**
     * Gson fills these fields by reflection, so the final fields get set without the constructor
     * being called.
     */
    @SerializedName("view")
    private final AdvertisementViewType advertisementViewType;
    @SerializedName("show")
    private final boolean isShow;
    @SerializedName("adUnit")
    private String adId;
    @SerializedName("size")
    private AdSize adSize;

    public Advertisement(AdvertisementViewType advertisementViewType, boolean isShow, String adId, AdSize adSize) {
        this.advertisementViewType = advertisementViewType;
        this.isShow = isShow;
        this.adId = adId;
        this.adSize = adSize;
    }

    public String getAdId() {
        return adId;
    }

    public AdSize getAdSize() {
        // When the JSON gave no size, this falls back to BANNER and stores it, so later calls
        // return that same object without the check.
        if (adSize == null) {
            adSize = AdSize.BANNER;
        }
        return adSize;
    }

    public AdvertisementViewType getAdvertisementViewType() {
        return advertisementViewType;
    }

    public boolean isShow() {
        return isShow;
    }

    @Override
    public int getFeedType() {
        return 5;
    }
}
