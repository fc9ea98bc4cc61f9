/*
 * Forwards touch events to CreateEventActivity.onEndTimeTouch with the stored activity and returns
 * its boolean as is, so that method decides whether the view treats the touch as consumed.
 */
package com.cyvono.rever.ui.event;

import android.view.MotionEvent;
import android.view.View;

public final class CreateEventEndTimeTouchListener implements View.OnTouchListener {
    public final CreateEventActivity activity;

    public CreateEventEndTimeTouchListener(CreateEventActivity createEventActivity) {
        this.activity = createEventActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return CreateEventActivity.onEndTimeTouch(this.activity, view, motionEvent);
    }
}
