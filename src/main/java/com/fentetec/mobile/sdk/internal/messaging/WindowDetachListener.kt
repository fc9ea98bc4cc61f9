/*
 * When the container detaches from its window, removes it from the window manager immediately, but
 * only if it still has a window token.
 */
package com.fentetec.mobile.sdk.internal.messaging

import android.view.View

internal class WindowDetachListener(private val view: MessageView) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        // This blank method intentionally left blank.
    }

    override fun onViewDetachedFromWindow(view: View) {
        if (this.view.container.windowToken != null) {
            this.view.windowManager.removeViewImmediate(this.view.container)
        }
    }
}
