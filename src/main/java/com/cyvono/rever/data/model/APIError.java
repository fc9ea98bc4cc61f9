package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Error body of a failed request, e.g. {"message": "Invalid email or password", "error": "unauthorized"}.
 * ErrorUtils converts error bodies to this class with the service's Gson converter.
 */
public class APIError {
    @SerializedName("message")
    private String message;
    @SerializedName("error")
    private String error;

    public String message() {
        return message;
    }

    public String error() {
        return error;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
