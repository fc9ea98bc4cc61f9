/*
 * Forwards each click to CreateEventActivity.onPublishClick together with the activity stored at
 * construction and the clicked view.
 */
package com.cyvono.rever.ui.event;

import android.view.View;

public final class CreateEventPublishClickListener implements View.OnClickListener {
    public final CreateEventActivity activity;

    public CreateEventPublishClickListener(CreateEventActivity createEventActivity) {
        this.activity = createEventActivity;
    }

    @Override
    public final void onClick(View view) {
        CreateEventActivity.onPublishClick(this.activity, view);
    }
}
