package com.cyvono.rever.host;

import com.android.billingclient.api.BillingClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import playstore.PlayStoreBillingClient;

/**
 * Play Billing's client on this host, as the Robolectric shadow robolectric.properties names: BillingClient.newBuilder(
 * context)...build() hands out the Play Store's stand-in (stubs/java/playstore, answers unpaid) in place of the library's
 * client, which binds to the Play Store app that this host lacks.
 */
@Implements(value = BillingClient.Builder.class, isInAndroidSdk = false)
public class PlayBillingStandIn {
    @Implementation
    protected BillingClient build() {
        return new PlayStoreBillingClient();
    }
}
