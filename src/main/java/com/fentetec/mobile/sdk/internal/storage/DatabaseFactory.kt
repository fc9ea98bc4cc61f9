package com.fentetec.mobile.sdk.internal.storage

import androidx.room.Room
import com.fentetec.mobile.sdk.internal.database.SdkDatabase
import com.fentetec.mobile.sdk.internal.messaging.FentetecMobileCore
import java.util.concurrent.TimeUnit

/**
 * Builds the SDK's Room database from the context of the initialised core.
 * The database closes itself one second after its last use and is reopened
 * by Room on the next operation.
 */
object DatabaseFactory : () -> SdkDatabase {

    override fun invoke(): SdkDatabase {
        // Ensures a core instance exists, so a missing context, not a missing instance, decides
        // whether the build below fails.
        if (FentetecMobileCore.instance == null) {
            FentetecMobileCore.instance = FentetecMobileCore()
        }
        val core = FentetecMobileCore.instance!!
        val ctx = core.context
            ?: error("Fentetec Mobile has not been initialised. Make sure startEngine() is being called from your Application#onCreate() method")
        // Each call builds a separate database instance over the same "st_sdk_db" file.
        return Room.databaseBuilder(ctx, SdkDatabase::class.java, "st_sdk_db")
            .setAutoCloseTimeout(1L, TimeUnit.SECONDS)
            .build()
    }
}
