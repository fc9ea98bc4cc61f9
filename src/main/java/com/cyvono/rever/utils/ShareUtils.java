/*
 * Shares app content in two ways. Community, event, invite and ride links are built as Branch
 * objects with a canonical URL, metadata naming the link type, and tags for account tier and app
 * version. They are then returned as short URLs or shown in Branch's share sheet. GPX files,
 * images and videos go out as ACTION_SEND intents through the system chooser. TargetChosenReceiver
 * catches the chooser's broadcast and passes the picked app's package, mapped to a
 * ShareIntentHandler, to the listener that shareIntent stored.
 */
package com.cyvono.rever.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.net.Uri;

import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Community;
import com.cyvono.rever.data.model.Event;
import com.cyvono.rever.data.model.ShareSelectedRideData;
import com.cyvono.rever.data.model.User;
import com.cyvono.rever.enums.ShareIntentHandler;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;
import io.branch.referral.util.ShareSheetStyle;

import java.io.File;

import timber.log.Timber;

public class ShareUtils {

    /**
     * Receives which share target the user picked, either from the chooser broadcast or from
     * Branch's share channel.
     */
    public interface SelectShareIntentHandlerListener {
        void onShareIntentHandlerSelected(ShareIntentHandler handler);
    }

    /**
     * Returns a Branch short link for the community; context is cast to Activity, so any other
     * Context throws ClassCastException.
     */
    public static String getCommunityShareLink(Context context, Community community) {
        String url = "https://share.example/communities/" + community.getId();

        ContentMetadata contentMetadata = new ContentMetadata();
        // The id and linkType travel with the link as custom metadata, alongside the canonical
        // URL.
        contentMetadata.addCustomMetadata("communityId", String.valueOf(community.getId()))
                .addCustomMetadata("linkType", "community");

        BranchUniversalObject buo = new BranchUniversalObject()
                .setCanonicalIdentifier(String.valueOf(community.getId()))
                .setTitle(community.getTitle())
                .setContentDescription(community.getDescription())
                .setContentImageUrl(community.getBannerUrl())
                .setCanonicalUrl(url)
                .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setContentMetadata(contentMetadata);

        // Missing package info falls back to "??" so the version tag is still added.
        String appVer;
        try {
            appVer = context.getPackageManager().getPackageInfo(ReverApp.getInstance().getPackageName(), 0).versionName;
        } catch (Exception e) {
            appVer = "??";
            Timber.d(e);
        }

        // Tags mark a premium or free account and the app version; $desktop_url sends desktop
        // browsers to the canonical URL.
        LinkProperties linkProperties = new LinkProperties()
                .setFeature("sharing")
                .setCampaign("InApp Share-Android")
                .addControlParameter("$desktop_url", url)
                .addTag((ReverApp.getInstance().getAccountManager().isPremium() ? "Premium" : "Free") + " User Share")
                .addTag("Ver Android: " + appVer);

        return buo.getShortUrl((Activity) context, linkProperties);
    }

    /**
     * Same build as getCommunityShareLink, keyed by event id with linkType "event". The canonical
     * URL nests the event under its community, and context must be an Activity.
     */
    public static String getEventShareLink(Context context, Event event) {
        String url = "https://share.example/communities/" + event.getCommunityId() + "/events/" + event.getEventId();

        ContentMetadata contentMetadata = new ContentMetadata();
        contentMetadata.addCustomMetadata("eventId", String.valueOf(event.getEventId()))
                .addCustomMetadata("linkType", "event");

        BranchUniversalObject buo = new BranchUniversalObject()
                .setCanonicalIdentifier(String.valueOf(event.getEventId()))
                .setTitle(event.getTitle())
                .setContentDescription(event.getDescription())
                .setContentImageUrl(event.getBannerUrl())
                .setCanonicalUrl(url)
                .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setContentMetadata(contentMetadata);

        String appVer;
        try {
            appVer = context.getPackageManager().getPackageInfo(ReverApp.getInstance().getPackageName(), 0).versionName;
        } catch (Exception e) {
            appVer = "??";
            Timber.d(e);
        }

        LinkProperties linkProperties = new LinkProperties()
                .setFeature("sharing")
                .setCampaign("InApp Share-Android")
                .addControlParameter("$desktop_url", url)
                .addTag((ReverApp.getInstance().getAccountManager().isPremium() ? "Premium" : "Free") + " User Share")
                .addTag("Ver Android: " + appVer);

        return buo.getShortUrl((Activity) context, linkProperties);
    }

