/*
 * Pages a list of featured items in a ViewPager2, creating one FeaturedItemFragment per item,
 * sized by the width and height passed to setContent. Each created fragment is also recorded by
 * page index so the video methods can reach pages that exist. Until setContent is called the count
 * is 0, so no page is created.
 */
package com.cyvono.rever.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cyvono.rever.data.model.FeaturedContent;
import com.cyvono.rever.ui.participate.FeaturedItemFragment;
import com.cyvono.rever.utils.Common;
import com.cyvono.rever.utils.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class FeaturedContentAdapter extends FragmentStateAdapter {
    private final List<FeaturedContent.FeaturedItem> content = new ArrayList<>();
    /**
     * Indexed by page position; pages not yet created are null. It is emptied only by setContent.
     */
    private final List<FeaturedItemFragment> fragments = new ArrayList<>();
    private final FeaturedItemFragment.Listener listener;
    private int fullContentWidth;
    private int fullContentHeight;

    public FeaturedContentAdapter(Fragment fragment, FeaturedItemFragment.Listener listener) {
        super(fragment);
        this.listener = listener;
    }

    @Override
    @NonNull
    @NotNull
    public Fragment createFragment(int i) {
        FeaturedItemFragment featuredItemFragment = FeaturedItemFragment.create(content.get(i), fullContentWidth, fullContentHeight, listener);
        // Stored by index so that showVideo(i) and hideVideo(i) find the fragment for page i.
        Common.putAtPosition(fragments, i, featuredItemFragment);
        return featuredItemFragment;
    }

    @Override
    public int getItemCount() {
        return content.size();
    }

    public void setContent(List<FeaturedContent.FeaturedItem> contents, int fullWidth, int contentHeight) {
        // The dimensions are set before the refresh so that pages created afterwards get the new
        // size; dropping the old fragment references keeps video calls away from pages of the
        // previous content.
        this.fullContentWidth = fullWidth;
        this.fullContentHeight = contentHeight;
        this.content.clear();
        this.content.addAll(contents);
        fragments.clear();
        notifyDataSetChanged();
    }

    public void showVideos() {
        // Only toggles visibility on each recorded page; unlike showVideo(int), this does not
        // start playback.
        for (FeaturedItemFragment f : fragments) if (f != null) f.showVideo();
    }

    public void hideVideos() {
        for (FeaturedItemFragment f : fragments) if (f != null) f.hideVideo();
    }

    public void showVideo(int position) {
        if (!EmptyUtils.isListEmpty(fragments) && position < fragments.size() && fragments.get(position) != null) {
            // The range and null checks cover pages not yet created; any exception from the
            // fragment is logged at debug level and swallowed.
            try {
                FeaturedItemFragment f = fragments.get(position);
                f.showVideo();
                f.startVideo();
            } catch (Exception e) {
                Timber.d(e);
            }
        }
    }

    public void hideVideo(int position) {
        if (!EmptyUtils.isListEmpty(fragments) && position < fragments.size() && fragments.get(position) != null) {
            try {
                FeaturedItemFragment f = fragments.get(position);
                f.hideVideo();
                f.stopVideo();
            } catch (Exception e) {
                Timber.d(e);
            }
        }
    }
}
