/*
 * Carries six account fields under explicit JSON names for Gson, all set in one step by the
 * constructor.
 */
package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

public class AccountSettingsWrapper {

    @SerializedName("units")
    public String units;

    @SerializedName("notifications")
    public boolean isNotificationsEnabled;

    @SerializedName("include_stats_in_sms")
    public boolean includeStatsInSms;

    /**
     * Its JSON key, hide_max_speed_on, names a field that AccountSettings stores without any
     * annotation.
     */
    @SerializedName("hide_max_speed_on")
    public boolean hideMaxSpeed;

    @SerializedName("gender")
    public String gender;

    @SerializedName("birthday")
    public String birthday;

    public AccountSettingsWrapper(String units, boolean isNotificationsEnabled, boolean includeStatsInSms, boolean hideMaxSpeed, String gender, String birthday) {
        this.units = units;
        this.isNotificationsEnabled = isNotificationsEnabled;
        this.includeStatsInSms = includeStatsInSms;
        this.hideMaxSpeed = hideMaxSpeed;
        this.gender = gender;
        this.birthday = birthday;
    }
}
