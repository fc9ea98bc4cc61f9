/*
 * Runnable that, when run, calls DismissAnimationListener.removeViewAfterAnimation on the held
 * MessageView. This lets that removal be queued as deferred work.
 */
package message.click;

import com.fentetec.mobile.sdk.internal.messaging.DismissAnimationListener;
import com.fentetec.mobile.sdk.internal.messaging.MessageView;

public final class PresentResultRunnable implements Runnable {
    public final MessageView result;

    public PresentResultRunnable(MessageView result) {
        this.result = result;
    }

    @Override
    public final void run() {
        DismissAnimationListener.removeViewAfterAnimation(result);
    }
}
