/*
 * Kotlin Function1 adapter: each invocation forwards the wrapped listener and the Boolean argument
 * to onVideoPlaying and returns that call's Unit result.
 */
package com.cyvono.rever.ui.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ParallaxVisibilityFunction implements Function1<Boolean, Unit> {
    public final Function1<Boolean, Unit> listener;

    public ParallaxVisibilityFunction(Function1<Boolean, Unit> listener) {
        this.listener = listener;
    }

    @Override
    public Unit invoke(Boolean playing) {
        return SplashActivity.ParallaxScrollListener.onVideoPlaying(this.listener, playing);
    }
}
