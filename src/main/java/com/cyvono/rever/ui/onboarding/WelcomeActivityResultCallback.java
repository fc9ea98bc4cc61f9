/*
 * Activity-result callback tied to one WelcomeActivity; it casts the untyped result to
 * ActivityResult and passes it to the static WelcomeActivity.onImageResult, so a result of another
 * type throws ClassCastException.
 */
package com.cyvono.rever.ui.onboarding;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class WelcomeActivityResultCallback implements ActivityResultCallback {
    public final WelcomeActivity activity;

    public WelcomeActivityResultCallback(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        WelcomeActivity.onImageResult(activity, (ActivityResult) result);
    }
}
