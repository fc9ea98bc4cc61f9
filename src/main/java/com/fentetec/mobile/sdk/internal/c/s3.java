/*
 * Flow collector for emitted Triples that reads the extras Bundle and the ActionTapped from each.
 * Only when the action state is ACTION_STATE_FOREGROUND does it write the bundle's notification id
 * to a.b() and the action's category and title, joined by "&", to a.a(). Emissions with any other
 * state change nothing.
 */
package com.fentetec.mobile.sdk.internal.c;

import android.os.Bundle;

import com.fentetec.mobile.sdk.NotificationBundle;
import com.fentetec.mobile.sdk.enums.NotificationActionState;
import com.fentetec.mobile.sdk.model.ActionTapped;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class s3 implements FlowCollector {

    public final v3 a;

    public s3(v3 notificationStore) {
        this.a = notificationStore;
    }

    public final Unit a(Triple triple) {
        // The Triple's first element is never read; a second element that is not a Bundle, or a
        // third that is not an ActionTapped, fails the cast.
        Bundle extras = (Bundle) triple.component2();
        ActionTapped actionTapped = (ActionTapped) triple.component3();
        if (actionTapped.getActionState() == NotificationActionState.ACTION_STATE_FOREGROUND) {
            NotificationBundle notificationBundle = new NotificationBundle(extras);
            v3 notificationStore = this.a;
            notificationStore.b().set(notificationBundle.getNotificationId());
            // Category "reply" and title "Open" give "reply&Open"; a null part appears as the text
            // "null".
            notificationStore.a().set(actionTapped.getCategory() + "&" + actionTapped.getTitle());
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return a((Triple) value);
    }
}
