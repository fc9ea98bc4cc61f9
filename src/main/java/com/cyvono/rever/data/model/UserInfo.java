package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The author of a comment, as embedded in the comment's "user" object.
 */
public class UserInfo {
    @SerializedName("id")
    private long id;
    @SerializedName("firstname")
    private String firstName;
    @SerializedName("lastname")
    private String lastName;
    @SerializedName("avatar")
    private Avatar avatar;
    @SerializedName("rating")
    private int rating;
    @SerializedName("is_pro")
    private boolean isPro;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Never null: an author without an avatar gets an empty one.
     */
    public Avatar getAvatar() {
        return avatar != null ? avatar : new Avatar();
    }

    /** The author's rating of the ride, 0 when none. */
    public int getRating() {
        return rating;
    }

    public boolean isPro() {
        return isPro;
    }
}
