/*
 * Holds a typed list attribute and serializes it as an object with value and type fields; reset
 * clears the list so the value becomes JSON null.
 */
package com.fentetec.mobile.sdk.internal.messaging

import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

internal class ListAttribute(val type: String, private var values: ArrayList<Any>?) : JsonPayload {
    override fun reset() {
        values = null
    }

    override fun toJson(): JSONObject {
        val payload = JSONObject()
        if (values == null) {
            payload.put("value", JSONObject.NULL)
        } else if ("date" == type) {
            val jsonArray = JSONArray()
            // For type date only Date entries survive, as whole epoch seconds (1500 ms gives 1);
            // other entries are dropped.
            for (value in values!!) {
                if (value is Date) {
                    jsonArray.put(value.time / 1_000)
                }
            }
            payload.put("value", jsonArray)
        } else {
            payload.put("value", JSONArray(values))
        }
        payload.put("type", type)
        return payload
    }

    override val value: ArrayList<Any>?
        get() = values
}
