/*
 * Casts an untyped activity result to ActivityResult and forwards it to
 * ProfileFragment.onGarageEditResult with the fragment captured at construction. A result of any
 * other type fails the cast.
 */
package com.cyvono.rever.ui.profile;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ProfileFragmentGarageEditResultCallback implements ActivityResultCallback {
    public final ProfileFragment fragment;

    public ProfileFragmentGarageEditResultCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        ProfileFragment.onGarageEditResult(this.fragment, (ActivityResult) result);
    }
}
