/*
 * Carries the choices made when saving a ride: bike, bike type, surface, privacy, name,
 * description, and the share, commute and submit flags. Every value is set at construction.
 * Afterwards only bike type and surface can change, through the two setDefault methods, which
 * overwrite them with 17 and 2.
 */
package com.cyvono.rever.data.model;

public class RideCredentials {

    private static final int DEFAULT_BIKE_TYPE_ID = 17;
    private static final int DEFAULT_SURFACE_ID = 2;

    private int bikeId;
    private int bikeType;
    private int surfaceId;
    private int privacy;
    private String rideDescription;
    private String rideName;
    private boolean share;
    private boolean commute;
    private boolean submit;

    /**
     * Leaves submit false; the nine-argument constructor delegates here and then sets submit.
     */
    public RideCredentials(int bikeId, int bikeType, int surfaceId, int privacy, String rideDescription, String rideName, boolean share, boolean commute) {
        this.bikeId = bikeId;
        this.bikeType = bikeType;
        this.surfaceId = surfaceId;
        this.privacy = privacy;
        this.rideDescription = rideDescription;
        this.rideName = rideName;
        this.share = share;
        this.commute = commute;
    }

    /** submit: the ride is also offered for the public (curated) rides. */
    public RideCredentials(int bikeId, int bikeType, int surfaceId, int privacy, String rideDescription, String rideName, boolean share, boolean commute, boolean submit) {
        this(bikeId, bikeType, surfaceId, privacy, rideDescription, rideName, share, commute);
        this.submit = submit;
    }

    public int getBikeId() {
        return bikeId;
    }

    public int getBikeType() {
        return bikeType;
    }

    public int getPrivacy() {
        return privacy;
    }

    public String getRideDescription() {
        return rideDescription;
    }

    public String getRideName() {
        return rideName;
    }

    public int getSurfaceId() {
        return surfaceId;
    }

    public boolean isCommute() {
        return commute;
    }

    public boolean isSubmit() {
        return submit;
    }

    public boolean isShare() {
        return share;
    }

    /**
     * Overwrites the surface given to the constructor, whatever it was, without checking the old
     * value.
     */
    public void setDefaultSurfaceId() {
        surfaceId = DEFAULT_SURFACE_ID;
    }

    /**
     * Overwrites the bike type given to the constructor with 17; bikeId is left unchanged.
     */
    public void setDefaultBikeType() {
        bikeType = DEFAULT_BIKE_TYPE_ID;
    }

}
