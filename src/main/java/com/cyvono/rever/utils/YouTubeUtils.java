/*
 * Extracts the 11-character YouTube video id from a bare id or from a URL, and builds thumbnail
 * and short-link URLs from an id. getYouTubeVideoToken tries these checks in order: a user/
 * prefix, a bare id, a YouTube host check, then five regular expressions. It returns the first
 * captured id, or null. The patterns are instance fields, while the URL builders are static.
 */
package com.cyvono.rever.utils;

import android.net.Uri;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YouTubeUtils {

    private final Pattern idOnlyPattern = Pattern.compile("^[a-zA-Z0-9\\-_]{11}$");
    /**
     * Group 1 is the prefix alternative and group 2 is the id; find() returns the leftmost
     * position where any alternative matches.
     */
    private final Pattern watchPattern = Pattern.compile("(watch\\?v=|v/|embed/|ytscreeningroom\\?v=|v=|vi=|e/|watch\\?.*vi\\?=|feature=[a-z_]*&v=|vi/)([a-zA-Z0-9\\-_]{11})");
    private final Pattern trailingIdPattern = Pattern.compile("([a-zA-Z0-9\\-_]{11})(\\?[a-z]|&[a-z])");
    private final Pattern userPattern = Pattern.compile("u/1/([a-zA-Z0-9\\-_]{11})(\\?rel=0)?$");
    private final Pattern sharePattern = Pattern.compile("(watch%3Fv%3D|watch\\?v%3D)([a-zA-Z0-9\\-_]{11})[%&]");
    private final Pattern listPattern = Pattern.compile("watchv=([a-zA-Z0-9\\-_]{11})&list=");

    /**
     * The token is inserted into the mqdefault thumbnail path as is, without validation.
     */
    public static String getYouTubeThumbnailUrl(String token) {
        return String.format("https://img.youtube.com/vi/%s/mqdefault.jpg", token);
    }

    public static String getYouTubeVideoUrl(String token) {
        return "https://youtu.be/" + token;
    }

    /**
     * Extracts the video token from a video link.
     *
     * @param url The video URL to extract a token
     * @return The video token if the URL was valid or NULL if not.
     */
    public String getYouTubeVideoToken(String url) {
        if (url == null) {
            return null;
        }

        // user/ links are not supported
        if (url.startsWith("user/")) {
            return null;
        }

        // Plain Video Token
        Matcher idOnlyMatcher = idOnlyPattern.matcher(url);
        // The pattern is anchored, so only a whole string of exactly 11 id characters qualifies;
        // such a string is returned without any host check.
        if (idOnlyMatcher.find()) {
            return url;
        }

        // Verify if the host is to YouTube
        try {
            // A string without a scheme, such as youtube.com/watch?v=..., parses with a null host
            // and is rejected below.
            Uri uri = Uri.parse(url);
            String host = uri.getHost();

            if (host == null) {
                return null;
            }

            // Hosts are compared exactly but case-insensitively, so any other subdomain fails.
            boolean hostIsYouTube = host.equalsIgnoreCase("www.youtube.com")
                    || host.equalsIgnoreCase("youtube.com")
                    || host.equalsIgnoreCase("m.youtube.com")
                    || host.equalsIgnoreCase("youtu.be")
                    || host.equalsIgnoreCase("www.youtube-nocookie.com")
                    || host.equalsIgnoreCase("youtube-nocookie.com");
            if (!hostIsYouTube) {
                return null;
            }
        } catch (Exception e) {
            Log.e(this.getClass().getSimpleName(), "Error parsing url.", e);
            return null;
        }

        // Watch Pattern
        Matcher watchMatcher = watchPattern.matcher(url);
        if (watchMatcher.find() && watchMatcher.groupCount() >= 2) {
            return watchMatcher.group(2);
        }

        // Trailing Id pattern
        Matcher trailingIdMatcher = trailingIdPattern.matcher(url);
        if (trailingIdMatcher.find() && trailingIdMatcher.groupCount() >= 2) {
            return trailingIdMatcher.group(1);
        }

        // User Pattern
        Matcher userMatcher = userPattern.matcher(url);
        // Reached only when the earlier patterns fail; a u/1/<id> ending is rejected here rather
        // than being passed on to the later patterns.
        if (userMatcher.find()) {
            // User tokens are not handled
            return null;
        }

        // Share pattern
        Matcher shareMatcher = sharePattern.matcher(url);
        // Covers a percent-encoded watch link nested in another URL, where ? and = appear as %3F
        // and %3D; the id must be followed by % or &.
        if (shareMatcher.find() && shareMatcher.groupCount() >= 2) {
            return shareMatcher.group(2);
        }

        // List pattern
        Matcher listMatcher = listPattern.matcher(url);
        if (listMatcher.find() && listMatcher.groupCount() >= 2) {
            return listMatcher.group(2);
        }

        // Null means no supported form matched.
        return null;
    }



}
