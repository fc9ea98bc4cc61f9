/*
 * Holds the URLs of one image in three sizes. Gson fills them from large_url, mobile_thumb_url and
 * thumb_url, and the class can pass between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must use the same field order, big, mobile, small, or values land in the
 * wrong fields. The getters turn a missing URL into an empty string.
 */
package com.cyvono.rever.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RemoteImage implements Parcelable {
    @SerializedName("large_url")
    private String big;
    @SerializedName("mobile_thumb_url")
    private String mobile;
    @SerializedName("thumb_url")
    private String small;

    public static final Creator<RemoteImage> CREATOR = new Creator<RemoteImage>() {
        @Override
        public RemoteImage createFromParcel(Parcel source) {
            return new RemoteImage(source);
        }

        @Override
        public RemoteImage[] newArray(int size) {
            return new RemoteImage[size];
        }
    };

    public RemoteImage() {
    }

    /**
     * Reads in the exact order writeToParcel writes. A null string that was written comes back as
     * null, and the getters then map it to an empty string.
     */
    protected RemoteImage(Parcel in) {
        this.big = in.readString();
        this.mobile = in.readString();
        this.small = in.readString();
    }

    public void setBig(String big) {
        this.big = big;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getBig() {
        return big == null ? "" : big;
    }

    public String getSmall() {
        return small == null ? "" : small;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.big);
        dest.writeString(this.mobile);
        dest.writeString(this.small);
    }
}
