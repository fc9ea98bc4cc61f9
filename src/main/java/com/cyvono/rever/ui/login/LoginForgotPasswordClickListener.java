package com.cyvono.rever.ui.login;

import android.view.View;

/**
 * Despite the name, clicks go to LoginActivity.onForgotPasswordClick for the held activity.
 */
public final class LoginOptionClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginOptionClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity.onForgotPasswordClick(this.activity, view);
    }
}
