/*
 * Casts the delivered result to ActivityResult and passes it with the stored activity to
 * CreateEventActivity.onImageResult, so it relies on its launcher producing an ActivityResult.
 */
package com.cyvono.rever.ui.event;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class CreateEventResultCallback implements ActivityResultCallback {
    public final CreateEventActivity activity;

    public CreateEventResultCallback(CreateEventActivity createEventActivity) {
        this.activity = createEventActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        CreateEventActivity.onImageResult(this.activity, (ActivityResult) result);
    }
}
