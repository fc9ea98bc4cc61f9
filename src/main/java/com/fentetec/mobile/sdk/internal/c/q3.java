package com.fentetec.mobile.sdk.internal.c;

import android.os.Bundle;

import com.fentetec.mobile.sdk.NotificationBundle;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class q3 implements FlowCollector {

    public final v3 a;

    public q3(v3 notificationStore) {
        this.a = notificationStore;
    }

    /**
     * Only the pair's second element is read. Stores the notification id, then a tag such as
     * "promo&notification_tapped", or just "notification_tapped" when the category is null.
     */
    public final Unit a(Pair pair) {
        Bundle extras = (Bundle) pair.component2();
        NotificationBundle notificationBundle = new NotificationBundle(extras);
        v3 notificationStore = this.a;
        notificationStore.b().set(notificationBundle.getNotificationId());
        String category = notificationBundle.getCategory();
        notificationStore.a().set(category != null ? category + "&notification_tapped" : "notification_tapped");
        return Unit.INSTANCE;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return a((Pair) value);
    }
}
