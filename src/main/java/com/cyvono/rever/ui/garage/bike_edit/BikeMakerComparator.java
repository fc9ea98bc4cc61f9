/*
 * A raw Comparator that casts both arguments to BikeMaker and delegates ordering to
 * BikeEditPresenter.compareOnlineMakerTitles, throwing ClassCastException for other types.
 */
package com.cyvono.rever.ui.garage.bike_edit;

import com.cyvono.rever.data.model.BikeMaker;

import java.util.Comparator;

public final class BikeMakerComparator implements Comparator {
    @Override
    public final int compare(Object maker1, Object maker2) {
        return BikeEditPresenter.compareOnlineMakerTitles((BikeMaker) maker1, (BikeMaker) maker2);
    }
}
