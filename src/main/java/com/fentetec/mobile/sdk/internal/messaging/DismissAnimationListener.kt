/*
 * When a MessageView's dismiss animation ends, the listener posts a PresentResultRunnable to the
 * view's handler, so that work runs after the animation callback returns. The companion helper
 * then takes the view's container out of the window manager.
 */
package com.fentetec.mobile.sdk.internal.messaging

import android.view.animation.Animation
import message.click.PresentResultRunnable

internal class DismissAnimationListener(private val host: MessageView) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        host.handler.post(PresentResultRunnable(host))
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    companion object {
        @JvmStatic
        fun removeViewAfterAnimation(messageView: MessageView) {
            // The view may already be detached from the window
            if (messageView.container.windowToken != null) {
                // WindowManager.removeView throws for a view that is not attached.
                messageView.windowManager.removeView(messageView.container)
            }
        }
    }
}
