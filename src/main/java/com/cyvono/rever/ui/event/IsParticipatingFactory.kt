/*
 * Gives a fresh, unset Boolean MutableLiveData each time it is called.
 */
package com.cyvono.rever.ui.event

import androidx.lifecycle.MutableLiveData

internal object IsParticipatingFactory : (() -> MutableLiveData<Boolean>) {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
