/*
 * Connects the app's account state and push handling to the Fentetec SDK through static calls.
 * init starts the engine with the API key from resources and installs a notification config whose
 * tap intents come from ClickActionIntentBuilder. login sends the signed-in user's id, saved email
 * and premium flag, and logout clears the id and email and resets the flag; each request only logs
 * its outcome. setDeviceToken and handleNotification pass the Firebase token and incoming messages
 * straight to the SDK, and no state is kept between calls.
 */
package com.cyvono.rever.manager;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.ui.main.MainActivity;
import com.cyvono.rever.utils.Common;
import com.fentetec.mobile.sdk.NotificationConfig;
import com.fentetec.mobile.sdk.FentetecMobile;
import com.fentetec.mobile.sdk.interfaces.ContentIntentBuilder;
import com.fentetec.mobile.sdk.model.AttributeMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

/**
 * Static wrapper over the Fentetec Mobile SDK; every method builds a fresh FentetecMobile handle
 * instead of keeping one.
 */
public class FentetecManager {

    /**
     * Expects the application context, since it is handed to startEngine; the notification
     * settings go onto the same handle after the engine is started with the key read from string
     * resources.
     */
    public static void init(Context applicationContext) {
        FentetecMobile fentetecMobile = new FentetecMobile();
        fentetecMobile.startEngine(applicationContext, applicationContext.getString(R.string.fentetec_api_key));

        NotificationConfig notificationConfig = new NotificationConfig();
        notificationConfig.setSmallIcon(R.drawable.icon_notification_bike);
        // The accent color is resolved from the app instance's resources with no theme, not from
        // the context argument.
        notificationConfig.setColor(ResourcesCompat.getColor(ReverApp.getInstance().getApplicationContext().getResources(), R.color.orange_default, null));
        // Tap intents are delegated to ClickActionIntentBuilder below, which opens MainActivity
        // with link extras or returns null.
        notificationConfig.setContentIntentBuilder(new ClickActionIntentBuilder());
        fentetecMobile.setNotificationConfig(notificationConfig);
    }

    public static void login() {
        // In-app notifications are switched on before the checks below, so they are enabled even
        // when offline or signed out.
        new FentetecMobile().setInAppNotificationsEnabled(true);

        // Offline or signed-out calls stop here and send nothing; no retry is scheduled, so the
        // profile only goes out on a later call.
        if (!Common.isOnline(ReverApp.getInstance().getApplicationContext())) {
            return;
        }

        AccountManager accountManager = ReverApp.getInstance().getAccountManager();
        if (!accountManager.isAuthorized()) {
            return;
        }

        // Send user id to Fentetec
        new FentetecMobile().setUserId(String.valueOf(accountManager.getMyId()), new FentetecMobile.FentetecMobileHandler<Void>() {
            @Override
            public void onSuccess(Void result) {
                Timber.d("Set Fentetec user ID.");
            }

            @Override
            public void onFailure(@Nullable Error error) {
                Timber.e(error, "Failed to set Fentetec user ID");
            }
        });

        // Send user's email to Fentetec
        String userEmail = accountManager.getSavedEmail();
        // A null or empty email is skipped rather than sent.
        if (userEmail != null && !userEmail.isEmpty()) {
            new FentetecMobile().setUserEmail(userEmail, new FentetecMobile.FentetecMobileHandler<Void>() {
                @Override
                public void onSuccess(Void result) {
                    Timber.d("Set Fentetec user email.");
                }

                @Override
                public void onFailure(@Nullable Error error) {
                    Timber.e(error, "Failed to set Fentetec user email");
                }
            });
        }

        // Send user attributes to Fentetec
        AttributeMap attributeMap = new AttributeMap();
        // Premium status goes out as the boolean attribute isPRO; logout writes false under the
        // same key.
        attributeMap.putBoolean("isPRO", accountManager.isPremium());
        // None of the three requests waits for another's callback, and a failure in one only logs
        // an error without affecting the others.
        new FentetecMobile().setAttributes(attributeMap, new FentetecMobile.AttributesHandler() {
            @Override
            public void onSuccess() {
                Timber.d("Set Fentetec user attributes.");
            }

            @Override
            public void onFailure(@Nullable Error error) {
                Timber.e(error, "Failed to set Fentetec user attributes");
            }
        });
    }

