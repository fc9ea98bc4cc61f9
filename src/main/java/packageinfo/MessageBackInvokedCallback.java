/*
 * Handles a back-invoked event by passing the MessageActivity held since construction to that
 * activity class's static method a.
 */
package packageinfo;

import android.window.OnBackInvokedCallback;

import com.fentetec.mobile.sdk.MessageActivity;

public final class MessageBackInvokedCallback implements OnBackInvokedCallback {
    public final MessageActivity activity;

    public MessageBackInvokedCallback(MessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    @Override
    public final void onBackInvoked() {
        MessageActivity.a(this.activity);
    }
}
