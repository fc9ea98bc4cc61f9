/*
 * Dialog click listener that captures an EventActivity and the Event.GeoLocation chosen when it
 * was built. On each click it forwards both, with the dialog and the pressed button index, to
 * EventActivity.onNavigateConfirmed.
 */
package com.cyvono.rever.ui.event;

import android.content.DialogInterface;

import com.cyvono.rever.data.model.Event;

public final class EventActivityGeoLocationClickListener implements DialogInterface.OnClickListener {
    public final EventActivity activity;

    public final Event.GeoLocation geoLocation;

    public EventActivityGeoLocationClickListener(EventActivity activity, Event.GeoLocation geoLocation) {
        this.activity = activity;
        this.geoLocation = geoLocation;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EventActivity.onNavigateConfirmed(this.activity, this.geoLocation, dialog, which);
    }
}
