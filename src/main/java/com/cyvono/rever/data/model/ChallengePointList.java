/*
 * Gson wrapper that reads a list of ChallengePoint from the JSON key data. Both getters return the
 * list through Defaults.getOrCreate with an ArrayListSupplier, cast to ArrayList and marked
 * @NonNull.
 */
package com.cyvono.rever.data.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ChallengePointList implements Serializable {
    @SerializedName("data")
    private ArrayList<ChallengePoint> challengePoints;

    public ChallengePointList(ArrayList<ChallengePoint> challengePoints) {
        this.challengePoints = challengePoints;
    }

    @NonNull
    public ArrayList<ChallengePoint> challengePoints() {
        return (ArrayList<ChallengePoint>) Defaults.getOrCreate(challengePoints, new ArrayListSupplier());
    }

    @NonNull
    public ArrayList<ChallengePoint> getChallengePoints() {
        return challengePoints();
    }

}
