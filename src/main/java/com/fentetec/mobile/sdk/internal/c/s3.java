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

    /**
     * Only foreground action taps change the store; the first element is ignored. The tag joins
     * category and title with "&", e.g. "offers&Open"; a null part becomes the text "null".
     */
    public final Unit a(Triple triple) {
        Bundle component2 = (Bundle) triple.component2();
        ActionTapped component3 = (ActionTapped) triple.component3();
        if (component3.getActionState() == NotificationActionState.ACTION_STATE_FOREGROUND) {
            NotificationBundle notificationBundle = new NotificationBundle(component2);
            v3 notificationStore = this.a;
            notificationStore.b().set(notificationBundle.getNotificationId());
            notificationStore.a().set(component3.getCategory() + "&" + component3.getTitle());
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return a((Triple) obj);
    }
}
