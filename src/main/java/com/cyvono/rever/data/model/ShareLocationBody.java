/*
 * Serializable request body whose single flag is written under the JSON key is_enabled.
 */
package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShareLocationBody implements Serializable {

    @SerializedName(value = "is_enabled")
    public boolean isEnabled;

}
