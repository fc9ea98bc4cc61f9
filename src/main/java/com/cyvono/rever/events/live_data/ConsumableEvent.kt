/*
 * Wraps a value so each lifecycle owner, keyed by its hashCode, receives it once from getContent
 * and null afterwards; peekContent returns it regardless.
 */
package com.cyvono.rever.events.live_data

import androidx.lifecycle.LifecycleOwner

import java.util.HashMap

class ConsumableEvent<T>(private val content: T) {
    private val handledByObserver: HashMap<Int, Boolean> = HashMap()

    fun getContent(observer: LifecycleOwner): T? {
        return if (handledByObserver[observer.hashCode()] == true) {
            null
        } else {
            handledByObserver[observer.hashCode()] = true
            content
        }
    }

    fun peekContent(): T {
        return content
    }
}
