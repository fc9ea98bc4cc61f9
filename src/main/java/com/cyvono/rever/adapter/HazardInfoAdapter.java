/*
 * Supplies a fixed set of three pages to a ViewPager, each built from the same item layout and
 * filled with a title, description and image chosen by position. instantiateItem inflates a page,
 * attaches it to the container and returns the page's root view as the page key. Because the key
 * is the view itself, isViewFromObject can compare by identity and destroyItem can cast the key
 * straight back to a View.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.cyvono.rever.R;
import com.cyvono.rever.databinding.ItemHazardInfoBinding;

public class HazardInfoAdapter extends PagerAdapter {

    /**
     * Page count returned by getCount and the size of the bindings array, so the POSITION
     * constants below must stay within 0 to PAGES_COUNT - 1.
     */
    public static final int PAGES_COUNT = 3;

    public static final int POSITION_VIEW = 0;
    public static final int POSITION_REPORT = 1;
    public static final int POSITION_OPT_IN = 2;

    private final Context context;
    /**
     * Holds the most recent binding for each position; instantiating a page again overwrites its
     * slot.
     */
    private final ItemHazardInfoBinding[] bindings = new ItemHazardInfoBinding[PAGES_COUNT];

    public HazardInfoAdapter(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return PAGES_COUNT;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the page's root is added to the container explicitly on a
        // later line, and a PagerAdapter is expected to do that add itself in instantiateItem.
        ItemHazardInfoBinding binding = ItemHazardInfoBinding.inflate(layoutInflater, container, false);
        // A position outside 0 to 2 fails here with ArrayIndexOutOfBoundsException before any view
        // is added to the container.
        bindings[position] = binding;
        container.addView(binding.getRoot());
        switch (position) {
            case POSITION_VIEW:
                binding.tvTitle.setText(R.string.get_alerted);
                binding.tvDescription.setText(R.string.get_alerted_desc);
                binding.ivSshot.setImageResource(R.drawable.hazard_alert_sshot);
                break;
            case POSITION_REPORT:
                binding.tvTitle.setText(R.string.report_hazards);
                binding.tvDescription.setText(R.string.report_hazards_desc);
                binding.ivSshot.setImageResource(R.drawable.hazard_report_sshot);
                break;
            case POSITION_OPT_IN:
                binding.tvTitle.setText(R.string.opt_in_confirm);
                binding.tvDescription.setText("");
                binding.ivSshot.setImageResource(R.drawable.hazard_opt_in_sshot);
                break;
        }
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
