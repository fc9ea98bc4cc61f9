/*
 * Runnable that, each time it runs, calls WelcomeRecyclerAdapter.applyRemainingHeight with the
 * view holder and adapter captured at construction.
 */
package com.cyvono.rever.adapter;

public final class WelcomeDismissRunnable implements Runnable {
    public final WelcomeRecyclerAdapter.ViewHolder viewHolder;
    public final WelcomeRecyclerAdapter adapter;
    public WelcomeDismissRunnable(final WelcomeRecyclerAdapter.ViewHolder viewHolder, final WelcomeRecyclerAdapter adapter) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        WelcomeRecyclerAdapter.applyRemainingHeight(viewHolder, adapter);
    }
}
