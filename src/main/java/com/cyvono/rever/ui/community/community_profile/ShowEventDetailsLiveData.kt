/*
 * Factory that creates a fresh, empty MutableLiveData<Long> on every call.
 */
package com.cyvono.rever.ui.community.community_profile

import androidx.lifecycle.MutableLiveData

object ShowEventDetailsLiveData : () -> MutableLiveData<Long> {
    override fun invoke(): MutableLiveData<Long> = MutableLiveData<Long>()
}
