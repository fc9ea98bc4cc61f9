// Stand-in for the database holders of the vendored Fentetec Mobile SDK (source not available); written from its callers.
package com.fentetec.mobile.sdk.internal.storage

import com.fentetec.mobile.sdk.internal.database.SdkDatabase
import com.fentetec.mobile.sdk.internal.messaging.FentetecMobileCore

/** Opens the SDK database on first use. */
open class DatabaseHolder {
    val database: SdkDatabase by lazy(DatabaseFactory)

    fun database(): SdkDatabase = database
}

/** Reaches the core's database only when asked, so it can be handed out before the core is started. */
class LazyDatabase : DatabaseHolder() {
    fun sdkDatabase(): SdkDatabase = FentetecMobileCore.instance.requestQueue.database
}
