/*
 * Given an HttpError, passes MessageActivity.d and a text starting "Failed to fetch Message for
 * MessageActivity: ", followed by the code and message, to w3.b().e. It then calls
 * MessageActivity._access$showError with the held activity and true.
 */
package com.fentetec.mobile.sdk.internal.a;

import com.fentetec.mobile.sdk.HttpError;
import com.fentetec.mobile.sdk.MessageActivity;
import com.fentetec.mobile.sdk.internal.messaging.w3;

import kotlin.Unit;

public final class h implements com.fentetec.mobile.sdk.internal.i.d {

    public final MessageActivity a;

    public h(MessageActivity messageActivity) {
        this.a = messageActivity;
    }

    @Override
    public final Unit a(HttpError httpError) {
        w3.b().e(MessageActivity.d, new StringBuilder("Failed to fetch Message for MessageActivity: ").append(httpError.getCode()).append(" ").append(httpError.getMessage()).toString());
        MessageActivity._access$showError(this.a, true);
        return Unit.INSTANCE;
    }
}
