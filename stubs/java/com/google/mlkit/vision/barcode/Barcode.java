// Stand-in for ML Kit's com.google.mlkit.vision.barcode.Barcode (barcode-scanning 16.1.1, native model not loadable
// here): one decoded code, its raw value and, for a web address, its URL bookmark.
package com.google.mlkit.vision.barcode;

import java.net.URI;

public final class Barcode {
    public static final int FORMAT_QR_CODE = 256;
    public static final int TYPE_TEXT = 7;
    public static final int TYPE_URL = 8;

    private final int format;
    private final String rawValue;
    private final UrlBookmark url;

    Barcode(int format, String rawValue) {
        this.format = format;
        this.rawValue = rawValue;
        UrlBookmark u = null;
        try {
            String scheme = URI.create(rawValue.trim()).getScheme();
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) u = new UrlBookmark("", rawValue.trim());
        } catch (IllegalArgumentException e) {
            // not a web address: plain text
        }
        url = u;
    }

    public int getFormat() {
        return format;
    }

    public String getRawValue() {
        return rawValue;
    }

    public int getValueType() {
        return url != null ? TYPE_URL : TYPE_TEXT;
    }

    /** The bookmark of a TYPE_URL code, else null. */
    public UrlBookmark getUrl() {
        return url;
    }

    public static class UrlBookmark {
        private final String title;
        private final String url;

        UrlBookmark(String title, String url) {
            this.title = title;
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
