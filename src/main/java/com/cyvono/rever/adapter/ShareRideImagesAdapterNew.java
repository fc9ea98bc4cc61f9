package com.cyvono.rever.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cyvono.rever.data.generators.ShareRideImageGenerator;
import com.cyvono.rever.data.model.ShareImageParam;
import com.cyvono.rever.ui.image_viewpager.FragmentViewImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the share dialog: one image a page, drawn with the chosen ride figures. Page 0 is the
 * map image when the ride has one, so the track overlay (the map drawn over a photo) applies to
 * the later pages only. refresh redraws every page with the current options.
 */
public class ShareRideImagesAdapterNew extends FragmentStatePagerAdapter {
    private final List<String> urls = new ArrayList<>();
    private ShareRideImageGenerator.ShareRideStats stats;
    private boolean showTime;
    private boolean showDistance;
    private boolean showSpeed;
    private boolean showMap;

    public ShareRideImagesAdapterNew(FragmentManager fragmentManager, List<String> urls) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.urls.addAll(urls);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        FragmentViewImage fragment = FragmentViewImage.newInstance();
        fragment.setImageUrl(urls.get(position));
        fragment.setStats(stats);
        fragment.setShareImageParam(new ShareImageParam(showTime, showSpeed, showDistance, showMap && position > 0, urls.get(0)));
        return fragment;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    /** Pages are rebuilt on every change, so new options and new urls show at once. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /** The url of a page, or null outside the pages. */
    public String getItemAtPosition(int position) {
        return position >= 0 && position < urls.size() ? urls.get(position) : null;
    }

    public void setUrls(List<String> urls) {
        this.urls.clear();
        this.urls.addAll(urls);
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void setStats(ShareRideImageGenerator.ShareRideStats stats) {
        this.stats = stats;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public void setShowDistance(boolean showDistance) {
        this.showDistance = showDistance;
    }

    public void setShowSpeed(boolean showSpeed) {
        this.showSpeed = showSpeed;
    }

    public void setShowMap(boolean showMap) {
        this.showMap = showMap;
    }
}
