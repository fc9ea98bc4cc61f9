/*
 * Observes new voice instructions from a Mapbox trip session and hands each VoiceInstructions
 * object, with the presenter captured at construction, to a static presenter method.
 */
package com.cyvono.rever.ui.main_connected.track;

import com.mapbox.api.directions.v5.models.VoiceInstructions;
import com.mapbox.navigation.core.trip.session.VoiceInstructionsObserver;

public final class PresenterVoiceInstructionsObserver implements VoiceInstructionsObserver {
    public final ConnectedTrackPresenter presenter;

    public PresenterVoiceInstructionsObserver(ConnectedTrackPresenter connectedTrackPresenter) {
        this.presenter = connectedTrackPresenter;
    }

    @Override
    public final void onNewVoiceInstructions(VoiceInstructions voiceInstructions) {
        // No state is kept here; all handling lives in the presenter.
        ConnectedTrackPresenter.onVoiceInstructions(this.presenter, voiceInstructions);
    }
}
