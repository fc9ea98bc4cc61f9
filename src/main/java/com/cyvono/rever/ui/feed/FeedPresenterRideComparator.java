/*
 * Comparator over Ride objects that delegates every comparison to FeedPresenter.compareRides;
 * non-Ride arguments throw ClassCastException.
 */
package com.cyvono.rever.ui.feed;

import com.cyvono.rever.data.model.Ride;

import java.util.Comparator;

public final class FeedPresenterRideComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return FeedPresenter.compareRides((Ride) first, (Ride) second);
    }
}
