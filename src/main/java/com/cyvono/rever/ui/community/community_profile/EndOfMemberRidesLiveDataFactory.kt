/*
 * Supplies a new MutableLiveData for Boolean values, empty until set.
 */
package com.cyvono.rever.ui.community.community_profile

import androidx.lifecycle.MutableLiveData

class EndOfMemberRidesLiveDataFactory : () -> MutableLiveData<Boolean> {

    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
