/*
 * Callbacks the search presenter drives to toggle loading and to show or clear geocoding results.
 */
package com.cyvono.rever.ui.main_connected.search;

import com.mapbox.api.geocoding.v5.models.CarmenFeature;

import java.util.List;

public interface ConnectedSearchView {
    void clearDestinations();

    void setDestinations(List<CarmenFeature> features);

    void showLoading();

    void hideLoading();
}
