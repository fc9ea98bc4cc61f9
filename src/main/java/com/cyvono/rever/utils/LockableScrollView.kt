/*
 * A ScrollView whose scrolling can be switched off with lockScrolling and switched back on with
 * unlockScrolling.
 */
package com.cyvono.rever.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class LockableScrollView : ScrollView {
    var isLocked = false
        private set
    fun lockScrolling() {
        isLocked = true
    }

    fun unlockScrolling() {
        isLocked = false
    }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // While locked, an ACTION_DOWN returns false, so this view gets no further events of that
        // gesture. Other actions pass through to ScrollView.
        return if (ev.action == MotionEvent.ACTION_DOWN) !isLocked && super.onTouchEvent(ev) else super.onTouchEvent(
            ev
        )
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When locked, touches are never intercepted, so child views keep their gestures.
        return !isLocked && super.onInterceptTouchEvent(ev)
    }
}
