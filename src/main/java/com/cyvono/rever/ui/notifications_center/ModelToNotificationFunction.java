/*
 * Maps each ActiveAndroid Model in the reload stream to a Notification by a plain cast, which
 * throws ClassCastException for any other model type.
 */
package com.cyvono.rever.ui.notifications_center;

import com.activeandroid.Model;
import com.cyvono.rever.data.model.Notification;

import io.reactivex.functions.Function;

public final class ModelToNotificationFunction implements Function<Model, Notification> {
    @Override
    public final Notification apply(Model model) throws Exception {
        return NotificationsPresenter.modelToNotification(model);
    }
}
