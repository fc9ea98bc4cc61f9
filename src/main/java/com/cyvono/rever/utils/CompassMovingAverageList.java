/*
 * Keeps at most max recent compass readings, ten by default, drops the oldest when an add would
 * exceed that, and averages what remains.
 */
package com.cyvono.rever.utils;

import java.util.ArrayList;

public class CompassMovingAverageList extends ArrayList<Float> {

    private final int max;

    public CompassMovingAverageList() {
        this(10);
    }

    public CompassMovingAverageList(int max) {
        this.max = max;
    }

    @Override
    public boolean add(Float item) {
        // With max 3, adding 1, 2, 3 and 4 leaves [2, 3, 4], whose average is 3.
        if (this.size() >= max)
            this.remove(0);

        return super.add(item);
    }

    public Float addAndGetAverage(Float item) {
        this.add(item);
        return this.getAverage();
    }

    public Float getAverage() {
        Float average = 0f;
        for (Float item : this)
            average += item;

        // On an empty list this divides 0 by 0 and gives NaN.
        average = average / this.size();

        return average;
    }
}
