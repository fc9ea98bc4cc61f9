/*
 * Shows a details panel that renders either a tapped map marker or the current route state. From
 * that panel the user can start directions, toggle the avoid-highways and avoid-tolls options,
 * save a planned ride, or exit. The static markerInfo is shared by every instance: while it is
 * set, marker details take precedence over navigation status, and closing the panel clears it.
 * onCreateView first wires the click listeners and renders once. It then subscribes to
 * NavigationManager, so each status change re-runs updateUIContent, which reads its data from
 * markerInfo or the manager's current status. onDestroy disposes the subscription.
 */
package com.cyvono.rever.ui.navigation.direction_details;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.model.Destination;
import com.cyvono.rever.databinding.FragmentDirectionDetailsBinding;
import com.cyvono.rever.manager.NavigationManager;
import com.cyvono.rever.manager.ReverLocationManager;
import com.cyvono.rever.utils.ImageUtils;
import com.cyvono.rever.utils.MetricsHelper;

import io.reactivex.disposables.Disposable;

public class DirectionDetailsFragment extends Fragment {
    /**
     * Static, so it outlives any single instance; set it with setMarkerInfo before the view is
     * created, and while it is non-null the panel is in marker mode rather than route-status mode.
     */
    private static MarkerInfo markerInfo;

    private FragmentDirectionDetailsBinding binding;
    private Context context;

    /**
     * Built once in onCreate from the account's imperial setting and used only to format the route
     * distance in the summary line.
     */
    private MetricsHelper metricsHelper;

    private NavigationManager navigationManager;
    private Disposable navigationStatusDisposable;
    private Listener listener;

    public DirectionDetailsFragment() {
    }

    /**
     * Call before the fragment's view is created; passing null switches later renders to
     * route-status mode.
     */
    public static void setMarkerInfo(MarkerInfo markerInfo) {
        DirectionDetailsFragment.markerInfo = markerInfo;
    }

    /**
     * Optional; when it is null, a click on the save button does nothing.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The unit choice is read once per fragment creation, so a changed setting shows only
        // after the fragment is recreated.
        metricsHelper = new MetricsHelper(ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics());

        navigationManager = NavigationManager.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_direction_details, container, false);
        setViews();
        updateUIContent();
        navigationStatusDisposable = navigationManager.getNavigationStatusObservable().subscribe(this::onNavigationStatusChange);
        // Applies the status current at subscription time, so the panel reflects it even if no
        // further change is emitted.
        onNavigationStatusChange(navigationManager.getCurrentNavigationStatus());
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the Glide and location calls and cast to AppCompatActivity in closeFragment, so
        // the host must be an AppCompatActivity.
        this.context = context;
    }

    @Override
    public void onDestroy() {
        // The disposable is null if onCreateView never ran, for example when the fragment was
        // destroyed without creating a view.
        if (navigationStatusDisposable != null) {
            navigationStatusDisposable.dispose();
        }
        NavigationManager.getInstance().getCurrentNavigationStatus().getStatusCode();
        super.onDestroy();
    }

    /**
     * The emitted status is ignored; updateUIContent reads the manager's current status itself.
     */
    private void onNavigationStatusChange(NavigationManager.NavigationStatus navigationStatus) {
        updateUIContent();
    }

