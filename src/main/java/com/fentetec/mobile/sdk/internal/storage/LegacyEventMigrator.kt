/*
 * Moves the device record and CSV events from the legacy CorePushPrefs preferences into Room,
 * blocking the caller while it runs. migrate stores a device record, splits the CSV set with
 * parseCsvEvents, inserts each non-empty list through the generated DAO, then clears the whole
 * preference file. With the device id gone, later calls return at once.
 */
package com.fentetec.mobile.sdk.internal.storage

import android.content.Context
import androidx.room.CoroutinesRoom
import com.fentetec.mobile.sdk.internal.device.CustomEventDao_Impl
import com.fentetec.mobile.sdk.internal.device.InsertCustomEventsCallable
import com.fentetec.mobile.sdk.internal.device.InsertSessionEventsCallable
import com.fentetec.mobile.sdk.internal.device.SessionEventDao_Impl
import com.fentetec.mobile.sdk.internal.messaging.BuildInfo
import com.fentetec.mobile.sdk.internal.messaging.Logger
import com.fentetec.mobile.sdk.internal.model.CustomEventEntity
import com.fentetec.mobile.sdk.internal.model.CustomEventParser
import com.fentetec.mobile.sdk.internal.model.DeviceRecord
import com.fentetec.mobile.sdk.internal.model.SessionEventEntity
import com.fentetec.mobile.sdk.internal.model.SessionEventParser
import kotlinx.coroutines.runBlocking
import java.text.ParseException

/**
 * Migrates the device record and the events stored in the legacy CSV SharedPreferences
 * format into the Room database, then clears the legacy preferences.
 */
class LegacyEventMigrator(db: LazyDatabase) {

    /**
     * This is always the LazyDatabase given to the constructor; migrate casts it back to reach
     * sdkDatabase().
     */
    val database: DatabaseHolder = db

    /**
     * appKey picks the per-app device id key; without that id nothing is read or cleared.
     */
    fun migrate(context: Context, appKey: String) {
        val prefs = context.getSharedPreferences("CorePushPrefs", Context.MODE_PRIVATE)

        // Nothing to migrate without a legacy device id.
        val deviceId = prefs.getString("CARNIVAL_KEY_DEVICE_ID$appKey", null) ?: return

        runBlocking {
            val deviceToken = prefs.getString("CARNIVAL_KEY_TOKEN", null)
            val notificationSettings = prefs.getInt("com.belmenia.sdk.PREFS_KEY_NOTIFICATION_SETTINGS", -1)

            // --- Migrate device record ---
            val deviceDao = (database as LazyDatabase).sdkDatabase().deviceDao()
            // A device already stored under this id is kept; only a null lookup writes the legacy
            // id, token and settings.
            if (deviceDao.findDevicesByIdLike(deviceId) == null) {
                deviceDao.replaceToken(DeviceRecord(notificationSettings, deviceId, deviceToken))
            }

            // --- Migrate CSV events into Room ---
            val csvSet = prefs.getStringSet("com.fentetec.mobile.sdk.CSV_EVENTS_SET", null)
                ?: return@runBlocking prefs.edit().clear().commit()

            // For example, a set of one session line, one custom line and one other line gives one
            // entity in each list.
            val (sessionEvents, customEvents) = parseCsvEvents(csvSet)
            // An empty list skips its write entirely.
            if (sessionEvents.isNotEmpty()) {
                val sessionEventDao =
                    (database as LazyDatabase).sdkDatabase().sessionEventDao() as SessionEventDao_Impl
                // The true argument runs the insert of the whole list inside a write transaction.
                CoroutinesRoom.execute(
                    sessionEventDao.db,
                    true,
                    InsertSessionEventsCallable(sessionEventDao, sessionEvents),
                )
            }
            if (customEvents.isNotEmpty()) {
                val customEventDao =
                    (database as LazyDatabase).sdkDatabase().customEventDao() as CustomEventDao_Impl
                CoroutinesRoom.execute(
                    customEventDao.db,
                    true,
                    InsertCustomEventsCallable(customEventDao, customEvents),
                )
            }

            // This is reached only after both inserts return, so an exception before this point
            // leaves the legacy data for the next call.
            prefs.edit().clear().commit()
        }
    }

    companion object {
        /** Parses a CSV string set into session and custom event lists, skipping lines that fail to parse. */
        @JvmStatic
        fun parseCsvEvents(csvSet: Set<String>): Pair<List<SessionEventEntity>, List<CustomEventEntity>> {
            val sessionEvents = mutableListOf<SessionEventEntity>()
            val customEvents = mutableListOf<CustomEventEntity>()

            csvSet.forEach { line ->
                try {
                    // Lines with neither prefix are dropped without a log.
                    when {
                        line.startsWith("session") -> sessionEvents.add(SessionEventParser.parse(line))
                        line.startsWith("custom") -> customEvents.add(CustomEventParser.parse(line))
                    }
                } catch (e: ParseException) {
                    // Only ParseException is caught, so a failed line is logged in debug builds
                    // and skipped, while other exceptions leave parseCsvEvents.
                    if (BuildInfo.isDebug()) {
                        Logger.getInstance().d(
                            "FentetecMobile",
                            "Failed to parse CSV event ($line): ${e.localizedMessage}",
                        )
                    }
                }
            }

            return sessionEvents to customEvents
        }
    }
}
