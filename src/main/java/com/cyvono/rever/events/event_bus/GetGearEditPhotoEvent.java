package com.cyvono.rever.events.event_bus;

import android.content.Intent;

import java.util.UUID;

/**
 * A UUID-linked photo event. Its second constructor turns a request of this type into a path
 * result that keeps the UUID.
 */
public class GetGearEditPhotoEvent extends GetAssociatedPhotoEvent {
    public GetGearEditPhotoEvent(Intent intent, UUID uuid) {
        super(intent, uuid);
    }

    public GetGearEditPhotoEvent(GetGearEditPhotoEvent event, String localPath) {
        super(event, localPath);
    }
}
