package com.bosch.myspin.serversdk;

import com.bosch.myspin.serversdk.utils.Logger;

/**
 * Abstract base class.
 */
public abstract class SdkBase {

    /**
     * Log component.
     */
    private static final Logger.LogComponent injectNativePointLogComponent = Logger.LogComponent.SDKMain;
}
