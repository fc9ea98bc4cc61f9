/*
 * A photo event tied to a UUID. The second constructor builds the path result from a request of
 * the same type.
 */
package com.cyvono.rever.events.event_bus;

import android.content.Intent;

import java.util.UUID;

public class GetAddGearPhotoEvent extends GetAssociatedPhotoEvent {
    public GetAddGearPhotoEvent(Intent intent, UUID uuid) {
        super(intent, uuid);
    }

    public GetAddGearPhotoEvent(GetAddGearPhotoEvent event, String localPath) {
        super(event, localPath);
    }
}
