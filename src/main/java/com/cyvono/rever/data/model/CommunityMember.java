/*
 * Models one community member read from nested links and attributes objects. The getters flatten
 * those objects into name, location, member id, creation time and profile links.
 */
package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("DefaultAnnotationParam")
public class CommunityMember {

    static public class Links {
        @SerializedName("avatar_url")
        public String avatarUrl;
        @SerializedName("url")
        public String profileUrl;
    }

    static public class Attributes {
        @SerializedName("firstname")
        public String firstName;
        @SerializedName("lastname")
        public String lastName;
        public String location;
        @SerializedName("member_id")
        public long memberId;
        @SerializedName("member_created_at")
        public String createdAt;
    }

    /**
     * This top-level id is separate from attributes.memberId, which is what getMemberId returns.
     */
    public long id;
    private Links links;
    private Attributes attributes;

    public String getCreateDatetime() {
        return attributes.createdAt;
    }

    public String getLocation() {
        return attributes.location;
    }

    /**
     * Autoboxes the primitive memberId, which is 0 when the JSON omits member_id.
     */
    public Long getMemberId() {
        return attributes.memberId;
    }

    public String getName() {
        // Joins first and last name with a single space, so Ann and Lee give "Ann Lee".
        return attributes.firstName + " " + attributes.lastName;
    }

    /**
     * Reads links without a null check, so links must be present, unlike in getProfilePic.
     */
    public String getProfileLink() {
        return links.profileUrl;
    }

    public String getProfilePic() {
        return links == null ? null : links.avatarUrl;
    }

}
