/*
 * Routes incoming deep links to one DeeplinkListener callback, chosen by a link type string taken
 * from one of three sources: the activity intent's data URI, its extras, or the referring
 * parameters of a Branch session. handleDeeplink is the entry point. It dispatches a VIEW intent
 * right away, then builds a Branch session on the same intent with DeeplinkReferralInitListener as
 * the callback. handleBranchResult takes a Branch outcome and dispatches its parameters.
 * clearDeeplink then strips the intent's data and "linkType" extra, so a later call on the same
 * intent finds nothing to dispatch.
 */
package com.cyvono.rever.utils

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.cyvono.rever.ui.main.MainActivity
import io.branch.referral.Branch
import io.branch.referral.BranchError
import org.json.JSONObject
import timber.log.Timber

class DeeplinkHelper(val listener: DeeplinkListener) {

    /**
     * Only the URI and "linkType" are removed. Id extras such as "communityId" stay, but without
     * "linkType" the extras path returns before it reads them.
     */
    private fun clearDeeplink(activity: MainActivity) {
        val intent = activity.intent
        intent.data = null
        intent.removeExtra("linkType")
    }

    private fun handleDeepLink(uri: Uri?, activity: MainActivity) {
        uri ?: return

        Timber.i("Deep link URI: %s", uri.toString())

        // The URI authority is the default type. For example, a URI whose authority is "feed" and
        // that has no query gives "feed".
        var linkType: String? = uri.authority

        // A linkType query parameter overrides the authority. For example,
        // ?linkType=ride&rideId=42 calls onRideLink(42) whatever the authority is.
        if (uri.toString().contains("linkType")) {
            linkType = uri.getQueryParameter("linkType")
            Timber.i("Deep link URI: linkType is %s", linkType)
        }
        linkType ?: return

        // An unknown type returns through the else branch without clearing, so such a link stays
        // on the intent. "partnerConnect" is handled only on the Branch path.
        when (linkType) {
            "myOfflineRides" -> listener.onOfflineRidesLink()
            "myPlannedRides" -> listener.onPlannedRidesLink()
            "myTrackedRides" -> listener.onTrackedRidesLink()
            "myFavoriteRides" -> listener.onFavoriteRidesLink()
            "feed" -> listener.onFeedLink()
            "communities" -> listener.onCommunitiesLink()
            "ad_premium" -> listener.onPremiumAdLink()
            "track" -> listener.onTrackLink()
            "community" -> {
                val communityId = uri.getQueryParameter("communityId")
                // The id must be a decimal long. A missing or non-numeric id skips the callback but
                // the link is still cleared below.
                communityId?.toLongOrNull()?.let { listener.onCommunityLink(it) }
            }
            "friend" -> {
                val userId = uri.getQueryParameter("userId")
                userId?.toLongOrNull()?.let { listener.onFriendLink(it) }
            }
            "challenges" -> listener.onChallengesLink()
            "mapSettings" -> listener.onMapSettingsLink()
            "participate" -> listener.onParticipateLink()
            "ride" -> {
                val rideId = uri.getQueryParameter("rideId")
                rideId?.toLongOrNull()?.let { listener.onRideLink(it) }
            }
            "challenge" -> {
                val challengeId = uri.getQueryParameter("challengeId")
                challengeId?.toLongOrNull()?.let { listener.onChallengeLink(it) }
            }
            "event" -> {
                val eventId = uri.getQueryParameter("eventId")
                eventId?.toLongOrNull()?.let { listener.onEventLink(it) }
            }
            else -> return
        }

        // This is reached for every recognised type, including id types whose id was missing or
        // failed to parse.
        clearDeeplink(activity)
    }

    /**
     * Uses the same type-to-callback mapping as the URI path, but ids arrive as String extras.
     * Bundle.getString yields null for a value stored under another type, such as a Long, and then
     * the callback is skipped.
     */
    private fun handleDeepLink(extras: Bundle?, activity: MainActivity) {
        extras ?: return

        var linkType: String? = null
        if (extras.containsKey("linkType")) {
            linkType = extras.getString("linkType")
            Timber.i("Fentetec Deep link type: linkType is %s", linkType)
        }
        linkType ?: return

        when (linkType) {
            "myOfflineRides" -> listener.onOfflineRidesLink()
            "myPlannedRides" -> listener.onPlannedRidesLink()
            "myTrackedRides" -> listener.onTrackedRidesLink()
            "myFavoriteRides" -> listener.onFavoriteRidesLink()
            "feed" -> listener.onFeedLink()
            "communities" -> listener.onCommunitiesLink()
            "ad_premium" -> listener.onPremiumAdLink()
            "track" -> listener.onTrackLink()
            "community" -> {
                val communityId = extras.getString("communityId")
                // toLong throws NumberFormatException for a non-numeric id such as "abc". Nothing
                // in this method catches it, so it propagates out of handleDeeplink and
                // clearDeeplink is not reached.
                communityId?.let { listener.onCommunityLink(it.toLong()) }
            }
            "friend" -> {
                val userId = extras.getString("userId")
                userId?.let { listener.onFriendLink(it.toLong()) }
            }
            "challenges" -> listener.onChallengesLink()
            "mapSettings" -> listener.onMapSettingsLink()
            "participate" -> listener.onParticipateLink()
            "ride" -> {
                val rideId = extras.getString("rideId")
                rideId?.let { listener.onRideLink(it.toLong()) }
            }
            "challenge" -> {
                val challengeId = extras.getString("challengeId")
                challengeId?.let { listener.onChallengeLink(it.toLong()) }
            }
            "event" -> {
                val eventId = extras.getString("eventId")
                eventId?.let { listener.onEventLink(it.toLong()) }
            }
            else -> return
        }

        clearDeeplink(activity)
    }

