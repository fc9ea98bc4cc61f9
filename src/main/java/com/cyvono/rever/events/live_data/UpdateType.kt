package com.cyvono.rever.events.live_data

/**
 * Whether loaded items replace the list (REFRESH) or are appended as the next page (PAGINATE).
 */
enum class UpdateType {
    REFRESH,
    PAGINATE
}
