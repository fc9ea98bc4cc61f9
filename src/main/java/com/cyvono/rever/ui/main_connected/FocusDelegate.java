/*
 * Callbacks a fragment implements to receive focus-control navigation keys.
 */
package com.cyvono.rever.ui.main_connected;

public interface FocusDelegate {

    void onNextClick();

    void onPreviousClick();

    void onOkClick();

    void onBackClick();

    void focusEmpty();
}
