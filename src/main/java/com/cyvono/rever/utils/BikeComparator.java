package com.cyvono.rever.utils;

import com.cyvono.rever.data.model.Bike;

import java.util.Comparator;

/**
 * Raw comparator ordering bikes by BikeUtils.compareBikes. A non-Bike element throws
 * ClassCastException.
 */
public final class BikeComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return BikeUtils.compareBikes((Bike) obj, (Bike) obj2);
    }
}
