/*
 * Value-side transformer for speech results: it casts the value to SpeechValue and returns
 * ConnectedTrackPresenter.subscribeSpeech's result for the captured presenter.
 */
package com.cyvono.rever.ui.main_connected.track;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.voice.model.SpeechValue;

public final class PresenterSpeechValueTransformer implements Expected.Transformer {
    public final ConnectedTrackPresenter presenter;

    public PresenterSpeechValueTransformer(ConnectedTrackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object value) {
        // Passing any other value type raises ClassCastException here.
        return ConnectedTrackPresenter.subscribeSpeech(this.presenter, (SpeechValue) value);
    }
}
