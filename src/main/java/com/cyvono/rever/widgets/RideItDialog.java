/*
 * A dialog offering two ways to ride a route: follow the recorded route line, or start
 * turn-by-turn directions. The ride id and both counts must be set before the view is created,
 * because initUi reads them once to decide whether each button gets a click handler or is greyed
 * out with an explanation. Turn-by-turn first passes premium and free-trial checks, then opens
 * TurnByTurnOptionsDialog. That dialog's optionsSelected callback forwards the choice to the
 * RideItListener and closes this dialog.
 */
package com.cyvono.rever.widgets;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.databinding.DialogRideItBinding;
import com.cyvono.rever.manager.ApptentiveManager;
import com.cyvono.rever.manager.NavigationHelper;
import com.cyvono.rever.ui.premium.PremiumActivity;

public class RideItDialog extends DialogFragment implements TurnByTurnOptionsDialog.Listener {

    private DialogRideItBinding binding;
    private RideItListener listener = null;
    /**
     * Created in onCreateView with the current rideId and this dialog as its listener, so calling
     * setRideId after the view exists does not reach it.
     */
    private TurnByTurnOptionsDialog turnByTurnOptionsDialog;
    /**
     * At zero, the follow button gets no click handler and is shown grey.
     */
    private int trackPointCount = 0;
    /**
     * Zero or less, or more than NavigationHelper.MAX_WAYPOINTS, leaves the turn-by-turn button
     * without a handler.
     */
    private int wayPointCount = 0;
    private long rideId = -1;

    public void setRideId(long rideId) {
        this.rideId = rideId;
    }

    public void setTrackPointCount(int cnt) {
        trackPointCount = cnt;
    }

    public void setWayPointCount(int countWayPoints) {
        this.wayPointCount = countWayPoints;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        turnByTurnOptionsDialog = new TurnByTurnOptionsDialog();
        turnByTurnOptionsDialog.setRideId(rideId);
        turnByTurnOptionsDialog.setListener(this);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_ride_it, null, false);
        initUi();
        // Logged each time the view is created, not just once per dialog.
        ApptentiveManager.logEvent(getContext(), "clicked_ride_it");
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized here rather than in onCreateView, once the dialog's window is in
        // place.
        calcDialogSize();
    }

    public void setListener(RideItListener listener) {
        this.listener = listener;
    }

    private void calcDialogSize() {
        if (getDialog().getWindow() != null) {
            // Width is 99% of the screen width, truncated (1080 px gives 1069); height wraps the
            // content.
            getDialog().getWindow().setLayout(
                    (int) (0.99 * getActivity().getResources().getDisplayMetrics().widthPixels),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void initUi() {
        binding.btnClose.setOnClickListener(v -> dismiss());

        // Follow
        if (trackPointCount == 0) {
            // No route line: the info text explains why and the button is greyed, with no click
            // handler attached.
            binding.tvFollowInfo.setText(R.string.ride_it_follow_route_line_missing);
            binding.tvFollowButton.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.gray_shadow, null));
        } else {
            binding.tvFollowButton.setOnClickListener(view -> {
                if (listener != null) {
                    ApptentiveManager.logEvent(getContext(), "started_rideline");
                    listener.onFollowRouteLine();
                }
            });
        }

        // Turn by Turn
        if (wayPointCount <= 0) {
            binding.tvGetDirectionsInfo.setText(R.string.ride_it_get_directions_no_waypoints);
            binding.tvTurnByTurnButton.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.gray_shadow, null));
        } else if (wayPointCount > NavigationHelper.MAX_WAYPOINTS) {
            String message = String.format(getString(R.string.ride_it_get_directions_too_many_waypoints), wayPointCount, NavigationHelper.MAX_WAYPOINTS);
            binding.tvGetDirectionsInfo.setText(message);
            binding.tvTurnByTurnButton.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.gray_shadow, null));
        } else {
            binding.tvTurnByTurnButton.setOnClickListener(view -> {
                // if not premium
                if (!ReverApp.getInstance().getAccountManager().isPremium()) {
                    // if they've already used their one-time free turn-by-turn feature
                    if (ReverApp.getInstance().getAccountManager().getAccountSettings().hasUsedFreeTurnByTurn()) {
                        new AlertDialog.Builder(getActivity())
                                .setTitle(R.string.premium_feature)
                                .setMessage(R.string.nav_prompt_non_premium_turn_by_turn_msg)
                                .setPositiveButton(R.string.learn_more, (dialog, which) -> getActivity().startActivity(new Intent(getActivity(), PremiumActivity.class)))
                                .setNegativeButton(R.string.cancel, (dialog, which) -> {})
                                .show();
                    } else { // they haven't used their one-time free turn-by-turn feature
                        new AlertDialog.Builder(getActivity())
                                .setTitle(R.string.premium_feature)
                                .setMessage(R.string.nav_prompt_non_premium_turn_by_turn_trial_msg)
                                .setPositiveButton(R.string.ok, (dialog, which) -> {
                                    // With no listener set, OK does nothing, so the free use is
                                    // not spent.
                                    if (listener != null) {
                                        // they are allowed to use their one free turn-by-turn
                                        ReverApp.getInstance().getAccountManager().getAccountSettings().setHasUsedFreeTurnByTurn(true);
                                        ReverApp.getInstance().getAccountManager().saveSettings();
                                        chooseTurnByTurnType();
                                    }
                                })
                                .setNeutralButton(R.string.learn_more, (dialog, which) -> getActivity().startActivity(new Intent(getActivity(), PremiumActivity.class)))
                                .setNegativeButton(R.string.cancel, (dialog, which) -> {})
                                .show();
                    }
                } else { // premium
                    if (listener != null) {
                        // Premium users go straight to the options, but only when a listener is
                        // set.
                        chooseTurnByTurnType();
                    }
                }
            });
        }
    }

    private void chooseTurnByTurnType() {
        // Shown through the activity's fragment manager, so it is not a child of this dialog.
        turnByTurnOptionsDialog.show(getActivity().getSupportFragmentManager(), "");
    }

    @Override
    public void optionsSelected(boolean reverse, int option, int wayPointIndex) {
        // Option 3 carries the picked waypoint index and options 0 to 2 carry -1; this dialog
        // closes after forwarding.
        listener.onNavigateTurnByTurn(reverse, option, wayPointIndex);
        dismiss();
    }

    /**
     * Option codes come from TurnByTurnOptionsDialog: 0 is start, 1 is nearest, 2 is end and 3 is
     * a chosen waypoint.
     */
    public interface RideItListener {
        void onFollowRouteLine();
        void onNavigateTurnByTurn(boolean reverse, int option, int chosenWayPoint);
    }
}
