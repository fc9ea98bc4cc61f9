/*
 * Expected.Transformer for the value side: invoke casts its argument to SpeechValue and returns
 * NavigationFragment.onSpeechValue's result for the captured fragment as the transformed value.
 */
package com.cyvono.rever.ui.track;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.voice.model.SpeechValue;

public final class NavigationSpeechValueTransformer implements Expected.Transformer {
    public final NavigationFragment fragment;

    public NavigationSpeechValueTransformer(NavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        return NavigationFragment.onSpeechValue(this.fragment, (SpeechValue) value);
    }
}
