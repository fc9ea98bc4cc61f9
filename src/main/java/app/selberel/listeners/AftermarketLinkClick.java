/*
 * Click listener that holds an activity, a CustomTabsIntent and a url string, all fixed at
 * construction, and on each click passes them with the view to
 * SelbeRelActivity.launchAftermarketLink.
 */
package app.selberel.listeners;

import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;

import com.cyvono.rever.ui.garage.bike_profile.SelbeRelActivity;

public final class AftermarketLinkClick implements View.OnClickListener {
    public final SelbeRelActivity activity;
    /**
     * Built before the listener and reused for every click, so any change to how the tab looks
     * needs a new listener.
     */
    public final CustomTabsIntent tabsIntent;
    /**
     * Fixed when the listener is built; to point at another address, create a new listener.
     */
    public final String url;

    public AftermarketLinkClick(SelbeRelActivity activity, CustomTabsIntent tabsIntent, String url) {
        this.activity = activity;
        this.tabsIntent = tabsIntent;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        SelbeRelActivity.launchAftermarketLink(activity, tabsIntent, url, view);
    }
}
