/*
 * Shows a ride on a Google map in one of two modes: the drawing manager's speed path (isSpeedLine)
 * or an orange path revealed by a five-second animation under a darkening overlay. Data arrives
 * through create() or refresh(), but drawing waits until the map-loaded callback in onMapReady
 * stores googleMap and builds the GoogleDrawingPathManager; initMapIfReady then centres the camera
 * and picks the mode. isPaused, flipped by onResume/onPause, gates drawing, and onPause removes
 * everything drawn so onResume redraws from scratch. Animation progress, its end and button taps
 * go to the optional Listener.
 */
package com.cyvono.rever.ui.ride_details.fragments;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;
import com.cyvono.rever.R;
import com.cyvono.rever.base.ReverFragment;
import com.cyvono.rever.data.model.GeoPoint;
import com.cyvono.rever.data.model.WayPoint;
import com.cyvono.rever.databinding.FragmentRideDetailsMapBinding;
import com.cyvono.rever.manager.GoogleDrawingPathManager;
import com.cyvono.rever.utils.Common;

import java.util.ArrayList;
import java.util.List;

public class RideDetailsMapFragment extends ReverFragment implements OnMapReadyCallback {

    /**
     * Reveal length in milliseconds; the first and last 10% (500 ms each) hold the path at its
     * start and end while the overlay fades in and out.
     */
    private static final long PATH_ANIMATION_DURATION = 5000;

    private FragmentRideDetailsMapBinding binding;

    /**
     * isSpeedLine selects the mode; isPlanned gates the twisty and map-match badges, which show
     * only when isPlanned is true as well.
     */
    private boolean isSpeedLine = false;
    private boolean isPlanned = false;
    private boolean isTwisty = false;
    private boolean isMapMatch = false;

    /**
     * ridePoints feed the drawing manager and bounds, pathLatLngs is what the orange polyline
     * shows; drawPath needs at least two entries in each.
     */
    private List<GeoPoint> ridePoints = null;
    private List<WayPoint> wayPoints = null;
    private List<LatLng> pathLatLngs = null;

    /**
     * Both are set together in the map-loaded callback and nulled together in onDestroyView, so a
     * non-null googleMap implies a usable manager.
     */
    private GoogleMap googleMap = null;
    private GoogleDrawingPathManager googleDrawingPathManager;

    /**
     * Drawn objects are kept so animation frames update them in place instead of re-adding; each
     * is removed and nulled in onPause or when the path reaches its final state.
     */
    private Polygon mapRect = null;
    private Polyline pathPolyline = null;
    private Marker positionMarker = null;
    /**
     * Non-null only while a reveal runs; the end callback resets it to null, including after a
     * cancel.
     */
    private ValueAnimator animator = null;

    /**
     * Starts true so nothing is drawn before the first onResume.
     */
    private boolean isPaused = true;

    public interface Listener {

        void onAnimationProgress(float progress);

        void onAnimationEnded();

        void onClickShow3d();

        void onClickExpandMap(boolean isSpeedLine);
    }

    /**
     * May be null; every call site checks it first.
     */
    private Listener listener;

    /**
     * Inputs and listener are held only in fields, not in the fragment's arguments.
     */
    public static RideDetailsMapFragment create(final boolean isSpeedLine, final boolean isPlanned,
                                                final boolean isTwisty, final boolean isMapMatch,
                                                final List<GeoPoint> ridePoints, final List<WayPoint> wayPoints, final List<LatLng> pathLatLngs,
                                                final Listener listener) {
        final RideDetailsMapFragment fragment = new RideDetailsMapFragment();
        fragment.isSpeedLine = isSpeedLine;
        fragment.isPlanned = isPlanned;
        fragment.isTwisty = isTwisty;
        fragment.isMapMatch = isMapMatch;
        fragment.ridePoints = ridePoints;
        fragment.wayPoints = wayPoints;
        fragment.pathLatLngs = pathLatLngs;
        fragment.listener = listener;
        return fragment;
    }

