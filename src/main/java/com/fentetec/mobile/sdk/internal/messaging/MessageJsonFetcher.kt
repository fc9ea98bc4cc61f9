package com.fentetec.mobile.sdk.internal.messaging

import com.fentetec.mobile.sdk.model.Message
import org.json.JSONException
import org.json.JSONObject

/**
 * Requests the JSON representation of a [Message] by its ID.
 */
internal class MessageJsonFetcher(private val messageId: String) : ApiRequest() {

    /**
     * Throws JSONException when "message" is missing and IllegalArgumentException when it is not
     * an object; only the second case is logged here.
     */
    override suspend fun execute(): Message {
        val messageJson = EventServiceLocator.getInstance().getApiClient().getMessage(getToken(), messageId)
        // The "message" entry must be a JSON object; anything else is logged and rejected
        val messageResult: Result<JSONObject> = try {
            val value = messageJson.get("message")
            if (value is JSONObject) {
                Result.success(value)
            } else {
                val error = "Requested JSON type \"${JSONObject::class}\" for key \"message\" does not match actual \"${value::class}\""
                LogProvider.getLogger().e("FentetecMobile", error)
                Result.failure(IllegalArgumentException(error))
            }
        } catch (e: JSONException) {
            Result.failure(e)
        }
        // getOrThrow rethrows whichever failure was stored, so callers see the original exception.
        return Message(messageResult.getOrThrow())
    }

}
