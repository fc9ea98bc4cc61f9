// Stand-in: part of the R-Link device SDK, which is not served; written from its callers.
package io.eltator.ridesdk;

/**
 * Command encodings for the device's outgoing MQTT channel.
 */
class ByteUtils
{
    /**
     * The eight bytes of the value, most significant first.
     */
    static byte[] longToBytes(long value) {
        byte[] bytes = new byte[8];
        for (int i = 7; i >= 0; i--) {
            bytes[i] = (byte) value;
            value >>>= 8;
        }
        return bytes;
    }

    /**
     * "0a1B" gives {0x0a, 0x1b}; an odd-length string is read as if it had a leading 0.
     */
    static byte[] hexStringToByteArray(String hex) {
        if (hex.length() % 2 != 0) {
            hex = "0" + hex;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
