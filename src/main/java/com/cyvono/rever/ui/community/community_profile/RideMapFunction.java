/*
 * Adapts a Kotlin Function1 to an RxJava mapping Function; apply returns whatever
 * CommunityViewModel.getRideMap yields for the stored callback and value.
 */
package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class RideMapFunction implements Function {
    public final Function1 callback;

    public RideMapFunction(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object apply(Object value) {
        return CommunityViewModel.getRideMap(this.callback, value);
    }
}
