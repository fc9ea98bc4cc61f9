/*
 * Forwards each click on the view it is attached to into SignUpActivity.onSignUpClicked, passing
 * the stored activity and the clicked view.
 */
package com.cyvono.rever.ui.signup;

import android.view.View;

public final class SignUpButtonListener implements View.OnClickListener {
    public final SignUpActivity activity;

    public SignUpButtonListener(SignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }

    @Override
    public final void onClick(View view) {
        SignUpActivity.onSignUpClicked(this.activity, view);
    }
}
