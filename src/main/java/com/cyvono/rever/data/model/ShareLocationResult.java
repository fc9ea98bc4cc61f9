/*
 * Serializable location-sharing response: a result string, the is_enabled flag and a share_url,
 * each mapped by its Gson name.
 */
package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShareLocationResult implements Serializable {

    @SerializedName(value = "result")
    public String result;

    @SerializedName(value = "is_enabled")
    public boolean isEnabled;

    @SerializedName(value = "share_url")
    public String shareUrl;

}
