/*
 * Holds a featured-content response as three lists of FeaturedItem, each filled by Gson from its
 * own JSON key. The string constants give content type names to compare with a FeaturedItem's
 * contentType. FeaturedItem is Parcelable, so one entry can be passed between Android components
 * and rebuilt through CREATOR from the ten values writeToParcel writes.
 */
package com.cyvono.rever.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeaturedContent {
    /**
     * Values for comparison with FeaturedItem.contentType.
     */
    public final static String CHALLENGE_TYPE = "Challenge";
    public final static String COMMUNITY_TYPE = "Community";
    public final static String EVENT_TYPE = "Event";
    public final static String FEATURED_CONTENT_TYPE = "FeaturedContent";

    @SerializedName("featured_challenge_attributes")
    public List<FeaturedItem> featuredChallenges;

    @SerializedName("featured_communities_attributes")
    public List<FeaturedItem> featuredCommunities;

    @SerializedName("featured_content_attributes")
    public List<FeaturedItem> featuredContent;

    /**
     * One featured entry of any type; which URL fields hold values depends on the constructor used
     * or on what the JSON held, and the rest stay null.
     */
    public static class FeaturedItem implements Parcelable {
        @SerializedName("content_type")
        public String contentType;

        public long id;
        public String name;

        @SerializedName("avatar_url")
        public String avatarUrl;

        @SerializedName("featured_image_url")
        public String featuredImageUrl;

        @SerializedName("featured_video_place_holder_url")
        public String featuredVideoPlaceHolderUrl;

        @SerializedName("featured_video_url")
        public String featuredVideoUrl;

        @SerializedName("banner_url")
        public String bannerUrl;

        /**
         * membersCount and privacyId stay 0 when the JSON omits them, and neither constructor sets
         * them.
         */
        @SerializedName("members_count")
        public int membersCount;

        @SerializedName("privacy_id")
        public int privacyId;

        public FeaturedItem() {

        }

        /**
         * Builds an image or video entry; avatarUrl and bannerUrl stay null.
         */
        public FeaturedItem(String contentType, long id, String name, String featuredImageUrl, String featuredVideoPlaceHolderUrl, String featuredVideoUrl) {
            this.contentType = contentType;
            this.id = id;
            this.name = name;
            this.featuredImageUrl = featuredImageUrl;
            this.featuredVideoPlaceHolderUrl = featuredVideoPlaceHolderUrl;
            this.featuredVideoUrl = featuredVideoUrl;
        }

        /**
         * Builds an avatar and banner entry; the featured image and both video fields stay null.
         */
        public FeaturedItem(String contentType, long id, String name, String avatarUrl, String bannerUrl) {
            this.contentType = contentType;
            this.id = id;
            this.name = name;
            this.avatarUrl = avatarUrl;
            this.bannerUrl = bannerUrl;
        }

        /**
         * Reads the same ten values, in the same order, that writeToParcel writes. Changing one
         * side alone corrupts every later field.
         */
        protected FeaturedItem(Parcel in) {
            contentType = in.readString();
            id = in.readLong();
            name = in.readString();
            featuredImageUrl = in.readString();
            featuredVideoPlaceHolderUrl = in.readString();
            featuredVideoUrl = in.readString();
            avatarUrl = in.readString();
            bannerUrl = in.readString();
            membersCount = in.readInt();
            privacyId = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes contentType, id, name, the five URLs, then the two ints; the Parcel constructor
         * above reads them back in this same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(contentType);
            dest.writeLong(id);
            dest.writeString(name);
            dest.writeString(featuredImageUrl);
            dest.writeString(featuredVideoPlaceHolderUrl);
            dest.writeString(featuredVideoUrl);
            dest.writeString(avatarUrl);
            dest.writeString(bannerUrl);
            dest.writeInt(membersCount);
            dest.writeInt(privacyId);
        }

        public static final Creator<FeaturedItem> CREATOR = new Creator<FeaturedItem>() {
            @Override
            public FeaturedItem createFromParcel(Parcel in) {
                return new FeaturedItem(in);
            }

            @Override
            public FeaturedItem[] newArray(int size) {
                return new FeaturedItem[size];
            }
        };
    }
}
