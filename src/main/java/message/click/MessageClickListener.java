/*
 * Binds a Context and a Message to a view's click. Each click forwards both, together with the
 * clicked view, to InAppNotificationReceiver.onDisplayStreamClick. The listener keeps no other
 * state.
 */
package message.click;

import android.content.Context;
import android.view.View;

import com.fentetec.mobile.sdk.internal.messaging.InAppNotificationReceiver;
import com.fentetec.mobile.sdk.model.Message;

public final class MessageClickListener implements View.OnClickListener {
    public final Context context;
    public final Message message;

    public MessageClickListener(Context context, Message message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        InAppNotificationReceiver.onDisplayStreamClick(context, message, view);
    }
}
