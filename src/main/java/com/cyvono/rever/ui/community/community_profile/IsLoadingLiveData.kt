/*
 * Factory giving a new MutableLiveData of Boolean on each call, holding no value until one is set.
 */
package com.cyvono.rever.ui.community.community_profile

import androidx.lifecycle.MutableLiveData

internal object IsLoadingLiveData : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>()
    }
}
