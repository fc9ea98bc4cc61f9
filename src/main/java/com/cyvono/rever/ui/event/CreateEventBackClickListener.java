/*
 * Forwards each click to CreateEventActivity.onBackClick with the stored activity and the clicked
 * view, so all handling happens in that static method.
 */
package com.cyvono.rever.ui.event;

import android.view.View;

public final class CreateEventBackClickListener implements View.OnClickListener {
    public final CreateEventActivity activity;

    public CreateEventBackClickListener(CreateEventActivity createEventActivity) {
        this.activity = createEventActivity;
    }

    @Override
    public final void onClick(View view) {
        CreateEventActivity.onBackClick(this.activity, view);
    }
}
