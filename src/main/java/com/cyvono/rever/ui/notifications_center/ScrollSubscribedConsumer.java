/*
 * RxJava Consumer that passes each value, uncast, together with the stored presenter, to the
 * static NotificationsPresenter.scrollSubscribedHandler.
 */
package com.cyvono.rever.ui.notifications_center;

import io.reactivex.functions.Consumer;

public final class ScrollSubscribedConsumer implements Consumer {

    public final NotificationsPresenter presenter;

    public ScrollSubscribedConsumer(NotificationsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        NotificationsPresenter.scrollSubscribedHandler(presenter, value);
    }
}
