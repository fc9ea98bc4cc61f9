/*
 * Routes each click to CreateCommunityActivity.onBackClick, passing the activity captured at
 * construction and the clicked view.
 */
package com.cyvono.rever.ui.community;

import android.view.View;

public final class CreateCommunityBackClickForwarder implements View.OnClickListener {
    /**
     * This is a final strong reference, so the listener stays tied to one activity.
     */
    public final CreateCommunityActivity activity;

    public CreateCommunityBackClickForwarder(CreateCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CreateCommunityActivity.onBackClick(activity, view);
    }
}
