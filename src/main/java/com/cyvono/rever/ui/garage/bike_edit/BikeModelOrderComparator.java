/*
 * A raw Comparator that casts both arguments to BikeModel and delegates ordering to
 * BikeEditPresenter.compareOnlineModelNames, throwing ClassCastException for other types.
 */
package com.cyvono.rever.ui.garage.bike_edit;

import com.cyvono.rever.data.model.BikeModel;

import java.util.Comparator;

public final class BikeModelOrderComparator implements Comparator {
    @Override
    public final int compare(Object model1, Object model2) {
        return BikeEditPresenter.compareOnlineModelNames((BikeModel) model1, (BikeModel) model2);
    }
}
