package com.bosch.myspin.serversdk;

/**
 * Empty abstract base class.
 */
public abstract class AbstractSdkBase {
}
