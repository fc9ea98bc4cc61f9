/*
 * Supplies a new MutableLiveData for a Community on each call; it holds no value until one is set.
 */
package com.cyvono.rever.ui.community.community_profile

import androidx.lifecycle.MutableLiveData
import com.cyvono.rever.data.model.Community

class CommunityDetailsLiveDataFactory : () -> MutableLiveData<Community> {

    override fun invoke(): MutableLiveData<Community> {
        return MutableLiveData()
    }
}
