/*
 * Returns a new MutableLiveData of Event, which stays empty until an event is posted into it.
 */
package com.cyvono.rever.ui.event

import androidx.lifecycle.MutableLiveData
import com.cyvono.rever.data.model.Event

internal object EventFactory : (() -> MutableLiveData<Event>) {
    override fun invoke(): MutableLiveData<Event> {
        return MutableLiveData()
    }
}
