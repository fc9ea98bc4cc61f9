/*
 * Callbacks the POI list presenter uses to update its screen, on top of the loading indicator
 * methods.
 */
package com.cyvono.rever.ui.main_connected.poi.list;

import com.cyvono.rever.data.model.PlaceData;
import com.cyvono.rever.data.model.PlacesCollection;
import com.cyvono.rever.ui.view.LoadingView;

public interface POIListView extends LoadingView {

    void emptyList();
    void fillList(PlacesCollection placesCollection);
    void openPOIMap(PlaceData poiData);
    void showMessage(String message);
}
