/*
 * Adapts the image-load completion callback to ProfileEditActivity.handleCoverPhotoLoaded, passing
 * the stored activity first, then the success flag and drawable.
 */
package com.cyvono.rever.ui.profile;

import android.graphics.drawable.Drawable;

import com.cyvono.rever.events.listeners.OnLoadImageCompleteListener;

public final class ProfileEditImageLoadListener implements OnLoadImageCompleteListener {
    public final ProfileEditActivity activity;

    public ProfileEditImageLoadListener(ProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadImageComplete(boolean success, Drawable drawable) {
        // Success is not checked here, and the drawable is passed on exactly as received.
        ProfileEditActivity.handleCoverPhotoLoaded(activity, success, drawable);
    }
}