    /**
     * Two modes: a non-null markerInfo fills the panel from the marker and hides the route
     * controls, and otherwise the layout is chosen from the navigation status code.
     */
    private void updateUIContent() {
        if (markerInfo != null) {
            // A ready bitmap wins over the URL; when both are null, the icon is left showing
            // whatever it had before.
            if (markerInfo.avatarBitmap != null) {
                binding.ivIcon.setImageBitmap(markerInfo.avatarBitmap);
            } else if (markerInfo.avatarUrl != null) {
                // Loads a 70x70 center-cropped bitmap with submit() instead of into(), crops it to
                // a circle in the listener, and posts the result to the view so it is set on the
                // view's thread.
                if (markerInfo.circularizeAvatar) {
                    Glide.with(context)
                            .asBitmap()
                            .load(markerInfo.avatarUrl)
                            .apply(RequestOptions.centerCropTransform().override(70, 70))
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    // Returning false lets Glide continue its normal failure
                                    // handling; the icon is left unchanged.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    Bitmap circleBitmap = ImageUtils.getCroppedBitmap(resource);
                                    binding.ivIcon.post(() -> binding.ivIcon.setImageBitmap(circleBitmap));
                                    return false;
                                }
                            })
                            .submit();
                } else {
                    Glide.with(context).load(markerInfo.avatarUrl).into(binding.ivIcon);
                }

            }

            binding.textViewTitle.setVisibility(View.VISIBLE);
            binding.textViewTitle.setText(markerInfo.title);


            // INVISIBLE rather than GONE keeps each row's space, so the layout does not shift
            // between markers.
            if (markerInfo.line1 == null) {
                binding.textViewLine1.setVisibility(View.INVISIBLE);
            } else {
                binding.textViewLine1.setVisibility(View.VISIBLE);
                binding.textViewLine1.setText(markerInfo.line1);
            }

            if (markerInfo.line2 == null) {
                binding.textViewLine2.setVisibility(View.INVISIBLE);
            } else {
                binding.textViewLine2.setVisibility(View.VISIBLE);
                binding.textViewLine2.setText(markerInfo.line2);
            }

            // Directions are offered only when the marker has coordinates, because getDirections
            // passes markerInfo.location to addDestination.
            if (markerInfo.location == null) {
                binding.buttonGetDirections.setVisibility(View.INVISIBLE);
            } else {
                binding.buttonGetDirections.setVisibility(View.VISIBLE);
            }

            binding.buttonSave.setVisibility(View.INVISIBLE);
            binding.progressBar.setVisibility(View.INVISIBLE);

            binding.cbAvoidHighways.setVisibility(View.INVISIBLE);
            binding.cbAvoidTolls.setVisibility(View.INVISIBLE);
        } else {
            NavigationManager.NavigationStatus navigationStatus = navigationManager.getCurrentNavigationStatus();
            // Codes 0 and 5 remove the fragment, codes 1 to 3 show the progress bar with the avoid
            // toggles, and code 4 shows the route summary; any other code leaves the views as they
            // are.
            switch (navigationStatus.getStatusCode()) {
                case 0:
                case 5:
                    closeFragment();
                    break;
                case 1:
                case 2:
                case 3:
                    binding.textViewTitle.setVisibility(View.INVISIBLE);
                    binding.textViewLine1.setVisibility(View.INVISIBLE);
                    binding.textViewLine2.setVisibility(View.INVISIBLE);
                    binding.buttonGetDirections.setVisibility(View.INVISIBLE);
                    binding.buttonSave.setVisibility(View.INVISIBLE);

                    // The checkbox states are re-synced from the manager on every render, so they
                    // match the manager after a route refresh.
                    binding.cbAvoidHighways.setChecked(navigationManager.getAvoidHighways());
                    binding.cbAvoidHighways.setVisibility(View.VISIBLE);
                    binding.cbAvoidTolls.setChecked(navigationManager.getAvoidTolls());
                    binding.cbAvoidTolls.setVisibility(View.VISIBLE);

                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.animate();
                    break;
                case 4:
                    final Destination destination = navigationStatus.getDestination();

                    binding.textViewTitle.setVisibility(View.VISIBLE);

                    binding.textViewLine1.setVisibility(View.VISIBLE);
                    binding.textViewLine2.setVisibility(View.INVISIBLE);
                    binding.buttonGetDirections.setVisibility(View.INVISIBLE);
                    binding.progressBar.setVisibility(View.INVISIBLE);

                    binding.cbAvoidHighways.setChecked(navigationManager.getAvoidHighways());
                    binding.cbAvoidHighways.setVisibility(View.VISIBLE);
                    binding.cbAvoidTolls.setChecked(navigationManager.getAvoidTolls());
                    binding.cbAvoidTolls.setVisibility(View.VISIBLE);

                    // While planning, save is shown only once the destination has at least two
                    // points, and the title is fixed text.
                    if (navigationManager.isPlanningRide()) {
                        if (destination == null || destination.getDestinationPoints().size() < 2) {
                            binding.buttonSave.setVisibility(View.INVISIBLE);
                        } else {
                            binding.buttonSave.setVisibility(View.VISIBLE);
                        }
                        binding.textViewTitle.setText("NEW PLANNED RIDE");
                    } else {
                        if(destination != null) {
                            binding.textViewTitle.setText(destination.getText());
                        }
                    }

                    // The line1 restyling (title typeface, 16sp, all caps) is never reset by the
                    // marker branch, so it persists into later marker renders of this view.
                    if(null != navigationStatus.getDirectionsRoute()) {
                        final String text = "DISTANCE: " + metricsHelper.convertDistance(navigationStatus.getDirectionsRoute().distance().doubleValue())
                                + " " + metricsHelper.getDistanceUnit()
                                + " TIME: " + MetricsHelper.convertDuration(navigationStatus.getDirectionsRoute().duration().longValue());
                        binding.textViewLine1.setText(text);
                        binding.textViewLine1.setTypeface(binding.textViewTitle.getTypeface());
                        binding.textViewLine1.setTextSize(16);
                        binding.textViewLine1.setAllCaps(true);
                    }
                    break;
            }
        }
    }

    private void setViews() {
        // Listeners are attached once per view creation; each reads markerInfo and the manager
        // state at click time.
        binding.buttonGetDirections.setOnClickListener(v->getDirections());

        binding.imageViewClose.setOnClickListener(v->onCloseClick());

        binding.buttonSave.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSavePlannedRide();
            }
        });

        // The two options are mutually exclusive. Example: tolls is checked and the user checks
        // highways, so tolls is cleared, the manager receives highways=true and tolls=false, and
        // the route refreshes. Unchecking either box leaves both false.
        binding.cbAvoidHighways.setOnClickListener(v -> {
            if (binding.cbAvoidHighways.isChecked()) {
                binding.cbAvoidTolls.setChecked(false);
            }
            navigationManager.setAvoidHighways(binding.cbAvoidHighways.isChecked());
            navigationManager.setAvoidTolls(binding.cbAvoidTolls.isChecked());
            navigationManager.refreshRoute();
        });

        binding.cbAvoidTolls.setOnClickListener(v -> {
            if (binding.cbAvoidTolls.isChecked()) {
                binding.cbAvoidHighways.setChecked(false);
            }
            navigationManager.setAvoidHighways(binding.cbAvoidHighways.isChecked());
            navigationManager.setAvoidTolls(binding.cbAvoidTolls.isChecked());
            navigationManager.refreshRoute();
        });
    }

    /**
     * In marker mode this adds the marker as a destination and closes the panel. Otherwise it acts
     * only when the status type is 0: it sets the origin from the last known location when one
     * exists, then draws the route. Any other type does nothing.
     */
    private void getDirections() {
        if (markerInfo != null) {
            navigationManager.addDestination(markerInfo.location);
            onCloseClick();
        } else if (navigationManager.getCurrentNavigationStatus().getType() == 0) {
            final Location lastKnownLocation = ReverLocationManager.getInstance(context).getLocation();

            if (lastKnownLocation != null) {
                navigationManager.setOrigin(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
            }
            navigationManager.drawDirection();
        }
    }

    private void onCloseClick() {
        // markerInfo is cleared before the fragment is removed, so any later render, in this or a
        // new instance, falls back to route-status mode.
        if (markerInfo != null) {
            markerInfo = null;
            closeFragment();
            NavigationManager.getInstance().notifyStatus();
        } else {
            // In route-status mode, exiting needs confirmation, and the wording depends on whether
            // a ride is being planned. Confirming closes the destination before removing the
            // fragment.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            if (NavigationManager.getInstance().isPlanningRide()) {
                builder.setTitle(R.string.nav_prompt_exit_planning_title);
                builder.setMessage(R.string.nav_prompt_exit_planning_msg);
            } else {
                builder.setTitle(R.string.nav_prompt_exit_nav_title);
                builder.setMessage(R.string.nav_prompt_exit_nav_msg);
            }
            builder.setPositiveButton(R.string.yes, (dialog, id) -> {
                try {
                    NavigationManager.getInstance().closeDestination();
                    closeFragment();
                } catch (IllegalArgumentException ex) {

                }
            });
            builder.setNegativeButton(R.string.no, (dialog, id) -> {
                try {
                    dialog.cancel();
                } catch (IllegalArgumentException ex) {

                }
            });
            builder.setCancelable(true);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    private void closeFragment() {
        // isAdded guards against removing a fragment that is no longer attached; commit()
        // schedules the removal rather than running it immediately.
        if (isAdded()) {
            final FragmentManager fragmentManager = ((AppCompatActivity)context).getSupportFragmentManager();
            final FragmentTransaction trans = fragmentManager.beginTransaction();
            trans.remove(this);
            trans.commit();
        }
    }

    /**
     * Plain data holder: a null line1 or line2 hides that row, a null location hides the
     * directions button, avatarBitmap is preferred over avatarUrl, and circularizeAvatar affects
     * only the URL path.
     */
    public static class MarkerInfo {
        public String title;
        public String line1;
        public String line2;
        public String avatarUrl;
        public boolean circularizeAvatar;
        public LatLng location;
        public Bitmap avatarBitmap;
    }

    /**
     * Implemented by the host to handle the save button in planned-ride mode.
     */
    public interface Listener {
        void onSavePlannedRide();
    }
}
