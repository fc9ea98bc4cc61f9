/*
 * Plain holder for avatar JSON mapped by Gson; the string fields start as empty strings, so a key
 * absent from the JSON leaves "" rather than null.
 */
package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

public class Avatar {
    @SerializedName("avatarid")
    public int avatarId;
    @SerializedName("url")
    public String url = "";
    @SerializedName("small_url")
    public String smallUrl = "";
    @SerializedName("avatarThumb")
    public String avatar = "";
    @SerializedName("thumb_url")
    public String thumbUrl = "";
    @SerializedName("status")
    public boolean status;
}
