package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Rx mapping function; whatever CommunityViewModel.fetchFeaturedRidesMap returns for each item
 * becomes the mapped item.
 */
public final class FeaturedRidesMapFunction implements Function {
    @Override
    public final Object apply(Object value) {
        return CommunityViewModel.fetchFeaturedRidesMap(callback, value);
    }

    public final Function1 callback;

    public FeaturedRidesMapFunction(Function1 callback) {
        this.callback = callback;
    }
}
