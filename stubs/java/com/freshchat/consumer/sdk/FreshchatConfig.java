// Stand-in for the Freshchat SDK's com.freshchat.consumer.sdk.FreshchatConfig (chat SDK not served by the registry).
package com.freshchat.consumer.sdk;

public class FreshchatConfig {
    final String appId;
    final String appKey;

    public FreshchatConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }
}
