/*
 * Takes values through a(value, continuation) and casts each one to Message. A null message is
 * skipped. Otherwise g4.a is called with the message, and then a local broadcast is sent whose
 * fixed action string carries the message ID under a fixed extra key.
 */
package com.fentetec.mobile.sdk.internal.c;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fentetec.mobile.sdk.model.Message;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class d3 implements com.fentetec.mobile.sdk.internal.i.e {

    public final Context a;

    public d3(Context context) {
        this.a = context;
    }

    @Override
    public final Object a(Object value, Continuation continuation) {
        Message message = (Message) value;
        // Null input returns Unit at once, so neither g4.a nor the broadcast runs.
        if (message == null) {
            return Unit.INSTANCE;
        }
        g4.a(message);
        Intent intent = new Intent("com.fentetec.mobile.sdk.MessageIntent");
        intent.putExtra("com.fentetec.mobile.sdk.MESSAGE_ID", message.getMessageID());
        LocalBroadcastManager.getInstance(this.a).sendBroadcast(intent);
        return Unit.INSTANCE;
    }
}
