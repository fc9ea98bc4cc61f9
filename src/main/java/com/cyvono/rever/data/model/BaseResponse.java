package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Plain answer of calls that only report an outcome, e.g. {"success": true, "message": "Submitted"}.
 */
public class BaseResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
