package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Output comes directly from fetchFeaturedAddRidesMap. Under RxJava 2, a null result there fails
 * the stream.
 */
public final class FeaturedAddRidesMapFunction implements Function {
    public final Function1 callback;

    public FeaturedAddRidesMapFunction(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object apply(Object value) {
        return CommunityViewModel.fetchFeaturedAddRidesMap(callback, value);
    }
}
