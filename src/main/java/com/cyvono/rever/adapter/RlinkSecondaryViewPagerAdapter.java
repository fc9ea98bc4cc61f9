/*
 * Builds the four status pages of the secondary pager and remembers the latest value pushed for
 * each, so a page inflated after an update still shows it. Each public update stores the value,
 * then hands it with the registered page root to a private overload that returns if the page does
 * not exist yet. instantiateItem replays the stored value through the same overload. Ignition and
 * voltage live in static fields shared by every instance of this class, while the two strings
 * belong to one instance.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyvono.rever.R;

public class RlinkSecondaryViewPagerAdapter extends BaseTrackViewPagerAdapter {

    public static final int PAGES_COUNT = 4;

    private static final int POSITION_IGNITION_STATE = 0;
    private static final int POSITION_BATTERY_VOLTAGE = 1;
    private static final int POSITION_LAST_COMUNICATION = 2;
    private static final int POSITION_LAST_LOCATION = 3;

    /**
     * Null until the first updateIgnitionState call; while null, a new page shows the grey
     * ignition icon.
     */
    private static Boolean lastIgnitionState = null;
    /**
     * Null until the first updateBatteryVoltage call; while null, a new page shows the green
     * battery icon and its value text is not set.
     */
    private static Float lastBatteryVoltage = null;
    private String lastLastCommString = null;
    private String lastLastLocationString = null;

    public RlinkSecondaryViewPagerAdapter(Context context, Listener listener) {
        super(context, PAGES_COUNT, listener);
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View itemLayout = null;

        // Unlike the main pager, the positions inflate different layouts. The two text pages use
        // the title string as subtitle until a value arrives.
        switch (position) {
            case POSITION_IGNITION_STATE:
                itemLayout = inflater.inflate(R.layout.rlink_secondary_vp_img_item, container, false);
                if (lastIgnitionState == null) {
                    ((ImageView) itemLayout.findViewById(R.id.iv_icon)).setImageResource(R.drawable.rlink_ignition_grey);
                } else {
                    // lastIgnitionState is non-null on this branch, so unboxing it to boolean
                    // cannot throw.
                    updateIgnitionState(itemLayout, lastIgnitionState);
                }
                break;
            case POSITION_BATTERY_VOLTAGE:
                itemLayout = inflater.inflate(R.layout.rlink_secondary_vp_voltage_item, container, false);
                if (lastBatteryVoltage == null) {
                    ((ImageView) itemLayout.findViewById(R.id.iv_icon)).setImageResource(R.drawable.rlink_battery2tone_green);
                } else {
                    updateBatteryVoltage(itemLayout, lastBatteryVoltage);
                }
                break;
            case POSITION_LAST_COMUNICATION:
                itemLayout = inflater.inflate(R.layout.rlink_secondary_vp_txt_item, container, false);
                ((TextView) itemLayout.findViewById(R.id.tv_title)).setText(context.getString(R.string.rlink_secondary_last_comm_title));
                if (lastLastCommString == null) {
                    ((TextView) itemLayout.findViewById(R.id.tv_subtitle)).setText(context.getString(R.string.rlink_secondary_last_comm_title));
                } else {
                    updateLastComunication(itemLayout, lastLastCommString);
                }
                break;
            case POSITION_LAST_LOCATION:
                itemLayout = inflater.inflate(R.layout.rlink_secondary_vp_txt_item, container, false);
                ((TextView) itemLayout.findViewById(R.id.tv_title)).setText(context.getString(R.string.rlink_secondary_last_loc_title));
                if (lastLastLocationString == null) {
                    ((TextView) itemLayout.findViewById(R.id.tv_subtitle)).setText(context.getString(R.string.rlink_secondary_last_loc_title));
                } else {
                    updateLastLocTime(itemLayout, lastLastLocationString);
                }
                break;
        }

        // Stored under its position so the public update methods can reach the page once it
        // exists.
        registeredViews.put(position, itemLayout);
        if (allInstantiated()) onInstantiateAll();
        container.addView(itemLayout);
        return itemLayout;
    }

    public void updateIgnitionState(boolean on) {
        lastIgnitionState = on;
        updateIgnitionState(registeredViews.get(POSITION_IGNITION_STATE), on);
    }

    private void updateIgnitionState(View itemLayout, boolean on) {
        if (itemLayout == null) return;
        if (on) {
            ((ImageView) itemLayout.findViewById(R.id.iv_icon)).setImageResource(R.drawable.rlink_ignition_green);
        } else {
            ((ImageView) itemLayout.findViewById(R.id.iv_icon)).setImageResource(R.drawable.rlink_ignition_grey);
        }
    }

    public void updateBatteryVoltage(float voltage) {
        lastBatteryVoltage = voltage;
        updateBatteryVoltage(registeredViews.get(POSITION_BATTERY_VOLTAGE), voltage);
    }

    /**
     * Writes the voltage as text, so 12.4f shows as 12.4, then colours the icon: below 11.3 red,
     * from 11.3 up to below 12 orange, and 12 or more green. The float is widened to double for
     * the comparison, so 11.3f (about 11.3000002) is orange, 11.8 is orange and 12.0 is green.
     */
    private void updateBatteryVoltage(View itemLayout, float voltage) {
        if (itemLayout == null) return;
        ((TextView) itemLayout.findViewById(R.id.tv_value)).setText(String.valueOf(voltage));

        if (voltage < 11.3) {
            ((ImageView) itemLayout.findViewById(R.id.iv_icon)).setImageResource(R.drawable.rlink_battery2tone_red);
        } else if (voltage < 12) {
            ((ImageView) itemLayout.findViewById(R.id.iv_icon)).setImageResource(R.drawable.rlink_battery2tone_orange);
        } else {
            ((ImageView) itemLayout.findViewById(R.id.iv_icon)).setImageResource(R.drawable.rlink_battery2tone_green);
        }
    }

    /**
     * Stores the string first so a page inflated later shows it. A null argument empties the
     * current subtitle, and the next inflation falls back to the title text.
     */
    public void updateLastComunication(String lastComm) {
        lastLastCommString = lastComm;
        updateLastComunication(registeredViews.get(POSITION_LAST_COMUNICATION), lastComm);
    }

    private void updateLastComunication(View itemLayout, String lastComm) {
        if (itemLayout == null) return;
        ((TextView) itemLayout.findViewById(R.id.tv_subtitle)).setText(lastComm);
    }

    /**
     * Same store-then-apply order as updateLastComunication, for the last-location page at
     * position 3.
     */
    public void updateLastLocTime(String lastLoc) {
        lastLastLocationString = lastLoc;
        updateLastLocTime(registeredViews.get(POSITION_LAST_LOCATION), lastLoc);
    }

    private void updateLastLocTime(View itemLayout, String lastLoc) {
        if (itemLayout == null) return;
        ((TextView) itemLayout.findViewById(R.id.tv_subtitle)).setText(lastLoc);
    }

}
