/*
 * Chooser listener that calls changeMapStyleWithRollback on the captured activity, an instance
 * method rather than a static one, passing the old index before the new one.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import com.cyvono.rever.widgets.Chooser;

public final class MapStyleIndexListener
implements Chooser.SelectedIndexChangedListener {
    public final Ride3dActivity activity;

    public MapStyleIndexListener(Ride3dActivity ride3dActivity) {
        this.activity = ride3dActivity;
    }

    @Override
    public final void onSelectedIndexChanged(int oldIndex, int newIndex) {
        this.activity.changeMapStyleWithRollback(oldIndex, newIndex);
    }
}
