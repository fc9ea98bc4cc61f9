/*
 * Keeps the local challenge table in step with a list of challenges fetched from the server and
 * reports whether anything changed. The work runs lazily on the IO scheduler when the returned
 * Observable is subscribed, and it emits one boolean. Each incoming challenge is matched to stored
 * rows by remoteId. A match whose joined flag agrees is overwritten in place. A match whose flag
 * differs is deleted. An unmatched joined challenge is inserted. Any update or insert triggers a
 * reload of the challenge's map points.
 */
package com.cyvono.rever.service;

import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Challenge;
import com.cyvono.rever.data.model.ChallengePoint;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SyncChallengesTask {

    public Observable<Boolean> getObservableSyncChallenges(ArrayList<Challenge> challenges) {
        return Single.fromCallable(() -> {
            boolean isDataChanged = false;
            List<Challenge> databaseChallenges = Challenge.getAllChallenges();
            for (Challenge challenge : challenges) {
                boolean isChallengeSynced = false;

                // Every stored row with the same remoteId is visited. Example: incoming
                // joined=true against a stored joined=false row deletes that row, leaves
                // isChallengeSynced false, and the block below saves the incoming copy instead.
                // Incoming joined=false against a stored joined=true row only deletes.
                for (Challenge databaseChallenge : databaseChallenges) {
                    if (databaseChallenge.remoteId == (challenge.remoteId)) {
                        if (challenge.joined == databaseChallenge.joined) {
                            updateChallenge(databaseChallenge.getId(), challenge);
                            isChallengeSynced = true;
                        } else {
                            databaseChallenge.delete();
                        }
                        // Set for both update and delete, so the result is true even if the
                        // updated fields were identical.
                        isDataChanged = true;
                    }
                }
                // Unjoined challenges with no stored match are ignored, so only joined challenges
                // are ever inserted.
                if (!isChallengeSynced && challenge.joined) {
                    challenge.save();
                    fetchChallengePoints(challenge);
                    isDataChanged = true;
                }
            }
            return isDataChanged;
        })
                .subscribeOn(Schedulers.io())
                .toObservable();
    }

    /**
     * Reloads the row by its local id so the saved object is the stored record, not the server
     * copy. If the row is gone it returns without saving or fetching points.
     */
    private void updateChallenge(long challengeId, Challenge challenge) {
        Challenge challengeToUpdate = Challenge.load(Challenge.class, challengeId);
        if (challengeToUpdate == null) {
            return;
        }
        challengeToUpdate.joined = challenge.joined;
        challengeToUpdate.name = challenge.name;
        challengeToUpdate.remoteId = challenge.remoteId;
        challengeToUpdate.avatarUrl = challenge.avatarUrl;
        challengeToUpdate.bannerUrl = challenge.bannerUrl;
        challengeToUpdate.endAt = challenge.endAt;
        challengeToUpdate.startAt = challenge.startAt;
        challengeToUpdate.description = challenge.description;
        challengeToUpdate.prize = challenge.prize;
        challengeToUpdate.rules = challenge.rules;
        challengeToUpdate.challengeTypeMeasure = challenge.challengeTypeMeasure;
        challengeToUpdate.featured = challenge.featured;
        challengeToUpdate.userId = challenge.userId;
        challengeToUpdate.save();
        // Points are attached to the reloaded local record, so they reference the saved row.
        fetchChallengePoints(challengeToUpdate);
    }

    /**
     * Only challenges whose measure type is "poi" have points. Existing points are deleted inside
     * the success callback, so a failed request leaves the old points in place.
     */
    private void fetchChallengePoints(Challenge challenge) {
        if (!challenge.challengeTypeMeasure.equals("poi")) {
            return;
        }
        ReverWebService.getInstance().getService().getPointsByChallenge(challenge.remoteId).subscribe(listResponse -> {
            ArrayList<ChallengePoint> challengePoints = listResponse.getChallengePoints();

            for (ChallengePoint challengePoint : challenge.getPointsWithIds()) {
                challengePoint.delete();
            }

            // Each point is linked to the challenge before saving so it can be found again through
            // that challenge.
            for (ChallengePoint challengePoint : challengePoints) {
                challengePoint.challenge = challenge;
                challengePoint.save();
            }
        }, throwable -> {
        });
    }
}
