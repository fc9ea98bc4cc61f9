/*
 * Stateless RxJava consumer that casts each emitted item to NotificationCollection and hands it to
 * the listener service's static unread-badge method.
 */
package app.push;

import com.cyvono.rever.data.fcm.ReverInstanceIDListenerService;
import com.cyvono.rever.data.model.NotificationCollection;

import io.reactivex.functions.Consumer;

public final class NotificationConsumer implements Consumer {
    @Override
    public final void accept(Object notifications) {
        ReverInstanceIDListenerService.applyUnreadBadge((NotificationCollection)notifications);
    }
}
