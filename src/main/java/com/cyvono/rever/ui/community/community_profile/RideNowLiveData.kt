/*
 * Factory returning a new, empty MutableLiveData of Ride on each call.
 */
package com.cyvono.rever.ui.community.community_profile

import androidx.lifecycle.MutableLiveData
import com.cyvono.rever.data.model.Ride

internal object RideNowLiveData : Function0<MutableLiveData<Ride>> {
    override fun invoke(): MutableLiveData<Ride> {
        return MutableLiveData<Ride>()
    }
}
