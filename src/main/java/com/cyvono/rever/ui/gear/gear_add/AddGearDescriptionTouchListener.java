/*
 * Stateless touch listener whose result, whether the touch is consumed, comes straight from
 * AddGearActivity.onDescriptionTouch.
 */
package com.cyvono.rever.ui.gear.gear_add;

import android.view.MotionEvent;
import android.view.View;

public final class AddGearDescriptionTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return AddGearActivity.onDescriptionTouch(view, motionEvent);
    }
}
