/*
 * Exposes one read-only number, latest, which starts at 0.
 */
package io.eltator.ridesdk;

public class FirmwareVersion
{
    private int latest = 0;

    public int getLatest() {
        return latest;
    }
}
