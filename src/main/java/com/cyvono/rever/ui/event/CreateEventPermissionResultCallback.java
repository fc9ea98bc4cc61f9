/*
 * Casts the delivered activity result to Map before calling CreateEventActivity.onPermissionResult
 * with the stored activity, so it relies on its launcher producing a Map result.
 */
package com.cyvono.rever.ui.event;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class CreateEventPermissionResultCallback implements ActivityResultCallback {
    public final CreateEventActivity activity;

    public CreateEventPermissionResultCallback(CreateEventActivity createEventActivity) {
        this.activity = createEventActivity;
    }

    @Override
    public final void onActivityResult(Object results) {
        CreateEventActivity.onPermissionResult(this.activity, (Map) results);
    }
}
