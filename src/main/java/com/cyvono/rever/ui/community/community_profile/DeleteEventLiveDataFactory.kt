/*
 * Supplies a new MutableLiveData for Long values, empty until set.
 */
package com.cyvono.rever.ui.community.community_profile

import androidx.lifecycle.MutableLiveData

class DeleteEventLiveDataFactory : () -> MutableLiveData<Long> {

    override fun invoke(): MutableLiveData<Long> {
        return MutableLiveData()
    }
}
