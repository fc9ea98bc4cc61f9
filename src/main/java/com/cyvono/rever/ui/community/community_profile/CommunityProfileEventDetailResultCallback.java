package com.cyvono.rever.ui.community.community_profile;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Activity-result callback; the result is cast to ActivityResult, so any other type throws
 * ClassCastException before CommunityProfileFragment.onEventDetailResult runs.
 */
public final class CommunityProfileEventDetailResultCallback implements ActivityResultCallback {
    @Override
    public final void onActivityResult(Object result) {
        CommunityProfileFragment.onEventDetailResult(fragment, (ActivityResult) result);
    }

    public final CommunityProfileFragment fragment;

    public CommunityProfileEventDetailResultCallback(CommunityProfileFragment fragment) {
        this.fragment = fragment;
    }
}
