/*
 * Each call returns a fresh Long MutableLiveData that holds no value yet.
 */
package com.cyvono.rever.ui.event

import androidx.lifecycle.MutableLiveData

internal object EventCanceledFactory : (() -> MutableLiveData<Long>) {
    override fun invoke(): MutableLiveData<Long> {
        return MutableLiveData()
    }
}