    /**
     * Builds the current user's invite link with linkType "friend". The account's user must be
     * loaded because its first name and avatar are read, and unlike the other builders any Context
     * works here.
     */
    public static String getInviteLink(Context context) {
        long userId = ReverApp.getInstance().getAccountManager().getMyId();
        User user = ReverApp.getInstance().getAccountManager().getUser();
        // The canonical URL is built on the web service endpoint rather than on the share domain
        // the other links use.
        String url = ReverWebService.getEndpoint() + "/users/" + userId;

        ContentMetadata contentMetadata = new ContentMetadata();
        contentMetadata.addCustomMetadata("userId", userId + "")
                .addCustomMetadata("linkType", "friend");

        BranchUniversalObject buo = new BranchUniversalObject()
                .setCanonicalIdentifier("inviteFrom" + userId)
                .setTitle(String.format(context.getString(R.string.invite_friend_title), user.firstName))
                .setContentDescription(context.getString(R.string.invite_friend_description))
                .setContentImageUrl(user.avatar)
                .setCanonicalUrl(url)
                .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setContentMetadata(contentMetadata);

        String appVer;
        try {
            appVer = context.getPackageManager().getPackageInfo(ReverApp.getInstance().getPackageName(), 0).versionName;
        } catch (Exception e) {
            appVer = "??";
        }

        LinkProperties linkProperties = new LinkProperties()
                .setFeature("invite")
                .setCampaign("InApp Invite-Android")
                .addControlParameter("$desktop_url", url)
                .addTag((ReverApp.getInstance().getAccountManager().isPremium() ? "Premium" : "Free") + " User Share")
                .addTag("Ver Android: " + appVer);

        return buo.getShortUrl(context, linkProperties);
    }

    /**
     * Sends a GPX file through the chooser. FileProvider needs a provider declared with authority
     * packageName + ".fileprovider" that covers the file's folder; otherwise getUriForFile throws
     * IllegalArgumentException.
     */
    public static void shareGpx(Context context, File file, SelectShareIntentHandlerListener listener) {
        Uri uri = FileProvider.getUriForFile(
                context,
                context.getApplicationContext().getPackageName() + ".fileprovider",
                file);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("application/gpx");
        // Lets the receiving app read the content URI without a storage permission of its own.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

        // A non-Activity context shares nothing, and the listener is never called.
        if (context instanceof Activity)
            shareIntent((Activity) context, shareIntent, listener);
    }

    /**
     * Opens a plain-text chooser with no listener, so the picked target is not reported.
     */
    public static void shareLink(Activity context, String url) {
        ShareCompat.IntentBuilder.from(context)
                .setType("text/plain")
                .setText(url)
                .startChooser();
    }

    /**
     * Same flow as shareGpx, for a PNG content URI the caller already has.
     */
    public static void shareRideImage(Context context, Uri uri, SelectShareIntentHandlerListener listener) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

