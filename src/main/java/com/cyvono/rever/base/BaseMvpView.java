/*
 * Contract a presenter uses to show a message and toggle loading on its view.
 */
package com.cyvono.rever.base;

public interface BaseMvpView {

    void showMessage(String message);

    void showLoading();

    void hideLoading();
}
