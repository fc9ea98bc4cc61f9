/*
 * Forwards touch events to CreateEventActivity.onStartTimeTouch with the stored activity and
 * returns its boolean unchanged, which tells the view whether the touch was consumed.
 */
package com.cyvono.rever.ui.event;

import android.view.MotionEvent;
import android.view.View;

public final class CreateEventStartTimeTouchListener implements View.OnTouchListener {
    public final CreateEventActivity activity;

    public CreateEventStartTimeTouchListener(CreateEventActivity createEventActivity) {
        this.activity = createEventActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return CreateEventActivity.onStartTimeTouch(this.activity, view, motionEvent);
    }
}
