/*
 * A raw Comparator that casts both arguments to BikeModel and delegates ordering to
 * BikeEditPresenter.compareModels, throwing ClassCastException for other types.
 */
package com.cyvono.rever.ui.garage.bike_edit;

import com.cyvono.rever.data.model.BikeModel;

import java.util.Comparator;

public final class BikeModelComparator implements Comparator {
    @Override
    public final int compare(Object model1, Object model2) {
        return BikeEditPresenter.compareModels((BikeModel) model1, (BikeModel) model2);
    }
}
