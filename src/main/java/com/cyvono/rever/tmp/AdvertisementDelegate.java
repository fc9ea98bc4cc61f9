/*
 * Adds a newly built banner view to each container that the callback supplies, creating one view
 * per container on every call.
 */
package com.cyvono.rever.tmp;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.cyvono.rever.R;
import com.cyvono.rever.data.model.Advertisement;

public class AdvertisementDelegate {

    private final AdvertisementDelegateCallback delegated;
    private final Context context;

    public AdvertisementDelegate(Context context, AdvertisementDelegateCallback delegated) {
        this.context = context;
        this.delegated = delegated;
    }

    @NonNull
    private AdView generatePublishAdView(Advertisement ad) {
        final AdView adView = new AdView(context);
        adView.setAdSize(ad.getAdSize() != null ? ad.getAdSize() : AdSize.SMART_BANNER);
        adView.setAdUnitId(String.format(context.getString(R.string.all_adunit_id), ad.getAdId()));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        return adView;
    }

    /**
     * An empty ad id skips every container. Views are added rather than replaced, so a second call
     * leaves two banners in each container.
     */
    public void setAdvertisement(Advertisement ad) {
        for (ViewGroup vgr : delegated.getAdvertisementContainers()) {
            if (ad.getAdId().isEmpty()) {
                continue;
            }
            vgr.addView(generatePublishAdView(ad));
        }
    }

}
