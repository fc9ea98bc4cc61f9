/*
 * Wraps the list under the JSON key users as a feed item, reporting the same type code 6 as
 * Friend.
 */
package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FriendCollection implements Feed {
    @SerializedName(value = "users")
    private ArrayList<FeedUser> friends;

    public FriendCollection(ArrayList<FeedUser> friends) {
        this.friends = friends;
    }

    public int getFeedType() {
        return 6;
    }

    public ArrayList<FeedUser> getFriends() {
        return friends;
    }
}
