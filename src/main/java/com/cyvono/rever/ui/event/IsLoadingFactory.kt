/*
 * Returns a new Boolean MutableLiveData with no initial value on every call.
 */
package com.cyvono.rever.ui.event

import androidx.lifecycle.MutableLiveData

internal object IsLoadingFactory : (() -> MutableLiveData<Boolean>) {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
