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
}
