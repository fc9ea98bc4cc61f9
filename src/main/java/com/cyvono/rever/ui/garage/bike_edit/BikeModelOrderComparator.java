package com.cyvono.rever.ui.garage.bike_edit;

import com.cyvono.rever.data.model.BikeModel;

import java.util.Comparator;

/**
 * Delegates to the online model name comparison, not the compareModels rule used by
 * BikeModelComparator.
 */
public final class BikeModelOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return BikeEditPresenter.compareOnlineModelNames((BikeModel) obj, (BikeModel) obj2);
    }
}
