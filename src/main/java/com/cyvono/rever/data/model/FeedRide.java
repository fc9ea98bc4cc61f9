/*
 * Holds one ride as shown in a feed, as a mutable bean of identity, display, route and rating
 * fields. syncFromLocalRide pulls the editable settings and counters from a local Ride,
 * updateFromRemoteRide pulls only the rating summary from a RemoteRide, and getAsRemoteRide copies
 * the fields into a new RemoteRide. The two sync methods write disjoint sets of fields, so their
 * order does not matter. The object is Serializable, but the start and finish Locations are
 * transient, so a deserialized copy has both as null. The lists start empty, but their setters
 * store whatever they are given, including null.
 */
package com.cyvono.rever.data.model;

import android.location.Location;

import com.cyvono.rever.utils.MetricsHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FeedRide implements Feed, Serializable {

    /**
     * Starts at 0 and changes only through setRemoteId; neither sync method touches it.
     */
    private long remoteId = 0;
    private boolean favorited;
    private String title;
    private int surfaceId;
    private String mapImageUrl;
    private String userAvatarUrl;
    private int riderId;
    private String riderName;
    private double distance;
    private String distanceString;
    private int commentsCount;
    private Date rideDate;
    /**
     * A Boolean, not a boolean, so it can be null; getLiked and getAsRemoteRide pass null through
     * rather than turning it into false.
     */
    private Boolean liked;
    private boolean featured;
    /**
     * Read by getAsRemoteRide only when duration is 0; otherwise the time string is rebuilt from
     * duration.
     */
    private String durationString;
    private Date updatedAt;
    private int privacyId;
    private String routePhotoUrl;
    private int likesCount;
    private boolean isCommute;
    private int bikeTypeId = 0;
    private int userBikeId;
    private float speed;
    private float maxSpeed;
    private boolean completed;
    private boolean twistyRoute = false;
    private boolean mapMatchRoute = false;
    private boolean mapMatchSteps = false;
    private boolean avoidHighways = false;
    private boolean avoidTolls = false;
    private boolean avoidFerries = false;
    /**
     * Handed to RemoteRide as its duration in seconds; a non-zero value also decides which time
     * string getAsRemoteRide sends.
     */
    private long duration;
    // Location is not Serializable, so the two points stay out of a serialized copy.
    private transient Location startPoint = null;
    private transient Location finishPoint = null;
    private int userRating = 0;
    private int ratingsCount = 0;
    private float ratingsAverage = 0;
    /**
     * Starts as an empty list and is left alone by both sync methods; only setVoters replaces it.
     */
    private List<String> voters = new ArrayList<>();
    /**
     * Replaced wholesale by updateFromRemoteRide with the RemoteRide's list.
     */
    private List<Integer> ratingsBuckets = new ArrayList<>();
    private String reactionType;
    private List<String> topReactions = new ArrayList<>();

    @Override
    public int getFeedType() {
        // Featured rides report 8 and every other ride 0; no other field affects the type.
        return featured ? 8 : 0;
    }

    /**
     * Copies the fields a local ride can change: title, speeds, surface, privacy, duration,
     * distance, update time, likes, bike, liked, commute, favorite, bike type, twisty and avoid
     * flags, and reactions. Identity, rider, images, comments, ride date, rating fields, voters,
     * map-match flags, completed and the start and finish points keep their current values. A null
     * localRide throws a NullPointerException at the first access.
     */
    public void syncFromLocalRide(Ride localRide) {
        setTitle(localRide.title);
        // The local average speed goes into speed, so after a sync getSpeed returns the average
        // while maxSpeed holds the maximum.
        setSpeed(localRide.avgSpeed);
        setMaxSpeed(localRide.maxSpeed);
        setSurfaceId(localRide.surfaceType);
        setPrivacyId(localRide.privacy);
        setDuration(localRide.duration);
        setDistance(localRide.distance);
        setUpdatedAt(localRide.updatedAt);
        setLikesCount(localRide.likesCount);
        setUserBikeId(localRide.userBikeId);
        setLiked(localRide.liked);
        setCommute(localRide.commute);
        setFavorited(localRide.favorited);
        setBikeTypeId(localRide.bikeType);
        setTwistyRoute(localRide.twistyRoute);
        setAvoidFerries(localRide.avoidFerries);
        setAvoidTolls(localRide.avoidTolls);
        setAvoidHighways(localRide.avoidHighways);
        setReactionType(localRide.reactionType);
        setTopReactions(localRide.getTopReactions());
    }

    /**
     * Overwrites only the user rating, ratings count, buckets and average; voters and every other
     * field stay as they are.
     */
    public void updateFromRemoteRide(RemoteRide remoteRide) {
        setUserRating(remoteRide.getUserRating());
        setRatingsCount(remoteRide.getRatingsCount());
        setRatingsBuckets(remoteRide.getRatingsBuckets());
        setRatingsAverage(remoteRide.getRatingsAverage());
    }

    /**
     * Builds a new RemoteRide on each call and sets it from this object's fields, including the
     * transient points, which are null after deserialization.
     */
    public RemoteRide getAsRemoteRide() {
        final RemoteRide remoteRide = new RemoteRide();
        remoteRide.setRemoteId(remoteId);
        remoteRide.setLiked(liked);
        remoteRide.setFavorited(favorited);
        remoteRide.setTitle(title);
        remoteRide.setSurfaceId(surfaceId);
        remoteRide.setMapImageUrl(mapImageUrl);
        remoteRide.setUserAvatarUrl(userAvatarUrl);
        remoteRide.setRiderId(riderId);
        remoteRide.setRiderName(riderName);
        remoteRide.setDistance(distance);
        remoteRide.setDistanceString(distanceString);
        remoteRide.setCommentsCount(commentsCount);
        // The ride date is sent as the RemoteRide's creation date.
        remoteRide.setCreatedAt(rideDate);
        remoteRide.setLiked(liked);
        remoteRide.setFeatured(featured);
        remoteRide.setDurationInSeconds(duration);
        // Example: with duration 0, durationString is sent unchanged, or null if it was never set;
        // with duration 3600, the MetricsHelper.convertDuration result for 3600 is sent and
        // durationString is ignored.
        remoteRide.setTime(duration != 0 ? MetricsHelper.convertDuration(duration) : durationString);
        remoteRide.setUpdatedAt(updatedAt);
        remoteRide.setPrivacyId(privacyId);
        remoteRide.setRoutePhoto(routePhotoUrl);
        remoteRide.setLikes(likesCount);
        remoteRide.setCommute(isCommute);
        remoteRide.setBikeTypeId(bikeTypeId);
        remoteRide.setUserBikeId(userBikeId);
        remoteRide.setSpeed(speed);
        remoteRide.setMaxSpeed(maxSpeed);
        remoteRide.setCompleted(completed);
        remoteRide.setTwistyRoute(twistyRoute);
        remoteRide.setMapMatchRoute(mapMatchRoute);
        remoteRide.setMapMatchSteps(mapMatchSteps);
        remoteRide.setAvoidHighways(avoidHighways);
        remoteRide.setAvoidTolls(avoidTolls);
        remoteRide.setAvoidFerries(avoidFerries);
        remoteRide.setStartPoint(startPoint);
        remoteRide.setFinishPoint(finishPoint);
        remoteRide.setUserRating(userRating);
        remoteRide.setRatingsCount(ratingsCount);
        remoteRide.setRatingsAverage(ratingsAverage);
        remoteRide.setVoters(voters);
        remoteRide.setRatingsBuckets(ratingsBuckets);
        remoteRide.setReactionType(reactionType);
        remoteRide.setTopReactions(topReactions);
        return remoteRide;
    }

    public long getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(long remoteId) {
        this.remoteId = remoteId;
    }

    public Boolean getLiked() {
        return liked;
    }

    public void setLiked(Boolean liked) {
        this.liked = liked;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) { this.title = title; }

    public int getSurfaceId() {
        return surfaceId;
    }

    public void setSurfaceId(int surfaceId) { this.surfaceId = surfaceId; }

    public String getMapImageUrl() {
        return mapImageUrl;
    }

    public void setMapImageUrl(String mapImageUrl) {
        this.mapImageUrl = mapImageUrl;
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public void setUserAvatarUrl(String userAvatarUrl) {
        this.userAvatarUrl = userAvatarUrl;
    }

    /**
     * Returns the int field widened to long; setRiderId takes an int, so stored ids stay within
     * int range.
     */
    public long getRiderId() {
        return riderId;
    }

    public void setRiderId(int riderId) {
        this.riderId = riderId;
    }

    public String getRiderName() {
        return riderName;
    }

    public void setRiderName(String riderName) {
        this.riderName = riderName;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getDistanceString() {
        return distanceString;
    }

    public void setDistanceString(String distanceString) {
        this.distanceString = distanceString;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public Date getRideDate() {
        return rideDate;
    }

    public void setRideDate(Date rideDate) {
        this.rideDate = rideDate;
    }

    public boolean isFeatured() {
        return featured;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    public void setDuration(long duration) { this.duration = duration; }

    public long getDuration() { return duration; }

    public String getDurationString() {
        return durationString;
    }

    public void setDurationString(String durationString) {
        this.durationString = durationString;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getPrivacyId() {
        return privacyId;
    }

    public void setPrivacyId(int privacyId) {
        this.privacyId = privacyId;
    }

    public String getRoutePhotoUrl() {
        return routePhotoUrl;
    }

    public void setRoutePhotoUrl(String routePhotoUrl) {
        this.routePhotoUrl = routePhotoUrl;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public boolean isCommute() {
        return isCommute;
    }

    /**
     * Writes the isCommute field, which both syncFromLocalRide and getAsRemoteRide go through.
     */
    public void setCommute(boolean commute) {
        isCommute = commute;
    }

    public int getBikeTypeId() {
        return bikeTypeId;
    }

    public void setBikeTypeId(int bikeTypeId) {
        this.bikeTypeId = bikeTypeId;
    }

    public void setUserBikeId(int userBikeId) {
        this.userBikeId = userBikeId;
    }

    public int getUserBikeId() {
        return userBikeId;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public boolean isTwistyRoute() {
        return twistyRoute;
    }

    public void setTwistyRoute(boolean twistyRoute) {
        this.twistyRoute = twistyRoute;
    }

    public boolean isMapMatchRoute() {
        return mapMatchRoute;
    }

    public void setMapMatchRoute(boolean mapMatchRoute) {
        this.mapMatchRoute = mapMatchRoute;
    }

    public boolean isMapMatchSteps() {
        return mapMatchSteps;
    }

    public void setMapMatchSteps(boolean mapMatchSteps) {
        this.mapMatchSteps = mapMatchSteps;
    }

    public boolean isAvoidHighways() {
        return avoidHighways;
    }

    public void setAvoidHighways(boolean avoidHighways) {
        this.avoidHighways = avoidHighways;
    }

    public boolean isAvoidTolls() {
        return avoidTolls;
    }

    public void setAvoidTolls(boolean avoidTolls) {
        this.avoidTolls = avoidTolls;
    }

    public boolean isAvoidFerries() {
        return avoidFerries;
    }

    public void setAvoidFerries(boolean avoidFerries) {
        this.avoidFerries = avoidFerries;
    }

    /**
     * Null on a new object and after deserialization, because the field is transient.
     */
    public Location getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(Location startPoint) {
        this.startPoint = startPoint;
    }

    public Location getFinishPoint() {
        return finishPoint;
    }

    public void setFinishPoint(Location finishPoint) {
        this.finishPoint = finishPoint;
    }

    public int getUserRating() {
        return userRating;
    }

    public void setUserRating(int userRating) {
        this.userRating = userRating;
    }

    public int getRatingsCount() {
        return ratingsCount;
    }

    public void setRatingsCount(int ratingsCount) {
        this.ratingsCount = ratingsCount;
    }

    public float getRatingsAverage() {
        return ratingsAverage;
    }

    public void setRatingsAverage(float ratingsAverage) {
        this.ratingsAverage = ratingsAverage;
    }

    public List<String> getVoters() {
        return voters;
    }

    public void setVoters(List<String> voters) {
        this.voters = voters;
    }

    public List<Integer> getRatingsBuckets() {
        return ratingsBuckets;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to it show through
     * getRatingsBuckets.
     */
    public void setRatingsBuckets(List<Integer> ratingsBuckets) {
        this.ratingsBuckets = ratingsBuckets;
    }

    public String getReactionType() {
        return reactionType;
    }

    public void setReactionType(String reactionType) {
        this.reactionType = reactionType;
    }

    public List<String> getTopReactions() {
        return topReactions;
    }

    /**
     * Stores the list as given; syncFromLocalRide passes the local Ride's getTopReactions result
     * here.
     */
    public void setTopReactions(List<String> topReactions) {
        this.topReactions = topReactions;
    }


}
