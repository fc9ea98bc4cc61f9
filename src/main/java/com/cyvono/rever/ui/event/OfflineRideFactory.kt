/*
 * Returns a new, empty MutableLiveData for pairs of a Long and a Boolean.
 */
package com.cyvono.rever.ui.event

import androidx.lifecycle.MutableLiveData

internal object OfflineRideFactory : (() -> MutableLiveData<Pair<Long, Boolean>>) {
    override fun invoke(): MutableLiveData<Pair<Long, Boolean>> {
        return MutableLiveData()
    }
}
