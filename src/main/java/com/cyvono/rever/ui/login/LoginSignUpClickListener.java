/*
 * Wraps a LoginActivity so the sign-up button can hold a click handler that reaches the activity's
 * static entry point.
 */
package com.cyvono.rever.ui.login;

import android.view.View;

/**
 * Clicks go to LoginActivity.onSignUpClick for the held activity.
 */
public final class LoginSignUpClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginSignUpClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity.onSignUpClick(this.activity, view);
    }
}
