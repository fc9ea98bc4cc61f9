package com.cyvono.rever.ui.community.community_profile

import androidx.lifecycle.Observer

/**
 * Adapts a plain function to a LiveData Observer by passing each value straight through.
 */
internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Two observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean = other is FunctionObserver && function == other.function

    /**
     * Must agree with equals so hashed collections match wrappers of one function.
     */
    override fun hashCode(): Int = function.hashCode()
}
