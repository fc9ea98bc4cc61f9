/*
 * Wraps a LoginActivity so a view can hold a forgot-password click handler without an inner class.
 */
package com.cyvono.rever.ui.login;

import android.view.View;

/**
 * Clicks go to LoginActivity.onForgotPasswordClick for the held activity.
 */
public final class LoginForgotPasswordClickListener implements View.OnClickListener {
    /**
     * The listener keeps this reference for as long as a view keeps the listener.
     */
    public final LoginActivity activity;

    public LoginForgotPasswordClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity.onForgotPasswordClick(this.activity, view);
    }
}
