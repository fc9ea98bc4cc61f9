/*
 * Factory returning a new, empty MutableLiveData of Int and Boolean pairs each time it is called.
 */
package com.cyvono.rever.ui.community.community_profile

import androidx.lifecycle.MutableLiveData

internal object OfflineRidesLiveData : Function0<MutableLiveData<Pair<Int, Boolean>>> {
    override fun invoke(): MutableLiveData<Pair<Int, Boolean>> {
        return MutableLiveData<Pair<Int, Boolean>>()
    }
}
