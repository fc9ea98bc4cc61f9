/*
 * Scroll listener for a ParallaxScrollView that hands each dx and dy pair to
 * MyRidesMenuFragment.onScrollDelta with the captured fragment and returns the Pair that call
 * produces.
 */
package com.cyvono.rever.ui.feed;

import android.util.Pair;

import com.cyvono.rever.utils.ParallaxScrollView;

public final class MyRidesMenuFragmentScrollInterceptor implements ParallaxScrollView.Listener {

    public final MyRidesMenuFragment fragment;

    public MyRidesMenuFragmentScrollInterceptor(MyRidesMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Pair interceptScroll(int dx, int dy) {
        return MyRidesMenuFragment.onScrollDelta(fragment, dx, dy);
    }
}
