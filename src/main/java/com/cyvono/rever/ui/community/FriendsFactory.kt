/*
 * Each call returns a new, empty MutableLiveData for a list of FriendNew items.
 */
package com.cyvono.rever.ui.community

import androidx.lifecycle.MutableLiveData
import com.cyvono.rever.data.model.FriendNew

internal object FriendsFactory : () -> MutableLiveData<List<FriendNew>> {
    override fun invoke() = MutableLiveData<List<FriendNew>>()
}
