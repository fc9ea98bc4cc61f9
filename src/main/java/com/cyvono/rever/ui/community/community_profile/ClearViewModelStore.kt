/*
 * Clears the given activity's ViewModelStore, which calls onCleared on each ViewModel it holds and
 * empties the store.
 */
package com.cyvono.rever.ui.community.community_profile

import androidx.fragment.app.FragmentActivity

internal object ClearViewModelStore : Function1<FragmentActivity, Unit> {
    override fun invoke(activity: FragmentActivity) {
        activity.viewModelStore.clear()
    }
}
