/*
 * Permission-request callback tied to one WelcomeActivity; it casts the untyped result to a Map of
 * grants and passes it to the static WelcomeActivity.onPermissionsResult for handling.
 */
package com.cyvono.rever.ui.onboarding;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class WelcomePermissionsResultCallback implements ActivityResultCallback {
    public final WelcomeActivity activity;

    public WelcomePermissionsResultCallback(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object grants) {
        WelcomeActivity.onPermissionsResult(activity, (Map) grants);
    }
}
