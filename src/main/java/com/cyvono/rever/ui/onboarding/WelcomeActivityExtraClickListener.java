/*
 * Click listener tied to one WelcomeActivity; each click passes that activity and the clicked view
 * to the static WelcomeActivity.onSkipClicked for handling.
 */
package com.cyvono.rever.ui.onboarding;

import android.view.View;

public final class WelcomeActivityExtraClickListener implements android.view.View.OnClickListener {
    public final WelcomeActivity activity;

    public WelcomeActivityExtraClickListener(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WelcomeActivity.onSkipClicked(activity, view);
    }
}
