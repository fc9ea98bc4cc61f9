/*
 * Shows a fixed set of map discovery filters, each with a title, an icon and a colored round
 * border, with one filter selected at a time as tracked by lastSelection. A tap on an unselected
 * filter is first checked against the ClickMaster and the premium rule. If it passes, the previous
 * selection's title animates to black and its border to zero width and transparency, the new one
 * animates the other way, and the new filter is emitted on a PublishSubject. onBindViewHolder
 * draws the settled state directly, and remembered holders let a tap find the previous row for its
 * fade-out. The nested DiscoverFilter splits its base color into channels and maps category ids to
 * colors.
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.databinding.ItemDiscoverFilterBinding;
import com.cyvono.rever.ui.dialogs.ReverDialog;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DiscoverFilterRVAdapter extends RecyclerView.Adapter<DiscoverFilterRVAdapter.ViewHolder> {

    /**
     * Fade-out and fade-in both run for this long, side by side.
     */
    private static final long ANIMATION_DURATION = 500;// 0.5 sec
    /**
     * Border width in dp at full selection, converted to pixels once in the constructor.
     */
    private static final int FULL_STROKE_DP = 3;

    private Context context;
    private ClickMaster clickMaster;
    private List<DiscoverFilter> filters;
    /**
     * Emits the newly selected filter after each accepted tap, with no replay for late
     * subscribers.
     */
    private PublishSubject<DiscoverFilter> filterClickSubject = PublishSubject.create();
    /**
     * Each distinct holder is recorded once, on its first bind. handleFilterClick finds the
     * previous holder by its current adapter position.
     */
    private ArrayList<ViewHolder> holders = new ArrayList<>();
    /**
     * Index into filters of the selected filter. It starts at 0, so the first filter begins
     * selected, and a negative value stands for no selection.
     */
    private int lastSelection = 0;
    private int fullStrokePixels = 0;
    /**
     * Read once at construction, so a later change in premium status is not seen by this adapter.
     */
    private boolean isPremium = false;

    public DiscoverFilterRVAdapter(Context context, ClickMaster clickMaster) {
        this.context = context;
        this.clickMaster = clickMaster;
        this.isPremium = ReverApp.getInstance().getAccountManager().isPremium();
        // Rounded dp-to-pixel conversion: for example, 3 dp at density 2.625 is 7.875 and is
        // stored as 8.
        fullStrokePixels = Math.round(FULL_STROKE_DP * context.getResources().getDisplayMetrics().density);
        filters = getInitializedFilters(context);
    }

    /**
     * Builds the eight filters in display order. Each index is the list size at the moment of
     * adding, so it equals the filter's position, 0 through 7. The int arrays are category ids
     * that getCategoryColor and getColorMap match against. Only the race tracks filter passes its
     * own category colors, paired by position with its two ids; every other filter falls back to
     * its base color.
     */
    public static List<DiscoverFilter> getInitializedFilters(Context context) {
        final List<DiscoverFilter> filters = new ArrayList<>();

        filters.add(new DiscoverFilter(
                filters.size(),
                "Paved Roads",
                R.string.discover_filter_paved_roads,
                ContextCompat.getColor(context, R.color.discover_filter_paved),
                R.drawable.icon_discover_paved,
                new int[]{47, 52, 53, 54}
        ));
        filters.add(new DiscoverFilter(
                filters.size(),
                "Mixed Surface",
                R.string.discover_filter_mixed,
                ContextCompat.getColor(context, R.color.discover_filter_adv),
                R.drawable.icon_discover_adv,
                new int[]{63}
        ));
        filters.add(new DiscoverFilter(
                filters.size(),
                "Offroad Areas",
                R.string.discover_filter_offroad,
                ContextCompat.getColor(context, R.color.discover_filter_offroad),
                R.drawable.icon_discover_offroad,
                new int[]{19, 55, 66, 67}
        ));
        filters.add(new DiscoverFilter(
                filters.size(),
                "Butler Maps",
                R.string.discover_filter_butler,
                ContextCompat.getColor(context, R.color.discover_filter_butler),
                R.drawable.icon_discover_butler,
                new int[]{61}
        ));
        filters.add(new DiscoverFilter(
                filters.size(),
                "Snow Areas",
                R.string.discover_filter_snow,
                ContextCompat.getColor(context, R.color.discover_filter_snow),
                R.drawable.icon_discover_snow,
                new int[]{83, 84}
        ));
        filters.add(new DiscoverFilter(
                filters.size(),
                "Backcountry Discovery",
                R.string.discover_filter_bdr,
                ContextCompat.getColor(context, R.color.discover_filter_bdr),
                R.drawable.icon_discover_bdr,
                new int[]{25}
        ));
        filters.add(new DiscoverFilter(
                filters.size(),
                "Race Tracks",
                R.string.discover_filter_tracks,
                ContextCompat.getColor(context, R.color.discover_filter_tracks),
                R.drawable.icon_discover_race,
                new int[]{26, 27},
                new int[]{
                        ContextCompat.getColor(context, R.color.discover_color_road_tracks),
                        ContextCompat.getColor(context, R.color.discover_color_mx_tracks)
                }
        ));
        filters.add(new DiscoverFilter(
                filters.size(),
                "Staff Picks",
                R.string.discover_filter_staff_picks,
                ContextCompat.getColor(context, R.color.discover_filter_staff),
                R.drawable.icon_discover_staff,
                new int[]{64}
        ));
        return filters;
    }

    public List<DiscoverFilter> getFilters() {
        // Returns the live list rather than a copy, so changes made by callers alter what the
        // adapter shows.
        return filters;
    }

    public PublishSubject<DiscoverFilter> getObservableFilterClick() {
        return filterClickSubject;
    }

    public DiscoverFilter getSelecteFilter() {
        // A negative selection means none and yields null instead of an index error from get.
        if (lastSelection < 0) {
            return null;
        }
        return filters.get(lastSelection);
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DiscoverFilterRVAdapter.ViewHolder holder, int position) {
        if (!holders.contains(holder)) holders.add(holder);
        final DiscoverFilter discoverFilter = filters.get(position);

        holder.binding.setFilterTitle(context.getString(discoverFilter.titleResId));
        holder.binding.imageViewAvatar.setImageResource(discoverFilter.iconResId);
        ((GradientDrawable) holder.binding.imageViewAvatarBorder.getBackground())
                .setStroke(fullStrokePixels, discoverFilter.getColor(position == lastSelection ? 255 : 0));
        // Settled state without animation. The selected filter gets its color at alpha 255 on both
        // the full-width border set above and the title. Every other filter keeps a full-width
        // border, but fully transparent, and a black title.
        holder.binding.textViewTitle.setTextColor(position == lastSelection ? discoverFilter.getColor() : ContextCompat.getColor(context, R.color.black));
        // The bind-time position captured here is what handleFilterClick compares with
        // lastSelection.
        holder.binding.getRoot().setOnClickListener(new DiscoverFilterClickListener(this, position, discoverFilter, holder));
    }

    static void onFilterClick(DiscoverFilterRVAdapter adapter, int position, DiscoverFilter discoverFilter, ViewHolder holder, View view) {
        adapter.handleFilterClick(position, discoverFilter, holder, view);
    }

    private void handleFilterClick(int position, DiscoverFilter discoverFilter, ViewHolder holder, View view) {
        // Order matters. An external gate comes first, then a tap on the already selected filter
        // does nothing. Then a non-premium user tapping the filter with icon_discover_butler gets
        // the premium dialog, and both the selection and the emitted value stay unchanged.
        if (clickMaster != null && clickMaster.cannotClick()) return;
        if (lastSelection == position) return;
        if (!isPremium && discoverFilter.iconResId == R.drawable.icon_discover_butler) {
            ReverDialog.showPremiumDialog(context, context.getString(R.string.view_butler_maps));
            return;
        }
        // The fade-out is skipped when no holder is currently bound to the previous position.
        ViewHolder lastHolder = null;
        for (ViewHolder h : holders) {
            // There is no break, so if several holders report the old position the last one wins.
            // A holder that is detached or bound elsewhere reports a different position and is not
            // picked.
            if (h.getAdapterPosition() == lastSelection) lastHolder = h;
        }
        if (lastSelection >= 0 && lastHolder != null) {
            final DiscoverFilter lastFilter = filters.get(lastSelection);
            int fromColor = lastFilter.getColor();
            // Fades the old title from its filter color to black alongside the border fade.
            ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, Color.BLACK);
            colorAnimator.setDuration(ANIMATION_DURATION);
            colorAnimator.addUpdateListener(new DiscoverFilterAnimationListener(lastHolder));
            colorAnimator.start();

            // A single 255-to-0 value drives both the border width and its alpha in the update
            // callback.
            ValueAnimator borderAnimator = ValueAnimator.ofInt(255, 0);
            borderAnimator.setDuration(ANIMATION_DURATION);
            borderAnimator.addUpdateListener(new DiscoverFilterTickListener(this, lastHolder, lastFilter));
            borderAnimator.start();
        }
        // The selection moves before the fade-in starts, so a rebind during the animation draws
        // the new row as selected.
        lastSelection = position;

        int toColor = discoverFilter.getColor();
        ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), Color.BLACK, toColor);
        colorAnimator.setDuration(ANIMATION_DURATION);
        colorAnimator.addUpdateListener(new DiscoverFilterBindListener(holder));
        colorAnimator.start();

        ValueAnimator borderAnimator = ValueAnimator.ofInt(0, 255);
        borderAnimator.setDuration(ANIMATION_DURATION);
        borderAnimator.addUpdateListener(new DiscoverFilterUpdateListener(this, holder, discoverFilter));
        borderAnimator.start();

        // Emits the filter at the tapped position, which is the same filter the listener captured
        // at bind time.
        filterClickSubject.onNext(filters.get(position));
    }

    @NonNull
    @Override
    public DiscoverFilterRVAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discover_filter, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Applies the animated ARGB int from the ArgbEvaluator animator as the title color.
     */
    static void updateTitleColor(ViewHolder holder, ValueAnimator animation) {
        int backgroundColor = (int) animation.getAnimatedValue();
        holder.binding.textViewTitle.setTextColor(backgroundColor);
    }

    static void updateFilterStroke(DiscoverFilterRVAdapter adapter, ViewHolder holder, DiscoverFilter discoverFilter, ValueAnimator animation) {
        adapter.updateFilterStroke(holder, discoverFilter, animation);
    }

    /**
     * Scales the border by the animated 0..255 value, which is also used as the alpha. For
     * example, value 128 with fullStrokePixels 6 gives round(6 × 0.502) = 3 px at about half
     * opacity.
     */
    private void updateFilterStroke(ViewHolder holder, DiscoverFilter discoverFilter, ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        int strokeWidth = Math.round(fullStrokePixels * (value / 255f));
        ((GradientDrawable) holder.binding.imageViewAvatarBorder.getBackground()).setStroke(strokeWidth, discoverFilter.getColor(value));
    }

    /**
     * Sets the title color to the animated ARGB value.
     */
    static void fadeTitleColor(ViewHolder holder, ValueAnimator animation) {
        int backgroundColor = (int) animation.getAnimatedValue();
        holder.binding.textViewTitle.setTextColor(backgroundColor);
    }

    static void animateFilterStroke(DiscoverFilterRVAdapter adapter, ViewHolder holder, DiscoverFilter discoverFilter, ValueAnimator animation) {
        adapter.animateFilterStroke(holder, discoverFilter, animation);
    }

    /**
     * Width and alpha move together: value 255 gives the full stroke fully opaque, and value 0
     * gives zero width and full transparency.
     */
    private void animateFilterStroke(ViewHolder holder, DiscoverFilter discoverFilter, ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        int strokeWidth = Math.round(fullStrokePixels * (value / 255f));
        ((GradientDrawable) holder.binding.imageViewAvatarBorder.getBackground()).setStroke(strokeWidth, discoverFilter.getColor(value));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemDiscoverFilterBinding binding;

        private ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Describes one filter. The base color is stored as separate channels so that getColor can
     * rebuild it at any alpha.
     */
    public static class DiscoverFilter {
        int index;
        String name;
        int titleResId;
        int iconResId;
        int red;
        int green;
        int blue;
        /**
         * Category ids this filter covers. getCategoryColor pairs each id with the color at the
         * same index in categoryColors.
         */
        int[] categoryIds;
        int[] categoryColors;

        public DiscoverFilter(int index, String name, int titleResId, int color, int iconResId, int[] categoryIds) {
            this(index, name, titleResId, color, iconResId, categoryIds, null);
        }

        public DiscoverFilter(int index, String name, int titleResId, int color, int iconResId, int[] categoryIds, int[] categoryColors) {
            this.index = index;
            this.name = name;
            this.titleResId = titleResId;
            this.iconResId = iconResId;
            this.categoryIds = categoryIds;
            this.categoryColors = categoryColors;

            // A shift binds tighter than &, so this is (color >> 16) & 255. For example,
            // 0xFF336699 gives red 51, green 102 and blue 153, and the alpha byte is dropped.
            red = 255 & color >> 16;
            green = 255 & color >> 8;
            blue = 255 & color;

            // Without category colors of its own, the base color with its original alpha becomes
            // the single entry that every category falls back to.
            if (categoryColors == null || categoryColors.length == 0) {
                this.categoryColors = new int[] { color };
            }
        }

        public int getIndex() {
            return index;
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

        public int getCategoryColor(int categoryId) {
            if (categoryColors == null) return  getColor();

            // A linear search, with the color index clamped to the last entry. With one color, id
            // 53 at index 2 of {47, 52, 53, 54} gets entry 0. For the race tracks filter, id 27 at
            // index 1 gets the second color.
            for (int i = 0; i < categoryIds.length; i++) {
                if (categoryIds[i] == categoryId) {
                    return categoryColors[Math.min(categoryColors.length-1, i)];
                }
            }

            // Ids not found in categoryIds get the base color at full alpha.
            return getColor();
        }

        public int[] getCategoryIds() {
            return categoryIds;
        }

        /**
         * Duplicate ids collapse into one key, and HashMap does not keep the order of categoryIds.
         */
        public HashMap<Integer, Integer> getColorMap() {
            HashMap<Integer, Integer> colorMap = new HashMap<>();
            for(int cat: categoryIds) {
                colorMap.put(cat, getCategoryColor(cat));
            }
            return colorMap;
        }
    }

    /**
     * Lets the host block taps: returning true makes handleFilterClick ignore the click.
     */
    public interface ClickMaster {
        boolean cannotClick();
    }

}
