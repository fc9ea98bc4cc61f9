/*
 * Contract that the destination search presenter drives; it adds delivery of found destinations to
 * the base view calls.
 */
package com.cyvono.rever.ui.navigation.destination_search;

import com.cyvono.rever.base.BaseMvpView;
import com.cyvono.rever.data.model.Destination;

import java.util.ArrayList;

interface DestinationSearchMvpView extends BaseMvpView {
    void showDestinations(ArrayList<Destination> destinations);
}
