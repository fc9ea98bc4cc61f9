/*
 * Drives the challenges screen. A fetch asks ChallengesManager to refresh, and the manager's fetch
 * notifier, subscribed in the constructor, triggers a reload of every challenge from the local
 * database on an io thread. Back on the main thread the result is split into featured, unjoined
 * and joined lists, each sorted by name, and pushed to the view. Joining posts to the web service
 * and, on success, starts a new fetch and shows the congratulations. Every subscription goes into
 * compositeDisposable.
 */
package com.cyvono.rever.ui.challenges;

import android.util.Log;

import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Challenge;
import com.cyvono.rever.manager.ChallengesManager;
import com.cyvono.rever.utils.ErrorUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ChallengesPresenter extends Presenter<ChallengesMvpView>{

    /**
     * Filled on the main thread by sortChallenges and handed to the view in the same step. The
     * same list objects are cleared and refilled on every fetch.
     */
    private final List<Challenge> newChallenges = new ArrayList<>();
    private final List<Challenge> myChallenges = new ArrayList<>();
    private final List<Challenge> featuredChallenges = new ArrayList<>();

    public ChallengesPresenter() {
        // Subscribe to notifier so we know when a fetch has finished
        compositeDisposable.add(ChallengesManager.getInstance().getFetchNotifier().subscribe(this::onFetchedChallenges));
    }

    /**
     * The success flag is not read, so the lists are reloaded from the database after failed
     * fetches as well.
     */
    private void onFetchedChallenges(boolean success) {
        getMvpView().showLoading();
        // Load all challenges from the local DB and split them into lists
        compositeDisposable.add(Observable.fromCallable(Challenge::getAllChallenges)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(challenges -> {
                    // The emitted list is returned unchanged; the split results live in the
                    // fields, not in the value the stream emits.
                    sortChallenges(challenges);
                    return challenges;
                })
                .subscribe(challenges -> {
                    getMvpView().hideLoading();
                    showChallenges();
                }, e -> {
                    getMvpView().hideLoading();
                    Log.e(getClass().getSimpleName(), "Error fetching challenges from local DB.", e);
                    getMvpView().showMessage(ErrorUtils.parseError(e));
                }));
    }

    private void showChallenges() {
        getMvpView().showNewChallenges(newChallenges);
        getMvpView().showMyChallenges(myChallenges);
        getMvpView().showFeaturedChallenges(featuredChallenges);
    }

    private void sortChallenges(List<Challenge> challenges) {
        newChallenges.clear();
        myChallenges.clear();
        featuredChallenges.clear();
        for (Challenge challenge : challenges) {
            final Date endAt = challenge.endAt;
            // Skip challenges that have already ended or have no name
            if (endAt != null && endAt.getTime() <= System.currentTimeMillis() || challenge.name == null) continue;
            // Each kept challenge goes into exactly one of the new and my lists, depending on
            // joined; a featured one is also added to the featured list, so it appears in two
            // rows.
            if (challenge.featured) featuredChallenges.add(challenge);
            if (!challenge.joined) newChallenges.add(challenge);
            if (challenge.joined) myChallenges.add(challenge);
        }
        // Every name is non-null after the filter, so compareToIgnoreCase never receives null
        // here.
        Collections.sort(featuredChallenges, (challenge, challenge1) -> challenge.name.compareToIgnoreCase(challenge1.name));
        Collections.sort(newChallenges, (challenge, challenge1) -> challenge.name.compareToIgnoreCase(challenge1.name));
        Collections.sort(myChallenges, (challenge, challenge1) -> challenge.name.compareToIgnoreCase(challenge1.name));
    }

    void fetchChallenges(boolean showDialog) {
        getMvpView().showLoading();
        // hideLoading is not called here; it is called only after the notifier fires and the
        // reload completes.
        ChallengesManager.getInstance().fetchChallenges(showDialog);
    }

    void joinChallenge(String challengeName, long challengeId) {
        getMvpView().showLoading();
        compositeDisposable.add(ReverWebService.getInstance()
                .getService()
                .joinChallenge(challengeId, new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // Loading stays on here because the refetch keeps it on until the reload
                    // clears it; only the error path hides it directly.
                    fetchChallenges(true);
                    getMvpView().showJoinCongrats(challengeName);
                }, e -> {
                    getMvpView().hideLoading();
                    getMvpView().showMessage(ErrorUtils.parseError(e));
                }));
    }
}
