/*
 * Adapts an activity-result callback to CommunityDetailFragment.handleLogoImageResult, casting the
 * delivered object to ActivityResult before forwarding it with the bound fragment.
 */
package com.cyvono.rever.ui.community;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class CommunityDetailLogoImageResultForwarder implements ActivityResultCallback {
    public final CommunityDetailFragment fragment;

    public CommunityDetailLogoImageResultForwarder(CommunityDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // If the object is not an ActivityResult, this cast throws ClassCastException and the
        // handler is skipped.
        CommunityDetailFragment.handleLogoImageResult(fragment, (ActivityResult) result);
    }
}
