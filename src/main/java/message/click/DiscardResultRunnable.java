/*
 * Wraps MessageView.retryShow for the held MessageView as a Runnable, so it can be handed to code
 * that runs Runnables.
 */
package message.click;

import com.fentetec.mobile.sdk.internal.messaging.MessageView;

public final class DiscardResultRunnable implements Runnable {
    public final MessageView result;

    public DiscardResultRunnable(MessageView result) {
        this.result = result;
    }

    @Override
    public final void run() {
        MessageView.retryShow(result);
    }
}
