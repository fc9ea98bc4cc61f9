/*
 * Backs a ViewPager of five fixed premium-feature pages, all inflated from the same layout.
 * Lookups by position supply each page's title, description, background and picture. Each page's
 * binding is kept in bindings by position, so showPicture can set the picture on the active page
 * and clear it from the others. Only page 0 gets its picture when it is created; the other pages
 * stay empty until showPicture selects them.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.cyvono.rever.R;
import com.cyvono.rever.databinding.ItemPremiumBinding;

public class PremiumPicturesAdapter extends PagerAdapter {

    /**
     * Used both as the page count and as the size of bindings, so every POSITION_ constant must
     * stay below it.
     */
    public static final int PAGES_COUNT = 5;
    private static final int POSITION_OFFLINE_MAPS = 0;
    private static final int POSITION_MAP_STYLES = 1;
    private static final int POSITION_TWISTY_ROADS = 2;
    private static final int POSITION_BEST_ROADS = 3;
    private static final int POSITION_TURN_BY_TURN = 4;

    private Context context;
    /**
     * A slot is overwritten whenever its page is instantiated again. destroyItem does not clear
     * it, so showPicture still reaches the binding of a page that was destroyed.
     */
    private ItemPremiumBinding[] bindings = new ItemPremiumBinding[PAGES_COUNT];

    public PremiumPicturesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key object for each page is its root view, exactly as returned by instantiateItem.
        return view == object;
    }

    @Override
    public int getCount() {
        return PAGES_COUNT;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // The view is inflated without attaching it, then added to the container explicitly,
        // because PagerAdapter expects instantiateItem to add the page view itself.
        ItemPremiumBinding binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.item_premium, container, false);
        bindings[position] = binding;

        container.addView(binding.getRoot());

        if (position == POSITION_OFFLINE_MAPS) {
            binding.imageView.setImageDrawable(getImageByPosition(position));
        }

        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only the view is removed; its binding remains in bindings.
        container.removeView((View) object);
    }

    /**
     * Positions outside 0–4 return null, so callers must handle a missing background.
     */
    public Drawable getBackgroundImageByPosition(int position) {
        switch (position) {
            case POSITION_OFFLINE_MAPS:
                return ContextCompat.getDrawable(context, R.drawable.premium_bg_1);
            case POSITION_MAP_STYLES:
                return ContextCompat.getDrawable(context, R.drawable.premium_bg_2);
            case POSITION_TWISTY_ROADS:
                return ContextCompat.getDrawable(context, R.drawable.premium_bg_3);
            case POSITION_BEST_ROADS:
                return ContextCompat.getDrawable(context, R.drawable.premium_bg_4);
            case POSITION_TURN_BY_TURN:
                return ContextCompat.getDrawable(context, R.drawable.premium_bg_5);
            default:
                return null;
        }
    }

    /**
     * Returns null outside 0–4, so showPicture called with such a position clears the picture on
     * every page.
     */
    private Drawable getImageByPosition(int position) {
        switch (position) {
            case POSITION_OFFLINE_MAPS:
                return ContextCompat.getDrawable(context, R.drawable.premium_1);
            case POSITION_MAP_STYLES:
                return ContextCompat.getDrawable(context, R.drawable.premium_2);
            case POSITION_TWISTY_ROADS:
                return ContextCompat.getDrawable(context, R.drawable.premium_3);
            case POSITION_BEST_ROADS:
                return ContextCompat.getDrawable(context, R.drawable.premium_4);
            case POSITION_TURN_BY_TURN:
                return ContextCompat.getDrawable(context, R.drawable.premium_5);
        }
        return null;
    }

    /**
     * Returns an empty string for positions outside 0–4.
     */
    public String getDescriptionByPosition(int position) {
        switch (position) {
            case POSITION_OFFLINE_MAPS:
                return context.getString(R.string.premium_offline_maps_desc);
            case POSITION_MAP_STYLES:
                return context.getString(R.string.premium_map_styles_desc);
            case POSITION_TWISTY_ROADS:
                return context.getString(R.string.premium_twisty_roads_desc);
            case POSITION_BEST_ROADS:
                return context.getString(R.string.premium_best_roads_desc);
            case POSITION_TURN_BY_TURN:
                return context.getString(R.string.premium_turn_by_turn_desc);
        }
        return "";
    }

    /**
     * Returns an empty string for positions outside 0–4, like getDescriptionByPosition.
     */
    public String getTitleByPosition(int position) {
        switch (position) {
            case POSITION_OFFLINE_MAPS:
                return context.getString(R.string.premium_offline_maps);
            case POSITION_MAP_STYLES:
                return context.getString(R.string.premium_map_styles);
            case POSITION_TWISTY_ROADS:
                return context.getString(R.string.premium_twisty_roads);
            case POSITION_BEST_ROADS:
                return context.getString(R.string.premium_best_roads);
            case POSITION_TURN_BY_TURN:
                return context.getString(R.string.premium_turn_by_turn);
        }
        return "";
    }

    /**
     * Only the active page holds a picture drawable. For active position 2, page 2 gets premium_3
     * and pages 0, 1, 3 and 4 get null. Slots whose pages were never instantiated are skipped.
     */
    public void showPicture(int activePosition) {
        for (int i = 0; i < PAGES_COUNT; i++) {
            ItemPremiumBinding binding = bindings[i];
            if (binding != null) {
                if (i == activePosition) {
                    binding.imageView.setImageDrawable(getImageByPosition(activePosition));
                } else {
                    binding.imageView.setImageDrawable(null);
                }
            }
        }
    }
}
