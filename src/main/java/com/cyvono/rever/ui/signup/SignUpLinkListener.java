/*
 * Forwards each click on the view it is attached to into SignUpActivity.onLogInClicked, passing
 * the stored activity and the clicked view.
 */
package com.cyvono.rever.ui.signup;

import android.view.View;

public final class SignUpLinkListener implements View.OnClickListener {
    public final SignUpActivity activity;

    public SignUpLinkListener(SignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }

    @Override
    public final void onClick(View view) {
        SignUpActivity.onLogInClicked(this.activity, view);
    }
}
