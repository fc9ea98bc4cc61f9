package com.bosch.myspin.serversdk.audiomanagement;

/**
 * AudioType is describing the type of sound
 */
public enum AudioType {

    @Deprecated
    Ignore(                 0x00000001),

    /**
     * Silent audio
     */
    @Deprecated
    Silent(                 0x00000002),

    /**
     * Audio requested by the application
     */
    Main(                   0x00000003),

    /**
     * Playing a short alert tone
     */
    Chime(                  0x00000004),

    /**
     * Voice for a navigation prompt
     */
    Announcement(           0x00000005),

    /**
     * Voice for a critic navigation prompt
     */
    CriticalAnnouncement(   0x00000006),

    /**
     * Undefined.
     */
    Undefined(              -1);

    /**
     * Wire code of the type, which differs from the ordinal, e.g. Main is 3 but has ordinal 2.
     */
    private final int value;

    /**
     * Returns the int value of the Audio Type.
     *
     * @return int value of Audio Type.
     */
    public int valueOf() {
        return value;
    }

    /**
     * Return a corresponding AudioType from a int value.
     *
     * @param value integer representing the Audio Type
     * @return a corresponding AudioType from a int value, AudioType.Undefined if values is unknown
     */
    public static AudioType valueOf( final int value ) {
        // Linear scan over all constants; deprecated types are still matched by their codes.
        for(AudioType type : AudioType.values()) {

            if(type.value == value) {
                return type;
            }

        }
        // Never returns null; unknown codes and -1 both map to Undefined.
        return Undefined;
    }

    AudioType(final int axValue) {
        value = axValue;
    }
}
