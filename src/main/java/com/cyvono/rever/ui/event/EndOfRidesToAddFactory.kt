/*
 * Supplies a new Boolean MutableLiveData, with no value set, each time it is invoked.
 */
package com.cyvono.rever.ui.event

import androidx.lifecycle.MutableLiveData

internal object EndOfRidesToAddFactory : (() -> MutableLiveData<Boolean>) {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
