/*
 * Each call returns a new MutableLiveData already holding the displayName of every CommunityType,
 * in the enum's declaration order.
 */
package com.cyvono.rever.ui.community

import androidx.lifecycle.MutableLiveData
import com.cyvono.rever.ui.community.CreateCommunityViewModel.CommunityType

internal object CommunityTypesFactory : () -> MutableLiveData<List<String>> {
    override fun invoke() = MutableLiveData<List<String>>().apply {
        this.value = mutableListOf<String>().apply {
            CommunityType.values().forEach { add(it.displayName) }
        }
    }
}
