/*
 * Both captures are final, so every style-loaded event this listener receives reaches
 * TrackPresenter.handleStyleLoaded with the same presenter and subject, followed by the event
 * data.
 */
package com.cyvono.rever.ui.track;

import com.mapbox.maps.extension.observable.eventdata.StyleLoadedEventData;
import com.mapbox.maps.plugin.delegates.listeners.OnStyleLoadedListener;

import io.reactivex.subjects.BehaviorSubject;

// Forwards style-loaded events to TrackPresenter together with the subject.
public final class TrackPresenterStyleLoadedEventListener implements OnStyleLoadedListener {

    public final TrackPresenter presenter;
    /**
     * If handleStyleLoaded emits into it, a BehaviorSubject replays its latest item to each new
     * subscriber.
     */
    public final BehaviorSubject subject;

    public TrackPresenterStyleLoadedEventListener(TrackPresenter trackPresenter, BehaviorSubject behaviorSubject) {
        this.presenter = trackPresenter;
        this.subject = behaviorSubject;
    }

    @Override
    public final void onStyleLoaded(StyleLoadedEventData styleLoadedEventData) {
        TrackPresenter.handleStyleLoaded(this.presenter, this.subject, styleLoadedEventData);
    }
}
