/*
 * Stateless RxJava Function that casts its input to List and returns whatever
 * NotificationsPresenter.listAsIterable gives back for it.
 */
package com.cyvono.rever.ui.notifications_center;

import io.reactivex.functions.Function;

import java.util.List;

public final class NotificationListMapper implements Function {

    @Override
    public final Object apply(Object notifications) {
        return NotificationsPresenter.listAsIterable((List) notifications);
    }
}
