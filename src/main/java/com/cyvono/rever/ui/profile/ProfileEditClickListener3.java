package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onBannerClick; the activity stays referenced while a view holds this listener.
 */
public final class ProfileEditClickListener3 implements View.OnClickListener {
    public final ProfileEditActivity activity;

    public ProfileEditClickListener3(ProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileEditActivity.onBannerClick(activity, view);
    }
}
