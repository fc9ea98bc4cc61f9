/*
 * Adapts a callback into a lifecycle Observer that passes every changed value straight through,
 * nulls included.
 */
package com.cyvono.rever.ui.community.community_profile

import androidx.lifecycle.Observer

class CommunityEventsObserver(private val function: (value: Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
