/*
 * Plain holder for the values a profile view shows. Since every field is public, it can be filled
 * through the setters or by direct assignment. Counts, distance and time are held as strings, so
 * any formatting or parsing belongs to whoever sets and reads them. The setters only assign: they
 * do no validation, and a null is stored as given.
 */
package com.cyvono.rever.data.model;

public class ProfileInfo {
    public String coverPhotoUrl;
    public String avatarUrl;
    /**
     * setPremium writes this flag. It has no getter, so readers use the field directly.
     */
    public boolean isPremium;
    public String firstName;
    public String lastName;
    public String connectionsCount;
    public String joinedCount;
    public String distance;
    public String distanceLabel;
    public String time;
    public String totalRides;
    public String name;
    public String friendshipDirection;
    public String ridesCount;
    public String gearsCount;
    public String bikesCount;
    public String yearModel;

    /**
     * friendshipDirection is the only value with a getter; all other values are read straight from
     * their public fields.
     */
    public String getFriendshipDirection() {
        return friendshipDirection;
    }

    public void setCoverPhotoUrl(String coverPhotoUrl) {
        this.coverPhotoUrl = coverPhotoUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setPremium(boolean premium) {
        isPremium = premium;
    }

    public void setConnectionsCount(String connectionsCount) {
        this.connectionsCount = connectionsCount;
    }

    public void setJoinedCount(String joinedCount) {
        this.joinedCount = joinedCount;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistanceLabel(String distanceLabel) {
        this.distanceLabel = distanceLabel;
    }
    public void setTime(String time) {
        this.time = time;
    }

    public void setTotalRides(String totalRides) {
        this.totalRides = totalRides;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFriendshipDirection(String friendshipDirection) {
        this.friendshipDirection = friendshipDirection;
    }

    public void setRidesCount(String ridesCount) {
        this.ridesCount = ridesCount;
    }
    public void setGearsCount(String gearsCount) {
        this.gearsCount = gearsCount;
    }

    public void setBikesCount(String bikesCount) {
        this.bikesCount = bikesCount;
    }
    public void setYearModel(String yearModel) {
        this.yearModel = yearModel;
    }

}
