package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in account as POST /api/v1/tokens.json and POST /users.json answer it.
 */
public class Account {
    @SerializedName("id")
    private long id;
    @SerializedName("email")
    private String email;
    @SerializedName("authentication_token")
    private String token;

    public Account() {
    }

    public Account(long id, String email, String token) {
        this.id = id;
        this.email = email;
        this.token = token;
    }

    public long getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }
}
