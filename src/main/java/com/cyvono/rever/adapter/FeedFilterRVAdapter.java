/*
 * Shows a row of feed filters, each with an icon, a title and a coloured ring border, and tracks
 * which filter is selected. The filter set depends on connectivity: five online filters plus My
 * Offline, or My Offline alone. Selecting a filter fades the previous one's title to black and
 * thins its ring out, while the new one's title turns to the filter colour and its ring grows in
 * over 500 ms. The chosen filter is then pushed through a PublishSubject exposed by
 * getObservableFilterClick. Bound holders are kept by position so that a selection can animate the
 * row selected before it.
 */
package com.cyvono.rever.adapter;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;
import com.cyvono.rever.databinding.ItemDiscoverFilterBinding;
import com.cyvono.rever.utils.Common;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class FeedFilterRVAdapter extends RecyclerView.Adapter<FeedFilterRVAdapter.ViewHolder> {
    /**
     * Internal filter names matched by selectFilter(String) and returned by getNameForLogging; the
     * visible titles come from string resources.
     */
    public static final String FILTER_FEED = "Feed";
    public static final String FILTER_FAVORITES = "Favorites";
    public static final String FILTER_FRIENDS = "Friends";
    public static final String FILTER_MY_TRACKED = "My Tracked";
    public static final String FILTER_MY_PLANNED = "My Planned";
    public static final String FILTER_MY_OFFLINE = "My Offline";
    private static final long ANIMATION_DURATION = 500;
    /**
     * Ring width at full selection; at a density of 2.0 the constructor turns this into 6 pixels.
     */
    private static final int FULL_STROKE_DP = 3;
    private List<FeedFilter> filters = new ArrayList<>();
    /**
     * Emits the filter chosen by a click, by selectFilter(String), or by the reset after a
     * connectivity change.
     */
    private PublishSubject<FeedFilter> filterClickSubject = PublishSubject.create();
    private boolean isConnected;
    /**
     * Each bind stores the holder at its filter position, and the list is cleared only when
     * connectivity changes. Selection code looks holders up here by filter position.
     */
    private ArrayList<ViewHolder> holders = new ArrayList<>();
    /**
     * Index of the selected filter; it is set to 0 every time the filter list is rebuilt.
     */
    private int lastSelection = 0;
    private Context context;
    private int fullStrokePixels = 0;

    public FeedFilterRVAdapter(Context context) {
        this.context = context;
        // Connectivity at construction decides the first filter set; setIsConnected rebuilds it
        // later.
        isConnected = Common.isOnline(context);
        float density = this.context.getResources().getDisplayMetrics().density;
        fullStrokePixels = Math.round(density * FULL_STROKE_DP);
        setFilters();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discover_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Common.putAtPosition(holders, position, holder);
        final FeedFilter filter = filters.get(position);
        holder.binding.setFilterTitle(context.getString(filter.nameId));
        holder.binding.imageViewAvatar.setImageResource(filter.iconId);
        GradientDrawable border = (GradientDrawable) holder.binding.imageViewAvatarBorder.getBackground();
        // The selected row gets an opaque ring and a coloured title; other rows keep the full
        // stroke width with a fully transparent colour, and a black title.
        border.setStroke(fullStrokePixels, filter.getColor(position == lastSelection ? 255 : 0));
        holder.binding.textViewTitle.setTextColor(position == lastSelection ? filter.getColor() : ContextCompat.getColor(context, R.color.black));
        // The click listener is built with the position and holder of this bind.
        holder.binding.getRoot().setOnClickListener(new FeedFilterClickListener(this, position, filter, holder));
    }

    static void onFilterClick(FeedFilterRVAdapter adapter, int position, FeedFilter filter, ViewHolder holder, View v) {
        adapter.handleFilterClick(position, filter, holder, v);
    }

    /**
     * Static entry points that take the holder, and for the border the adapter, explicitly: the
     * two title hooks set the text colour from an ArgbEvaluator animation, and the border hooks
     * resize and recolour the ring.
     */
    static void onTitleStateUpdate(ViewHolder holder, ValueAnimator animator) {
        updateFadeOutTitle(holder, animator);
    }

    static void onTitleColorUpdate(ViewHolder holder, ValueAnimator animator) {
        updateFadeInTitle(holder, animator);
    }

    static void onBorderColorOutUpdate(FeedFilterRVAdapter adapter, ViewHolder holder, FeedFilter filter, ValueAnimator animator) {
        adapter.updateFadeOutBorder(holder, filter, animator);
    }

    static void onBorderColorInUpdate(FeedFilterRVAdapter adapter, ViewHolder holder, FeedFilter filter, ValueAnimator animator) {
        adapter.updateFadeInBorder(holder, filter, animator);
    }

    private void handleFilterClick(int position, FeedFilter filter, ViewHolder holder, View v) {
        selectFilter(position, filter, holder);
    }

    private void selectFilter(int position, FeedFilter filter, ViewHolder holder) {
        // Re-selecting the current filter does nothing and emits nothing.
        if (lastSelection == position) return;
        // The old row is animated out only when a bind recorded its holder; otherwise its
        // appearance is left unchanged.
        if (lastSelection >= 0 && lastSelection < holders.size() && holders.get(lastSelection) != null) {
            FeedFilter lastFilter = filters.get(lastSelection);
            ViewHolder lastHolder = holders.get(lastSelection);

            @ColorInt int filterColor = lastFilter.getColor();

            ValueAnimator fadeOut = ValueAnimator.ofObject(new ArgbEvaluator(), filterColor, Color.BLACK);
            fadeOut.setDuration(ANIMATION_DURATION);
            fadeOut.addUpdateListener(new FeedFilterAnimationListener(lastHolder));
            fadeOut.start();

            ValueAnimator fadeOutBorder = ValueAnimator.ofInt(255, 0);
            fadeOutBorder.setDuration(ANIMATION_DURATION);
            fadeOutBorder.addUpdateListener(new FeedFilterUpdateAnimationListener(this, lastHolder, lastFilter));
            fadeOutBorder.start();
        }

        // Updated before the new row animates and before emission, so getSelecteFilter already
        // returns the new filter to subscribers.
        lastSelection = position;
        @ColorInt int filterColor = filter.getColor();

        ValueAnimator fadeIn = ValueAnimator.ofObject(new ArgbEvaluator(), Color.BLACK, filterColor);
        fadeIn.setDuration(ANIMATION_DURATION);
        fadeIn.addUpdateListener(new FeedFilterHolderAnimationListener(holder));
        fadeIn.start();

        ValueAnimator fadeInBorder = ValueAnimator.ofInt(0, 255);
        fadeInBorder.setDuration(ANIMATION_DURATION);
        fadeInBorder.addUpdateListener(new FeedFilterSelectAnimationListener(this, holder, filter));
        fadeInBorder.start();

        filterClickSubject.onNext(filters.get(position));
    }

    private static void updateFadeOutTitle(ViewHolder lastHolder, ValueAnimator animator) {
        int color = (int) animator.getAnimatedValue();
        lastHolder.binding.textViewTitle.setTextColor(color);
    }

    private void updateFadeOutBorder(ViewHolder lastHolder, FeedFilter lastFilter, ValueAnimator animator) {
        int mAlpha = (int) animator.getAnimatedValue();
        float alphaPercentOfFull = mAlpha / 255f;
        // Stroke width and colour alpha scale together: with a 6-pixel full stroke, alpha 128
        // gives 128/255 of 6, about 3.01, which rounds to 3 pixels.
        int alphaPercentPixels = Math.round(fullStrokePixels * alphaPercentOfFull);
        GradientDrawable border = (GradientDrawable) lastHolder.binding.imageViewAvatarBorder.getBackground();
        border.setStroke(alphaPercentPixels, lastFilter.getColor(mAlpha));
    }

    private static void updateFadeInTitle(ViewHolder holder, ValueAnimator animator) {
        int color = (int) animator.getAnimatedValue();
        holder.binding.textViewTitle.setTextColor(color);
    }

    private void updateFadeInBorder(ViewHolder holder, FeedFilter filter, ValueAnimator animator) {
        int mAlpha = (int) animator.getAnimatedValue();
        float alphaPercentOfFull = mAlpha / 255f;
        int alphaPercentPixels = Math.round(fullStrokePixels * alphaPercentOfFull);
        GradientDrawable border = (GradientDrawable) holder.binding.imageViewAvatarBorder.getBackground();
        border.setStroke(alphaPercentPixels, filter.getColor(mAlpha));
    }

    private void setFilters() {
        // Every rebuild resets the selection to the first filter; all filters use the same colour
        // resource.
        lastSelection = 0;
        filters.clear();
        if (isConnected) {
            // Feed passes -1 as its empty-message id, unlike the other filters, which name a
            // string resource.
            filters.add(new FeedFilter(FILTER_FEED, R.string.feed_filter_feed, ContextCompat.getColor(context, R.color.feed_filter_all), R.drawable.icon_rides_feed, -1));
            filters.add(new FeedFilter(FILTER_FAVORITES, R.string.feed_filter_favorites, ContextCompat.getColor(context, R.color.feed_filter_all), R.drawable.icon_rides_favorites, R.string.feed_favorites_empty));
            filters.add(new FeedFilter(FILTER_FRIENDS, R.string.feed_filter_friends, ContextCompat.getColor(context, R.color.feed_filter_all), R.drawable.icon_rides_friends, R.string.feed_friends_empty));
            filters.add(new FeedFilter(FILTER_MY_TRACKED, R.string.feed_filter_my_tracked, ContextCompat.getColor(context, R.color.feed_filter_all), R.drawable.icon_rides_tracked, R.string.feed_my_tracked_empty));
            filters.add(new FeedFilter(FILTER_MY_PLANNED, R.string.feed_filter_my_planned, ContextCompat.getColor(context, R.color.feed_filter_all), R.drawable.icon_rides_planned, R.string.feed_my_planned_empty));
        }
        // Added whether online or not, so the list always holds at least this one filter.
        filters.add(new FeedFilter(FILTER_MY_OFFLINE, R.string.feed_filter_my_offline, ContextCompat.getColor(context, R.color.feed_filter_all), R.drawable.icon_rides_offline, R.string.feed_my_offline_empty));
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    public PublishSubject<FeedFilter> getObservableFilterClick() {
        return filterClickSubject;
    }

    public FeedFilter getSelecteFilter() {
        if (lastSelection < 0) return null;
        return filters.get(lastSelection);
    }

    public void selectFilter(String name) {
        // Stops at the first exact name match; an unknown name, or a match whose row has not been
        // bound yet, changes nothing and emits nothing.
        for (int i = 0; i < filters.size(); i++) {
            FeedFilter filter = filters.get(i);
            if (filter.name.equals(name)) {
                if (i < holders.size() && holders.get(i) != null) {
                    selectFilter(i, filter, holders.get(i));
                }
                return;
            }
        }
    }

    public void setIsConnected(boolean isConnected) {
        // Only a real change rebuilds: the stored holders no longer line up with the new
        // positions, so they are dropped, and the first filter (Feed when online, My Offline when
        // offline) is emitted as the new selection.
        if (this.isConnected != isConnected) {
            this.isConnected = isConnected;
            holders.clear();
            setFilters();
            notifyDataSetChanged();
            lastSelection = 0;
            filterClickSubject.onNext(filters.get(0));
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemDiscoverFilterBinding binding;

        private ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public static class FeedFilter {
        String name;
        int nameId;
        int iconId;
        int emptyMsgId;
        int red;
        int green;
        int blue;

        public FeedFilter(String name, int nameId, int filterColor, int iconId, int emptyMsgId) {
            this.name = name;
            this.nameId = nameId;
            this.iconId = iconId;
            this.emptyMsgId = emptyMsgId;
            // The colour is split into red, green and blue and its alpha is dropped;
            // getColor(alpha) recombines them, so 0xFF3366CC keeps 0x33, 0x66 and 0xCC, and
            // getColor(128) returns that colour at roughly half opacity.
            red = (filterColor >> 16) & 0xff;
            green = (filterColor >> 8) & 0xff;
            blue = filterColor & 0xff;
        }

        public int getNameId() {
            return nameId;
        }

        public String getNameForLogging() {
            return name;
        }

        public int getColor() {
            return getColor(255);
        }

        public int getColor(int alpha) {
            return Color.argb(alpha, red, green, blue);
        }

        public int getEmptyMsgId() {
            return emptyMsgId;
        }

        public int getIconId() {
            return iconId;
        }
    }
}
