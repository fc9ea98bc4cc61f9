/*
 * Listens for Chooser selection changes and passes both int arguments, in the order received, to
 * the held activity's instance method applyMapStyle rather than a static helper.
 */
package com.cyvono.rever.ui.ride_details.speed_line;

import com.cyvono.rever.widgets.Chooser;

public final class SpeedLineSelectedIndexListener implements Chooser.SelectedIndexChangedListener {
    public final SpeedLineActivity activity;

    public SpeedLineSelectedIndexListener(SpeedLineActivity activity) { this.activity = activity; }

    @Override
    public void onSelectedIndexChanged(int selectedIndex, int index) {
        activity.applyMapStyle(selectedIndex, index);
    }
}
