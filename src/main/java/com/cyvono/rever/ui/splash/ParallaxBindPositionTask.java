/*
 * Runnable that holds a WelcomeRecyclerAdapter view holder and a position, and when run hands both
 * unchanged to the static SplashActivity.ParallaxScrollListener.resizeHolder.
 */
package com.cyvono.rever.ui.splash;

import com.cyvono.rever.adapter.WelcomeRecyclerAdapter;

public final class ParallaxBindPositionTask implements Runnable {
    public final WelcomeRecyclerAdapter.ViewHolder viewHolder;
    public final int position;

    public ParallaxBindPositionTask(WelcomeRecyclerAdapter.ViewHolder viewHolder, int position) {
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public void run() {
        SplashActivity.ParallaxScrollListener.resizeHolder(viewHolder, position);
    }
}
