/*
 * Opens a web address in a custom tab with the app's black toolbar and orange secondary toolbar,
 * and reports whether the launch went through.
 */
package io.eltator.ridesdk;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.webkit.URLUtil;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

public class UrlUtils {

    /**
     * Returns false for null input, or when building or launching the tab throws. An address that
     * fails URLUtil.isValidUrl is first passed through URLUtil.guessUrl rather than rejected.
     */
    static boolean openBrowser(Context context, String url) {
        if(url == null) {
            return false;
        }
        if(!URLUtil.isValidUrl(url)){
            url = URLUtil.guessUrl(url);
        }
        try {
            // Build a custom tab and open the URL in it.
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(context, R.color.blackColor));
            builder.setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.orangeColor));
            CustomTabsIntent customTabsIntent = builder.build();

            customTabsIntent.launchUrl(context, Uri.parse(url));
            return true;
        } catch (Exception e) {
            // The failure is only logged, and callers learn of it through the false return.
            Log.e("ActivationActivity", "Error opening url: " + url + "\n\t" + e.getMessage());
            return false;
        }
    }
}
