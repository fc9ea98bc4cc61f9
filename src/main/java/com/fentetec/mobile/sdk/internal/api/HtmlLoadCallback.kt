/*
 * Loads the received HTML into the activity's WebView as UTF-8 text/html, with the URI's host as
 * the base URL; a null input loads an empty page.
 */
package com.fentetec.mobile.sdk.internal.api

import android.net.Uri
import com.fentetec.mobile.sdk.MessageActivity
import com.fentetec.mobile.sdk.internal.intent.DeviceRegistration

class HtmlLoadCallback(private val activity: MessageActivity, private val uri: Uri) :
    DeviceRegistration<String> {
    override suspend fun onReceive(input: String?) {
        activity.mWebView.loadDataWithBaseURL(uri.host, input.orEmpty(), "text/html", "utf-8", null)
    }
}
