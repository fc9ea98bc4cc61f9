/*
 * Routes each click to CreateEventActivity.onEditImageLabelClick, passing the activity held since
 * construction and the view that was clicked.
 */
package com.cyvono.rever.ui.event;

import android.view.View;

public final class CreateEventEditImageClickListener implements View.OnClickListener {
    public final CreateEventActivity activity;

    public CreateEventEditImageClickListener(CreateEventActivity createEventActivity) {
        this.activity = createEventActivity;
    }

    @Override
    public final void onClick(View view) {
        CreateEventActivity.onEditImageLabelClick(this.activity, view);
    }
}
