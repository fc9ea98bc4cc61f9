/*
 * Builds the five pages of the main pager, each an inflated rlink_main_vp_item binding with its
 * own icon, title and click callback. The page roots are kept by position in the base adapter's
 * registeredViews map. Taps go to an EventListener, and the two update methods later look pages up
 * in that map to rewrite an icon or a title. Nothing is cached here, so an update for a page that
 * has not been inflated yet is dropped and must be sent again once the page exists.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.cyvono.rever.R;
import com.cyvono.rever.databinding.RlinkMainVpItemBinding;

public class Rlink1ViewPagerAdapter extends BaseTrackViewPagerAdapter {

    /**
     * Passed to the base constructor as the page count; it matches the five position constants 0
     * to 4 below.
     */
    public static final int PAGES_COUNT = 5;

    private static final int POSITION_GLOBAL_ALERTS = 0;
    private static final int POSITION_IMPORT_RIDE_DATA = 1;
    private static final int POSITION_ALERT_SETTINGS = 2;
    private static final int POSITION_TRANSPORT_MODE = 3;
    private static final int POSITION_REPORT_STOLEN = 4;

    /**
     * Each click lambda reads this field at click time. Swapping it through setEventListener
     * therefore redirects pages that already have a handler, while pages inflated while it was
     * null get no handler at all.
     */
    EventListener eventListener;

    public Rlink1ViewPagerAdapter(Context context, Listener listener, EventListener eventListener) {
        super(context, PAGES_COUNT, listener);
        this.eventListener = eventListener;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        RlinkMainVpItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.rlink_main_vp_item, container, false);

        // The order of the cases does not matter; each position picks its icon and title. The
        // global-alerts page starts with the green icon but the not-available text until
        // updateGlobalAlertState runs.
        switch (position) {
            case POSITION_GLOBAL_ALERTS:
                binding.ivIcon.setImageResource(R.drawable.rlink_alert_on_green);
                binding.tvTitle.setText(container.getContext().getString(R.string.rlink_main_vp_alert_not_available));
                if (eventListener != null) {
                    binding.getRoot().setOnClickListener(view -> {
                        eventListener.onGlobalAlertClicked();
                    });
                }
                break;
            case POSITION_IMPORT_RIDE_DATA:
                binding.ivIcon.setImageResource(R.drawable.rlink_moto_import);
                binding.tvTitle.setText(container.getContext().getString(R.string.rlink_main_vp_import_ride));
                if (eventListener != null) {
                    binding.getRoot().setOnClickListener(view -> {
                        eventListener.onImportRideDataClicked();
                    });
                }
                break;
            case POSITION_TRANSPORT_MODE:
                binding.ivIcon.setImageResource(R.drawable.rlink_transport);
                binding.tvTitle.setText(container.getContext().getString(R.string.rlink_main_vp_transportmode_not_available));
                if (eventListener != null) {
                    binding.getRoot().setOnClickListener(view -> {
                        eventListener.onTransportModeClicked();
                    });
                }
                break;
            case POSITION_ALERT_SETTINGS:
                binding.ivIcon.setImageResource(R.drawable.rlink_alert_settings);
                binding.tvTitle.setText(container.getContext().getString(R.string.rlink_general_settings_as));
                if (eventListener != null) {
                    binding.getRoot().setOnClickListener(view -> {
                        eventListener.onAlertSettingsClicked();
                    });
                }
                break;
            case POSITION_REPORT_STOLEN:
                binding.ivIcon.setImageResource(R.drawable.rlink_stolen);
                binding.tvTitle.setText(container.getContext().getString(R.string.rlink_main_vp_report_stolen));
                if (eventListener != null) {
                    binding.getRoot().setOnClickListener(view -> {
                        eventListener.onReportStolenClicked();
                    });
                }
                break;
        }

        // Stored under its position so the update methods can find this root later. The base check
        // may then fire onInstantiateAll, and only after that is the page attached and returned as
        // the pager's key object.
        registeredViews.put(position, binding.getRoot());
        if (allInstantiated()) onInstantiateAll();
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    /**
     * Looks up page 0 and swaps both icon and title: true gives the green icon with the alert-on
     * text, false the red icon with the alert-off text. Returns quietly if page 0 has not been
     * inflated.
     */
    public void updateGlobalAlertState(boolean on) {
        View itemLayout = registeredViews.get(POSITION_GLOBAL_ALERTS);
        if (itemLayout == null) return;
        if (on) {
            ((ImageView) itemLayout.findViewById(R.id.iv_icon)).setImageResource(R.drawable.rlink_alert_on_green);
            ((TextView) itemLayout.findViewById(R.id.tv_title)).setText(R.string.rlink_main_vp_alert_on);
        } else {
            ((ImageView) itemLayout.findViewById(R.id.iv_icon)).setImageResource(R.drawable.rlink_alert_off_red);
            ((TextView) itemLayout.findViewById(R.id.tv_title)).setText(R.string.rlink_main_vp_alert_off);
        }
    }

    @Override
    public void onInstantiateAll() {
        super.onInstantiateAll();
    }

    /**
     * Affects pages inflated from now on and, because the lambdas read the field, clicks on pages
     * that already have a handler.
     */
    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * One callback per page, each called from the click handler of the page whose position
     * matches.
     */
    public interface EventListener {
        void onTransportModeClicked();
        void onAlertSettingsClicked();
        void onImportRideDataClicked();
        void onGlobalAlertClicked();
        void onReportStolenClicked();
    }

    /**
     * Boxed so that null has its own case: null shows the pending text, true the on text, false
     * the off text, and the icon is left alone. Index 3 is the transport-mode page, the same value
     * as POSITION_TRANSPORT_MODE.
     */
    public void updateTransportMode(Boolean on) {
        final View itemLayout = registeredViews.get(3);
        if (itemLayout == null) return;
        if (on == null) {
            ((TextView) itemLayout.findViewById(R.id.tv_title)).setText(R.string.rlink_main_vp_transportmode_pending);
        } else if (on) {
            ((TextView) itemLayout.findViewById(R.id.tv_title)).setText(R.string.rlink_main_vp_transportmode_on);
        } else {
            ((TextView) itemLayout.findViewById(R.id.tv_title)).setText(R.string.rlink_main_vp_transportmode_off);
        }
    }
}
