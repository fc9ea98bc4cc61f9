/*
 * Supplies a new MutableLiveData for Boolean values, with no initial value.
 */
package com.cyvono.rever.ui.community.community_profile

import androidx.lifecycle.MutableLiveData

class EndOfMembersLiveDataFactory : () -> MutableLiveData<Boolean> {

    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
