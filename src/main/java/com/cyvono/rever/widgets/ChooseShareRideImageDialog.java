/*
 * Shows a dialog in which the user pages through a ride's images and picks one to share. The
 * constructor inflates the layout, wraps it in a MaterialDialog sized to 95% of the screen width
 * and wires the buttons. setRemoteRide and setShareRideImageSelectListener are expected before
 * show, which resets the toggle buttons, loads the ride's image URLs into the pager and opens the
 * dialog. The share button passes the adapter item on the current page to the listener. Four
 * toggle buttons recolor the lines between neighbouring buttons.
 */
package com.cyvono.rever.widgets;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cyvono.rever.R;
import com.cyvono.rever.adapter.ShareRideImagesAdapter;
import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.databinding.DialogShareRideBinding;

import java.util.ArrayList;
import java.util.List;

public class ChooseShareRideImageDialog  {
    private DialogShareRideBinding binding;
    private Context context;
    private RemoteRide remoteRide;

    public void setShareRideImageSelectListener(ShareRideImageSelectListener shareRideImageSelectListener) {
        this.shareRideImageSelectListener = shareRideImageSelectListener;
    }

    private ShareRideImageSelectListener shareRideImageSelectListener;

    public void setRemoteRide(RemoteRide remoteRide) {
        this.remoteRide = remoteRide;
    }

    private ShareRideImagesAdapter adapter;
    private MaterialDialog dialog;

    public ChooseShareRideImageDialog(Context context) {
        // The view is inflated without a parent so the dialog can host it as its custom view.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_share_ride, null, false);
        this.context = context;
        dialog = new MaterialDialog.Builder(context)
                .customView(binding.getRoot(), false)
                .build();
        calcDialogSize(dialog);
        initUi();
    }

    private void calcDialogSize(MaterialDialog dialog) {
        if (dialog.getWindow() != null) {
            DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
            // The dialog takes 95% of the screen width, with its height fitted to the content; for
            // example, a 1080 px wide screen gives 1026 px.
            int width = (int) (displaymetrics.widthPixels * 0.95);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void initUi() {
        adapter = new ShareRideImagesAdapter(context, new ArrayList<>());
        binding.vpRideimages.setAdapter(adapter);
        // Reports the adapter item at the pager's current page, which requires a listener set via
        // setShareRideImageSelectListener.
        binding.btnShare.setOnClickListener(v -> shareRideImageSelectListener.onImageSelected(adapter.getItemAtPosition(binding.vpRideimages.getCurrentItem())));

        binding.indicatorConnectedDevices.initViewPager(binding.vpRideimages);

        binding.tvLater.setOnClickListener(v -> dismiss());
        binding.btnClose.setOnClickListener(v -> dismiss());

        // The buttons run in the order time, distance, speed, track, with a line between each
        // neighbouring pair. A toggle recolors only the lines it borders, white when both
        // neighbours are selected. For example, with time and distance selected, selecting speed
        // turns lineDistance white.
        binding.btnTime.setOnClickListener(v -> {
            changeStateButton(v);
            changeColorLine(v.isSelected() && binding.btnDistance.isSelected(), binding.lineTime);
        });

        binding.btnDistance.setOnClickListener(v -> {
            changeStateButton(v);
            changeColorLine(v.isSelected() && binding.btnTime.isSelected(), binding.lineTime);
            changeColorLine(v.isSelected() && binding.btnSpeed.isSelected(), binding.lineDistance);
        });

        binding.btnSpeed.setOnClickListener(v -> {
            changeStateButton(v);
            changeColorLine(v.isSelected() && binding.btnDistance.isSelected(), binding.lineDistance);
            changeColorLine(v.isSelected() && binding.btnTrack.isSelected(), binding.lineSpeed);
        });

        binding.btnTrack.setOnClickListener(v -> {
            changeStateButton(v);
            changeColorLine(v.isSelected() && binding.btnSpeed.isSelected(), binding.lineSpeed);
        });
    }

    /**
     * In the default state, time and distance are selected, so only the line between them is
     * white.
     */
    private void setDefaultState() {
        binding.btnTime.setSelected(true);
        binding.btnDistance.setSelected(true);
        binding.btnSpeed.setSelected(false);
        binding.btnTrack.setSelected(false);
        changeColorLine(true, binding.lineTime);
        changeColorLine(false, binding.lineSpeed);
        changeColorLine(false, binding.lineDistance);
    }

    /**
     * White marks a line whose two neighbouring buttons are both selected; otherwise the line
     * shows the orange default color.
     */
    private void changeColorLine(boolean isWhite, View line) {
        if (isWhite) {
            line.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            line.setBackgroundColor(context.getResources().getColor(R.color.orange_default));
        }
    }

    private void changeStateButton(View view) {
        view.setSelected(!view.isSelected());
    }

    public void show() {
        setDefaultState();
        setImage();
        dialog.show();
    }

    private void setImage() {
        // With no ride set, the adapter keeps the list it already had. Only non-empty URLs are
        // added, in map, route photo, screenshot order, so an empty route photo gives two pages.
        if (remoteRide != null) {
            List<String> imagesUrlList = new ArrayList<>();
            if (!remoteRide.getMapImageUrl().isEmpty()) {
                imagesUrlList.add(remoteRide.getMapImageUrl());
            }
            if (!remoteRide.getRoutePhoto().isEmpty()) {
                imagesUrlList.add(remoteRide.getRoutePhoto());
            }
            if (!remoteRide.getScreenshotUrl().isEmpty()) {
                imagesUrlList.add(remoteRide.getScreenshotUrl());
            }

            adapter.setUrl(imagesUrlList);
        }

    }

    public interface ShareRideImageSelectListener {
        void onImageSelected(String imageType);
    }

    public void dismiss() {
        // Skips the dismiss when the hosting activity is already finishing.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        if (context instanceof FragmentActivity && ((Activity) context).isFinishing()) {
            return;
        }

        dialog.dismiss();
    }
}
