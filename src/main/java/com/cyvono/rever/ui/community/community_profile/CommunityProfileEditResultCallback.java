package com.cyvono.rever.ui.community.community_profile;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Activity-result callback; the result is cast to ActivityResult, so any other type throws
 * ClassCastException before onEditCommunityResult runs.
 */
public final class CommunityProfileEditResultCallback implements ActivityResultCallback {
    @Override
    public final void onActivityResult(Object result) {
        CommunityProfileFragment.onEditCommunityResult(fragment, (ActivityResult) result);
    }

    public final CommunityProfileFragment fragment;

    public CommunityProfileEditResultCallback(CommunityProfileFragment fragment) {
        this.fragment = fragment;
    }
}
