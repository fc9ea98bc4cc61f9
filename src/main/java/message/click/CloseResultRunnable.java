/*
 * Wraps MessageView.animateIn for the held MessageView as a Runnable, so it can be handed to code
 * that runs Runnables.
 */
package message.click;

import com.fentetec.mobile.sdk.internal.messaging.MessageView;

public final class CloseResultRunnable implements Runnable {
    public final MessageView result;

    public CloseResultRunnable(MessageView result) {
        this.result = result;
    }

    @Override
    public final void run() {
        MessageView.animateIn(result);
    }
}
