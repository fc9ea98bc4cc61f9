/*
 * Pairs a list of Community items with a total count and reports feed type 2 through the Feed
 * interface.
 */
package com.cyvono.rever.data.model;

import java.util.ArrayList;

public class CommunityCollection implements Feed {
    private ArrayList<Community> communities;
    /**
     * Supplied by the caller and not derived from the list size.
     */
    private int totalCount;

    public CommunityCollection(ArrayList<Community> communities, int totalCount) {
        this.communities = communities;
        this.totalCount = totalCount;
    }

    public ArrayList<Community> getCommunities() {
        return communities;
    }

    @Override
    public int getFeedType() {
        return 2;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
