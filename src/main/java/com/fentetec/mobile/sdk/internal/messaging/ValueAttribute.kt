/*
 * Holds a typed, resettable value and writes it as a JSON object with value and type keys.
 */
package com.fentetec.mobile.sdk.internal.messaging

import org.json.JSONObject

internal class ValueAttribute(
    val type: String,
    value: Any?
) : JsonPayload {
    override var value: Any? = value

    override fun reset() {
        value = null
    }

    override fun toJson(): JSONObject {
        val jsonObject = JSONObject()

        // JSONObject.NULL keeps the key present after reset.
        jsonObject.put("value", value ?: JSONObject.NULL)
        jsonObject.put("type", type)

        return jsonObject
    }
}
