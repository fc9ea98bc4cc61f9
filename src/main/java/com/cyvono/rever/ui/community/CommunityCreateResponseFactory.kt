/*
 * Each call returns a new, empty MutableLiveData for a Boolean and String pair.
 */
package com.cyvono.rever.ui.community

import androidx.lifecycle.MutableLiveData

internal object CommunityCreateResponseFactory : () -> MutableLiveData<Pair<Boolean, String>> {
    override fun invoke() = MutableLiveData<Pair<Boolean, String>>()
}
