package com.cyvono.rever.ui.rides_list;

import com.cyvono.rever.data.model.RemoteRide2Collection;

import io.reactivex.functions.Function;

public final class RemoteRideCollectionMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        return (Iterable) ((RemoteRide2Collection) obj).getRemoteRideCollection();
    }
}
