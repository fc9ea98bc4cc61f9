/*
 * Carries the ad list and per-row insertion number returned by IAdvertisementService. The
 * accessors do no checks, so unset fields stay null or zero.
 */
package com.cyvono.rever.tmp.api;

import com.cyvono.rever.data.model.Advertisement;

import java.util.List;

public class AdvertisementResponse {
    List<Advertisement> advertisements;
    private int insertPerRow;

    public List<Advertisement> getAdvertisements() {
        return advertisements;
    }

    public int getInsertPerRow() {
        return insertPerRow;
    }

    public void setAdvertisements(List<Advertisement> advertisements) {
        this.advertisements = advertisements;
    }

    public void setInsertPerRow(int insertPerRow) {
        this.insertPerRow = insertPerRow;
    }
}
