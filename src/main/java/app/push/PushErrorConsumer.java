/*
 * Stateless RxJava error consumer that hands each Throwable to the listener service's static
 * unread-count error logger.
 */
package app.push;

import com.cyvono.rever.data.fcm.ReverInstanceIDListenerService;

import io.reactivex.functions.Consumer;

public final class PushErrorConsumer implements Consumer {
    @Override
    public final void accept(Object throwable) {
        ReverInstanceIDListenerService.logUnreadCountError((Throwable)throwable);
    }
}
