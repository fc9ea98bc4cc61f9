// Stand-in: part of the voice hazard reporting SDK, which is not served; written from its callers.
package com.jalbenix.barracuda.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.cyvono.rever.data.api.ReverWebService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.handheldspeech.sdk.Hhs;
import com.jalbenix.barracuda.service.model.ReportedHazard;
import com.jalbenix.barracuda.service.model.ReportedHazardType;
import com.jalbenix.barracuda.service.services.HhsTrainer;
import com.jalbenix.barracuda.service.services.ReportPotholeTask;

import java.io.File;
import java.util.Date;
import java.util.UUID;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.ReplaySubject;
import kotlin.Pair;

/**
 * Bound service of the hazard SDK: speech training of the rider's voice (HhsTrainer) and hazard
 * reports sent to the hazard API (ReportPotholeTask). Clients bind, then call
 * BarracudaBinder.getService with their client id and key before any other call.
 */
public class BarracudaService extends Service {

    private final IBinder binder = new BarracudaBinder();
    private final ReplaySubject<Pair<Integer, String>> speechTrainerNotifier = ReplaySubject.create();
    private final PublishSubject<String> statusMessages = PublishSubject.create();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    private HhsTrainer trainer;
    private String username = "";

    public class BarracudaBinder extends Binder {
        /**
         * Sets up the hazard API client; the hazard API is the app backend's /barracuda/hazards/.
         */
        public BarracudaService getService(String clientId, String apiKey, boolean devMode) {
            username = clientId;
            ReportPotholeTask.init(ReverWebService.getEndpoint() + "/barracuda/hazards/", clientId, apiKey);
            ReportPotholeTask.setDevMode(devMode);
            return BarracudaService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        stopSpeechTraining();
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    public int getTrainingPromptsCount() {
        return HhsTrainer.Companion.getPrompts().length;
    }

    /**
     * Prompts (index, text) and the final status (-1, completed/failed/interrupted) arrive on the
     * main thread.
     */
    public Observable<Pair<Integer, String>> aSpeechTrainingObservable() {
        return speechTrainerNotifier.observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> statusMessageObservable() {
        return statusMessages.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Must run on a thread with a looper (the trainer posts its speech callbacks there). The
     * speech files live in the app's files folder under barracuda/.
     */
    public void startSpeechTraining() {
        if (trainer == null) {
            File dir = new File(getFilesDir(), "barracuda");
            dir.mkdirs();
            String path = dir.getAbsolutePath() + File.separator;
            trainer = new HhsTrainer(Hhs.newUser(), path, path + "default.usr", path, speechTrainerNotifier);
        }
        trainer.setConstructed(true);
        if (!trainer.getMicIsOn()) {
            trainer.onMic();
        }
        statusMessages.onNext("speech training started");
    }

    public void stopSpeechTraining() {
        if (trainer != null) {
            trainer.onStop();
            statusMessages.onNext("speech training stopped");
        }
    }

    /**
     * Null until speech training has been set up.
     */
    public String[] getSpeechCommands() {
        return trainer == null ? null : trainer.getCommands();
    }

    /**
     * Sends one hazard at the given place to the hazard API; the outcome arrives as a status
     * message ("hazard reported: ..." or "hazard report failed").
     */
    public void reportHazard(ReportedHazardType type, double lat, double lon) {
        ReportedHazard hazard = new ReportedHazard(UUID.randomUUID().toString(), username, lat, lon, new Date(), type,
                type.getName(), new Date(), 0, 0.0, 0);
        disposables.add(ReportPotholeTask.ReportObservable(gson.toJson(hazard))
                .subscribe(result -> statusMessages.onNext(result.isEmpty() ? "hazard report failed" : "hazard reported: " + hazard.getHid())));
    }
}
