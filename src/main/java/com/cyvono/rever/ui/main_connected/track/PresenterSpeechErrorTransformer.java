/*
 * Error-side transformer for speech results: it casts the error to SpeechError and returns
 * ConnectedTrackPresenter.subscribeSpeechError's result for the captured presenter.
 */
package com.cyvono.rever.ui.main_connected.track;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.voice.model.SpeechError;

public final class PresenterSpeechErrorTransformer implements Expected.Transformer {
    public final ConnectedTrackPresenter presenter;

    public PresenterSpeechErrorTransformer(ConnectedTrackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object error) {
        // Passing any other error type raises ClassCastException here.
        return ConnectedTrackPresenter.subscribeSpeechError(this.presenter, (SpeechError) error);
    }
}
