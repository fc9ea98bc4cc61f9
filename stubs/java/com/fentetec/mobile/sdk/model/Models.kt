// Stand-in for the model classes of the vendored Fentetec Mobile SDK (source not available); written from their callers.
package com.fentetec.mobile.sdk.model

import com.fentetec.mobile.sdk.enums.NotificationActionState
import com.fentetec.mobile.sdk.internal.messaging.Attribute
import org.json.JSONObject

/** A tapped notification action: its title, its category and where it runs. */
class ActionTapped(val title: String, val category: String, val actionState: NotificationActionState)

/** Device attributes to send with [com.fentetec.mobile.sdk.FentetecMobile.setAttributes]. */
class AttributeMap {
    internal val attributes: MutableMap<String, Attribute<*>?> = LinkedHashMap()

    fun putBoolean(key: String, value: Boolean) {
        attributes[key] = Attribute("boolean", value)
    }
}

/** A message of the device's message stream, as the backend sends it. */
class Message(json: JSONObject) {
    val messageID: String? = json.text("id")
    val title: String = json.text("title").orEmpty()
    val text: String = json.text("text").orEmpty()
    val imageURL: String? = json.text("image_url")
    /** "text_message", "link_message", ... */
    val type: String? = json.text("type")
    /** The page a message detail shows: the link of a link message, the message's web page otherwise. */
    val url: String? = json.text("url")

    override fun toString(): String = "Message(id=$messageID, type=$type, title=$title)"

    private companion object {
        fun JSONObject.text(key: String): String? = if (isNull(key)) null else optString(key)
    }
}

/** A purchase reported to the backend as the JSON it was built from. */
class Purchase(private val json: JSONObject?) {
    fun toJSON(): JSONObject? = json
}
