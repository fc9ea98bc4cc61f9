/*
 * Runnable that, each time it runs, calls WelcomeRecyclerAdapter.applyFeaturedHeight with the view
 * holder and adapter captured at construction.
 */
package com.cyvono.rever.adapter;

public final class WelcomeViewRunnable implements Runnable {
    public final WelcomeRecyclerAdapter.ViewHolder viewHolder;
    public final WelcomeRecyclerAdapter adapter;
    public WelcomeViewRunnable(final WelcomeRecyclerAdapter.ViewHolder viewHolder, final WelcomeRecyclerAdapter adapter) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        WelcomeRecyclerAdapter.applyFeaturedHeight(viewHolder, adapter);
    }
}
