package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onBannerClick; the activity stays referenced while a view holds this listener.
 */
public final class ProfileEditBannerClickListener implements View.OnClickListener {
    public final ProfileEditActivity activity;

    public ProfileEditBannerClickListener(ProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileEditActivity.onBannerClick(activity, view);
    }
}
