/*
 * Given an HttpError, builds a text naming the held message and the error's code and message, and
 * passes it with MessageActivity.d to w3.b().w. It then calls MessageActivity._access$showError
 * with the held activity and true, and returns Unit.
 */
package com.fentetec.mobile.sdk.internal.a;

import com.fentetec.mobile.sdk.HttpError;
import com.fentetec.mobile.sdk.MessageActivity;
import com.fentetec.mobile.sdk.internal.messaging.w3;
import com.fentetec.mobile.sdk.model.Message;

import kotlin.Unit;

public final class MessagePageErrorCallback implements com.fentetec.mobile.sdk.internal.i.d {
    public final Message a;
    public final MessageActivity b;

    public MessagePageErrorCallback(MessageActivity activity, Message message) {
        // Argument order differs from field order: a holds the message and b the activity.
        this.a = message;
        this.b = activity;
    }

    @Override
    public final Unit a(HttpError httpError) {
        w3.b().w(MessageActivity.d, "Received Error for Message: " + this.a + ", " + httpError.getCode() + " " + httpError.getMessage());
        MessageActivity._access$showError(this.b, true);
        return Unit.INSTANCE;
    }
}