    /**
     * Clears the profile only when online; offline, the id, email and isPRO stay as last sent.
     * Unlike login it does not check authorization or change in-app notifications.
     */
    public static void logout() {
        if (!Common.isOnline(ReverApp.getInstance().getApplicationContext())) {
            return;
        }

        // Remove user id from Fentetec
        new FentetecMobile().setUserId(null, new FentetecMobile.FentetecMobileHandler<Void>() {
            @Override
            public void onSuccess(Void result) {
                Timber.d("Cleared Fentetec user ID.");
            }

            @Override
            public void onFailure(@Nullable Error error) {
                Timber.e(error, "Failed to clear Fentetec user ID");
            }
        });

        // Remove user email from Fentetec
        new FentetecMobile().setUserEmail(null, new FentetecMobile.FentetecMobileHandler<Void>() {
            @Override
            public void onSuccess(Void result) {
                Timber.d("Cleared Fentetec user email.");
            }

            @Override
            public void onFailure(@Nullable Error error) {
                Timber.e(error, "Failed to clear Fentetec user email");
            }
        });

        // Remove attributes from Fentetec
        AttributeMap attributeMap = new AttributeMap();
        // The attribute is set to false rather than removed, so the user stays marked as not
        // premium.
        attributeMap.putBoolean("isPRO", false);
        new FentetecMobile().setAttributes(attributeMap, new FentetecMobile.AttributesHandler() {
            @Override
            public void onSuccess() {
                Timber.d("Cleared Fentetec user attributes.");
            }

            @Override
            public void onFailure(@Nullable Error error) {
                Timber.e(error, "Failed to clear Fentetec user attributes");
            }
        });
    }

    /**
     * Passes the token through unchanged, with no null or empty check here.
     */
    public static void setDeviceToken(String token) {
        new FentetecMobile().setDeviceToken(token);
    }

    public static void handleNotification(RemoteMessage remoteMessage) {
        new FentetecMobile().handleNotification(remoteMessage);
    }

    /**
     * Builds the notification click intent for MainActivity, taking the link extras either from the
     * JSON 'data' extra of the push notification or directly from the notification extras.
     */
    public static class ClickActionIntentBuilder implements ContentIntentBuilder {

        /**
         * Returns a PendingIntent opening MainActivity, or null when the extras hold neither data
         * nor linkType or when parsing fails. data wins when both are present; only linkType,
         * rideId, challengeId, userId and communityId are copied, as strings.
         */
        @SuppressLint("WrongConstant")
        @Nullable
        @Override
        public PendingIntent build(@NonNull Context context, @NonNull Bundle extras) {

            try {
                // For example, data of {"linkType":"ride","rideId":"42"} yields an intent with
                // just those two extras.
                if (extras.containsKey("data")) {

                    Intent intent = new Intent(context, MainActivity.class);
                    String data = extras.getString("data");
                    // If data can't be read as a flat string map, Gson throws and the catch
                    // returns null; a null result makes the containsKey call below throw into the
                    // same catch.
                    Map<String, String> hashMap = new Gson().fromJson(data, new TypeToken<HashMap<String, String>>() {
                    }.getType());

                    // In this branch linkType is optional like the other keys.
                    if (hashMap.containsKey("linkType")) {
                        intent.putExtra("linkType", hashMap.get("linkType"));
                    }

                    if (hashMap.containsKey("rideId")) {
                        intent.putExtra("rideId", hashMap.get("rideId"));
                    }

                    if (hashMap.containsKey("challengeId")) {
                        intent.putExtra("challengeId", hashMap.get("challengeId"));
                    }

                    if (hashMap.containsKey("userId")) {
                        intent.putExtra("userId", hashMap.get("userId"));
                    }

                    if (hashMap.containsKey("communityId")) {
                        intent.putExtra("communityId", hashMap.get("communityId"));
                    }

                    intent.setAction(Intent.ACTION_VIEW);
                    // The request code is taken from the intent and its extras, so notifications with
                    // different targets map to separate PendingIntents. FLAG_UPDATE_CURRENT replaces
                    // the extras of a matching one with the latest ones.
                    return PendingIntent.getActivity(context, intent.toUri(0).hashCode(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                } else if (extras.containsKey("linkType")) {

                    // Without data, linkType is the required key, and it is copied before the
                    // optional ones.
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("linkType", extras.getString("linkType"));

                    if (extras.containsKey("rideId")) {
                        intent.putExtra("rideId", extras.getString("rideId"));
                    }

                    if (extras.containsKey("challengeId")) {
                        intent.putExtra("challengeId", extras.getString("challengeId"));
                    }

                    if (extras.containsKey("userId")) {
                        intent.putExtra("userId", extras.getString("userId"));
                    }

                    if (extras.containsKey("communityId")) {
                        intent.putExtra("communityId", extras.getString("communityId"));
                    }

                    intent.setAction(Intent.ACTION_VIEW);
                    // Extras linkType and rideId give the same URI, and so the same request code,
                    // as a data payload with those two keys.
                    return PendingIntent.getActivity(context, intent.toUri(0).hashCode(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                }
                // Neither key present: no tap intent is supplied.
                return null;
            } catch (Exception exception) {
                // Any exception from parsing or building the intent is logged and turned into null
                // instead of propagating.
                Timber.e(exception, "Error while parsing push notification payload");
                return null;
            }
        }
    }
}
