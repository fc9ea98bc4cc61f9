/*
 * Stateless RxJava Consumer that passes each value, uncast, to the static
 * NotificationsPresenter.scrollSubscribeCompleteHandler.
 */
package com.cyvono.rever.ui.notifications_center;

import io.reactivex.functions.Consumer;

public final class ScrollErrorConsumer implements Consumer {

    @Override
    public final void accept(Object value) {
        NotificationsPresenter.scrollSubscribeCompleteHandler(value);
    }
}
