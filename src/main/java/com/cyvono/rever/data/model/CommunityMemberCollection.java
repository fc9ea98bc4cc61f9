/*
 * Receives community members from the JSON data array; the list stays null if that key is absent.
 */
package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CommunityMemberCollection {
    @SerializedName("data")
    private ArrayList<CommunityMember> members;

    public ArrayList<CommunityMember> getMembers() {
        return members;
    }
}
