/*
 * Gson model holding one coupon's text from the JSON description field.
 */
package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

public class ReverCoupon {
    @SerializedName("description")
    public String description;
}
