/*
 * Receives each value from an RxJava stream and hands it, cast to Boolean, to
 * MapSettingsFragment.handleSettingsResult along with the fragment and AccountSettings captured at
 * construction.
 */
package com.cyvono.rever.ui.track;

import com.cyvono.rever.data.model.AccountSettings;

import io.reactivex.functions.Consumer;

// Forwards a boolean result to MapSettingsFragment together with the account settings.
public final class MapSettingsBooleanConsumer2 implements Consumer {

    public final MapSettingsFragment fragment;
    public final AccountSettings accountSettings;

    public MapSettingsBooleanConsumer2(MapSettingsFragment mapSettingsFragment, AccountSettings accountSettings) {
        this.fragment = mapSettingsFragment;
        this.accountSettings = accountSettings;
    }

    @Override
    public final void accept(Object obj) {
        // A value that is not a Boolean throws ClassCastException here, while null passes the cast
        // unchanged.
        MapSettingsFragment.handleSettingsResult(this.fragment, this.accountSettings, (Boolean) obj);
    }
}
