/*
 * Maps a source name to its EventSource constant: null maps to the mobile source, and a name that
 * matches nothing yields null.
 */
package com.fentetec.mobile.sdk.internal.events

import com.fentetec.mobile.sdk.enums.EventSource

object EventSourceUtils {
    @JvmStatic
    fun fromSourceName(sourceName: String?): EventSource? {
        if (sourceName == null) {
            return EventSource.SOURCE_ST_MOBILE
        } else {
            // The first constant whose sourceName equals the input exactly wins.
            for (source in EventSource.values()) {
                if (source.sourceName == sourceName) {
                    return source
                }
            }
            return null
        }
    }
}
