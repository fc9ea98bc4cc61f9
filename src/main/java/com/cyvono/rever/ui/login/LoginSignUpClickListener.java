package com.cyvono.rever.ui.login;

import android.view.View;

/**
 * Despite the name, clicks go to LoginActivity.onSignUpClick for the held activity.
 */
public final class LoginHelpClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginHelpClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity.onSignUpClick(this.activity, view);
    }
}
