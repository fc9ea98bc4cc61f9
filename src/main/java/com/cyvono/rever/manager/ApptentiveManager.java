/*
 * Feeds the Apptentive SDK two custom values about the signed-in account, the premium flag and the
 * user id, read from the app's AccountManager. setPersonData attaches both to the Apptentive
 * person and clearPersonData removes the same two keys. logEvent sends an engagement event that
 * carries those values as custom data whenever an AccountManager exists.
 */
package com.cyvono.rever.manager;

import android.content.Context;

import com.apptentive.android.sdk.Apptentive;
import com.cyvono.rever.ReverApp;

import java.util.HashMap;
import java.util.Map;

public class ApptentiveManager {

    public static void clearPersonData() {
        Apptentive.removeCustomPersonData("is_premium");
        Apptentive.removeCustomPersonData("user_id");
    }

    public static void logEvent(final Context context, String eventName) {
        AccountManager accountManager = ReverApp.getInstance().getAccountManager();
        if (accountManager != null) {
            Map<String, Object> customData = new HashMap<>();
            customData.put("is_premium", accountManager.isPremium());
            customData.put("user_id", accountManager.getMyId());
            Apptentive.engage(context, eventName, customData);
        } else {
            // Without an account manager the event is still sent, only with no custom data
            // attached.
            Apptentive.engage(context, eventName);
        }
    }

    public static void setPersonData() {
        AccountManager accountManager = ReverApp.getInstance().getAccountManager();
        if (accountManager == null) return;
        Apptentive.addCustomPersonData("is_premium", accountManager.isPremium());
        Apptentive.addCustomPersonData("user_id", accountManager.getMyId());
    }
}
