/*
 * Bridges a Chooser's selected-index change to the fragment's onMapStyleSelectionChanged, passing
 * the old and new indexes unchanged and in the same order.
 */
package com.cyvono.rever.ui.feed;

import com.cyvono.rever.widgets.Chooser;

public final class FeedFragmentMapStyleListener implements Chooser.SelectedIndexChangedListener {

    public final FeedFragment fragment;

    public FeedFragmentMapStyleListener(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelectedIndexChanged(int oldIndex, int newIndex) {
        fragment.onMapStyleSelectionChanged(oldIndex, newIndex);
    }
}
