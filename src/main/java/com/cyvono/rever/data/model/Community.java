/*
 * Community record used as a feed item, with getFeedType fixed at 2. Its setters and getters hold
 * the club's text, images, location, counts, membership flags, owner id, admin ids and tag ids.
 * The admin and tag lists start empty and their setters turn null into a new empty list, so they
 * stay non-null as long as only these setters write them. Ownership and admin checks compare a
 * caller's user id against ownerId and adminIds.
 */
package com.cyvono.rever.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Community implements Feed, Serializable {

    public static final int TYPE_ME = 1;
    public static final int TYPE_SEARCHED = 0;

    public static final int PRIVATE_TYPE = 1;
    public static final int PUBLIC_TYPE = 2;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public int getClubTypeId() {
        return clubTypeId;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the location as Event.GeoLocation, the type setGeoLocation builds, not the nested
     * GeoLocation class below.
     */
    public Event.GeoLocation getGeoLocation() {
        return geoLocation;
    }

    public long getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public int getMembersCount() {
        return membersCount;
    }

    public int getPrivacyId() {
        return privacyId;
    }

    public int getRoutesCount() {
        return routesCount;
    }

    public String getTitle() {
        return title;
    }

    public boolean isJoined() {
        return joined;
    }

    private long id;
    private String title;
    private String description;
    private String location;
    private String logoUrl;
    private String bannerUrl;
    private Event.GeoLocation geoLocation;

    private int privacyId;
    private int clubTypeId;

    private boolean joined;
    private int membersCount;
    private int routesCount;
    private int pendingMembersCount;
    private boolean isMember;
    private long ownerId;
    private List<Long> adminIds = new ArrayList<>();
    private List<Integer> tagIds = new ArrayList<>();
    private long totalDistance;

    public int getPendingMembersCount() {
        return pendingMembersCount;
    }

    public void setPendingMembersCount(int pendingMembersCount) {
        this.pendingMembersCount = pendingMembersCount;
    }

    public boolean isMember() {
        return isMember;
    }

    /**
     * setIsMember and setMember write the same field, so either name has the same effect.
     */
    public void setIsMember(boolean isMember) {
        this.isMember = isMember;
    }

    public void setMember(boolean isMember) {
        this.isMember = isMember;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Compares ids directly; while ownerId is still 0, isOwner(0) returns true.
     */
    public boolean isOwner(long userId) {
        return ownerId == userId;
    }

    public List<Long> getAdminIds() {
        return adminIds;
    }

    public void setAdminIds(List<Long> adminIds) {
        // A null list is replaced with a fresh empty one, so isAdmin can always call contains.
        this.adminIds = adminIds != null ? adminIds : new ArrayList<>();
    }

    /**
     * userId is boxed to Long, and List.contains matches Long elements by value: with adminIds [5,
     * 9], isAdmin(9) is true and isAdmin(7) is false.
     */
    public boolean isAdmin(long userId) {
        return adminIds.contains(userId);
    }

    public List<Integer> getTagIds() {
        return tagIds;
    }

    public void setTagIds(List<Integer> tagIds) {
        // Same null-to-empty rule as setAdminIds, so getTagIds returns a list after any call here.
        this.tagIds = tagIds != null ? tagIds : new ArrayList<>();
    }

    public long getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(long totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setPrivacyId(int privacyId) {
        this.privacyId = privacyId;
    }

    public void setClubTypeId(int clubTypeId) {
        this.clubTypeId = clubTypeId;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public void setMembersCount(int membersCount) {
        this.membersCount = membersCount;
    }

    public void setRoutesCount(int routesCount) {
        this.routesCount = routesCount;
    }

    /**
     * Replaces any previous location with a new Event.GeoLocation, so an object returned earlier
     * by getGeoLocation keeps the old coordinates.
     */
    public void setGeoLocation(double lat, double lon) {
        this.geoLocation = new Event.GeoLocation();
        this.geoLocation.lat = lat;
        this.geoLocation.lon = lon;
    }

    public static class GeoLocation {
        double lat;
        double lon;
    }

    /**
     * Reports feed type 2 for every Community, through the method the Feed interface declares.
     */
    @Override
    public int getFeedType(){
        return 2;
    }
}
