// Stand-in for the Freshchat SDK's com.freshchat.consumer.sdk.FreshchatCallback (chat SDK not served by the registry).
package com.freshchat.consumer.sdk;

public interface FreshchatCallback {
    void onSuccess();

    void onError(Exception e);
}
