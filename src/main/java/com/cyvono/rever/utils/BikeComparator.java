/*
 * Orders Bike objects by delegating to BikeUtils.compareBikes; a non-Bike argument fails the cast
 * with ClassCastException.
 */
package com.cyvono.rever.utils;

import com.cyvono.rever.data.model.Bike;

import java.util.Comparator;

public final class BikeComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object bike, Object otherBike) {
        return BikeUtils.compareBikes((Bike) bike, (Bike) otherBike);
    }
}
