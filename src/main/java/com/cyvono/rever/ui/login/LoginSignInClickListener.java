/*
 * Routes sign-in button clicks to LoginActivity.onSignInClick for the held activity, passing the
 * clicked view along.
 */
package com.cyvono.rever.ui.login;

import android.view.View;

public final class LoginSignInClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginSignInClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity.onSignInClick(this.activity, view);
    }
}
