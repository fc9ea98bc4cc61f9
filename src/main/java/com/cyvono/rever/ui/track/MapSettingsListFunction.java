/*
 * Stateless RxJava mapping step: casts each emitted value to List and returns
 * MapSettingsFragment.mapOfflineRegions of it.
 */
package com.cyvono.rever.ui.track;

import io.reactivex.functions.Function;

import java.util.List;

public final class MapSettingsListFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return MapSettingsFragment.mapOfflineRegions((List) obj);
    }
}
