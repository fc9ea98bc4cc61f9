package com.cyvono.rever.ui.profile;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Raw Function: the input must be a List, or the cast throws before sortBikes runs.
 */
public final class ProfilePresenterListFunction implements Function {
    @Override
    public final Object apply(Object bikes) {
        return ProfilePresenter.sortBikes((List) bikes);
    }
}
