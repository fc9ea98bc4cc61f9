/*
 * Click listener tied to one WelcomeActivity; each click passes that activity and the clicked view
 * to the static WelcomeActivity.onStartClicked, which does the handling.
 */
package com.cyvono.rever.ui.onboarding;

import android.view.View;

public final class WelcomeActivityActionClickListener implements android.view.View.OnClickListener {
    public final WelcomeActivity activity;

    public WelcomeActivityActionClickListener(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WelcomeActivity.onStartClicked(activity, view);
    }
}
