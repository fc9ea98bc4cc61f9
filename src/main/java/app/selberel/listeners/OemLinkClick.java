package app.selberel.listeners;

import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;

import com.cyvono.rever.ui.garage.bike_profile.SelbeRelActivity;

/**
 * Like AftermarketLinkClick, but it calls launchOemLink. The url and tabs intent are fixed at
 * construction, so they never change between clicks.
 */
public final class OemLinkClick implements View.OnClickListener {
    public final SelbeRelActivity activity;
    public final CustomTabsIntent tabsIntent;
    public final String url;

    public OemLinkClick(SelbeRelActivity activity, CustomTabsIntent tabsIntent, String url) {
        this.activity = activity;
        this.tabsIntent = tabsIntent;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        SelbeRelActivity.launchOemLink(activity, tabsIntent, url, view);
    }
}
