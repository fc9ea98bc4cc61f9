/*
 * Implements SdkEventListener for one Message. Whenever an event delivers a MessageView, it passes
 * the stored message and that view to InAppNotificationReceiver.recordViewImpression.
 */
package message.click;

import com.fentetec.mobile.sdk.internal.messaging.InAppNotificationReceiver;
import com.fentetec.mobile.sdk.internal.messaging.MessageView;
import com.fentetec.mobile.sdk.internal.messaging.SdkEventListener;
import com.fentetec.mobile.sdk.model.Message;

public final class MessageResultCallback implements SdkEventListener {
    public final Message message;

    public MessageResultCallback(Message message) {
        this.message = message;
    }

    @Override
    public final void onEvent(MessageView messageView) {
        InAppNotificationReceiver.recordViewImpression(message, messageView);
    }
}
