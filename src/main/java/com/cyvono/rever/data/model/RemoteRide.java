/*
 * Holds one ride's data as plain fields: title and description, speed, distance and duration,
 * route options such as avoiding highways, tolls and ferries, start and finish locations, likes,
 * comments, ratings, reactions and creator details. Values arrive through setters, through
 * syncFromLocalRide, which copies a set of values from a Ride, or through the Parcel constructor
 * that CREATOR calls. writeToParcel and that constructor form one binary layout and must handle
 * the same fields in the same order. Getters and setters for lists hand over the stored list
 * itself, not a copy.
 */
package com.cyvono.rever.data.model;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements both Serializable and Parcelable as two separate paths; only the Parcel path is
 * written out by hand in this class.
 */
public class RemoteRide implements Serializable, Parcelable {

    /**
     * Starts at 0 for a new instance and changes only through setRemoteId or the Parcel
     * constructor; syncFromLocalRide never touches it.
     */
    private long remoteId = 0L;

    private String title;

    private float speed;

    private float maxSpeed;

    private int surfaceId;

    private String description;

    private int privacyId;

    private long durationInSeconds;

    private double distance;

    private String distanceString;

    /**
     * Neither date is written to or read from the Parcel, so both are null in a copy rebuilt
     * through CREATOR.
     */
    private Date createdAt;

    private Date updatedAt;

    private int riderId;

    private boolean featured;

    private String riderName;

    /**
     * These three URL fields start as empty strings rather than null, but a setter or a Parcel
     * that carried null can still leave them null.
     */
    private String mapImageUrl = "";

    private String screenshotUrl = "";

    private String routePhoto = "";

    private String userAvatarUrl;

    private int likes;

    private int userBikeId;

    private String time;

    /**
     * Boxed so it can hold three states; null stays distinct from false, and the Parcel gives it
     * its own byte value.
     */
    private Boolean liked;

    private boolean commute;

    private int commentsCount;

    /**
     * Primitive, unlike liked, so it has no unset state even though its getter and setter use
     * Boolean.
     */
    private boolean favorited;

    private int bikeTypeId;

    private boolean completed;

    private boolean twistyRoute = false;

    private boolean mapMatchRoute;

    private boolean mapMatchSteps;

    private boolean avoidHighways = false;

    private boolean avoidTolls = false;

    private boolean avoidFerries = false;

    /**
     * Both points start null and stay null unless set or read from a Parcel that carried a
     * Location.
     */
    private Location startPoint = null;

    private Location finishPoint = null;

    private int userRating = 0;

    private int ratingsCount = 0;

    private float ratingsAverage = 0;
    private String creatorName;
    private String creatorAvatarUrl;
    private boolean submitted;
    private long creatorId;
    private String ugcStatus;

    /**
     * Starts empty, but setVoters or a Parcel that carried a null list can leave it null.
     */
    private List<String> voters = new ArrayList<>();

    /**
     * The Parcel constructor fills this list in place rather than replacing it, so after
     * unparceling it is never null even if null was written; setRatingsBuckets can still store
     * null.
     */
    private List<Integer> ratingsBuckets = new ArrayList<>();

    private String reactionType;

    private List<String> topReactions = new ArrayList<>();

    public RemoteRide() { }

