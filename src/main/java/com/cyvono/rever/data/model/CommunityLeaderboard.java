/*
 * Receives leaderboard entries from the JSON data array; the list stays null if that key is
 * absent.
 */
package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CommunityLeaderboard {
    @SerializedName("data")
    private ArrayList<CommunityLeader> leaderboard;

    public ArrayList<CommunityLeader> getLeaderboard() {
        return leaderboard;
    }
}
