/*
 * Loads a challenge and its leaderboard from ReverWebService and handles joining and leaving. Each
 * request runs on the io scheduler, delivers on the main thread, shows progress when subscribed
 * and is added to compositeDisposable. Results go back to the attached ChallengeDetailsMvpView.
 * Join and leave change the held challenge's joined flag locally after the server call succeeds,
 * then redraw it and set the activity result. The static helpers act on a presenter passed to them
 * explicitly.
 */
package com.cyvono.rever.ui.challenge_details;

import android.content.Context;

import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Challenge;
import com.cyvono.rever.utils.ErrorUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import com.cyvono.rever.data.model.LeaderList;

class ChallengeDetailsPresenter extends Presenter<ChallengeDetailsMvpView> {

    /**
     * Null until loadChallenge succeeds when the screen was opened by id; join, leave and
     * loadLeaders all read its remoteId, so it must be set before any of them runs.
     */
    private Challenge challenge = null;
    private Context context;

    ChallengeDetailsPresenter(Challenge challenge, Context context) {
        this.challenge = challenge;
        this.context = context;
    }

    /**
     * On success it stores the challenge and repeats the activity's steps in order: type, then
     * display, then leaders. On failure it shows the parsed error and closes the screen.
     */
    void loadChallenge(long challengeRemoteId) {
        Disposable subscription = ReverWebService.getInstance().getService().getChallenge(challengeRemoteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                   .doOnSubscribe(disposable -> {
                       getMvpView().showProgressDialog(null);
               })
                .subscribe(challenge -> {
                    this.challenge = challenge;
                    getMvpView().setChallengeType(challenge.challengeTypeMeasure.equals("poi") ? Challenge.CHALLENGE_TYPE_POI:Challenge.CHALLENGE_TYPE_NORMAL);
                    getMvpView().showChallenge(challenge);
                    loadLeaders();
               }, e -> {
                    getMvpView().showMessage(ErrorUtils.parseError(e));
                    getMvpView().finishActivity();
               });

        compositeDisposable.add(subscription);
    }

    boolean isJoined() {
        if (challenge == null) return false;
        else return challenge.joined;
    }

    void joinChallenge() {
        // On success it updates the local copy instead of fetching again, and redraws so the
        // button changes to leave. It then shows the congratulations and flags the result.
        Disposable subscription = ReverWebService.getInstance().getService().joinChallenge(challenge.remoteId, new Object())
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                     .doOnSubscribe(disposable -> {
                      getMvpView().showProgressDialog(null);
              })
                 .subscribe(() -> {
                           getMvpView().hideProgressDialog();
                           challenge.joined = true;
                           getMvpView().showChallenge(challenge);
                           getMvpView().showJoinCongrats(challenge.name);
                           getMvpView().setActivityResultOk();
                 }, e -> {
                           getMvpView().hideProgressDialog();
                           getMvpView().showMessage(ErrorUtils.parseError(e));
                 });

         compositeDisposable.add(subscription);
     }

     void leaveChallenge() {
         // Progress and success are handled by separate callback objects; the error path hides
         // progress and shows the parsed message.
         Disposable subscription = ReverWebService.getInstance().getService().leaveChallenge(challenge.remoteId)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new LeaveProgressConsumer(this))
                 .subscribe(new LeaveSuccessAction(this), e -> {
                            getMvpView().hideProgressDialog();
                            getMvpView().showMessage(ErrorUtils.parseError(e));
                 });

         compositeDisposable.add(subscription);
     }

    /**
     * Progress is hidden on completion or on error; on success the leaders are passed to the view
     * along with the challenge's measure.
     */
    void loadLeaders() {
        Disposable subscription = ReverWebService.getInstance().getService().getChallengeLeaderBoard(challenge.remoteId)
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .doOnSubscribe(new LeadersSubscribedConsumer(this))
                   .doOnComplete(new LoadingDoneAction(this))
                   .doOnError(new LeadersProgressErrorConsumer(this))
                   .subscribe(new LeaderListConsumer(this), new LeaderErrorConsumer(this));

        compositeDisposable.add(subscription);
    }

    static void showLeaveProgress(ChallengeDetailsPresenter presenter, Disposable disposable) {
        presenter.getMvpView().showProgressDialog(null);
    }

    /**
     * Clears joined locally and redraws so the button returns to join, then flags the result;
     * unlike join, no dialog is shown.
     */
    static void onLeaveSuccess(ChallengeDetailsPresenter presenter) {
        presenter.getMvpView().hideProgressDialog();
        presenter.challenge.joined = false;
        presenter.getMvpView().showChallenge(presenter.challenge);
        presenter.getMvpView().setActivityResultOk();
    }

    static void onLeadersSubscribed(ChallengeDetailsPresenter presenter, Disposable disposable) {
        presenter.getMvpView().showProgressDialog(null);
    }

    static void hideLeadersProgress(ChallengeDetailsPresenter presenter) {
        presenter.getMvpView().hideProgressDialog();
    }

    static void hideLeadersProgressOnError(ChallengeDetailsPresenter presenter, Throwable e) {
        presenter.getMvpView().hideProgressDialog();
    }

    /**
     * Passes the held challenge's measure string together with the list, so it needs the challenge
     * to be set.
     */
    static void publishLeaders(ChallengeDetailsPresenter presenter, LeaderList leaderList) {
        presenter.getMvpView().setLeaders(presenter.challenge.challengeTypeMeasure, leaderList.getLeaders());
    }

    static void showLeadersError(ChallengeDetailsPresenter presenter, Throwable e) {
        presenter.getMvpView().showMessage(ErrorUtils.parseError(e));
    }
}
