/*
 * Models an event that Gson fills from JSON and that Android passes between components as a
 * Parcelable. addRide appends to the same list that getRides returns, so callers share that list
 * and can change it. The Parcel constructor and writeToParcel move ten values in one fixed order.
 * eventTypeId, geoLocation and location are not among them, so a parceled copy holds their
 * defaults.
 */
package com.cyvono.rever.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Event implements Parcelable {

    @SerializedName("id")
    private long eventId;
    @SerializedName("event_type_id")
    private int eventTypeId;
    @SerializedName("name")
    private String title;
    private String description;
    private String bannerUrl;
    @SerializedName("start_at")
    private Date startAt;

    /**
     * Starts as an ArrayList, which the cast in writeToParcel depends on.
     */
    private List<RemoteRide> rides = new ArrayList<>();
    @SerializedName("event_geo_location")
    private GeoLocation geoLocation;
    private String location;
    private Date endAt;
    private boolean joined;
    private long communityId;
    private long creatorId;

    public Event() {

    }

    /**
     * Must read exactly as writeToParcel writes: id, three strings, start date, rides, end date,
     * the joined byte, then the two ids.
     */
    protected Event(Parcel in) {
        eventId = in.readLong();
        title = in.readString();
        description = in.readString();
        bannerUrl = in.readString();
        // readSerializable returns an Object, hence the casts; the dates and the ride list come
        // back as deserialized copies.
        startAt = (Date) in.readSerializable();
        rides = (ArrayList<RemoteRide>) in.readSerializable();
        endAt = (Date) in.readSerializable();
        // Byte 1 becomes true and 0 becomes false, mirroring the write below.
        joined = in.readByte() != 0;
        communityId = in.readLong();
        creatorId = in.readLong();
    }

    public void addRide(RemoteRide ride) {
        rides.add(ride);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getDescription() {
        return description;
    }

    public long getEventId() {
        return eventId;
    }

    public GeoLocation getGeoLocation() {
        return geoLocation;
    }

    public String getLocation() {
        return location;
    }

    public List<RemoteRide> getRides() {
        return rides;
    }

    public Date getStartAt() {
        return startAt;
    }

    public String getTitle() {
        return title;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    /**
     * Replaces the location with a new GeoLocation instead of changing the old one, so references
     * taken earlier keep the old coordinates.
     */
    public void setGeoLocation(double lat, double lon) {
        this.geoLocation = new GeoLocation();
        this.geoLocation.lat = lat;
        this.geoLocation.lon = lon;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setStartAt(Date startAt) {
        this.startAt = startAt;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Date getEndAt() {
        return endAt;
    }

    public void setEndAt(Date endAt) {
        this.endAt = endAt;
    }

    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public long getCommunityId() {
        return communityId;
    }

    public void setCommunityId(long communityId) {
        this.communityId = communityId;
    }

    /**
     * Compares the given id with creatorId; while creatorId is unset it is 0, so only an id of 0
     * matches.
     */
    public boolean isHost(long userId) {
        return creatorId == userId;
    }

    public long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(eventId);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(bannerUrl);
        dest.writeSerializable(startAt);
        // writeSerializable needs a Serializable, which List is not, so the field is cast to
        // ArrayList.
        dest.writeSerializable((ArrayList<RemoteRide>) rides);
        dest.writeSerializable(endAt);
        dest.writeByte((byte) (joined ? 1 : 0));
        dest.writeLong(communityId);
        dest.writeLong(creatorId);
    }

    public static final Creator<Event> CREATOR = new Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };

    /**
     * Plain latitude and longitude pair, mapped from the event_geo_location JSON object.
     */
    public static class GeoLocation {
        public double lat;
        public double lon;

        /**
         * fromLngLat takes longitude first, so lon is passed before lat, the reverse of the field
         * order.
         */
        public com.mapbox.geojson.Point toPoint() {
            return com.mapbox.geojson.Point.fromLngLat(lon, lat);
        }
    }

}
