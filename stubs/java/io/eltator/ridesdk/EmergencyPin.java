// Stand-in: part of the R-Link device SDK, which is not served; written from its callers.
package io.eltator.ridesdk;

/**
 * The device's current emergency PIN, as the pin service answers it.
 */
public class EmergencyPin
{
    private String pin;

    public String getPin() {
        return pin;
    }
}
