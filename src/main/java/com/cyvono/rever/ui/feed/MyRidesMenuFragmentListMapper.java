/*
 * Stateless function that casts each input to a raw List and returns
 * MyRidesMenuFragment.prepareOfflineBikes for it.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Function;

import java.util.List;

public final class MyRidesMenuFragmentListMapper implements Function {

    @Override
    public final Object apply(Object value) {
        return MyRidesMenuFragment.prepareOfflineBikes((List) value);
    }
}
