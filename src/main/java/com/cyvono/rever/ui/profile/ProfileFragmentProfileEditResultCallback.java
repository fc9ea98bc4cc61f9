/*
 * Receives the result of a launched activity, casts it to ActivityResult and hands it to
 * ProfileFragment.onProfileEditResult with the fragment it was built for.
 */
package com.cyvono.rever.ui.profile;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ProfileFragmentProfileEditResultCallback implements ActivityResultCallback {
    public final ProfileFragment fragment;

    public ProfileFragmentProfileEditResultCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        ProfileFragment.onProfileEditResult(this.fragment, (ActivityResult) result);
    }
}
