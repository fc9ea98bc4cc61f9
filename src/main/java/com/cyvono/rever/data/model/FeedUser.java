/*
 * Describes one user entry in a feed. Gson fills the fields from the JSON keys named in the
 * annotations, and plain getters and setters read and change them.
 */
package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

public class FeedUser implements Feed {
    private long id;

    @SerializedName("full_name")
    private String fullName;

    @SerializedName("avatar_url")
    private String avatarUrl;

    @SerializedName("total_rides")
    private int totalRides;

    /**
     * Held as a float, so large totals keep only about seven significant digits.
     */
    @SerializedName("total_distance")
    private float totalDistance;

    /**
     * Kept as the raw string received; this class does not check its value.
     */
    @SerializedName("friendship_state")
    private String friendshipState;

    private String location;

    public FeedUser() {
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * Returns 1 for every instance, distinct from FeedChallenge's 3 and the 6 used by Friend and
     * FriendCollection.
     */
    public int getFeedType() {
        return 1;
    }

    public String getFriendshipState() {
        return friendshipState;
    }

    public String getFullName() {
        return fullName;
    }

    public long getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public float getTotalDistance() {
        return totalDistance;
    }

    public int getTotalRides() {
        return totalRides;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setFriendshipState(String friendshipState) {
        this.friendshipState = friendshipState;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setTotalDistance(float totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setTotalRides(int totalRides) {
        this.totalRides = totalRides;
    }
}
