/*
 * A UUID-linked photo event. Its second constructor turns a request of this type into a path
 * result that keeps the UUID.
 */
package com.cyvono.rever.events.event_bus;

import android.content.Intent;

import java.util.UUID;

public class GetSaveRidePhotoEvent extends GetAssociatedPhotoEvent {

    public GetSaveRidePhotoEvent(Intent intent, UUID uuid) {
        super(intent, uuid);
    }

    public GetSaveRidePhotoEvent(GetSaveRidePhotoEvent event, String localPath) {
        super(event, localPath);
    }
}
