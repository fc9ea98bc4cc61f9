/*
 * Expected.Transformer for the error side: invoke casts its argument to SpeechError and returns
 * NavigationFragment.onSpeechError's result for the captured fragment as the transformed value.
 */
package com.cyvono.rever.ui.track;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.voice.model.SpeechError;

public final class NavigationSpeechErrorTransformer implements Expected.Transformer {
    public final NavigationFragment fragment;

    public NavigationSpeechErrorTransformer(NavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object error) {
        return NavigationFragment.onSpeechError(this.fragment, (SpeechError) error);
    }
}
