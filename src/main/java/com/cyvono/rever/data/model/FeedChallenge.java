/*
 * Holds one challenge shown in a feed, with plain getters and setters over its fields and a fixed
 * feed type code.
 */
package com.cyvono.rever.data.model;

public class FeedChallenge implements Feed {
    private long id;
    private String name;
    private String description;
    private int totalRides;
    private int totalMembers;
    /**
     * The capitalised field name is used as it stands; getChallengeTypeId and setChallengeTypeId
     * read and write it.
     */
    private int ChallengeTypeId;
    private String bannerUrl;

    /**
     * Returns 3 for every instance; FeedUser returns 1, and Friend and FriendCollection return 6.
     */
    public int getFeedType() {
        return 3;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public int getChallengeTypeId() {
        return ChallengeTypeId;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getTotalMembers() {
        return totalMembers;
    }

    public int getTotalRides() {
        return totalRides;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setChallengeTypeId(int challengeTypeId) {
        ChallengeTypeId = challengeTypeId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotalMembers(int totalMembers) {
        this.totalMembers = totalMembers;
    }

    public void setTotalRides(int totalRides) {
        this.totalRides = totalRides;
    }
}
