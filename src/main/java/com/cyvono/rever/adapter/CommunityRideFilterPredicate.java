/*
 * Wraps a Kotlin Function1 as a raw Predicate; test hands the function and the item to
 * CommunityManageRidesAdapter.testItem and returns its answer unchanged.
 */
package com.cyvono.rever.adapter;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class CommunityRideFilterPredicate implements Predicate {
    public final Function1 filterFunction;
    public CommunityRideFilterPredicate(Function1 filterFunction) {
        this.filterFunction = filterFunction;
    }
    @Override
    public final boolean test(Object item) {
        return CommunityManageRidesAdapter.testItem(filterFunction, item);
    }
}
