/*
 * Runnable that holds a WelcomeRecyclerAdapter view holder and a float offset, and when run passes
 * both unchanged to the static SplashActivity.ParallaxScrollListener.resizeHolderToFloat.
 */
package com.cyvono.rever.ui.splash;

import com.cyvono.rever.adapter.WelcomeRecyclerAdapter;

public final class ParallaxOffsetTask implements Runnable {
    public final WelcomeRecyclerAdapter.ViewHolder viewHolder;
    public final float offset;

    public ParallaxOffsetTask(WelcomeRecyclerAdapter.ViewHolder viewHolder, float offset) {
        this.viewHolder = viewHolder;
        this.offset = offset;
    }

    @Override
    public void run() {
        SplashActivity.ParallaxScrollListener.resizeHolderToFloat(viewHolder, offset);
    }
}
