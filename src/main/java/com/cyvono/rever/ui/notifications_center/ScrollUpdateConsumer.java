/*
 * RxJava Consumer that passes each value, uncast, together with the stored presenter, to the
 * static NotificationsPresenter.scrollUpdateHandler.
 */
package com.cyvono.rever.ui.notifications_center;

import io.reactivex.functions.Consumer;

public final class ScrollUpdateConsumer implements Consumer {

    public final NotificationsPresenter presenter;

    public ScrollUpdateConsumer(NotificationsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        NotificationsPresenter.scrollUpdateHandler(presenter, value);
    }
}
