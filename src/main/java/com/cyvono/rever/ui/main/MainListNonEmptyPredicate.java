/*
 * Stream filter step that keeps a List only when MainPresenter.hasItems returns true.
 */
package com.cyvono.rever.ui.main;

import io.reactivex.functions.Predicate;

import java.util.List;

public final class MainListNonEmptyPredicate implements Predicate {
    @Override
    public final boolean test(Object items) {
        return MainPresenter.hasItems((List) items);
    }
}
