/*
 * Stream mapping step that swaps each BikeCollection for the list it holds, via getBikeList.
 */
package com.cyvono.rever.ui.main;

import com.cyvono.rever.data.model.BikeCollection;

import io.reactivex.functions.Function;

public final class BikeListExtractor implements Function {
    @Override
    public final Object apply(Object bikeCollection) {
        return ((BikeCollection) bikeCollection).getBikeList();
    }
}
