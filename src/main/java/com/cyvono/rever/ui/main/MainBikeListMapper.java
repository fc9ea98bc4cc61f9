/*
 * Stream mapping step that passes a raw List to MainPresenter.mapBikes and emits its result.
 */
package com.cyvono.rever.ui.main;

import io.reactivex.functions.Function;

import java.util.List;

public final class MainBikeListMapper implements Function {
    @Override
    public final Object apply(Object bikes) {
        return MainPresenter.mapBikes((List) bikes);
    }
}