    /**
     * Called from the map-loaded callback and from refresh, and does nothing until the map has
     * loaded. centerOnPath runs before shrinking, so the camera bounds use the full ridePoints
     * list, while the drawing afterwards uses at most the limit of 1000 passed to
     * Common.useOrShrinkList.
     */
    private void initMapIfReady() {
        if (googleMap == null) return;

        centerOnPath();

        if (ridePoints != null) {
            ridePoints = Common.useOrShrinkList(ridePoints, 1000);
        }

        binding.setIsMapReady(true);
        // Speed mode shows the expand/3D buttons and badges at once; in path mode the else branch
        // drops map labels, makes a map tap cancel the reveal and starts animatePath, and the
        // buttons appear only in onAnimationEnd.
        if (isSpeedLine) {
            // Remove map style
            googleMap.setMapStyle(new MapStyleOptions("[]"));
            // Draw speed path
            googleDrawingPathManager.setGeoPoints(ridePoints);
            // While paused the speed path is skipped here; onResume draws it instead.
            if (!isPaused) {
                googleDrawingPathManager.drawSpeedPath();
            }
            // Show buttons
            binding.ivExpand.setVisibility(View.VISIBLE);
            binding.tv3d.setVisibility(View.VISIBLE);
            binding.setIsTwisty(isPlanned && isTwisty);
            binding.setIsMapMatch(isPlanned && isMapMatch);
        } else {
            // Hide labels
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.google_maps_style_no_labels));
            // On map clicked cancel animation
            googleMap.setOnMapClickListener(lng -> onMapClick());
            // Animate the path
            animatePath();
        }
    }

    @Override
    @Nullable
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root.
        binding = FragmentRideDetailsMapBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Init UI
        binding.setIsMapReady(false);
        binding.setIsPlanned(isPlanned);
        // Expand reports the current mode so the listener can open the matching map; both taps are
        // dropped if no listener was given.
        binding.ivExpand.setOnClickListener(v -> {
            if (RideDetailsMapFragment.this.listener != null)
                RideDetailsMapFragment.this.listener.onClickExpandMap(isSpeedLine);
        });
        binding.tv3d.setOnClickListener(v -> {
            if (RideDetailsMapFragment.this.listener != null)
                RideDetailsMapFragment.this.listener.onClickShow3d();
        });

        // Init map
        binding.map.onCreate(savedInstanceState);
        // Leads to onMapReady; drawing still waits there for the map-loaded callback.
        binding.map.getMapAsync(this);
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // googleMap is stored only after tiles load, so a non-null googleMap elsewhere means the
        // map is fully ready; a detached fragment (null context) skips setup entirely.
        googleMap.setOnMapLoadedCallback(() -> {
            if (getContext() == null) return;

            this.googleMap = googleMap;
            googleDrawingPathManager = new GoogleDrawingPathManager(getContext(), this.googleMap);

            final UiSettings uiSettings = this.googleMap.getUiSettings();
            uiSettings.setCompassEnabled(false);
            uiSettings.setMyLocationButtonEnabled(false);
            uiSettings.setMapToolbarEnabled(false);
            // With all gestures off the camera moves only through code, so the overlay rect sized
            // to the visible region keeps covering the view; map taps still reach the click
            // listener.
            uiSettings.setAllGesturesEnabled(false);

            initMapIfReady();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // MapView needs every lifecycle event forwarded by hand, here and in the overrides below.
        binding.map.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Cleared before drawing, because every draw method returns early while paused.
        isPaused = false;

        binding.map.onResume();

        // Speed mode redraws the speed path; otherwise the finished path is drawn with drawPath(1,
        // 1), which also quietly returns when the map is not loaded yet.
        if (isSpeedLine && googleMap != null && googleDrawingPathManager != null) {
            googleDrawingPathManager.drawSpeedPath();
        } else {
            drawPath(1, 1);
        }
    }

    @Override
    public void onPause() {
        // Set first so animator frames arriving afterwards draw nothing.
        isPaused = true;

        // Remove drawings from map
        if (googleMap != null) {
            if (mapRect != null) {
                mapRect.remove();
                mapRect = null;
            }
            if (pathPolyline != null) {
                pathPolyline.remove();
                pathPolyline = null;
            }
            if (positionMarker != null) {
                positionMarker.remove();
                positionMarker = null;
            }
            // Safe to call here since the manager is created together with googleMap; nulling the
            // references above makes drawPath create fresh objects after resume.
            googleDrawingPathManager.clearPath();
            googleDrawingPathManager.clearSpeedPath();
            googleDrawingPathManager.clearWayPoints();
            googleMap.clear();
        }

        binding.map.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        // Cancel animation
        if (animator != null) {
            // Cancelling fires onAnimationCancel, whose drawPath(1, 1) returns because onPause
            // already set isPaused, then onAnimationEnd, which nulls animator and shows the
            // buttons.
            animator.cancel();
        }
        binding.map.onStop();
        super.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.map.onLowMemory();
    }

    @Override
    public void onDestroyView() {
        // Nulling both makes later callbacks such as drawPath or seekToIndex return early instead
        // of touching a destroyed map.
        binding.map.onDestroy();
        googleMap = null;
        googleDrawingPathManager = null;
        super.onDestroyView();
    }

    // Methods

    public void refresh(final List<GeoPoint> ridePoints, final List<WayPoint> wayPoints, final List<LatLng> pathLatLngs) {
        // Replaces all ride data and re-runs setup; in path mode this recentres and starts a new
        // reveal from zero.
        this.ridePoints = ridePoints;
        this.wayPoints = wayPoints;
        this.pathLatLngs = pathLatLngs;
        initMapIfReady();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void animatePath() {
        // A reveal needs both point lists and a resumed fragment; otherwise no animator is created
        // and the end callbacks never fire.
        if (ridePoints == null || ridePoints.isEmpty()) return;
        if (pathLatLngs == null || pathLatLngs.isEmpty()) return;
        if (isPaused) return;

        // Each frame maps elapsed 0..1 to a path fraction: below 0.1 it stays 0, from 0.1 to 0.9
        // it rises linearly, above 0.9 it is 1. For example elapsed 0.5 gives (0.5 - 0.1) / 0.8 =
        // 0.5.
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(PATH_ANIMATION_DURATION);
        animator.addUpdateListener(va -> {
            final float elapsed = (float) va.getAnimatedValue();
            final float fraction;
            if (elapsed < 0.1f) { // 0-0.1
                fraction = 0;
            } else if (elapsed < 0.9f) { // 0.1-0.9
                fraction = (elapsed - 0.1f) / 0.8f;
            } else { // 0.9-1
                fraction = 1;
            }
            // drawPath uses elapsed for overlay alpha and fraction for path length, so the path
            // holds still while the overlay fades in and out.
            drawPath(elapsed, fraction);

            if (listener != null)
                listener.onAnimationProgress(fraction);
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animation) {
                // Nothing to do
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                // Runs after a cancel too, as Animator calls onAnimationEnd after
                // onAnimationCancel, so the buttons appear whether the reveal finished or was
                // tapped away.
                animator = null;
                if (!isSpeedLine && binding != null) {
                    binding.ivExpand.setVisibility(View.VISIBLE);
                    binding.tv3d.setVisibility(View.VISIBLE);
                    binding.setIsTwisty(isPlanned && isTwisty);
                    binding.setIsMapMatch(isPlanned && isMapMatch);
                }
                if (listener != null)
                    listener.onAnimationEnded();
            }

            @Override
            public void onAnimationCancel(final Animator animation) {
                // Jumps straight to the finished drawing before onAnimationEnd follows.
                drawPath(1, 1);
            }

            @Override
            public void onAnimationRepeat(final Animator animation) {
                // Nothing to do
            }
        });
        animator.start();
    }

    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Wired to map taps in path mode: a tap skips the reveal through the cancel callback.
     */
    public void onMapClick() {
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Loads the points into the manager only to compute bounds, centres the camera with padding
     * 40, then clears the path, waypoints and bounds so nothing stays drawn from this step.
     */
    public void centerOnPath() {
        if (googleMap == null || ridePoints == null || ridePoints.isEmpty()) return;

        // Draw highlighted data
        googleDrawingPathManager.setGeoPoints(ridePoints);
        if (wayPoints != null) {
            googleDrawingPathManager.setWayPoints(wayPoints);
        } else {
            googleDrawingPathManager.setWayPoints(new ArrayList<>());
        }

        // Move map to bounds
        googleDrawingPathManager.clearBounds();
        googleDrawingPathManager.addPathToBounds();
        googleDrawingPathManager.addWayPointsToBounds();
        googleDrawingPathManager.centerOnBounds(40);
        googleDrawingPathManager.clearPath();
        googleDrawingPathManager.clearWayPoints();
        googleDrawingPathManager.clearBounds();
    }

    /**
     * animatorValue below 1 draws an animation frame; 1 or more draws the final state. All guards
     * must pass, so calls made before load, while paused or with fewer than two points do nothing.
     */
    public void drawPath(final float animatorValue, final float fractionValue) {
        if (googleMap == null) return;
        if (pathLatLngs == null || pathLatLngs.size() < 2) return;
        if (ridePoints == null || ridePoints.size() < 2) return;
        if (getContext() == null) return;
        if (isPaused) return;

        // Create path polyline
        if (pathPolyline == null) {
            // Created once and reused by later frames and by seekToIndex.
            pathPolyline = googleDrawingPathManager.createPathPolyline(ContextCompat.getColor(getContext(), R.color.orange_default));
        }

        // Animate path
        if (animatorValue < 1) { // Animate below 100%
            // Animate alpha
            final float alphaFraction;
            // Fades in over the first 10% and out over the last: animatorValue 0.05 gives 0.5,
            // 0.95 gives 1 - 0.05 / 0.1 = 0.5.
            if (animatorValue < 0.10f) { // Fade in at the beginning
                alphaFraction = animatorValue / 0.1f;
            } else if (animatorValue > 0.9f) { // Fade out at the end
                alphaFraction = 1 - (animatorValue - 0.9f) / 0.1f;
            } else { // 100% opaque
                alphaFraction = 1;
            }
            // Black overlay with at most 175 of 255 alpha; alpha fraction 0.5 gives round(87.5) =
            // 88.
            final int alphaRectFillColor = Color.argb(Math.round(alphaFraction * 175), 0, 0, 0);

            // Darken map with overlay rect
            if (mapRect == null) {
                // Sized to the region visible at the first frame; later frames only change its
                // colour.
                mapRect = googleDrawingPathManager.addRect(googleMap.getProjection().getVisibleRegion().latLngBounds, alphaRectFillColor);
            } else {
                mapRect.setFillColor(alphaRectFillColor);
            }

            // Calculate animation point
            final int animPointIndex = Math.round(fractionValue * (pathLatLngs.size() - 1));
            // Path shown up to the animation point inclusive: with 11 points and fraction 0.5 the
            // index is round(0.5 * 10) = 5, so six points are drawn; fraction 0 draws a single
            // point.
            List<LatLng> displayLatLngs = pathLatLngs.subList(0, animPointIndex + 1);
            if (!displayLatLngs.isEmpty()) {
                // Marker at current animation point
                if (positionMarker == null) {
                    // 10 dp converted to pixels with the screen density.
                    final int positionMarkerRadius = Math.round(10 * getResources().getDisplayMetrics().density);
                    positionMarker = googleDrawingPathManager.addCircleMarker(positionMarkerRadius, pathLatLngs.get(animPointIndex), Color.WHITE);
                } else {
                    positionMarker.setPosition(pathLatLngs.get(animPointIndex));
                }
            }
            // subList is a view backed by pathLatLngs, passed straight to the polyline.
            pathPolyline.setPoints(displayLatLngs);
        } else { // 100%
            // Remove map style
            googleMap.setMapStyle(new MapStyleOptions("[]"));

            // Remove rect highlight
            if (mapRect != null) {
                mapRect.remove();
                mapRect = null;
            }

            // Remove position marker
            if (positionMarker != null) {
                positionMarker.remove();
                positionMarker = null;
            }

            // Set full path
            pathPolyline.setPoints(pathLatLngs);

            // Add way point markers
            if (wayPoints != null) {
                googleDrawingPathManager.setWayPoints(wayPoints);
            }
            // Draws whatever waypoints the manager holds; with null wayPoints it keeps the ones
            // centerOnPath set, which were an empty list.
            googleDrawingPathManager.drawWayPoints();
        }
    }

    /**
     * Moves the display to a position in pathLatLngs: speed mode only moves the marker, path mode
     * also trims the polyline to that point. Out-of-range indexes, a paused fragment or an
     * unloaded map make it a no-op.
     */
    public void seekToIndex(final int index, final boolean showMarker) {
        if (googleMap == null) return;
        if (pathLatLngs == null || ridePoints == null || index < 0 || index >= pathLatLngs.size()) return;
        if (getContext() == null) return;
        if (isPaused) return;

        // Remove marker when not shown
        if (!showMarker && positionMarker != null) {
            // Hiding the marker removes it, so a later call with showMarker true creates a fresh
            // one.
            positionMarker.remove();
            positionMarker = null;
        }

        if (isSpeedLine) { // Speed path
            if (showMarker) {
                final LatLng position = pathLatLngs.get(index);
                if (positionMarker == null) {
                    final int positionMarkerRadius = Math.round(10 * getResources().getDisplayMetrics().density);
                    positionMarker = googleDrawingPathManager.addCircleMarker(positionMarkerRadius, position, Color.WHITE);
                } else {
                    positionMarker.setPosition(position);
                }
            }
        } else { // Path
            // Works out to the index itself: index 3 of 11 points gives 3 / 10 * 10 = 3. With one
            // point 0f / 0 is NaN and Math.round(NaN) is 0, so the single point is still used.
            final int pathPointIndex = Math.round((float) index / (pathLatLngs.size() - 1) * (pathLatLngs.size() - 1));
            List<LatLng> displayLatLngs = pathLatLngs.subList(0, pathPointIndex + 1);
            if (!displayLatLngs.isEmpty()) {
                if (showMarker) {
                    // Marker at the seek point
                    if (positionMarker == null) {
                        final int positionMarkerRadius = Math.round(10 * getResources().getDisplayMetrics().density);
                        positionMarker = googleDrawingPathManager.addCircleMarker(positionMarkerRadius, pathLatLngs.get(pathPointIndex), Color.WHITE);
                    } else {
                        positionMarker.setPosition(pathLatLngs.get(pathPointIndex));
                    }
                }
            }
            // Create path polyline
            if (pathPolyline == null) {
                pathPolyline = googleDrawingPathManager.createPathPolyline(ContextCompat.getColor(getContext(), R.color.orange_default));
            }
            pathPolyline.setPoints(displayLatLngs);

            // Waypoints show only without the seek marker, so they are cleared while a position is
            // highlighted.
            if (!showMarker) {
                googleDrawingPathManager.drawWayPoints();
            } else {
                googleDrawingPathManager.clearWayPoints();
            }
        }
    }
}
