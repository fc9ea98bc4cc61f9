/*
 * Receives values from a Mapbox navigation consumer and forwards each, cast to SpeechAnnouncement,
 * to a static presenter method with the captured presenter.
 */
package com.cyvono.rever.ui.main_connected.track;

import com.mapbox.navigation.ui.base.util.MapboxNavigationConsumer;
import com.mapbox.navigation.ui.voice.model.SpeechAnnouncement;

public final class PresenterSpeechConsumer implements MapboxNavigationConsumer {
    public final ConnectedTrackPresenter presenter;

    public PresenterSpeechConsumer(ConnectedTrackPresenter connectedTrackPresenter) {
        this.presenter = connectedTrackPresenter;
    }

    @Override
    public final void accept(Object announcement) {
        // Any other value type fails this cast with ClassCastException.
        ConnectedTrackPresenter.onSpeechAnnouncement(this.presenter, (SpeechAnnouncement) announcement);
    }
}
