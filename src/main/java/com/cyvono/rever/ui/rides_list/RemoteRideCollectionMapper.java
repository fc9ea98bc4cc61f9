/*
 * Stateless mapping function that casts its input to FeedRideCollection and returns that
 * collection's getRemoteRideCollection result cast to Iterable.
 */
package com.cyvono.rever.ui.rides_list;

import com.cyvono.rever.data.model.FeedRideCollection;

import io.reactivex.functions.Function;

public final class RemoteRideCollectionMapper implements Function {
    @Override
    public final Object apply(Object collection) {
        return (Iterable) ((FeedRideCollection) collection).getRemoteRideCollection();
    }
}
