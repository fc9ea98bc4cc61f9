package com.cyvono.rever.ui.community.community_profile;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Activity-result callback; the result is cast to ActivityResult, so any other type throws
 * ClassCastException before onEventEditResult runs.
 */
public final class CommunityProfileEventEditResultCallback implements ActivityResultCallback {
    @Override
    public final void onActivityResult(Object result) {
        CommunityProfileFragment.onEventEditResult(fragment, (ActivityResult) result);
    }

    public final CommunityProfileFragment fragment;

    public CommunityProfileEventEditResultCallback(CommunityProfileFragment fragment) {
        this.fragment = fragment;
    }
}
