/*
 * Passes each error it receives, cast to Throwable, to the static
 * NotificationsActivity.handleAdapterActionError and keeps no state.
 */
package com.cyvono.rever.ui.notifications_center;

import io.reactivex.functions.Consumer;

public final class ActivityErrorConsumer implements Consumer {
    @Override
    public final void accept(Object error) {
        NotificationsActivity.handleAdapterActionError((Throwable) error);
    }
}
