// Stand-in for the Freshchat SDK's com.freshchat.consumer.sdk.Freshchat (chat service SDK not served by the registry):
// keeps the configuration, push token, user properties and image loader; there is no chat service behind it, so pushes are dropped and
// showConversations opens nothing.
package com.freshchat.consumer.sdk;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public final class Freshchat {
    private static Freshchat instance;
    private static FreshchatImageLoader imageLoader;
    private FreshchatConfig config;
    private String pushToken;
    private final java.util.Map<String, String> userProperties = new java.util.HashMap<>();

    private Freshchat() {}

    public static synchronized Freshchat getInstance(Context context) {
        if (context == null) throw new IllegalStateException("Context is null");
        if (instance == null) instance = new Freshchat();
        return instance;
    }

    public static synchronized void setImageLoader(FreshchatImageLoader loader) {
        imageLoader = loader;
    }

    public synchronized void init(FreshchatConfig freshchatConfig) {
        if (freshchatConfig == null || freshchatConfig.appId == null || freshchatConfig.appKey == null) {
            throw new IllegalStateException("Freshchat app id and key are required");
        }
        config = freshchatConfig;
    }

    public synchronized void setPushRegistrationToken(String token) {
        pushToken = token;
    }

    public synchronized void setUserProperty(String key, String value) {
        if (key == null || key.isEmpty()) throw new IllegalArgumentException("Property key is required");
        userProperties.put(key, value);
    }

    /** Freshchat pushes carry "source": "freshchat_user" in their data. */
    public static boolean isFreshchatNotification(RemoteMessage message) {
        return message != null && "freshchat_user".equals(message.getData().get("source"));
    }

    public static void handleFcmMessage(Context context, RemoteMessage message) {
        android.util.Log.d("Freshchat", "no chat service: push dropped");
    }

    public static void showConversations(Context context) {
        android.util.Log.d("Freshchat", "no chat service: conversations not shown");
    }
}
