/*
 * Adapts an untyped ActivityResultCallback to EventActivity.onEditResult with the held activity.
 * The incoming result is cast to ActivityResult, so any other object type throws
 * ClassCastException.
 */
package com.cyvono.rever.ui.event;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class EventActivityEditResultCallback implements ActivityResultCallback {
    public final EventActivity activity;

    public EventActivityEditResultCallback(EventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        EventActivity.onEditResult(this.activity, (ActivityResult) result);
    }
}
