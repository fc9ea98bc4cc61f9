/*
 * Runnable that captures an activity and a message string at construction and, when run, passes
 * both to RidesActivity.onShareMessage.
 */
package com.cyvono.rever.ui.rides_list;

public final class ShareMessageRunnable implements Runnable {
    public final RidesActivity activity;
    public final String message;

    public ShareMessageRunnable(RidesActivity ridesActivity, String message) {
        this.activity = ridesActivity;
        this.message = message;
    }

    @Override
    public final void run() {
        RidesActivity.onShareMessage(this.activity, this.message);
    }
}
