/*
 * Keeps the locally stored challenges and their points in step with the server, and tells
 * subscribers when a fetch round ends. One lazily built instance starts a fetch as soon as it is
 * created. fetchChallenges refuses to overlap a running fetch, skips the network when offline or
 * when data is already loaded and not forced, and otherwise runs the challenges request on the io
 * scheduler with callbacks on the main thread. saveChallenges replaces the stored rows,
 * onChallengesSaved marks the data loaded and announces the sync, and onFetchError resets the
 * flag. The skip path and onChallengesSaved emit true on fetchNotifier; onFetchError emits false.
 */
package com.cyvono.rever.manager;

import android.util.Log;

import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Challenge;
import com.cyvono.rever.data.model.ChallengePoint;
import com.cyvono.rever.data.model.ChallengePointList;
import com.cyvono.rever.events.event_bus.SyncPointsEvent;
import com.cyvono.rever.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class ChallengesManager {

    /**
     * Set only after a successful save; it lets a non-forced fetch skip the network.
     */
    private boolean gotChallenges = false;
    /**
     * Guards against overlapping fetches; each exit from a round resets it, otherwise every later
     * fetchChallenges call would return at once.
     */
    private boolean isFetching = false;
    /**
     * Subscription of the latest request; it is disposed before a new one replaces it.
     */
    private Disposable fetchDisposable = null;
    /**
     * A PublishSubject only delivers values emitted after subscription, so a subscriber added
     * after the constructor's fetch has finished misses that result.
     */
    private final PublishSubject<Boolean> fetchNotifier;

    private static volatile ChallengesManager instance;

    /**
     * Double-checked locking: the volatile field and the second null check inside the lock stop
     * two threads from each building a manager.
     */
    public static ChallengesManager getInstance() {
        if (instance == null) {
            synchronized (ChallengesManager.class) {
                if (instance == null)
                    instance = new ChallengesManager();
            }
        }
        return instance;
    }

    private ChallengesManager() {
        fetchNotifier = PublishSubject.create();
        // The first getInstance call therefore already triggers a fetch.
        fetchChallenges(true);
    }

    public void fetchChallenges(boolean forceRefresh) {
        if (isFetching) {
            return;
        }
        isFetching = true;

        boolean isOnline = Common.isOnline(ReverApp.getInstance().getApplicationContext());
        // Example: online, gotChallenges true and forceRefresh false skips the request;
        // forceRefresh true with the same state fetches again.
        if (!isOnline || (gotChallenges && !forceRefresh)) {
            isFetching = false;
            // True here means the round is over, not that fresh data arrived; offline it is
            // emitted without any data.
            fetchNotifier.onNext(true);
        } else {
            if (fetchDisposable != null) {
                fetchDisposable.dispose();
                fetchDisposable = null;
            }
            // The request and the mapping run on io threads; the result and error callbacks run on
            // the main thread, where the flags are changed.
            fetchDisposable =
                    ReverWebService.getInstance().getService().getChallenges()
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .map(new ChallengesListFunction())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ChallengesResultConsumer(this),
                                    new ChallengesErrorConsumer(this));
        }
    }

    /**
     * Lets saveChallenges be called where checked exceptions are not allowed; Exceptions.propagate
     * rethrows it unchecked so Rx sends it to the error path.
     */
    static ArrayList<Challenge> mapChallenges(ArrayList<Challenge> challenges) {
        try {
            return saveChallenges(challenges);
        } catch (Exception e) {
            throw Exceptions.propagate(e);
        }
    }

    // io thread: replaces the stored challenges and their points with the fetched ones
    static ArrayList<Challenge> saveChallenges(ArrayList<Challenge> challenges) throws Exception {
        // Every points request runs before anything is deleted; an exception from execute ends
        // the save with the stored data untouched and goes to onFetchError.
        ArrayList<Response<ChallengePointList>> responses = new ArrayList<>();
        for (Challenge challenge : challenges) {
            responses.add(ReverWebService.getInstance().getService().getPointsByChallenge(challenge.remoteId).execute());
        }
        Challenge.deleteAll();
        ChallengePoint.deleteAll();
        for (Challenge challenge : challenges) {
            // Challenges are stored before any point so each point can reference a saved
            // challenge.
            challenge.save();
        }
        // The index keeps each response paired with its challenge, since responses were added in
        // the same order as the list.
        for (int i = 0; i < challenges.size(); i++) {
            Challenge challenge = challenges.get(i);
            // A failed or empty response leaves that challenge without points and the loop goes
            // on.
            Response<ChallengePointList> response = responses.get(i);
            if (response.isSuccessful() && response.body() != null) {
                ChallengePointList challengePointList = response.body();
                // A failure while saving one challenge's points is only logged; the remaining
                // challenges still get their points and the list is still returned.
                try {
                    for (ChallengePoint challengePoint : challengePointList.getChallengePoints()) {
                        challengePoint.challenge = challenge;
                        challengePoint.save();
                    }
                } catch (Throwable e) {
                    Log.e(ChallengesManager.class.getSimpleName(), "Error syncing challenges", e);
                }
            }
        }
        return challenges;
    }

    /**
     * Static bridge that forwards a loaded list to the instance's onChallengesSaved.
     */
    static void onChallengesLoaded(ChallengesManager manager, ArrayList<Challenge> challenges) {
        manager.onChallengesSaved(challenges);
    }

    // main thread
    void onChallengesSaved(ArrayList<Challenge> challenges) {
        // Flags are set before notifying, so a subscriber that calls fetchChallenges from onNext
        // is not turned away by isFetching.
        gotChallenges = true;
        isFetching = false;
        fetchNotifier.onNext(true);
        // Runs after the notifier, once the stored data has already been replaced.
        pointsUpdated();
    }

    /**
     * Static bridge that forwards an error to the instance's onFetchError.
     */
    static void onChallengesError(ChallengesManager manager, Throwable error) {
        manager.onFetchError(error);
    }

    /**
     * Leaves gotChallenges unchanged, so data from an earlier successful round still lets a
     * non-forced fetch skip the network.
     */
    void onFetchError(Throwable error) {
        isFetching = false;
        Log.e(getClass().getSimpleName(), "Error fetching challenges online.", error);
        fetchNotifier.onNext(false);
    }

    /**
     * Posts SyncPointsEvent on the default EventBus and has the tracking service reload challenge
     * POIs from the database the save has just rewritten.
     */
    private void pointsUpdated() {
        EventBus.getDefault().post(new SyncPointsEvent());
        TrackingServiceManager.getInstance().fetchChallengePOIsFromDB();
    }

    /**
     * Callers subscribe here to learn when a fetch round ends: true for a save or a skipped fetch,
     * false for an error.
     */
    public PublishSubject<Boolean> getFetchNotifier() {
        return fetchNotifier;
    }
}
