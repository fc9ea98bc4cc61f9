/*
 * Runnable that holds a WelcomeRecyclerAdapter view holder and a position, and when run passes
 * both unchanged to the static SplashActivity.ParallaxScrollListener.resizeHolderToHeight; it
 * keeps no other state.
 */
package com.cyvono.rever.ui.splash;

import com.cyvono.rever.adapter.WelcomeRecyclerAdapter;

public final class ParallaxApplyPositionTask implements Runnable {
    public final WelcomeRecyclerAdapter.ViewHolder viewHolder;
    public final int position;

    public ParallaxApplyPositionTask(WelcomeRecyclerAdapter.ViewHolder viewHolder, int position) {
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public void run() {
        SplashActivity.ParallaxScrollListener.resizeHolderToHeight(viewHolder, position);
    }
}
