/*
 * Routes each click to CommunitiesActivity.onCreateButtonClick, passing along the activity
 * captured at construction and the clicked view.
 */
package com.cyvono.rever.ui.community;

import android.view.View;

public final class CommunitiesCreateClickForwarder implements View.OnClickListener {
    /**
     * This is a final strong reference, so the listener stays tied to one activity.
     */
    public final CommunitiesActivity activity;

    public CommunitiesCreateClickForwarder(CommunitiesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CommunitiesActivity.onCreateButtonClick(activity, view);
    }
}
