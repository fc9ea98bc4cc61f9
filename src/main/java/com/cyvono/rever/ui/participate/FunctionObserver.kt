package com.cyvono.rever.ui.participate

import androidx.lifecycle.Observer

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(data: Any?) = function(data)

    // Observers wrapping the same function are equal, so they can be found again for removal.
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver && function == other.function

    /**
     * Hash follows the wrapped function so it stays consistent with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
