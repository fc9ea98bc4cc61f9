/*
 * Reads and writes custom and session event rows through Room DAOs taken from the database of the
 * shared FentetecMobileCore singleton's request queue. Each of the four methods first creates the
 * singleton if it is absent. Each then casts the DAO to a concrete type. Reads call getAll on that
 * type. Inserts hand a callable built from the DAO and the list to CoroutinesRoom.execute, using
 * the DAO's db.
 */
package com.fentetec.mobile.sdk.internal.messaging

import androidx.room.CoroutinesRoom
import com.fentetec.mobile.sdk.internal.device.CustomEventDaoBase
import com.fentetec.mobile.sdk.internal.device.CustomEventInsertCallable
import com.fentetec.mobile.sdk.internal.device.SessionEventDao
import com.fentetec.mobile.sdk.internal.device.SessionEventInsertCallable

internal class EventRepository : NotificationMarker {

    override suspend fun getCustomEvents(): List<CustomEvent> {
        // Lazily creates the singleton so the !! on the next line finds an instance; the same
        // check opens every method here.
        if (FentetecMobileCore.instance == null) {
            FentetecMobileCore.instance = FentetecMobileCore()
        }
        val core = FentetecMobileCore.instance!!
        // The cast throws ClassCastException if the database returns a DAO of another type.
        return (core.requestQueue.database().customEventDao() as CustomEventDaoBase).getAll()
    }

    override suspend fun insertCustomEvents(customEvents: List<CustomEvent>) {
        if (FentetecMobileCore.instance == null) {
            FentetecMobileCore.instance = FentetecMobileCore()
        }
        val core = FentetecMobileCore.instance!!
        val dao = core.requestQueue.database().customEventDao() as CustomEventDaoBase
        // Insert runs inside a Room transaction
        CoroutinesRoom.execute(dao.db, true, CustomEventInsertCallable(dao, customEvents))
    }

    override suspend fun getSessionEvents(): List<SessionEvent> {
        if (FentetecMobileCore.instance == null) {
            FentetecMobileCore.instance = FentetecMobileCore()
        }
        val core = FentetecMobileCore.instance!!
        return (core.requestQueue.database().sessionEventDao() as SessionEventDao).getAll()
    }

    override suspend fun insertSessionEvents(sessionEvents: List<SessionEvent>) {
        if (FentetecMobileCore.instance == null) {
            FentetecMobileCore.instance = FentetecMobileCore()
        }
        val core = FentetecMobileCore.instance!!
        val dao = core.requestQueue.database().sessionEventDao() as SessionEventDao
        // Insert runs inside a Room transaction
        CoroutinesRoom.execute(dao.db, true, SessionEventInsertCallable(dao, sessionEvents))
    }

}
