/*
 * Immutable value carrying a bike's name, year, maker id and model id, set once through the
 * constructor.
 */
package com.cyvono.rever.data.model;

public class BikeCredentials {

    private final long bikeMakerId;
    private final String bikeName;
    private final long bikeModelId;

    private final String year;

    /**
     * Arguments go name, year, maker id, model id; the two longs sit side by side, so swapping
     * them still compiles.
     */
    public BikeCredentials(String bikeName,
                           String year,
                           long bikeMakerId,
                           long bikeModelId) {
        this.bikeName = bikeName;
        this.year = year;
        this.bikeMakerId = bikeMakerId;
        this.bikeModelId = bikeModelId;
    }

    public long getBikeMakerId() {
        return bikeMakerId;
    }

    public long getBikeModelId() {
        return bikeModelId;
    }

    public String getBikeName() {
        return bikeName;
    }

    public String getYear() {
        return year;
    }
}
