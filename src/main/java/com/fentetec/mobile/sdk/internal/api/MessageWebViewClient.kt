/*
 * Drives the message WebView inside MessageActivity. After each page load it builds a plain-text
 * share intent for the loaded URL. It logs load and HTTP errors and puts the activity into its
 * error state for every code except 404. It answers HTTP auth for one fixed host with the core API
 * key. Links that fall outside the message's domain are sent to other apps.
 */
package com.fentetec.mobile.sdk.internal.api

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fentetec.mobile.sdk.MessageActivity
import com.fentetec.mobile.sdk.internal.messaging.LoggerProvider
import com.fentetec.mobile.sdk.internal.messaging.FentetecMobileCore

internal class MessageWebViewClient(private val messageActivity: MessageActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        val uri = Uri.parse(url)
        // Rebuilt on every finished page, so the shared text is the URL loaded last, which need
        // not be the message's root URL.
        messageActivity.shareIntent =
            Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TITLE, messageActivity.title.toString())
                .putExtra(Intent.EXTRA_TEXT, uri.toString())
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        LoggerProvider.getInstance().w(
            MessageActivity.TAG,
            "Received Error: " + request.url + ", " + error.errorCode + " " + error.description
        )
        // Only an error code other than 404 switches the activity into its error state; a 404 is
        // logged and nothing more.
        if (error.errorCode != 404) {
            messageActivity.showError(true)
        }
    }

    /**
     * Overload that receives the code and URL directly; it follows the same 404 rule as the
     * request-based one.
     */
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, url: String) {
        LoggerProvider.getInstance().w(MessageActivity.TAG, "Received Error: $url, $errorCode $description")
        if (errorCode != 404) {
            messageActivity.showError(true)
        }
    }

    override fun onReceivedHttpAuthRequest(
        view: WebView,
        handler: HttpAuthHandler,
        host: String,
        realm: String
    ) {
        // Only this host gets credentials, with the core API key as the user name and an empty
        // password; every other host falls back to the default handling.
        if ("devices.carnivalmobile.com" == host) {
            if (FentetecMobileCore.instance == null) {
                FentetecMobileCore.instance = FentetecMobileCore()
            }
            val core = FentetecMobileCore.instance!!
            handler.proceed(core.apiKey, "")
        } else {
            super.onReceivedHttpAuthRequest(view, handler, host, realm)
        }
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        LoggerProvider.getInstance().w(
            MessageActivity.TAG,
            "Received HTTP Error: " + request.url + ", " + errorResponse.reasonPhrase
        )
        if (errorResponse.statusCode != 404) {
            messageActivity.showError(true)
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        webResourceRequest: WebResourceRequest
    ): Boolean {
        // A link stays in the WebView when its host contains the root URL's host as a substring; a
        // null host on either side counts as a different domain and goes to the checks below.
        val uri = Uri.parse(messageActivity.rootUrl(messageActivity.message))
        val incomingUri = webResourceRequest.url
        val sameDomain = uri.host?.let { incomingUri.host?.contains(it) } ?: false
        if (!TextUtils.isEmpty(incomingUri.host) && sameDomain) {
            return false
        }
        // If no activity could be started for the link, returning false lets the WebView load it
        // itself.
        if (!messageActivity.safeStartActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    incomingUri
                )
            )
        ) {
            return false
        }
        // A link message closes once its link has been handed to another app; returning true keeps
        // the WebView from loading it.
        if ("link_message" == messageActivity.message?.type) {
            messageActivity.finish()
        }
        return true
    }
}
