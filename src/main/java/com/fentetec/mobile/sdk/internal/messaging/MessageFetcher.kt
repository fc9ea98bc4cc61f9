/*
 * Fetches a JSON response for this request, records its unread count on a new MessageStream, and
 * turns the "messages" array into Message objects. A missing or non-array "messages" value makes
 * the call throw after a debug log of the whole response. Array elements that are not objects are
 * skipped with a debug log.
 */
package com.fentetec.mobile.sdk.internal.messaging

import com.fentetec.mobile.sdk.MessageStream
import com.fentetec.mobile.sdk.model.Message
import org.json.JSONArray
import org.json.JSONException

/**
 * Fetches the message stream and updates the unread message count.
 */
internal class MessageFetcher : ApiRequest() {

   override suspend fun fetchMessages(): List<Message> =
       EventServiceLocator.getInstance().getEventUploader()
           .fetchJson(getRequestKey()).let { json ->
                MessageStream().setUnreadMessageCount(json.optInt("unread_count"))

               val list = mutableListOf<Message>()

               // Read "messages" as a JSONArray, logging when the value has another type
               val messagesResult: Result<JSONArray> = try {
                   // get throws JSONException when the key is missing, which becomes a failure
                   // below.
                   val value = json.get("messages")
                   if (value is JSONArray) {
                       Result.success(value)
                   } else {
                       val error = "Requested JSON type \"${JSONArray::class}\" for key \"messages\" does not match actual \"${value::class}\""
                       Logger2.getInstance().e("FentetecMobile", error)
                       Result.failure(IllegalArgumentException(error))
                   }
               } catch (e: JSONException) {
                   Result.failure(e)
               }

               val messages = messagesResult.getOrElse { error ->
                   if (BuildConfig.DEBUG) Logger2.getInstance().d("FentetecMobile", "Messages JSON invalid: $json")
                   throw error
               }

               for (i in 0 until messages.length()) {
                   // Non-object elements are dropped, so [{..}, 5, {..}] gives a list of two
                   // messages.
                   messages.optJSONObject(i)?.also { list.add(Message(it)) } ?: run {
                       if (BuildConfig.DEBUG) Logger2.getInstance().d("FentetecMobile", "Message JSON invalid: ${messages.opt(i)}")
                   }
               }

               list
           }
}
