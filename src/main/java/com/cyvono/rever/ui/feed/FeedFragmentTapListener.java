/*
 * Forwards each click and its view to the static FeedFragment.onTap, passing the fragment captured
 * when this listener was built.
 */
package com.cyvono.rever.ui.feed;

import android.view.View;

public final class FeedFragmentTapListener implements View.OnClickListener {

    public final FeedFragment fragment;

    public FeedFragmentTapListener(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FeedFragment.onTap(fragment, view);
    }
}
