package com.cyvono.rever.ui.main_connected;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener for the rows of the connected lists. A row acts on ACTION_DOWN, because the
 * head-unit OK key only sends a down event to the focused view (see BaseMyspinFragment).
 */
public abstract class MainConnectedItemTouchListener implements View.OnTouchListener {

    protected final Context context;

    public MainConnectedItemTouchListener(Context context) {
        this.context = context;
    }

    /**
     * Called once per press of the row.
     */
    public abstract void onPressed();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        // A row of a screen that is going away no longer acts.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return false;
        }
        onPressed();
        return true;
    }
}
