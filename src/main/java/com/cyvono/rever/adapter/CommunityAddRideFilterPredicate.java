/*
 * Adapts a Kotlin Function1 to a raw java.util.function.Predicate: each test call passes the held
 * function and the item to CommunityManageAddRidesAdapter.matchesPredicate and returns its
 * boolean.
 */
package com.cyvono.rever.adapter;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class CommunityAddRideFilterPredicate implements Predicate {
    public final Function1 filterFunction;
    public CommunityAddRideFilterPredicate(Function1 filterFunction) {
        this.filterFunction = filterFunction;
    }
    @Override
    public final boolean test(Object item) {
        return CommunityManageAddRidesAdapter.matchesPredicate(filterFunction, item);
    }
}
