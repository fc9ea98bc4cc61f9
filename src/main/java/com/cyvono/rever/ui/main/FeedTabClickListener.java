/*
 * Routes clicks on the feed tab to MainActivity.onFeedTabClick for the held activity.
 */
package com.cyvono.rever.ui.main;

import android.view.View;

public final class FeedTabClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public FeedTabClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.onFeedTabClick(this.activity, view);
    }
}
