package com.cyvono.rever.ui.community.community_profile;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Activity-result callback; the result is cast to ActivityResult, so any other type throws
 * ClassCastException before onCreateEventResult runs.
 */
public final class CommunityProfileCreateEventResultCallback implements ActivityResultCallback {
    @Override
    public final void onActivityResult(Object result) {
        CommunityProfileFragment.onCreateEventResult(fragment, (ActivityResult) result);
    }

    public final CommunityProfileFragment fragment;

    public CommunityProfileCreateEventResultCallback(CommunityProfileFragment fragment) {
        this.fragment = fragment;
    }
}
