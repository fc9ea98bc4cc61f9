/*
 * Pages four statistics cards (all time, weekly, monthly, yearly) in a ViewPager. Each card shows
 * a route count, a total time, and a distance with its unit label. instantiateItem inflates a
 * card, stores its binding by page index and fills it with loading placeholders. The setStats
 * methods later write DashboardStats into the stored binding for that page, so that page must have
 * been instantiated first. Distances are converted through MetricsHelper using the account's
 * imperial setting.
 */
package com.cyvono.rever.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.model.DashboardStats;
import com.cyvono.rever.databinding.ItemProfileStatsBinding;
import com.cyvono.rever.utils.MetricsHelper;

public class ProfileDashboardPagerAdapter extends PagerAdapter {

    public static final int PAGE_COUNT = 4;
    private static final int POSITION_ALL = 0;
    private static final int POSITION_WEEKLY = 1;
    private static final int POSITION_MONTHLY = 2;
    private static final int POSITION_YEARLY = 3;

    private Context context;
    private Activity activity;

    /**
     * Page views keyed by position, replaced each time a page is instantiated.
     */
    private SparseArray<View> registeredViews = new SparseArray<>();

    /**
     * One binding slot per page. instantiateItem overwrites a slot when the pager recreates that
     * page, so setters reach the newest view, and a destroyed page keeps its binding until then.
     */
    private ItemProfileStatsBinding[] itemBindings = new ItemProfileStatsBinding[PAGE_COUNT];

    public ProfileDashboardPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes only the page view, and its binding stays in itemBindings.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    /**
     * POSITION_NONE makes the pager treat every page as gone on notifyDataSetChanged, so each page
     * is destroyed and re-instantiated with fresh "-" placeholders.
     */
    @Override
    public int getItemPosition(Object object) {
        // This is needed to refresh data automatically
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) container.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated unattached, because the view is added to the container explicitly below.
        View view = inflater.inflate(R.layout.item_profile_stats, container, false);

        ItemProfileStatsBinding binding = DataBindingUtil.bind(view);
        itemBindings[position] = binding;

        // The position picks the card title, and getCount keeps positions within 0 to 3.
        switch (position) {
            case POSITION_ALL:
                binding.setTitle(context.getString(R.string.profile_dashboard_all));
                break;
            case POSITION_WEEKLY:
                binding.setTitle(context.getString(R.string.profile_dashboard_weekly));
                break;
            case POSITION_MONTHLY:
                binding.setTitle(context.getString(R.string.profile_dashboard_monthly));
                break;
            case POSITION_YEARLY:
                binding.setTitle(context.getString(R.string.profile_dashboard_yearly));
                break;
        }

        // Every new card starts in loading state with "-" placeholders until its setter runs.
        binding.setIsLoading(true);
        binding.setCount("-");
        binding.setTime("-");
        binding.setDistance("-");

        registeredViews.put(position, view);
        container.addView(view);

        // The view itself is the page key, which isViewFromObject compares by identity.
        return view;
    }

    public void setStatsAll(DashboardStats stats) {
        setStats(POSITION_ALL, stats, true);
    }

    public void setStatsWeekly(DashboardStats stats) {
        // Weekly is the only card passed round false, so its distance keeps the formatted text
        // from MetricsHelper as is.
        setStats(POSITION_WEEKLY, stats, false); // no rounding requested
    }

    public void setStatsMonthly(DashboardStats stats) {
        setStats(POSITION_MONTHLY, stats, true);
    }

    public void setStatsYearly(DashboardStats stats) {
        setStats(POSITION_YEARLY, stats, true);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    private void setStats(int position, DashboardStats stats, boolean round) {
        ItemProfileStatsBinding binding = itemBindings[position];
        // Loading ends before the null check, so a null stats still clears the loading state and
        // leaves the "-" placeholders.
        binding.setIsLoading(false);

        // Built on every call from the current account setting, so a change of units is picked up
        // on the next update.
        MetricsHelper metricsHelper = new MetricsHelper(ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics());

        if (stats == null) return;

        if (position >= POSITION_ALL && position < PAGE_COUNT) {
            binding.setCount(stats.getTotalRoutes() + "");
            if (stats.getTotalTimeShort() != null) binding.setTime(stats.getTotalTimeShort());
            // Uses the stats' own distance units when present, otherwise the single-argument
            // conversion.
            if (stats.getDistanceUnits() != null) {
                binding.setDistance(metricsHelper.convertDistanceRounded(stats.getTotalDistance(), stats.getDistanceUnits()));
            } else {
                binding.setDistance(metricsHelper.convertDistanceRounded(stats.getTotalDistance()));
            }

            // A null converted distance shows "-". Otherwise rounding parses the text as a float
            // and rounds half up, so "12.6" becomes "13" and "12.4" becomes "12". The text must be
            // a plain number for parseFloat to succeed.
            if (binding.getDistance() == null) binding.setDistance("-");
            else if (round) {
                binding.setDistance(Math.round(Float.parseFloat(binding.getDistance())) + "");
            }

            // The unit label follows the account setting held by metricsHelper, not the units
            // carried by the stats.
            if (metricsHelper.isImperial()) {
                binding.setDistanceLabel(context.getString(R.string.distance_mi));
            } else {
                binding.setDistanceLabel(context.getString(R.string.distance_km));
            }
        }
    }
}
