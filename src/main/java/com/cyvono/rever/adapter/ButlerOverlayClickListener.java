/*
 * Click handler that sends each click to ButlerOverlayRVAdapter.onOverlayClicked, along with the
 * adapter, position, overlay and view holder it was built with.
 */
package com.cyvono.rever.adapter;

import android.view.View;

public final class ButlerOverlayClickListener implements View.OnClickListener {
    public final ButlerOverlayRVAdapter adapter;
    /**
     * Set once when the listener is built; it does not follow later moves or removals in the list.
     */
    public final int position;
    public final ButlerOverlayRVAdapter.ButlerOverlay overlay;
    public final ButlerOverlayRVAdapter.ViewHolder holder;

    @Override
    public final void onClick(final View view) {
        ButlerOverlayRVAdapter.onOverlayClicked(this.adapter, this.position, this.overlay, this.holder, view);
    }

    public ButlerOverlayClickListener(ButlerOverlayRVAdapter butlerOverlayRVAdapter, int position, ButlerOverlayRVAdapter.ButlerOverlay butlerOverlay, ButlerOverlayRVAdapter.ViewHolder viewHolder) {
        this.adapter = butlerOverlayRVAdapter;
        this.position = position;
        this.overlay = butlerOverlay;
        this.holder = viewHolder;
    }
}
