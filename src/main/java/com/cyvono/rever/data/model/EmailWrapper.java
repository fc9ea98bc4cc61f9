/*
 * Carries a login body of device token, email and password under those JSON keys.
 */
package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

public class EmailWrapper {
    @SerializedName("device_token")
    private String deviceToken;
    @SerializedName("email")
    private String email;
    @SerializedName("password")
    private String password;

    /**
     * Parameters map by position: fcmToken to device_token, userId to email and pin to password.
     */
    public EmailWrapper(String fcmToken, String userId, String pin) {
        this.deviceToken = fcmToken;
        this.email = userId;
        this.password = pin;
    }
}
