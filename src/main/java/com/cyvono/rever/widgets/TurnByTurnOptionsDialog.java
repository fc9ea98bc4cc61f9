/*
 * Asks where turn-by-turn navigation should begin (start, nearest, end or a chosen waypoint) and
 * whether to ride the route in reverse. The first three buttons report straight to the Listener.
 * Choosing a waypoint opens WayPointActivity for a result, and only a RESULT_WAYPOINT_CHOSEN reply
 * is forwarded, as option 3 with the waypoint index. Every reported choice dismisses the dialog.
 */
package com.cyvono.rever.widgets;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.cyvono.rever.R;
import com.cyvono.rever.data.constants.RequestCodes;
import com.cyvono.rever.data.constants.ResultCodes;
import com.cyvono.rever.databinding.DialogTurnByTurnOptionsBinding;
import com.cyvono.rever.ui.waypoint.WayPointActivity;

public class TurnByTurnOptionsDialog extends DialogFragment {

    private Listener listener;
    private DialogTurnByTurnOptionsBinding binding;
    /**
     * Must be set before the waypoint picker opens, because it is passed on as localRideId.
     */
    private long rideId = -1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_turn_by_turn_options, null, false);
        initUi();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        calcDialogSize();
    }

    public void setRideId(long rideId) {
        this.rideId = rideId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void calcDialogSize() {
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(
                    (int) (0.99 * getActivity().getResources().getDisplayMetrics().widthPixels),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void initUi() {
        // options: 0 = start, 1 = nearest, 2 = end, 3 = chosen waypoint
        binding.btnStart.setOnClickListener(v -> invokeListener(0, -1));
        binding.btnNearest.setOnClickListener(v -> invokeListener(1, -1));
        binding.btnEnd.setOnClickListener(v -> invokeListener(2, -1));
        binding.btnChoose.setOnClickListener(v -> chooseWayPoint());
    }

    private void invokeListener(int option, int chosenWayPoint) {
        if (listener != null) {
            // The reverse checkbox is read at the moment the choice is made.
            listener.optionsSelected(binding.cbReverse.isChecked(), option, chosenWayPoint);
        }
        // Dismisses even when no listener is set.
        dismiss();
    }

    private void chooseWayPoint() {
        Intent i = new Intent(getContext(), WayPointActivity.class);
        i.putExtra("localRideId", rideId);
        // When the box is checked, the picker lists the waypoints in reversed order, matching the
        // direction the ride will be driven.
        i.putExtra("isReversed", binding.cbReverse.isChecked());
        // Started from the fragment, so the result comes back to this fragment's onActivityResult.
        startActivityForResult(i, RequestCodes.CHOOSE_WAYPOINT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancel, or any other result code, leaves this dialog open and sends no callback.
        if (requestCode == RequestCodes.CHOOSE_WAYPOINT && resultCode == ResultCodes.RESULT_WAYPOINT_CHOSEN) {
            int chosenWayPoint = data.getExtras().getInt("wayPointId");
            invokeListener(3, chosenWayPoint);
        }
    }

    public interface Listener {
        void optionsSelected(boolean reverse, int option, int chosenWayPoint);
    }
}
