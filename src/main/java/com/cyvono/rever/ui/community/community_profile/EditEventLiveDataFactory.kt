/*
 * Supplies a new MutableLiveData for an Event on each call, holding no value until one is set.
 */
package com.cyvono.rever.ui.community.community_profile

import androidx.lifecycle.MutableLiveData
import com.cyvono.rever.data.model.Event

class EditEventLiveDataFactory : () -> MutableLiveData<Event> {

    override fun invoke(): MutableLiveData<Event> {
        return MutableLiveData()
    }
}
