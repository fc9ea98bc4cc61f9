package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the Facebook sign-in request.
 */
public class FacebookWrapper {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("device_token")
    private String deviceToken;

    public FacebookWrapper(String accessToken, String deviceToken) {
        this.accessToken = accessToken;
        this.deviceToken = deviceToken;
    }
}