    /**
     * Rebuilds a ride by reading each value in the exact order writeToParcel wrote it. Parcel
     * values carry no names, so a single swapped or missing read shifts every later value into the
     * wrong field. Booleans come back from single bytes, where any nonzero byte means true.
     */
    protected RemoteRide(Parcel in) {
        remoteId = in.readLong();
        title = in.readString();
        speed = in.readFloat();
        maxSpeed = in.readFloat();
        surfaceId = in.readInt();
        description = in.readString();
        privacyId = in.readInt();
        durationInSeconds = in.readLong();
        distance = in.readDouble();
        distanceString = in.readString();
        riderId = in.readInt();
        featured = in.readByte() != 0;
        riderName = in.readString();
        mapImageUrl = in.readString();
        screenshotUrl = in.readString();
        userAvatarUrl = in.readString();
        likes = in.readInt();
        userBikeId = in.readInt();
        time = in.readString();
        // 0 = null, 1 = true, 2 = false
        byte tmpLiked = in.readByte();
        liked = tmpLiked == 0 ? null : tmpLiked == 1;
        routePhoto = in.readString();
        commute = in.readByte() != 0;
        commentsCount = in.readInt();
        favorited = in.readByte() != 0;
        bikeTypeId = in.readInt();
        completed = in.readByte() != 0;
        twistyRoute = in.readByte() != 0;
        avoidHighways = in.readByte() != 0;
        avoidTolls = in.readByte() != 0;
        avoidFerries = in.readByte() != 0;
        // Location's class loader lets readParcelable create the stored Location; a null written
        // by writeParcelable comes back as null.
        startPoint = in.readParcelable(Location.class.getClassLoader());
        finishPoint = in.readParcelable(Location.class.getClassLoader());
        userRating = in.readInt();
        ratingsCount = in.readInt();
        ratingsAverage = in.readFloat();
        // createStringArrayList returns a new list, or null when writeStringList wrote a null
        // list, and either replaces the empty list from the field initializer.
        voters = in.createStringArrayList();
        // Field initializers run before this body, so readList appends the stored Integer values
        // into the empty list ratingsBuckets already holds instead of creating a new one.
        in.readList(ratingsBuckets, null);
        reactionType = in.readString();
        topReactions = in.createStringArrayList();
        // The two map-match flags and then the creator fields close the Parcel. New fields can be
        // appended after them only if writeToParcel appends them in the same order.
        mapMatchRoute = in.readByte() != 0;
        mapMatchSteps = in.readByte() != 0;
        creatorName = in.readString();
        creatorAvatarUrl = in.readString();
        submitted = in.readByte() != 0;
        creatorId = in.readLong();
        ugcStatus = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild RemoteRide objects from a
     * Parcel, for example when one is passed through an Intent or Bundle.
     */
    public static final Creator<RemoteRide> CREATOR = new Creator<RemoteRide>() {
        @Override
        public RemoteRide createFromParcel(Parcel in) {
            return new RemoteRide(in);
        }

        @Override
        public RemoteRide[] newArray(int size) {
            // Every slot of the returned array starts null.
            return new RemoteRide[size];
        }
    };

    public int getBikeTypeId() {
        return bikeTypeId;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public double getDistance() {
        return distance;
    }

    public String getDistanceString() {
        return distanceString;
    }

    public long getDurationInSeconds() {
        return durationInSeconds;
    }

    public Location getFinishPoint() {
        return finishPoint;
    }

    /**
     * Returns null when the liked state was never set or was restored as unset, so unboxing the
     * result directly can throw NullPointerException.
     */
    public Boolean getLiked() {
        return liked;
    }

    public int getLikes() {
        return likes;
    }

    public String getMapImageUrl() {
        return mapImageUrl;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public int getPrivacyId() {
        return privacyId;
    }

    public float getRatingsAverage() {
        return ratingsAverage;
    }

    /**
     * Returns the stored list itself, so changes the caller makes alter this ride's data and any
     * Parcel written afterwards.
     */
    public List<Integer> getRatingsBuckets() {
        return ratingsBuckets;
    }

    public int getRatingsCount() {
        return ratingsCount;
    }

    public String getReactionType() {
        return reactionType;
    }

    public long getRemoteId() {
        return remoteId;
    }

    public int getRiderId() {
        return riderId;
    }

    public String getRiderName() {
        return riderName;
    }

    public String getRoutePhoto() {
        return routePhoto;
    }

    public String getScreenshotUrl() {
        return screenshotUrl;
    }

    public float getSpeed() {
        return speed;
    }

    public Location getStartPoint() {
        return startPoint;
    }

    public int getSurfaceId() {
        return surfaceId;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getTopReactions() {
        return topReactions;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public int getUserBikeId() {
        return userBikeId;
    }

    public int getUserRating() {
        return userRating;
    }

    public List<String> getVoters() {
        return voters;
    }

    public boolean isAvoidFerries() {
        return avoidFerries;
    }

    public boolean isAvoidHighways() {
        return avoidHighways;
    }

    public boolean isAvoidTolls() {
        return avoidTolls;
    }

    public boolean isCommute() {
        return commute;
    }

    public boolean isCompleted() {
        return completed;
    }

    /**
     * The primitive field is boxed on return, so this never returns null despite the Boolean type.
     */
    public Boolean isFavorited() {
        return favorited;
    }

    public boolean isFeatured() {
        return featured;
    }

    public boolean isMapMatchRoute() {
        return mapMatchRoute;
    }

    public boolean isMapMatchSteps() {
        return mapMatchSteps;
    }

    public boolean isTwistyRoute() {
        return twistyRoute;
    }

    public void setAvoidFerries(boolean avoidFerries) {
        this.avoidFerries = avoidFerries;
    }

    public void setAvoidHighways(boolean avoidHighways) {
        this.avoidHighways = avoidHighways;
    }

    public void setAvoidTolls(boolean avoidTolls) {
        this.avoidTolls = avoidTolls;
    }

    public void setBikeTypeId(int bikeTypeId) {
        this.bikeTypeId = bikeTypeId;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public void setCommute(boolean commute) {
        this.commute = commute;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDistanceString(String distanceString) {
        this.distanceString = distanceString;
    }

    public void setDurationInSeconds(long durationInSeconds) {
        this.durationInSeconds = durationInSeconds;
    }

    /**
     * The argument is unboxed into a primitive field, so passing null throws NullPointerException;
     * callers must pass true or false.
     */
    public void setFavorited(Boolean favorite) {
        favorited = favorite;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    public void setFinishPoint(Location finishPoint) {
        this.finishPoint = finishPoint;
    }

    public void setLiked(Boolean liked) {
        this.liked = liked;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setMapImageUrl(String mapImageUrl) {
        this.mapImageUrl = mapImageUrl;
    }

    public void setMapMatchRoute(boolean mapMatchRoute) {
        this.mapMatchRoute = mapMatchRoute;
    }

    public void setMapMatchSteps(boolean mapMatchSteps) {
        this.mapMatchSteps = mapMatchSteps;
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setPrivacyId(int privacyId) {
        this.privacyId = privacyId;
    }

    /** Who made a recommended ride; null when the server names no creator. */
    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getCreatorAvatarUrl() {
        return creatorAvatarUrl;
    }

    public void setCreatorAvatarUrl(String creatorAvatarUrl) {
        this.creatorAvatarUrl = creatorAvatarUrl;
    }

    /** Whether the ride was submitted as user content; creator and UGC status are read only then. */
    public boolean isSubmitted() {
        return submitted;
    }

    public void setSubmitted(boolean submitted) {
        this.submitted = submitted;
    }

    public long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    public String getUgcStatus() {
        return ugcStatus;
    }

    public void setUgcStatus(String ugcStatus) {
        this.ugcStatus = ugcStatus;
    }

    public void setRatingsAverage(float ratingsAverage) {
        this.ratingsAverage = ratingsAverage;
    }

    public void setRatingsBuckets(List<Integer> ratingsBuckets) {
        this.ratingsBuckets = ratingsBuckets;
    }

    public void setRatingsCount(int ratingsCount) {
        this.ratingsCount = ratingsCount;
    }

    public void setReactionType(String reactionType) {
        this.reactionType = reactionType;
    }

    public void setRemoteId(long remoteId) {
        this.remoteId = remoteId;
    }

    public void setRiderId(int riderId) {
        this.riderId = riderId;
    }

    public void setRiderName(String riderName) {
        this.riderName = riderName;
    }

    public void setRoutePhoto(String routePhoto) {
        this.routePhoto = routePhoto;
    }

    public void setScreenshotUrl(String screenshotUrl) {
        this.screenshotUrl = screenshotUrl;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setStartPoint(Location startPoint) {
        this.startPoint = startPoint;
    }

    public void setSurfaceId(int surfaceId) {
        this.surfaceId = surfaceId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopReactions(List<String> topReactions) {
        this.topReactions = topReactions;
    }

    public void setTwistyRoute(boolean twistyRoute) {
        this.twistyRoute = twistyRoute;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserAvatarUrl(String userAvatarUrl) {
        this.userAvatarUrl = userAvatarUrl;
    }

    public void setUserBikeId(int userBikeId) {
        this.userBikeId = userBikeId;
    }

    public void setUserRating(int userRating) {
        this.userRating = userRating;
    }

    public void setVoters(List<String> voters) {
        this.voters = voters;
    }

    /**
     * Copies a fixed set of values from a Ride onto this object, one setter per value. Everything
     * it leaves alone keeps its current value: remoteId, rider and creator details, image URLs,
     * createdAt, distanceString, time, completed, start and finish points, ratings and the comment
     * count. In particular, distanceString is not rebuilt from the new distance.
     */
    public void syncFromLocalRide(Ride ride) {
        setTitle(ride.title);
        setSpeed(ride.avgSpeed);
        setMaxSpeed(ride.maxSpeed);
        setSurfaceId(ride.surfaceType);
        setDescription(ride.description);
        setPrivacyId(ride.privacy);
        setDurationInSeconds(ride.duration);
        setDistance(ride.distance);
        setUpdatedAt(ride.updatedAt);
        setLikes(ride.likesCount);
        setUserBikeId(ride.userBikeId);
        setLiked(ride.liked);
        setCommute(ride.commute);
        setFavorited(ride.favorited);
        setBikeTypeId(ride.bikeType);
        setTwistyRoute(ride.twistyRoute);
        setAvoidFerries(ride.avoidFerries);
        setAvoidTolls(ride.avoidTolls);
        setAvoidHighways(ride.avoidHighways);
        // Stores whatever list getTopReactions returns, so this ride and the Ride may afterwards
        // share one list object.
        setTopReactions(ride.getTopReactions());
        setReactionType(ride.reactionType);
        setMapMatchRoute(ride.mapMatchRoute);
        setMapMatchSteps(ride.mapMatchSteps);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(remoteId);
        dest.writeString(title);
        dest.writeFloat(speed);
        dest.writeFloat(maxSpeed);
        dest.writeInt(surfaceId);
        dest.writeString(description);
        dest.writeInt(privacyId);
        dest.writeLong(durationInSeconds);
        dest.writeDouble(distance);
        dest.writeString(distanceString);
        dest.writeInt(riderId);
        // Each boolean takes one byte, 1 for true and 0 for false, matching the constructor's
        // nonzero test.
        dest.writeByte((byte) (featured ? 1 : 0));
        dest.writeString(riderName);
        dest.writeString(mapImageUrl);
        dest.writeString(screenshotUrl);
        dest.writeString(userAvatarUrl);
        dest.writeInt(likes);
        dest.writeInt(userBikeId);
        dest.writeString(time);
        // Encodes the three states of liked as 0 for null, 1 for true and 2 for false. For
        // example, false writes 2, and the constructor reads 2 as neither 0 nor 1, which gives
        // false again.
        dest.writeByte((byte) (liked == null ? 0 : liked ? 1 : 2));
        dest.writeString(routePhoto);
        dest.writeByte((byte) (commute ? 1 : 0));
        dest.writeInt(commentsCount);
        dest.writeByte((byte) (favorited ? 1 : 0));
        dest.writeInt(bikeTypeId);
        dest.writeByte((byte) (completed ? 1 : 0));
        dest.writeByte((byte) (twistyRoute ? 1 : 0));
        dest.writeByte((byte) (avoidHighways ? 1 : 0));
        dest.writeByte((byte) (avoidTolls ? 1 : 0));
        dest.writeByte((byte) (avoidFerries ? 1 : 0));
        // writeParcelable writes a null marker when a point is null, and readParcelable turns that
        // marker back into null.
        dest.writeParcelable(startPoint, flags);
        dest.writeParcelable(finishPoint, flags);
        dest.writeInt(userRating);
        dest.writeInt(ratingsCount);
        dest.writeFloat(ratingsAverage);
        // writeStringList writes a length followed by each string, or a length of -1 for a null
        // list, which createStringArrayList reads back as null.
        dest.writeStringList(voters);
        // writeList tags each element with its type, so readList can read the Integer buckets back
        // without a class loader.
        dest.writeList(ratingsBuckets);
        dest.writeString(reactionType);
        dest.writeStringList(topReactions);
        // Appended after the earlier fields, as are the creator fields, so their layout is unchanged.
        dest.writeByte((byte) (mapMatchRoute ? 1 : 0));
        dest.writeByte((byte) (mapMatchSteps ? 1 : 0));
        dest.writeString(creatorName);
        dest.writeString(creatorAvatarUrl);
        dest.writeByte((byte) (submitted ? 1 : 0));
        dest.writeLong(creatorId);
        dest.writeString(ugcStatus);
    }
}
