package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Article item of the feed, read from the "article" object of a feed entry.
 */
public class FeedArticle implements Feed {
    @SerializedName("headline")
    private String headline;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("source_url")
    private String sourceUrl;

    public String getHeadline() {
        return headline;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    @Override
    public int getFeedType() {
        return 7;
    }
}