    /**
     * The Branch parameters are read as a JSON object. This method does not clear the intent
     * itself; handleBranchResult does that afterwards.
     */
    private fun handleDeepLink(params: JSONObject) {
        var linkType: String? = null

        // An explicit "linkType" key wins. Otherwise the type is the authority of the URL stored
        // under "+non_branch_link".
        if (params.has("linkType")) {
            linkType = params.getString("linkType")
            Timber.i("Branch Deep link linkType: %s", linkType)
        } else if (params.has("+non_branch_link")) {
            linkType = Uri.parse(params.getString("+non_branch_link")).authority
            Timber.i("Deep link non_branch_link: %s", linkType)
        }
        linkType ?: return

        // getLong and getString throw JSONException when a key is missing or its value can't be
        // converted. getLong also accepts numeric strings such as "42". The catch logs and
        // swallows these errors and any exception thrown by a listener callback.
        try {
            when (linkType) {
                "myOfflineRides" -> listener.onOfflineRidesLink()
                "myPlannedRides" -> listener.onPlannedRidesLink()
                "myTrackedRides" -> listener.onTrackedRidesLink()
                "myFavoriteRides" -> listener.onFavoriteRidesLink()
                "feed" -> listener.onFeedLink()
                "communities" -> listener.onCommunitiesLink()
                "ad_premium" -> listener.onPremiumAdLink()
                "track" -> listener.onTrackLink()
                "community" -> listener.onCommunityLink(params.getLong("communityId"))
                "friend" -> listener.onFriendLink(params.getLong("userId"))
                "challenges" -> listener.onChallengesLink()
                "mapSettings" -> listener.onMapSettingsLink()
                "participate" -> listener.onParticipateLink()
                "ride" -> listener.onRideLink(params.getLong("rideId"))
                "challenge" -> listener.onChallengeLink(params.getLong("challengeId"))
                "event" -> listener.onEventLink(params.getLong("eventId"))
                "partnerConnect" -> {
                    val source = params.getString("source")
                    val uuid = params.getString("uuid")
                    listener.onPartnerConnect(source, uuid)
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Error parsing Branch Deeplink")
        }
    }

    /**
     * The local dispatch runs synchronously before the Branch session starts. The Branch result
     * arrives later through the callback.
     */
    fun handleDeeplink(activity: MainActivity, reInitBranch: Boolean) {
        val intent: Intent = activity.intent
        // Only VIEW intents are dispatched here. A non-null data URI takes precedence, and the
        // extras are used only when there is no URI.
        if (Intent.ACTION_VIEW == intent.action) {
            if (intent.data != null) {
                handleDeepLink(intent.data, activity)
            } else if (intent.extras != null) {
                handleDeepLink(intent.extras, activity)
            }
        }
        intent.putExtra("branch_force_new_session", true)
        // If a recognised link was just handled from the URI, clearDeeplink has already nulled
        // intent.data, so withData receives null here.
        val builder = Branch.sessionBuilder(activity).withData(intent.data)
            .withCallback(DeeplinkReferralInitListener(this, activity))
        // Both branches register the same callback. The caller decides through reInitBranch
        // whether the session is re-initialised or initialised fresh.
        if (reInitBranch) {
            builder.reInit()
        } else {
            builder.init()
        }
    }

    companion object {
        @JvmStatic
        fun handleBranchResult(helper: DeeplinkHelper, activity: MainActivity, referringParams: JSONObject?, error: BranchError?) {
            // Success and failure both end with clearDeeplink, so the intent is stripped whatever
            // Branch returns. If error and params are both null, the else branch logs a null
            // message.
            if (error == null && referringParams != null) {
                helper.handleDeepLink(referringParams)
                helper.clearDeeplink(activity)
            } else {
                Timber.e(error?.message)
                helper.clearDeeplink(activity)
            }
        }
    }

    /**
     * There is one callback per recognised link type. The id callbacks receive ids already parsed
     * to Long, and invalid ids never reach them.
     */
    interface DeeplinkListener {
        fun onOfflineRidesLink()
        fun onPlannedRidesLink()
        fun onTrackedRidesLink()
        fun onFavoriteRidesLink()
        fun onFeedLink()
        fun onCommunitiesLink()
        fun onPremiumAdLink()
        fun onTrackLink()
        fun onCommunityLink(communityId: Long)
        fun onFriendLink(userId: Long)
        fun onChallengesLink()
        fun onMapSettingsLink()
        fun onParticipateLink()
        fun onRideLink(rideId: Long)
        fun onChallengeLink(challengeId: Long)
        fun onEventLink(eventId: Long)
        fun onPartnerConnect(source: String, uuid: String)
    }
}
