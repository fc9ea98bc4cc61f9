/*
 * Stream mapping step that passes a raw List through MainPresenter.mapItems.
 */
package com.cyvono.rever.ui.main;

import io.reactivex.functions.Function;

import java.util.List;

public final class MainListMapper implements Function {
    @Override
    public final Object apply(Object items) {
        return MainPresenter.mapItems((List) items);
    }
}
