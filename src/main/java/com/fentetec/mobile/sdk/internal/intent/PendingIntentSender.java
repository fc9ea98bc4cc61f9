/*
 * Fires a PendingIntent if one is given and does nothing for null. A cancelled intent is logged
 * under the FentetecMobile tag instead of propagating.
 */
package com.fentetec.mobile.sdk.internal.intent;

import android.app.PendingIntent;

import com.fentetec.mobile.sdk.internal.messaging.Logger2;

public abstract class PendingIntentSender {
    public static final void send(PendingIntent pendingIntent) {
        if (pendingIntent == null) {
            return;
        }
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            Logger2.b().e("FentetecMobile", "PendingIntent cancelled " + e.getLocalizedMessage());
        }
    }
}
