/*
 * Wraps a CompassAssistant in a lazily created app-wide singleton and republishes its raw
 * degrees-to-north readings as an RxJava stream of floats. Callers subscribe through
 * getObservableAzimuth, then start and stop updates. Smoothed readings and the start and stop
 * notices are ignored. A PublishSubject replays nothing, so a subscriber sees only readings
 * emitted after it subscribes.
 */
package com.cyvono.rever.manager;

import android.content.Context;
import android.location.Location;

import com.cyvono.rever.ReverApp;
import com.cyvono.rever.utils.CompassAssistant;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class CompassManager implements CompassAssistant.CompassAssistantListener {
    private static CompassManager instance;
    private PublishSubject<Float> azimuthNotifire;
    private CompassAssistant assistant;

    public static CompassManager getInstance() {
        if (instance == null) {
            synchronized (CompassManager.class) {
                instance = new CompassManager(ReverApp.getInstance().getApplicationContext());
            }
        }
        return instance;
    }

    private CompassManager(Context context) {
        azimuthNotifire = PublishSubject.create();
        assistant = new CompassAssistant(context);
        // Registering in the constructor means readings reach the subject as soon as
        // startCompassUpdates starts the assistant, with no further setup.
        assistant.addListener(this);
    }

    public Observable<Float> getObservableAzimuth() {
        return azimuthNotifire;
    }

    @Override
    public void onNewDegreesToNorth(float degrees) {
        // Only raw readings are forwarded, and nothing here completes or errors the stream.
        azimuthNotifire.onNext(degrees);
    }

    @Override
    public void onNewSmoothedDegreesToNorth(float degrees) {

    }

    @Override
    public void onCompassStarted() {

    }

    @Override
    public void onCompassStopped() {

    }

    public void setLocation(Location startingLocation) {
        if(assistant != null){
            assistant.setLocation(startingLocation);
        }
    }

    public void setScreenRotation(int screenRotation) {
        assistant.setScreenRotation(screenRotation);
    }

    public void startCompassUpdates() {
        assistant.start();
    }

    public void stopUpdates() {
        assistant.stop();
    }
}
