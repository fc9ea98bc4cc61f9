/*
 * Supplies a new String MutableLiveData with no value set, for error messages.
 */
package com.cyvono.rever.ui.event

import androidx.lifecycle.MutableLiveData

internal object ErrorMessageFactory : (() -> MutableLiveData<String>) {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
