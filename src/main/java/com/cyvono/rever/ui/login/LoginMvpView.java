/*
 * The screen contract that the login presenter reports to: error texts for each field, a loading
 * flag and moving on.
 */
package com.cyvono.rever.ui.login;

interface LoginMvpView{

    void showErrorMessage(String errorMessage);

    void showEmailErrorMessage(String errorMessage);

    void showPasswordErrorMessage(String errorMessage);

    void showNextActivity();

    void setLoading(Boolean isLoading);
}
