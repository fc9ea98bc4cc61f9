/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package com.bosch.myspin.serversdk;

public interface SdkMarker {

}
