/*
 * Each call returns a new, empty MutableLiveData for a list of Mapbox geocoding CarmenFeature
 * results.
 */
package com.cyvono.rever.ui.community

import androidx.lifecycle.MutableLiveData
import com.mapbox.api.geocoding.v5.models.CarmenFeature

internal object LocationsFactory : () -> MutableLiveData<List<CarmenFeature>> {
    override fun invoke() = MutableLiveData<List<CarmenFeature>>()
}
