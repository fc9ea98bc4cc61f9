/*
 * Factory that returns a new, empty MutableLiveData carrying a position paired with an Event on
 * each call.
 */
package com.cyvono.rever.ui.community.community_profile

import androidx.lifecycle.MutableLiveData
import com.cyvono.rever.data.model.Event

object UserEventsLiveData : () -> MutableLiveData<Pair<Int, Event>> {
    override fun invoke(): MutableLiveData<Pair<Int, Event>> = MutableLiveData<Pair<Int, Event>>()
}
