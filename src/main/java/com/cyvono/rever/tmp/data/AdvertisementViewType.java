/*
 * Names the screens that ads can target. Each constant's SerializedName and its type string are
 * the same text, so Gson maps that JSON value to the constant and toString returns it unchanged.
 */
package com.cyvono.rever.tmp.data;

import com.google.gson.annotations.SerializedName;

public enum AdvertisementViewType {
    @SerializedName("Feed_Main") FEED("Feed_Main"),
    @SerializedName("SaveRide_Main") SAVE_RIDE_MAIN("SaveRide_Main"),
    @SerializedName("Map_Settings") MAP_SETTING("Map_Settings"),
    @SerializedName("Profile_Main") PROFILE_MAIN("Profile_Main"),
    @SerializedName("Garage_Main") GARAGE_MAIN("Garage_Main"),
    @SerializedName("Friends_Main") FRIENDS_MAIN("Friends_Main"),
    @SerializedName("Gear_Main") GEAR_MAIN("Gear_Main"),
    @SerializedName("Communities_Main") COMMUNITIES_MAIN("Communities_Main"),
    @SerializedName("Discover_Main") DISCOVER_MAIN("Discover_Main");

    private final String type;

    AdvertisementViewType(String type) {
        this.type = type;
    }

    /**
     * Exact, case-sensitive match against the type string; for example, DISCOVER_MAIN matches
     * "Discover_Main" but not "discover_main".
     */
    public boolean equalsName(String otherName) {
        return type.equals(otherName);
    }

    @Override
    public String toString() {
        return this.type;
    }
}
