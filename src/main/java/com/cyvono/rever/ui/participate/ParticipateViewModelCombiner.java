/*
 * RxJava BiFunction adapter holding a Kotlin Function2; apply passes both inputs and the function
 * to ParticipateViewModel.zipSearchPair and returns its result.
 */
package com.cyvono.rever.ui.participate;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

public final class ParticipateViewModelCombiner
implements BiFunction {
    public final Function2 function;

    public ParticipateViewModelCombiner(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object first, Object second) {
        return ParticipateViewModel.zipSearchPair(this.function, first, second);
    }
}
