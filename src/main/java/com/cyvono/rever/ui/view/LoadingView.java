/*
 * Contract for views that can show and hide a loading indicator on request.
 */
package com.cyvono.rever.ui.view;

public interface LoadingView {
    void showLoading();

    void hideLoading();
}
