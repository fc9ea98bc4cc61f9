// Stand-in: part of the R-Link device SDK, which is not served; written from its callers.
package io.eltator.ridesdk;

/**
 * Body of the device association request.
 */
class RegistrationRequest
{
    private final String imei;
    private final String activationCode;
    private final String ownerEmail;

    RegistrationRequest(String imei, String activationCode, String ownerEmail) {
        this.imei = imei;
        this.activationCode = activationCode;
        this.ownerEmail = ownerEmail;
    }
}
