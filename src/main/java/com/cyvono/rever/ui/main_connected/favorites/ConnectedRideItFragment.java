/*
 * Shows one favorite ride's title, distance and duration with Cancel, Follow and Nav actions, as a
 * panel opened by the favorites list. The ride comes from the fragment arguments, and the listener
 * comes either from newInstance or, after recreation, from a sibling fragment that implements
 * Listener. A touch on Follow or Nav passes the ride's remote id and the getTime() value of its
 * update time to the listener. Cancel asks the listener to close the panel. Focus styling switches
 * between a blue highlighted look and an unhighlighted one, with one style for text buttons and
 * one for rounded backgrounds.
 */
package com.cyvono.rever.ui.main_connected.favorites;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.model.FeedRide;
import com.cyvono.rever.databinding.FragmentConnectedRideItBinding;
import com.cyvono.rever.ui.main_connected.base.BaseMyspinFragment;
import com.cyvono.rever.utils.MetricsHelper;

public class ConnectedRideItFragment extends BaseMyspinFragment {
    public interface Listener {
        void onCloseSubSubView();
        void onFollowRide(long remoteRideId, long updatedAt);
        void onNavRide(long remoteRideId, long updatedAt);
    }

    private FragmentConnectedRideItBinding binding;
    private Listener listener;
    private FeedRide remoteRide;

    /**
     * The ride travels in the arguments, so a fragment the system recreates keeps it. The listener
     * is kept in a field and, after a recreation, taken back in onAttach.
     */
    public static ConnectedRideItFragment newInstance(Listener listener, FeedRide remoteRide) {
        final ConnectedRideItFragment fragment = new ConnectedRideItFragment();
        fragment.listener = listener;
        final Bundle args = new Bundle();
        args.putSerializable("remoteRide", remoteRide);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Reading the ride here rather than in onCreate makes it available before onViewCreated,
        // which uses it straight away.
        remoteRide = (FeedRide) requireArguments().getSerializable("remoteRide");
        // A recreated fragment has no listener: it is taken from the fragment beside this one that
        // implements it.
        for (Fragment fragment : getParentFragmentManager().getFragments()) {
            // The null check keeps a listener set by newInstance, and otherwise keeps the first
            // match in list order.
            if (listener == null && fragment instanceof Listener) listener = (Listener) fragment;
        }
    }

    void applyTextFocusStyle(View view, boolean hasFocus) {
        // When focused, the button has a blue background and white text; when unfocused, it has a
        // transparent background and blue text.
        view.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.nav_blue : R.color.transparent));
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(hasFocus ? Color.WHITE : ContextCompat.getColor(getActivity(), R.color.nav_blue));
        }
    }

    void applyBackgroundFocusStyle(View view, boolean hasFocus) {
        // Focused views get the blue rounded drawable; unfocused views get the gray one.
        view.setBackground(ContextCompat.getDrawable(getActivity(), hasFocus ? R.drawable.background_blue_rounded : R.drawable.background_gray_rounded));
    }

    /**
     * This acts only on ACTION_DOWN and returns false, so the touch is not consumed. A single
     * DOWN, as sent by onOkClick in the list fragment, is enough to trigger it.
     */
    static boolean handleBackTouch(ConnectedRideItFragment fragment, View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            fragment.onBackClick();
        }
        return false;
    }

    static boolean handleFollowTouch(ConnectedRideItFragment fragment, View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            if (fragment.listener != null) {
                // If no listener was found, the touch does nothing. The remote id and the
                // getTime() value are passed unchanged and end up in the favorites host's
                // Listener.
                fragment.listener.onFollowRide(fragment.remoteRide.getRemoteId(), fragment.remoteRide.getUpdatedAt().getTime());
            }
        }
        return false;
    }

    static boolean handleNavTouch(ConnectedRideItFragment fragment, View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            if (fragment.listener != null) {
                // This follows the same rules as follow: it fires on DOWN only and is skipped
                // without a listener.
                fragment.listener.onNavRide(fragment.remoteRide.getRemoteId(), fragment.remoteRide.getUpdatedAt().getTime());
            }
        }
        return false;
    }

    @Override
    public void onBackClick() {
        // With a listener, closing is left to the parent, which removes this fragment and hides
        // its container; without one, the base back handling runs.
        if (listener != null) {
            listener.onCloseSubSubView();
        } else {
            super.onBackClick();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_connected_ride_it, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvTitle.setText(remoteRide.getTitle());
        MetricsHelper metricsHelper = new MetricsHelper(ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics());
        // A distance of exactly 0 falls back to the ride's own distance string instead of a
        // converted number.
        String distanceStr = remoteRide.getDistance() != 0 ? metricsHelper.convertDistance(remoteRide.getDistance()) : remoteRide.getDistanceString();
        // The unit suffix follows the account setting rather than the distance source, and the
        // result reads as, for example, "12.3 km • " followed by the formatted duration.
        String subtitleStr = String.format("%s %s • %s",
                distanceStr,
                metricsHelper.isImperial() ? "mi" : "km",
                MetricsHelper.convertDuration(remoteRide.getDuration()));
        binding.setIsMapMatching(remoteRide.isMapMatchRoute());
        binding.tvSubtitle.setText(subtitleStr);
        // Cancel takes focus first, so an OK press before any navigation closes the panel rather
        // than starting a ride.
        binding.tvCancel.requestFocus();

        binding.tvCancel.setOnTouchListener(new RideItBackTouchListener(this));
        binding.tvFollow.setOnTouchListener(new RideItFollowTouchListener(this));
        binding.tvNav.setOnTouchListener(new RideItNavTouchListener(this));

        binding.tvFollow.setOnFocusChangeListener(new RideItTextFocusListener(this));
        binding.tvNav.setOnFocusChangeListener(new RideItTextFocusListener(this));
        binding.tvCancel.setOnFocusChangeListener(new RideItBackgroundFocusListener(this));
    }
}
