/*
 * RxJava BiFunction that combines two emitted items by passing them, with the held Kotlin
 * Function2, to CommunityViewModel.getMembersZip; that call's return value becomes the combined
 * item.
 */
package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

public final class CommunityViewModelCombineFunction implements BiFunction {
    @Override
    public final Object apply(Object first, Object second) {
        return CommunityViewModel.getMembersZip(combiner, first, second);
    }

    public final Function2 combiner;

    public CommunityViewModelCombineFunction(Function2 combiner) {
        this.combiner = combiner;
    }
}
