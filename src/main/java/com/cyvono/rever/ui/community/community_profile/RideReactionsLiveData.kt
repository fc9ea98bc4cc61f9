/*
 * Factory returning a new, empty MutableLiveData of Triple values of two Ints and a Reactions on
 * each call.
 */
package com.cyvono.rever.ui.community.community_profile

import androidx.lifecycle.MutableLiveData
import com.cyvono.rever.data.constants.Reactions

internal object RideReactionsLiveData : Function0<MutableLiveData<Triple<Int, Int, Reactions>>> {
    override fun invoke(): MutableLiveData<Triple<Int, Int, Reactions>> {
        return MutableLiveData<Triple<Int, Int, Reactions>>()
    }
}
