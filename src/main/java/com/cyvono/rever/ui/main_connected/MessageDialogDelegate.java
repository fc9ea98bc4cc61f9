/*
 * Forwards show, hide and visibility queries for the message dialog to the hosting activity's
 * MessageManager implementation.
 */
package com.cyvono.rever.ui.main_connected;

import android.app.Activity;

public class MessageDialogDelegate {

    private MessageManager messageManager;

    /**
     * Fails fast with ClassCastException when the activity does not implement MessageManager.
     */
    public MessageDialogDelegate(Activity activity) {
        if (activity instanceof MessageManager) {
            messageManager = (MessageManager) activity;
        } else {
            throw new ClassCastException("Your activity has to implement MessageManager interface");
        }
    }

    public void showMessage(String message) {
        messageManager.showMessage(message);
    }

    public void hideMessage() {
        messageManager.hideMessage();
    }

    public boolean isShowing() {
        return messageManager.isShowing();
    }
}
