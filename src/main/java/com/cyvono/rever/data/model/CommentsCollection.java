/*
 * Receives a JSON route_comments array; the list starts empty and stays empty when the key is
 * absent.
 */
package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CommentsCollection {
    @SerializedName("route_comments")
    private ArrayList<Comment> routeComments = new ArrayList<>();

    public ArrayList<Comment> getComments() {
        return routeComments;
    }
}
