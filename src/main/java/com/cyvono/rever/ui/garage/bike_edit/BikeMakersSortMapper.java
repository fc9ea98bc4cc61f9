/*
 * Sorts a list of BikeMaker in place by title, ignoring case, and returns the same list. The raw
 * Object input is cast, so it must be a List<BikeMaker>.
 */
package com.cyvono.rever.ui.garage.bike_edit;

import com.cyvono.rever.data.model.BikeMaker;

import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

public final class BikeMakersSortMapper implements Function {
    @Override
    public final Object apply(Object makers) {
        List<BikeMaker> bikeMakers = (List<BikeMaker>) makers;
        Collections.sort(bikeMakers, (o1, o2) -> o1.title.compareToIgnoreCase(o2.title));
        return bikeMakers;
    }
}
