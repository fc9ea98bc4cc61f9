/*
 * Adapts an activity-result callback to CommunitiesActivity.handleCreateCommunityResult, casting
 * the delivered object to ActivityResult before forwarding it with the bound activity.
 */
package com.cyvono.rever.ui.community;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class CommunitiesCreateResultForwarder implements ActivityResultCallback {
    public final CommunitiesActivity activity;

    public CommunitiesCreateResultForwarder(CommunitiesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // If the delivered object is not an ActivityResult, this cast throws ClassCastException
        // and the handler never runs.
        CommunitiesActivity.handleCreateCommunityResult(activity, (ActivityResult) result);
    }
}