        if (context instanceof Activity)
            shareIntent((Activity) context, shareIntent, listener);
    }

    /**
     * Shows Branch's share sheet for a ride instead of the system chooser. Context must be an
     * Activity, and imageUrl becomes the link's content image.
     */
    public static void shareRideLink(
            Context context,
            String imageUrl,
            ShareSelectedRideData shareSelectedRideData,
            SelectShareIntentHandlerListener listener
    ) {
        // The ride id fills the canonical URL, the canonical identifier and the rideId metadata.
        String url = "https://share.example/embed/rides/" + shareSelectedRideData.getRideId();

        ContentMetadata contentMetadata = new ContentMetadata();
        contentMetadata.addCustomMetadata("rideId", shareSelectedRideData.getRideId() + "")
                .addCustomMetadata("linkType", "ride");

        BranchUniversalObject buo = new BranchUniversalObject()
                .setCanonicalIdentifier(shareSelectedRideData.getRideId() + "")
                .setTitle(shareSelectedRideData.getRideTitle())
                .setContentDescription(shareSelectedRideData.getRideDescription())
                .setContentImageUrl(imageUrl)
                .setCanonicalUrl(url)
                .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setContentMetadata(contentMetadata);

        String appVer;
        try {
            appVer = context.getPackageManager().getPackageInfo(ReverApp.getInstance().getPackageName(), 0).versionName;
        } catch (Exception e) {
            appVer = "??";
        }

        LinkProperties linkProperties = new LinkProperties()
                .setFeature("sharing")
                .setCampaign("InApp Share-Android")
                .addControlParameter("$desktop_url", url)
                .addTag((ReverApp.getInstance().getAccountManager().isPremium() ? "Premium" : "Free") + " User Share")
                .addTag("Ver Android: " + appVer);

        // Titles the sheet with share_link and leaves the message empty.
        ShareSheetStyle shareSheetStyle = new ShareSheetStyle(context, context.getString(R.string.share_link), "");

        buo.showShareSheet(
                (Activity) context,
                linkProperties,
                shareSheetStyle,
                new Branch.BranchLinkShareListener() {
                    @Override
                    public void onShareLinkDialogLaunched() {
                    }

                    @Override
                    public void onShareLinkDialogDismissed() {
                    }

                    @Override
                    public void onLinkShareResponse(String sharedLink, String sharedChannel, BranchError error) {
                        // Only a successful share is reported, with Branch's channel name mapped
                        // to a ShareIntentHandler; the other callbacks do nothing.
                        if (listener != null && error == null) {
                            listener.onShareIntentHandlerSelected(ShareIntentHandler.fromString(sharedChannel));
                        }
                    }

                    @Override
                    public void onChannelSelected(String channelName) {
                    }
                }
        );
    }

    /**
     * Video counterpart of shareRideImage, typed video/mp4.
     */
    public static void shareRideVideo(Context context, Uri uri, SelectShareIntentHandlerListener listener) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/mp4");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

        if (context instanceof Activity)
            shareIntent((Activity) context, shareIntent, listener);
    }

    /**
     * R.string.location_url is a format string that takes latitude, then longitude.
     */
    public static void shareYourLocation(Activity context, Location location) {
        shareLink(context, String.format(context.getString(R.string.location_url), location.getLatitude(), location.getLongitude()));
    }

    /**
     * The listener goes into a static slot before the chooser opens, so a later share replaces an
     * earlier one's listener even while that broadcast is still pending.
     */
    private static void shareIntent(Activity activity, Intent intent, SelectShareIntentHandlerListener listener) {
        TargetChosenReceiver.setListener(listener);
        TargetChosenReceiver.shareWithReceiver(activity, intent);
    }

    /**
     * Keeps at most one registered instance, since each share unregisters the previous one. A
     * broadcast is accepted only by the latest instance and only when it carries that instance's
     * hash code as its token. Registration state is changed under LOCK.
     */
    static class TargetChosenReceiver extends BroadcastReceiver {

        private static final String EXTRA_RECEIVER_TOKEN = "receiver_token";

        private static final Object LOCK = new Object();

        private static TargetChosenReceiver sLastRegisteredReceiver;

        private static String sTargetChosenReceiveAction;

        private static SelectShareIntentHandlerListener sListener;

        static void shareWithReceiver(Activity activity, Intent intent) {
            synchronized (LOCK) {
                // The action string is built once and reused, which ties the filter and the
                // broadcast to this package.
                if (sTargetChosenReceiveAction == null) {
                    sTargetChosenReceiveAction =
                            activity.getPackageName() + "/" + TargetChosenReceiver.class.getName() + "_ACTION";
                }
                Context appContext = activity.getApplicationContext();
                // Unregistering the older receiver means an earlier chooser's pick, if it arrives
                // later, is never delivered.
                if (sLastRegisteredReceiver != null) {
                    appContext.unregisterReceiver(sLastRegisteredReceiver);
                }
                sLastRegisteredReceiver = new TargetChosenReceiver();
                // The chooser sends the PendingIntent below as a system broadcast, so the receiver
                // is registered with the system, not exported.
                ContextCompat.registerReceiver(appContext, sLastRegisteredReceiver,
                        new IntentFilter(sTargetChosenReceiveAction), ContextCompat.RECEIVER_NOT_EXPORTED);
            }

            Intent broadcastIntent = new Intent(sTargetChosenReceiveAction);
            broadcastIntent.setPackage(activity.getPackageName());
            // The receiver's hash code is the token that onReceive compares with its own.
            broadcastIntent.putExtra(EXTRA_RECEIVER_TOKEN, sLastRegisteredReceiver.hashCode());

            // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0, so the
            // extras carry the current token. FLAG_ONE_SHOT lets it fire only once. FLAG_MUTABLE lets
            // the chooser fill in the chosen component; the explicit package keeps it to this app.
            PendingIntent intentSender = PendingIntent.getBroadcast(
                    activity, 0, broadcastIntent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            // createChooser with an IntentSender makes the system send the broadcast, carrying
            // EXTRA_CHOSEN_COMPONENT, once a target is picked.
            activity.startActivity(
                    Intent.createChooser(
                            intent,
                            activity.getString(R.string.share_title),
                            intentSender.getIntentSender()));
        }

        static void setListener(SelectShareIntentHandlerListener listener) {
            sListener = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            synchronized (LOCK) {
                // Only the latest receiver handles a broadcast, and it unregisters itself at once,
                // matching the one-shot pending intent.
                if (sLastRegisteredReceiver != this) {
                    return;
                }
                // Unregisters through the application context, the same context shareWithReceiver
                // registered on.
                context.getApplicationContext().unregisterReceiver(sLastRegisteredReceiver);
                sLastRegisteredReceiver = null;
            }

            // A missing or different token means the broadcast was not made for this instance.
            if (!intent.hasExtra(EXTRA_RECEIVER_TOKEN) ||
                    intent.getIntExtra(EXTRA_RECEIVER_TOKEN, 0 /*default*/) != hashCode()) {
                return;
            }

            ComponentName component = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
            // DEFAULT is reported when the chooser gives no component.
            ShareIntentHandler shareIntentHandler = ShareIntentHandler.DEFAULT;
            if (component != null) {
                String pkgName = component.getPackageName();
                shareIntentHandler = ShareIntentHandler.fromString(pkgName);
            }
            // The listener stays in place after reporting; the next share overwrites it.
            if (sListener != null) {
                sListener.onShareIntentHandlerSelected(shareIntentHandler);
            }
        }
    }
}
