/*
 * Screen operations a sign-up presenter can call: loading state, error messages for each field or
 * in general, and moving on.
 */
package com.cyvono.rever.ui.signup;

interface SignUpMvpView {

    void setLoading(Boolean loading);

    void showNameErrorMessage(String errorMessage);

    void showEmailErrorMessage(String errorMessage);

    void showPasswordErrorMessage(String errorMessage);

    void showErrorMessage(String errorMessage);

    void showNextActivity();
}
