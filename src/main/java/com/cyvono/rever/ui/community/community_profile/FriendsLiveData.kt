/*
 * Factory returning a new, empty MutableLiveData of FriendNew lists on every call; its value stays
 * null until one is set.
 */
package com.cyvono.rever.ui.community.community_profile

import androidx.lifecycle.MutableLiveData
import com.cyvono.rever.data.model.FriendNew

internal object FriendsLiveData : Function0<MutableLiveData<List<FriendNew>>> {
    override fun invoke(): MutableLiveData<List<FriendNew>> {
        return MutableLiveData<List<FriendNew>>()
    }
}
