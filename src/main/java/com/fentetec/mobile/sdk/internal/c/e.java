/*
 * Interface whose b method returns a JSONObject and may throw JSONException.
 */
package com.fentetec.mobile.sdk.internal.c;

import org.json.JSONException;
import org.json.JSONObject;

public interface e {
    JSONObject b() throws JSONException;

    Object getValue();

    void a();
}
