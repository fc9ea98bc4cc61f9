/*
 * RxJava Function that maps each Ride to whatever the static DiscoverDetailsFragment.onRideLoaded
 * returns for the stored fragment; that value is what flows downstream.
 */
package com.cyvono.rever.ui.discover;

import com.cyvono.rever.data.model.Ride;

import io.reactivex.functions.Function;

public final class DiscoverDetailsRideMapper implements Function {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsRideMapper(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object ride) {
        return DiscoverDetailsFragment.onRideLoaded(fragment, (Ride) ride);
    }
}
