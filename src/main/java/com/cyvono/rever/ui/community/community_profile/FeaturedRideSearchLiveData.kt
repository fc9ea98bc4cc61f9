/*
 * Factory returning a new, empty MutableLiveData of RemoteRide lists on every call, with no
 * initial value until one is set.
 */
package com.cyvono.rever.ui.community.community_profile

import androidx.lifecycle.MutableLiveData
import com.cyvono.rever.data.model.RemoteRide

internal object FeaturedRideSearchLiveData : Function0<MutableLiveData<List<RemoteRide>>> {
    override fun invoke(): MutableLiveData<List<RemoteRide>> {
        return MutableLiveData<List<RemoteRide>>()
    }
}
