/*
 * Reports whether the device currently has a usable network, reading the active network's
 * transports on API 23 and later and the legacy active NetworkInfo on older releases.
 */
package com.jalbenix.barracuda.service.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

object ReachabilityUtil {
    fun isOnline(context: Context): Boolean {
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Use connMgr.getActiveNetwork() where the API level supports it
            val activeNetwork = connMgr.activeNetwork
            if (activeNetwork != null) {
                val networkCapabilities = connMgr.getNetworkCapabilities(activeNetwork)
                // Only cellular or Wi-Fi transports count, so an active network carried on any
                // other transport yields false here.
                return networkCapabilities != null &&
                        (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
            } else {
                false
            }
        } else {
            // Otherwise fall back to the NetworkInfo approach
            val activeNetworkInfo = connMgr.activeNetworkInfo
            // On this older path a connection that is still being set up already counts as online.
            return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
        }
    }
}
