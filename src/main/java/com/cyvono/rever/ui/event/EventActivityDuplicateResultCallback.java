/*
 * Adapts an untyped ActivityResultCallback to EventActivity.onDuplicateResult with the held
 * activity. The result is cast to ActivityResult, so any other object type fails with
 * ClassCastException.
 */
package com.cyvono.rever.ui.event;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class EventActivityDuplicateResultCallback implements ActivityResultCallback {
    public final EventActivity activity;

    public EventActivityDuplicateResultCallback(EventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        EventActivity.onDuplicateResult(this.activity, (ActivityResult) result);
    }
}
