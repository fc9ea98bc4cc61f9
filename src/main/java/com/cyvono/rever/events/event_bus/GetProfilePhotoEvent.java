/*
 * A sticky photo event. Its result constructor ignores the request event and keeps only the local
 * path.
 */
package com.cyvono.rever.events.event_bus;

import android.content.Intent;

public class GetProfilePhotoEvent extends GetPhotoEvent {
    public GetProfilePhotoEvent(Intent intent) {
        super(intent);
    }

    public GetProfilePhotoEvent(GetProfilePhotoEvent event, String localPath) {
        super(localPath);
    }

    @Override
    public boolean isSticky() {
        return true;
    }
}
