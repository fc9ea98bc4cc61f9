/*
 * Builds a new, empty MutableLiveData of RemoteRide on each call, so observers see nothing until a
 * value is set.
 */
package com.cyvono.rever.ui.event

import androidx.lifecycle.MutableLiveData
import com.cyvono.rever.data.model.RemoteRide

internal object FavoriteRideFactory : (() -> MutableLiveData<RemoteRide>) {
    override fun invoke(): MutableLiveData<RemoteRide> {
        return MutableLiveData()
    }
}
