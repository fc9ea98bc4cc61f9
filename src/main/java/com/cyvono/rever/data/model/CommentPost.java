/*
 * Wraps a Comment under the route_comment key, alongside a fixed lcv string that Gson also
 * serializes.
 */
package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

public class CommentPost {
    @SerializedName("route_comment")
    private Comment routeComment;

    @SerializedName("lcv")
    private String lcv = "1.teri";

    public CommentPost(Comment comment) {
        this.routeComment = comment;
    }
}
