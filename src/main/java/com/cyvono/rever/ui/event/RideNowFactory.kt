/*
 * Supplies a new MutableLiveData of Ride, which holds no value until one is set.
 */
package com.cyvono.rever.ui.event

import androidx.lifecycle.MutableLiveData
import com.cyvono.rever.data.model.Ride

internal object RideNowFactory : (() -> MutableLiveData<Ride>) {
    override fun invoke(): MutableLiveData<Ride> {
        return MutableLiveData()
    }
}
