/*
 * Hides a message view and detaches it from its window. hideAndRemove sets the container gone at
 * once and queues ReleaseResultRunnable on the main looper. removeViewIfAttached removes the
 * container only while it holds a window token, so a detached view is skipped.
 */
package com.fentetec.mobile.sdk.internal.messaging

import android.os.Handler
import android.os.Looper
import android.view.View
import com.fentetec.mobile.sdk.internal.callback.SdkCallback
import message.click.ReleaseResultRunnable

/**
 * [SdkCallback] that dismisses the [view] from the WindowManager
 */
internal class ViewDismissCallback(private val view: MessageView) : SdkCallback {

    companion object {

        @JvmStatic
        fun removeViewIfAttached(messageView: MessageView) {
            if (messageView.container.windowToken != null) {
                messageView.windowManager.removeView(messageView.container)
            }
        }
    }

    override fun hideAndRemove() {
        view.container.visibility = View.GONE

        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post(ReleaseResultRunnable(view))
    }
}
