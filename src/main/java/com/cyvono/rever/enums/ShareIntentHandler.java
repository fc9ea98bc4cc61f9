/*
 * Maps a package name to a display label for sharing.
 */
package com.cyvono.rever.enums;

public enum ShareIntentHandler {
    FACEBOOK("com.facebook.katana", "Facebook"),
    SLACK("com.slack", "Slack"),
    TWITTER("com.twitter.android", "Twitter"),
    MESSANGER("com.google.android.apps.messaging", "Text"),
    GMAIL("com.google.android.gm", "Mail"),
    INBOX("com.google.android.apps.inbox", "Mail"),
    DEFAULT("", "Other");

    private final String type;
    private final String value;

    ShareIntentHandler(String type, String value) {
        this.type = type;
        this.value = value;
    }

    /**
     * Matches without regard to case against toString(), which returns the package name rather
     * than the constant's name. Unknown or null input returns DEFAULT.
     */
    public static ShareIntentHandler fromString(String applicationString) {
        for (ShareIntentHandler v : values())
            if (v.toString().equalsIgnoreCase(applicationString)) return v;
        return DEFAULT;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Returns the package name, so name() and toString() differ here.
        return type;
    }
}
