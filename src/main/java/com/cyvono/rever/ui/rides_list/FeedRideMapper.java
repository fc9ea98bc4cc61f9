package com.cyvono.rever.ui.rides_list;

import com.cyvono.rever.data.model.FeedRide;

import io.reactivex.functions.Function;

public final class FeedRideMapper implements Function {
    @Override
    public final Object apply(Object feedRide) {
        return ((FeedRide) feedRide).getAsRemoteRide();
    }
}
