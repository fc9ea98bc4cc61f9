/*
 * A photo event linked to a UUID. The copy constructor carries the request's UUID into the result
 * built from a local path, so isAssociated can match the result to its caller.
 */
package com.cyvono.rever.events.event_bus;

import android.content.Intent;

import java.util.UUID;

public class GetAssociatedPhotoEvent extends GetPhotoEvent {
    protected UUID uuid;

    public GetAssociatedPhotoEvent(Intent intent, UUID uuid) {
        super(intent);
        this.uuid = uuid;
    }

    public GetAssociatedPhotoEvent(GetAssociatedPhotoEvent event, String localPath) {
        super(localPath);
        this.uuid = event.uuid;
    }

    public boolean isAssociated(UUID uuid) {
        return this.uuid.equals(uuid);
    }
}
