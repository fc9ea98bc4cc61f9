/*
 * Shows a share dialog for one ride. A pager holds candidate images, with the ride's map image
 * first and route photos after it, and buttons toggle time, distance, speed and map overlays. The
 * caller sets the ride and the listener before showing the dialog; onCreateView then builds the
 * UI, applies the default toggle state and loads image URLs, either from the ride itself or by
 * fetching ride photos over the network. Each toggle pushes its flag into the adapter and
 * refreshes it. The share actions turn the current page and toggle states into a call on
 * ShareRideListener, and package-level static methods expose the private handlers to other classes
 * in the package.
 */
package com.cyvono.rever.widgets;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.cyvono.rever.R;
import com.cyvono.rever.adapter.ShareRideImagesAdapterNew;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.generators.ShareRideImageGenerator;
import com.cyvono.rever.data.model.RidePhoto;
import com.cyvono.rever.data.model.RidePhotoCollection;
import com.cyvono.rever.data.model.ShareImageParam;
import com.cyvono.rever.data.model.SharedRideModel;
import com.cyvono.rever.databinding.DialogShareRideBinding;
import com.cyvono.rever.utils.Common;
import com.cyvono.rever.utils.ErrorUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChooseShareRideImageDialogNew extends DialogFragment {
    /**
     * Inflated in onCreateView. The setup steps and click handlers all read it, so none of them
     * may run before the view is created.
     */
    private DialogShareRideBinding binding;

    /**
     * Created fresh in initUi each time the view is built, starting from an empty URL list.
     * setDefaultState and setImage both rely on it already existing.
     */
    private ShareRideImagesAdapterNew adapter;

    /**
     * While this is null, both share actions do nothing. It is checked at click time, so it may be
     * set after the view is built.
     */
    private ShareRideListener shareRideListener;
    /**
     * Read during onCreateView for the title, stats and images, and again at share time. When it
     * is null, every ride-dependent setup step is skipped.
     */
    private SharedRideModel sharedRide;

    // Helper method for layout size calculation
    private void calcDialogSize() {
        // Resizing is skipped when the dialog has no window.
        if (getDialog().getWindow() != null) {
            DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
            // The dialog takes 99% of the screen width and sizes its height to the content. For
            // example, a 1080 px screen gives (int) 1069.2 = 1069 px.
            int width = (int) (metrics.widthPixels * 0.99);
            getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    // Helper method for line color changing
    private void changeColorLine(boolean isSelected, View lineView) {
        // A white line marks a selected pair of toggles; orange_default marks an unselected pair.
        if (isSelected) {
            lineView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        } else {
            lineView.setBackgroundColor(getContext().getResources().getColor(R.color.orange_default));
        }
    }

    // Helper method for button state toggling
    private void changeStateButton(View btn) {
        // Flips the selected state. Each toggle handler calls this first, so its later isSelected
        // reads see the new value.
        btn.setSelected(!btn.isSelected());
    }

    // Selects the default page after a short delay
    private void checkDefualtChooseImage() {
        // Two or more images schedule one task and exactly one image schedules another; with no
        // images nothing is posted. Both tasks run 100 ms after being posted to the pager.
        // applyPhotoUrls calls this again, so the choice is redone for each new URL list.
        if (adapter.getCount() >= 2) {
            binding.vpRideimages.postDelayed(new ShareRideImageRefreshTask(this), 100);
        } else if (adapter.getCount() > 0) {
            binding.vpRideimages.postDelayed(new ShareRideImageUpdateTask(this), 100);
        }

    }

    // Helper method for track button state
    private void enableDisableTrackFunction(boolean enable) {
        // A disabled button is drawn at half opacity and an enabled one at full opacity.
        if (enable) {
            binding.btnTrack.setEnabled(true);
            binding.btnTrack.setAlpha(1.0f);
        } else {
            binding.btnTrack.setEnabled(false);
            binding.btnTrack.setAlpha(0.5f);
        }
    }

    // Helper method for UI initialization
    private void initUi() {
        // A ride that is not the user's own gets the plain share title and no subtitle. A null
        // ride keeps the layout's default text.
        if (sharedRide != null && !sharedRide.isMyRide()) {
            binding.tvTitle.setText(R.string.share_ride);
            binding.tvSubtitle.setVisibility(View.GONE);
        }
        // The adapter is built on the child fragment manager, so its pages belong to this dialog.
        adapter = new ShareRideImagesAdapterNew(getChildFragmentManager(), new ArrayList<>());
        // Screens show one instance again and again: a dismissed fragment keeps its view state, and
        // the pager's would name pages of the previous child manager, so the pager keeps none.
        binding.vpRideimages.setSaveEnabled(false);
        binding.vpRideimages.setAdapter(adapter);
        binding.btnShareImage.setOnClickListener(new ShareRideImageCloseClick(this));
        binding.btnShareLink.setOnClickListener(new ShareRideImageSaveClick(this));
        // The indicator is attached to the pager after the adapter has been set on it.
        binding.indicatorConnectedDevices.initViewPager(binding.vpRideimages);
        binding.btnClose.setOnClickListener(new ShareRideImageShareClick(this));
        binding.btnTime.setOnClickListener(new ShareRideImageCopyClick(this));
        binding.btnDistance.setOnClickListener(new ShareRideImageDownloadClick(this));
        binding.btnSpeed.setOnClickListener(new ShareRideImageEditClick(this));
        binding.btnTrack.setOnClickListener(new ShareRideImageBackClick(this));

        binding.vpRideimages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                // Page 0 disables the map toggle and any other page enables it. handleShareImage
                // sends the map flag only when the toggle is also enabled, so selecting map and
                // then swiping back to page 0 shares the image without the map.
                if (position == 0) {
                    enableDisableTrackFunction(false);
                } else {
                    enableDisableTrackFunction(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });

        // This runs before setImage has given the adapter any URLs.
        checkDefualtChooseImage();
    }

    // Helper method for image selection
    private void selectFirstImage() {
        binding.vpRideimages.setCurrentItem(0);
    }

    private void selectSecondImage() {
        binding.vpRideimages.setCurrentItem(1);
    }

    /**
     * Replaces the adapter's URLs, then reruns the default page choice for the new count.
     */
    static void applyPhotoUrls(ChooseShareRideImageDialogNew dialog, ArrayList<String> photoUrls) {
        dialog.adapter.setUrls(photoUrls);
        dialog.checkDefualtChooseImage();
    }

    /**
     * Static entry points that let other classes in the package move the pager to page 0 or page
     * 1.
     */
    static void showFirstImage(ChooseShareRideImageDialogNew dialog) {
        dialog.selectFirstImage();
    }

    static void showSecondImage(ChooseShareRideImageDialogNew dialog) {
        dialog.selectSecondImage();
    }

    /**
     * Static methods that forward to the private click handlers, each taking the dialog and the
     * clicked view.
     */
    static void onShareImageClick(ChooseShareRideImageDialogNew dialog, View view) {
        dialog.handleShareImage(view);
    }

    static void onShareLinkClick(ChooseShareRideImageDialogNew dialog, View view) {
        dialog.handleShareLink(view);
    }

    static void onCloseClick(ChooseShareRideImageDialogNew dialog, View view) {
        dialog.handleClose(view);
    }

    static void onTimeToggleClick(ChooseShareRideImageDialogNew dialog, View view) {
        dialog.handleTimeToggle(view);
    }

    static void onDistanceToggleClick(ChooseShareRideImageDialogNew dialog, View view) {
        dialog.handleDistanceToggle(view);
    }

    static void onSpeedToggleClick(ChooseShareRideImageDialogNew dialog, View view) {
        dialog.handleSpeedToggle(view);
    }

    static void onMapToggleClick(ChooseShareRideImageDialogNew dialog, View view) {
        dialog.handleMapToggle(view);
    }

    // Click handlers
    private void handleClose(View view) {
        // Dismisses the dialog fragment.
        dismiss();
    }

    private void handleDistanceToggle(View view) {
        // The flip comes first so that the adapter flag and the line colors use the new state.
        // refresh then redraws the pages with that flag.
        changeStateButton(view);
        adapter.setShowDistance(view.isSelected());
        adapter.refresh();
        // For example, with distance and time both selected, lineTime turns white; deselecting
        // distance turns it orange again.
        changeColorLine(view.isSelected() && binding.btnTime.isSelected(), binding.lineTime);
        changeColorLine(view.isSelected() && binding.btnSpeed.isSelected(), binding.lineDistance);
    }

    private void handleMapToggle(View view) {
        changeStateButton(view);
        adapter.setShowMap(view.isSelected());
        adapter.refresh();
        // lineSpeed turns white only when both map and speed are selected.
        changeColorLine(view.isSelected() && binding.btnSpeed.isSelected(), binding.lineSpeed);
    }

    private void handleShareImage(View view) {
        // Reads the URL of the page currently shown. If it is null, the share ends without calling
        // the listener.
        String imageUrl = adapter.getItemAtPosition(binding.vpRideimages.getCurrentItem());

        if (imageUrl == null) {
            return;
        }

        if (shareRideListener != null) {
            // Each overlay flag comes from its button's selected state, and the ride's map image
            // URL is sent alongside them.
            shareRideListener.onShareRide(imageUrl, sharedRide, new ShareImageParam(
                    binding.btnTime.isSelected(),
                    binding.btnSpeed.isSelected(),
                    binding.btnDistance.isSelected(),
                    binding.btnTrack.isSelected() && binding.btnTrack.isEnabled(),
                    sharedRide.getMapImageUrl()));
        }
    }

    private void handleShareLink(View view) {
        if (shareRideListener != null) {
            // Link sharing always uses the first page's URL and passes null in place of a
            // ShareImageParam.
            String slide = adapter.getItemAtPosition(0);
            shareRideListener.onShareRide(slide, sharedRide, null);
        }
    }

    private void handleSpeedToggle(View view) {
        changeStateButton(view);
        adapter.setShowSpeed(view.isSelected());
        adapter.refresh();
        // lineDistance needs both speed and distance to be selected to turn white; lineSpeed below
        // needs both speed and map.
        changeColorLine(view.isSelected() && binding.btnDistance.isSelected(), binding.lineDistance);
        changeColorLine(view.isSelected() && binding.btnTrack.isSelected(), binding.lineSpeed);
    }

    private void handleTimeToggle(View view) {
        changeStateButton(view);
        adapter.setShowTime(view.isSelected());
        adapter.refresh();
        // lineTime turns white only when both time and distance are selected.
        changeColorLine(view.isSelected() && binding.btnDistance.isSelected(), binding.lineTime);
    }

    // Data setup
    private void setDefaultState() {
        // Defaults are time and distance on, speed and map off. The adapter flags below are then
        // copied from these buttons, so the buttons and the adapter start in agreement.
        binding.btnTime.setSelected(true);
        binding.btnDistance.setSelected(true);
        binding.btnSpeed.setSelected(false);
        binding.btnTrack.setSelected(false);
        if (sharedRide != null) {
            // Stats come from the ride's distance, duration in seconds and speed. Without a ride,
            // the adapter gets no stats.
            adapter.setStats(new ShareRideImageGenerator.ShareRideStats(
                            sharedRide.getDistance(), sharedRide.getDurationInSeconds(), sharedRide.getSpeed()));
        }
        adapter.setShowTime(binding.btnTime.isSelected());
        adapter.setShowDistance(binding.btnDistance.isSelected());
        adapter.setShowSpeed(binding.btnSpeed.isSelected());
        adapter.setShowMap(binding.btnTrack.isSelected());
        // The line colors match the defaults: lineTime is white because time and distance both
        // start on.
        changeColorLine(true, binding.lineTime);
        changeColorLine(false, binding.lineSpeed);
        changeColorLine(false, binding.lineDistance);
        // The map toggle starts disabled, the same state onPageSelected gives page 0.
        enableDisableTrackFunction(false);
    }

    // Image handling
    private void setImage() {
        if (sharedRide != null) {
            // One list is shared by both branches and by the network callback, so the map image
            // stays at index 0 ahead of any photos.
            final ArrayList<String> photoUrls = new ArrayList<>();
            if (sharedRide.getMapImageUrl() != null && !sharedRide.getMapImageUrl().isEmpty()) {
                photoUrls.add(sharedRide.getMapImageUrl());
                adapter.setUrls(photoUrls);
            }

            // A non-null list of route photos, even an empty one, is used as it is, and no request
            // is made. Only a null list triggers a fetch, and only when the device is online.
            if (sharedRide.getRoutePhotos() != null) {
                photoUrls.addAll(sharedRide.getRoutePhotos());
                adapter.setUrls(photoUrls);
            } else {
                // When offline with no stored photos, the pager keeps only the map image, if there
                // is one.
                if (Common.isOnline(getContext())) {
                    ReverWebService.getInstance().getService().fetchRidePhotos(sharedRide.getRemoteId())
                            .enqueue(new Callback<RidePhotoCollection>() {
                                @Override
                                public void onResponse(@NonNull Call<RidePhotoCollection> call, @NonNull Response<RidePhotoCollection> response) {
                                    if (response.isSuccessful()) {
                                        RidePhotoCollection ridePhotoCollection = response.body();
                                        // An empty photo collection leaves the adapter unchanged
                                        // and stores nothing on the ride.
                                        if (ridePhotoCollection.getRidePhotos().size() > 0) {
                                            for (RidePhoto ridePhoto : ridePhotoCollection.getRidePhotos()) {
                                                // Each photo uses its big image if it has one, falls
                                                // back to its small image, and is skipped if it has
                                                // neither.
                                                if (ridePhoto.getBigImage() != null && !ridePhoto.getBigImage().isEmpty()) {
                                                    photoUrls.add(ridePhoto.getBigImage());
                                                } else if (ridePhoto.getSmallImage() != null && !ridePhoto.getSmallImage().isEmpty()){
                                                    photoUrls.add(ridePhoto.getSmallImage());
                                                }
                                            }

                                            // Stored on the ride so a later setImage for it uses
                                            // this list instead of another request; the map image is
                                            // left out since setImage adds it itself.
                                            int firstPhoto = (sharedRide.getMapImageUrl() != null && !sharedRide.getMapImageUrl().isEmpty()) ? 1 : 0;
                                            // For example, a map image plus three photos gives a
                                            // photoUrls list of size 4 and firstPhoto 1, so
                                            // subList(1, 4) stores only the three photos.
                                            sharedRide.setRoutePhotos(new ArrayList<>(photoUrls.subList(firstPhoto, photoUrls.size())));
                                            // The adapter update is posted to the root view's
                                            // queue with the full list, map image included.
                                            binding.getRoot().post(new ShareRideImageAdapterTask(ChooseShareRideImageDialogNew.this, photoUrls));
                                        }
                                    } else {
                                        // Both unsuccessful responses and failures are only
                                        // logged, and the dialog keeps whatever images it already
                                        // has.
                                        Log.d("Share", "Error fetching share ride images: " + ErrorUtils.parseError(response).message());
                                    }
                                }

                                @Override
                                public void onFailure(@NonNull Call<RidePhotoCollection> call, @NonNull Throwable t) {
                                    Log.d("Share","Error fetching share ride images: " + t.getMessage());
                                }
                            });
                }

            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and without attaching; the returned root becomes the dialog's
        // content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_share_ride, null, false);
        // The order matters: initUi creates the adapter that setDefaultState and setImage then
        // use.
        initUi();
        setDefaultState();
        setImage();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The width is reapplied each time the fragment starts.
        calcDialogSize();
    }

    public void setRide(SharedRideModel ride) {
        this.sharedRide = ride;
    }

    public void setShareRideListener(ShareRideListener listener) {
        this.shareRideListener = listener;
    }

    /**
     * Receives the chosen image URL, the ride and the overlay flags. The flags are null when the
     * share comes from the link button.
     */
    public interface ShareRideListener {
        void onShareRide(String imageUrl, SharedRideModel ride, ShareImageParam shareImageParam);
    }
}
