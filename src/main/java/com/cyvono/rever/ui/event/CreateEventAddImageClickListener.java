/*
 * Adapts a view click to CreateEventActivity.onAddImageClick, passing along the activity stored at
 * construction and the clicked view, with no logic of its own.
 */
package com.cyvono.rever.ui.event;

import android.view.View;

public final class CreateEventAddImageClickListener implements View.OnClickListener {
    public final CreateEventActivity activity;

    public CreateEventAddImageClickListener(CreateEventActivity createEventActivity) {
        this.activity = createEventActivity;
    }

    @Override
    public final void onClick(View view) {
        CreateEventActivity.onAddImageClick(this.activity, view);
    }
}
