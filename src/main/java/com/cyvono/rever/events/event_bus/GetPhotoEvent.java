/*
 * Carries either an intent for a request or a local path for a result. The other field stays null.
 * isSticky is false unless a subclass overrides it.
 */
package com.cyvono.rever.events.event_bus;

import android.content.Intent;

public class GetPhotoEvent {
    protected Intent intent;
    protected String localPath;

    public GetPhotoEvent(Intent intent) {
        this.intent = intent;
    }

    public GetPhotoEvent(String localPath) {
        this.localPath = localPath;
    }

    public Intent getIntent() {
        return intent;
    }

    public String getLocalPath() {
        return localPath;
    }

    public boolean isSticky() {
        return false;
    }
}
