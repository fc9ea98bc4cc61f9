/*
 * Adapts a callback into a lifecycle Observer that forwards every changed value unchanged, null
 * included.
 */
package com.cyvono.rever.ui.community.community_profile

import androidx.lifecycle.Observer

class CommunitiesObserver(private val function: (value: Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
