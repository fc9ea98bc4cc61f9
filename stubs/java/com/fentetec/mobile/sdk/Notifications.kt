// Stand-in for the notification classes of the vendored Fentetec Mobile SDK (source not available); written from their
// callers.
package com.fentetec.mobile.sdk

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.fentetec.mobile.sdk.interfaces.ContentIntentBuilder
import com.fentetec.mobile.sdk.internal.api.ReplyAction
import com.fentetec.mobile.sdk.internal.messaging.PendingIntentFactory
import com.fentetec.mobile.sdk.internal.messaging.makeContentIntent
import org.json.JSONObject

/**
 * The data of a push from the SDK's backend. Keys: "_nid" notification id (marks the SDK's pushes), "alert", "title",
 * "category", "channel_id", "image_url", "_mid" in-app message id, "_dl" deep link, "actions" JSON
 * `{"<category>": {"<action title>": "<url>"}}`.
 */
class NotificationBundle(val bundle: Bundle) {
    private var remoteInput: Bundle? = null

    val notificationId: String? get() = bundle.getString("_nid")
    val isFentetecNotification: Boolean get() = notificationId != null
    val alert: String? get() = bundle.getString("alert")
    val title: String? get() = bundle.getString("title")
    val category: String? get() = bundle.getString("category")
    val channelId: String? get() = bundle.getString("channel_id")
    val imageUrl: String? get() = bundle.getString("image_url")
    val deepLink: String? get() = bundle.getString("_dl")
    val isDeepLinkNotification: Boolean get() = !deepLink.isNullOrEmpty()
    val messageIdFromPayload: String?
        get() = bundle.getString("_mid") ?: bundle.getString("com.fentetec.mobile.sdk.MESSAGE_ID")
    val actions: JSONObject?
        get() = bundle.getString("actions")?.let { runCatching { JSONObject(it) }.getOrNull() }

    /** Inline reply text, when the user replied from the notification. */
    val remoteInputBundle: Bundle? get() = remoteInput

    fun setRemoteInputBundle(results: Bundle?) {
        remoteInput = results
    }

    fun generateAndroidNotificationID(): Int = (notificationId ?: "$title|$alert").hashCode()

    fun generateAndroidNotificationActionID(actionTitle: String): Int = "${generateAndroidNotificationID()}|$actionTitle".hashCode()
}

/** A set of action buttons, chosen by a push's "category". */
class NotificationCategory(val id: String) {
    private val actionList = ArrayList<ReplyAction>()
    val actions: List<ReplyAction> get() = actionList

    /** [intent] null: the button opens the push's link for it, or what the notification opens. */
    fun addAction(icon: Int, title: String, intent: Intent?, flags: Int): NotificationCategory {
        actionList.add(ReplyAction().also {
            it.icon = icon
            it.title = title
            it.contentDescription = id
            it.intent = intent?.let { raw -> Intent(raw).putExtra("com.fentetec.mobile.sdk.EXTRA_KEY_FLAGS", flags) }
        })
        return this
    }
}

/** How the SDK's notifications look and what they open. */
class NotificationConfig {
    var smallIcon: Int = 0
    var color: Int? = null
    private var contentIntentBuilder: ContentIntentBuilder? = null
    private var rawContentIntent: Intent? = null
    private val categoryMap = LinkedHashMap<String, NotificationCategory>()
    val categories: Map<String, NotificationCategory> get() = categoryMap
    val extenders: MutableSet<NotificationCompat.Extender> = LinkedHashSet()
    var silencer: Silencer? = null

    val defaultNotificationChannel: NotificationChannel
        get() = NotificationChannel("channel_default", "Notifications", NotificationManager.IMPORTANCE_DEFAULT)

    fun setContentIntentBuilder(builder: ContentIntentBuilder?) {
        contentIntentBuilder = builder
    }

    fun getContentIntentBuilder(): ContentIntentBuilder? = contentIntentBuilder

    fun setRawContentIntent(intent: Intent?) {
        rawContentIntent = intent
    }

    fun getRawContentIntent(): Intent? = rawContentIntent

    fun addCategory(category: NotificationCategory): NotificationConfig {
        categoryMap[category.id] = category
        return this
    }

    fun hasNotificationExtenders(): Boolean = extenders.isNotEmpty()

    /** Decides that a push is shown without a notification. */
    fun interface Silencer {
        fun isSilent(context: Context, bundle: Bundle): Boolean
    }
}

/** The SDK's own notification look: icon, colour, texts, picture, action buttons, and a tap reported to the SDK. */
class NotificationExtender internal constructor(
    private val context: Context,
    private val notificationBundle: NotificationBundle,
    private val config: NotificationConfig,
    private val image: Bitmap?,
) : NotificationCompat.Extender {
    override fun extend(builder: NotificationCompat.Builder): NotificationCompat.Builder {
        val intents = PendingIntentFactory(context, config)
        builder.setSmallIcon(config.smallIcon.takeIf { it != 0 } ?: context.applicationInfo.icon)
            .setContentTitle(notificationBundle.title ?: context.applicationInfo.loadLabel(context.packageManager))
            .setContentText(notificationBundle.alert)
            .setAutoCancel(true)
            .setContentIntent(intents.makeContentIntent(notificationBundle))
        config.color?.let { builder.setColor(it) }
        if (image != null) {
            builder.setLargeIcon(image).setStyle(NotificationCompat.BigPictureStyle().bigPicture(image))
        } else {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(notificationBundle.alert))
        }
        notificationBundle.category?.let { config.categories[it] }?.actions?.forEach { action ->
            builder.addAction(action.icon, action.title, intents.buildActionTappedBroadcast(notificationBundle, action))
        }
        return builder
    }
}
