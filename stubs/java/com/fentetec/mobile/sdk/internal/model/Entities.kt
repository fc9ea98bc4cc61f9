// Stand-in for the Fentetec Mobile SDK's stored event model (vendored SDK, source not available); written from its callers.
package com.fentetec.mobile.sdk.internal.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fentetec.mobile.sdk.enums.EventSource
import com.fentetec.mobile.sdk.internal.events.EventSourceUtils
import org.json.JSONObject
import java.text.ParseException
import java.util.UUID

typealias DeviceRecord = com.fentetec.mobile.sdk.internal.entity.DeviceRecord

enum class SessionEventCode {
    APP_OPEN, SESSION_END, MESSAGE_STREAM_VIEW, MESSAGE_DETAIL_VIEW, MESSAGE_IN_APP_TAP, MESSAGE_IN_APP_NOTIFICATION_VIEW
}

/** A session event (app open, session end, message views), kept until it is sent. */
@Entity(tableName = "session_events")
class SessionEventEntity(
    @PrimaryKey @JvmField val id: UUID,
    @JvmField val date: Long,
    @JvmField val code: SessionEventCode?,
    @ColumnInfo(name = "session_hash") @JvmField val sessionHash: String?,
    @ColumnInfo(name = "notification_id") @JvmField val notificationId: String?,
    @ColumnInfo(name = "notification_action") @JvmField val notificationAction: String?,
    @ColumnInfo(name = "message_id") @JvmField val messageId: String?,
    @JvmField val value: Long?,
) {
    fun toJson(): JSONObject = JSONObject()
        .put("id", id.toString())
        .put("date", date)
        .putOpt("code", code?.name)
        .putOpt("session_hash", sessionHash)
        .putOpt("notification_id", notificationId)
        .putOpt("notification_action", notificationAction)
        .putOpt("message_id", messageId)
        .putOpt("value", value)
}

/** A custom event the app logged, kept until it is sent. */
@Entity(tableName = "custom_events")
class CustomEventEntity(
    @PrimaryKey @JvmField val id: UUID,
    @JvmField val date: Long,
    @JvmField val name: String?,
    @JvmField val source: EventSource?,
    /** The event's variables as a JSON object text. */
    @JvmField val vars: String?,
) {
    fun toJson(): JSONObject = JSONObject()
        .put("id", id.toString())
        .put("date", date)
        .putOpt("name", name)
        .putOpt("source", source?.sourceName)
        .putOpt("vars", vars?.let { JSONObject(it) })
}

/** Legacy CSV line `session,<CODE>,<epoch ms>[,<session hash>[,<notification id>[,<message id>]]]`. */
object SessionEventParser {
    @JvmStatic
    fun parse(line: String): SessionEventEntity {
        val f = line.split(',')
        if (f.size < 3) throw ParseException("Too few fields: $line", 0)
        val code = SessionEventCode.values().firstOrNull { it.name == f[1] } ?: throw ParseException("Unknown code: ${f[1]}", 1)
        val date = f[2].toLongOrNull() ?: throw ParseException("Bad date: ${f[2]}", 2)
        fun opt(i: Int) = f.getOrNull(i)?.takeIf { it.isNotEmpty() }
        return SessionEventEntity(UUID.randomUUID(), date, code, opt(3), opt(4), null, opt(5), null)
    }
}

/** Legacy CSV line `custom,<name>,<epoch ms>[,<source name>[,<vars JSON>]]`. */
object CustomEventParser {
    @JvmStatic
    fun parse(line: String): CustomEventEntity {
        val f = line.split(',', limit = 5)
        if (f.size < 3 || f[1].isEmpty()) throw ParseException("Too few fields: $line", 0)
        val date = f[2].toLongOrNull() ?: throw ParseException("Bad date: ${f[2]}", 2)
        val source = EventSourceUtils.fromSourceName(f.getOrNull(3)?.takeIf { it.isNotEmpty() })
            ?: throw ParseException("Unknown source: ${f[3]}", 3)
        return CustomEventEntity(UUID.randomUUID(), date, f[1], source, f.getOrNull(4)?.takeIf { it.isNotEmpty() })
    }
}
