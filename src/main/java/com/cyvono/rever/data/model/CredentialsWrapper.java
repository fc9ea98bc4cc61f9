/*
 * Nests a Credentials object under a user key, so Gson writes it as {"user": ...}.
 */
package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

public class CredentialsWrapper {
    @SerializedName("user")
    private Credentials credentials;

    public CredentialsWrapper(Credentials credentials) {
        this.credentials = credentials;
    }
}
