/*
 * Contract for showing, hiding and querying one shared message.
 */
package com.cyvono.rever.ui.main_connected;

interface MessageManager {

    void showMessage(String message);

    void hideMessage();

    boolean isShowing();
}
