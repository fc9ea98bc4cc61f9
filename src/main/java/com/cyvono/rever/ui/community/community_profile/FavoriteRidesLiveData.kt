/*
 * Factory that builds a new, empty MutableLiveData of Int and RemoteRide pairs on each call, so
 * callers must keep the instance they get.
 */
package com.cyvono.rever.ui.community.community_profile

import androidx.lifecycle.MutableLiveData
import com.cyvono.rever.data.model.RemoteRide

internal object FavoriteRidesLiveData : Function0<MutableLiveData<Pair<Int, RemoteRide>>> {
    override fun invoke(): MutableLiveData<Pair<Int, RemoteRide>> {
        return MutableLiveData<Pair<Int, RemoteRide>>()
    }
}
