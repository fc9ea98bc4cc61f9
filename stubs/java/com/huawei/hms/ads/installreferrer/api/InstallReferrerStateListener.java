// Stand-in for the Huawei AppGallery install referrer API that the served Branch SDK calls (the vendor SDK is not
// served): the app store is not on this device.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
