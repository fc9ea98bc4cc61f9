/*
 * Callbacks the presenter drives: messages, list results, empty results and opening a place, on
 * top of loading display.
 */
package com.cyvono.rever.ui.main_connected.nearby;

import com.cyvono.rever.data.model.PlacesCollection;
import com.cyvono.rever.ui.view.LoadingView;

public interface NearbyRideView extends LoadingView {

    void showMessage(String message);
    void fillList(PlacesCollection placesCollection);
    void emptyList();
    void openNearby(long poiId, long samplingTms);
}
