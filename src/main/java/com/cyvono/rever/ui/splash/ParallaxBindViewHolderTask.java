/*
 * Runnable that holds a parallax scroll listener and a view holder, and when run passes both to
 * the static stopHolderPlayback; the listener is passed explicitly because that target method is
 * static.
 */
package com.cyvono.rever.ui.splash;

import com.cyvono.rever.adapter.WelcomeRecyclerAdapter;

public final class ParallaxBindViewHolderTask implements Runnable {
    public final SplashActivity.ParallaxScrollListener listener;
    public final WelcomeRecyclerAdapter.ViewHolder viewHolder;

    public ParallaxBindViewHolderTask(SplashActivity.ParallaxScrollListener listener, WelcomeRecyclerAdapter.ViewHolder viewHolder) {
        this.listener = listener;
        this.viewHolder = viewHolder;
    }

    @Override
    public void run() {
        SplashActivity.ParallaxScrollListener.stopHolderPlayback(listener, viewHolder);
    }
}
