/*
 * Wraps a list of mixed Feed items; the getter returns the same list the constructor received, not
 * a copy.
 */
package com.cyvono.rever.data.model;

import java.util.ArrayList;

public class FeedCollection {
    private ArrayList<Feed> feedItems;

    public FeedCollection(ArrayList<Feed> feed) {
        this.feedItems = feed;
    }

    public ArrayList<Feed> getFeedItems() {
        return feedItems;
    }
}
