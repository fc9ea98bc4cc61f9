/*
 * Groups challenge points under a challenge name and an avatar. The constructor stores the given
 * list itself rather than a copy, so later changes to that list show through getChallengePoints.
 */
package com.cyvono.rever.data.model;

import java.util.ArrayList;

public class PoiGroup {
    private String challengeName;
    private String avatar;
    private ArrayList<ChallengePoint> challengePoints;

    public PoiGroup(String challengeName, ArrayList<ChallengePoint> challengePoints, String avatar) {
        this.challengeName = challengeName;
        this.challengePoints = challengePoints;
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getChallengeName() {
        return challengeName;
    }

    public ArrayList<ChallengePoint> getChallengePoints() {
        return challengePoints;
    }
}
