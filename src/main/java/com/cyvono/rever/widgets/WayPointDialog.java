/*
 * A floating card that shows one waypoint's title and description over a map area given by
 * setBounds, with a delete action while a ride is being planned. Placing the card needs its own
 * height. So on the first layout pass it measures the window, stores yOffset and asks the Listener
 * to show the dialog again. Positioning then puts the card's bottom edge a fixed gap above the
 * map's vertical centre. setWayPoint and setBounds must be called before the view is created.
 */
package com.cyvono.rever.widgets;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.WayPoint;
import com.cyvono.rever.databinding.DialogWaypointBinding;
import com.cyvono.rever.manager.NavigationManager;

public class WayPointDialog extends DialogFragment {

    /**
     * Gap kept between the card's bottom edge and the map's vertical centre.
     */
    private static final int MARKER_OFFSET = 37; // dips

    /**
     * Stays -1 until setWayPoint is called; it is also used in the fallback title.
     */
    int wayPointIndex = -1;
    WayPoint wayPoint;
    int mapX = 0;
    int mapY = 0;
    int mapWidth = 0;
    int mapHeight = 0;
    /**
     * Stays -1 until the first layout pass measures the window; while it is negative, initUi
     * registers the measuring listener.
     */
    int yOffset = -1;

    Listener listener;
    DialogWaypointBinding binding;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setWayPoint(WayPoint wayPoint, int wayPointIndex) {
        this.wayPoint = wayPoint;
        this.wayPointIndex = wayPointIndex;
    }

    public void setBounds(int mapX, int mapY, int mapWidth, int mapHeight) {
        this.mapX = mapX;
        this.mapY = mapY;
        this.mapWidth = mapWidth;
        this.mapHeight = mapHeight;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_waypoint, null, false);
        initUi();
        // Tapping outside the card closes it.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setStyle(STYLE_NO_FRAME, android.R.style.Theme);
        // Uses the fields as they are now, so before measuring (yOffset -1) the card's top sits 1
        // px below the map's centre.
        this.setDialogPosition();
    }

    private void setDialogPosition() {
        if (getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        binding.rootView.setVisibility(View.VISIBLE);
        // Set size of dialog to 80% of the map's container fragment width
        int w = (int)Math.round((double)mapWidth * 0.8);
        window.setLayout(w, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Offset dialog's left side from the map's left edge by 10% of the map width
        int x = (int)Math.round((double)mapWidth * 0.1);
        // Place dialog's top edge above the marker
        window.setGravity(Gravity.TOP | Gravity.START);
        // Example: a map at (0, 200) sized 1000 × 1200 with yOffset 400 gives width 800, x 100 and
        // y 200 + 600 − 400 = 400.
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.x = mapX + x;
        wlp.y = mapY + (mapHeight / 2 - yOffset);
        window.setAttributes(wlp);
    }

    private boolean initUi() {
        // Without a waypoint nothing is filled in and no measuring listener is added.
        if (wayPoint == null) {
            return false;
        }

        if (yOffset < 0) {
            binding.getRoot().getViewTreeObserver().
                    addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // Removed first so the measurement runs only once per
                                    // registration.
                                    binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    // yOffset is 37 dp in pixels plus the whole window height; at
                                    // density 2 with a 300 px window, that is 74 + 300 = 374.
                                    yOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MARKER_OFFSET, getResources().getDisplayMetrics());
                                    yOffset += getDialog().getWindow().getDecorView().getHeight();
                                    // Hands control to the host, so later positioning of this
                                    // instance uses the measured offset.
                                    listener.reShowWayPointDialog();
                                }
                            });
        }

        // The delete icon appears only while a ride is being planned.
        binding.ivTrash.setVisibility(NavigationManager.getInstance().isPlanningRide() ?
                View.VISIBLE : View.GONE);
        if (wayPoint.title == null) {
            // Untitled waypoints show the prefix followed by their index, for example the prefix
            // and " 3".
            binding.tvTitle.setText(getString(R.string.waypoint_prefix) + " " + wayPointIndex);
        } else {
            // Both "origin" and "start" show the start label and "finish" shows the finish label;
            // any other title is shown as it is.
            if(wayPoint.title.equals("origin")) {
                binding.tvTitle.setText(R.string.waypoint_start);
            } else if(wayPoint.title.equals("start")) {
                binding.tvTitle.setText(R.string.waypoint_start);
            } else if(wayPoint.title.equals("finish")) {
                binding.tvTitle.setText(R.string.waypoint_finish);
            } else {
                binding.tvTitle.setText(wayPoint.title);
            }
        }
        if (wayPoint.text != null) {
            binding.tvDescription.setText(wayPoint.text);
            binding.tvDescription.setVisibility(View.VISIBLE);
        } else {
            // With no text, the coordinates are shown as "lat, lng".
            binding.tvDescription.setText(wayPoint.lat + ", " + wayPoint.lng);
            binding.tvDescription.setVisibility(View.VISIBLE);
        }
        binding.ivTrash.setOnClickListener(v -> deleteWayPoint());

        return true;
    }

    private void deleteWayPoint() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.nav_prompt_delete_waypoint_title);
        builder.setMessage(R.string.nav_prompt_delete_waypoint_msg);
        builder.setPositiveButton(R.string.yes, (dialog, id) -> {
            try {
                // Deletes by index; if the manager throws IllegalArgumentException, both dialogs
                // stay open.
                NavigationManager.getInstance().deleteWayPoint(wayPointIndex);
                dialog.cancel();
                dismiss();
            } catch (IllegalArgumentException ignore) {

            }
        });
        builder.setNegativeButton(R.string.no, (dialog, id) -> {
            try {
                dialog.cancel();
            } catch (IllegalArgumentException ignore) {

            }
        });
        builder.setCancelable(true);
        builder.create().show();
    }

    public interface Listener {
        void reShowWayPointDialog();
    }
}
