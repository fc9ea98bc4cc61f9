/*
 * Forwards each click and its view to the static FeedFragment.onAction, passing the fragment
 * captured when this listener was built.
 */
package com.cyvono.rever.ui.feed;

import android.view.View;

public final class FeedFragmentActionListener implements View.OnClickListener {

    public final FeedFragment fragment;

    public FeedFragmentActionListener(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FeedFragment.onAction(fragment, view);
    }
}
