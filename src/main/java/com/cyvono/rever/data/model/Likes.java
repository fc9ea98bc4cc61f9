/*
 * Like state for an item, mapped by Gson from the JSON keys likes_counter and liked.
 */
package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

public class Likes {

    @SerializedName("likes_counter")
    public int count;

    @SerializedName("liked")
    public boolean liked;

    public Likes() {

    }
}
