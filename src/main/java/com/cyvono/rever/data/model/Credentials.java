/*
 * Carries sign-up and login fields that Gson maps to JSON keys by their annotations, and lets
 * Android pass the object between components as a Parcelable. writeToParcel and the private Parcel
 * constructor handle the nine strings in one fixed order, and CREATOR relies on that order to
 * rebuild the object.
 */
package com.cyvono.rever.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Credentials implements Parcelable {

    @SerializedName("email")
    public String email = "";

    @SerializedName("password")
    public String password;

    @SerializedName("password_confirmation")
    public String password_confirmation;

    @SerializedName("firstname")
    public String firstName;

    @SerializedName("lastname")
    public String lastName;

    @SerializedName("zip")
    public String zip;

    @SerializedName("fbtoken")
    public String token;

    @SerializedName("fb_id")
    public String fbId;

    @SerializedName("device_token")
    public String deviceToken;

    public Credentials() {
    }

    /**
     * Reads in writeToParcel's order, firstName first, which is not the order the fields are
     * declared in; reordering one side alone shifts every later value into the wrong field.
     */
    private Credentials(Parcel in) {
        super();
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        password = in.readString();
        password_confirmation = in.readString();
        zip = in.readString();
        token = in.readString();
        fbId = in.readString();
        deviceToken = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(password);
        dest.writeString(password_confirmation);
        dest.writeString(zip);
        dest.writeString(token);
        dest.writeString(fbId);
        dest.writeString(deviceToken);
    }

    public static final Parcelable.Creator<Credentials> CREATOR= new Parcelable.Creator<Credentials>() {
        public Credentials createFromParcel(Parcel in) {
            return new Credentials(in);
        }

        public Credentials[] newArray(int size) {
            return new Credentials[size];
        }
    };
}
