/*
 * Runnable that, when run, calls ViewDismissCallback.removeViewIfAttached on the held MessageView.
 * This lets that removal be queued as deferred work.
 */
package message.click;

import com.fentetec.mobile.sdk.internal.messaging.MessageView;
import com.fentetec.mobile.sdk.internal.messaging.ViewDismissCallback;

public final class ReleaseResultRunnable implements Runnable {
    public final MessageView result;

    public ReleaseResultRunnable(MessageView result) {
        this.result = result;
    }

    @Override
    public final void run() {
        ViewDismissCallback.removeViewIfAttached(result);
    }
}
