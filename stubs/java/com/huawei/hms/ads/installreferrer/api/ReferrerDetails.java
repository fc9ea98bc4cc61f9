// Stand-in for the Huawei AppGallery install referrer API that the served Branch SDK calls (the vendor SDK is not
// served): the app store is not on this device, so no referrer is ever handed out.
package com.huawei.hms.ads.installreferrer.api;

public final class ReferrerDetails {
    private ReferrerDetails() {}

    public String getInstallReferrer() {
        return null;
    }

    public long getReferrerClickTimestampSeconds() {
        return 0;
    }

    public long getInstallBeginTimestampSeconds() {
        return 0;
    }
}
