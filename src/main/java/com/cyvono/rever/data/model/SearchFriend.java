/*
 * Gson-mapped result row for a friend search: id, names, avatar URL, and two flags for friendship
 * and an existing request.
 */
package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

public class SearchFriend {

    @SerializedName("id")
    public long id;

    @SerializedName("firstname")
    public String firstName;

    @SerializedName("lastname")
    public String lastName;

    @SerializedName("avatar_url")
    public String avatarUrl;

    @SerializedName("friends")
    public boolean isFriend;

    @SerializedName("friend_request")
    public boolean alreadyRequest;

}
