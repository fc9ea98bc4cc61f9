// Stand-in: part of the R-Link device SDK, which is not served; written from its callers.
package io.eltator.ridesdk;

/**
 * Body of the emergency PIN request: the device IMEI.
 */
class EmergencyPinRequest
{
    private final String imei;

    EmergencyPinRequest(String imei) {
        this.imei = imei;
    }
}
