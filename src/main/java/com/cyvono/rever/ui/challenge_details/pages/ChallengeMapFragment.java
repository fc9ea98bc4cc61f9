/*
 * Draws a challenge's points on an embedded Google Map, each as a translucent circle of its radius
 * with a marker on top. Tapping a marker opens a DirectionDetailsFragment describing that point.
 * Two inputs arrive independently: the map through onMapReady, and the points through
 * setChallengePoints, possibly after an avatar download. Both paths call initPOIMarkersManager. It
 * does nothing until the map and a non-empty point list both exist, so whichever arrives last
 * draws the markers. Markers use the avatar overlaid on the POI icon when one has loaded,
 * otherwise the plain icon, and points with an award time get the tick variant.
 */
package com.cyvono.rever.ui.challenge_details.pages;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.cyvono.rever.R;
import com.cyvono.rever.data.model.ChallengePoint;
import com.cyvono.rever.databinding.FragmentChallengeMapBinding;
import com.cyvono.rever.manager.POIMarkersManager;
import com.cyvono.rever.ui.challenge_details.ChallengeDetailsActivity;
import com.cyvono.rever.ui.navigation.direction_details.DirectionDetailsFragment;

import java.util.ArrayList;

public class ChallengeMapFragment extends Fragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    /**
     * The map is null until onMapReady, which is what initPOIMarkersManager checks.
     */
    private FragmentChallengeMapBinding binding;
    private GoogleMap googleMap = null;

    private ArrayList<ChallengePoint> challengePoints;
    /**
     * Name and avatar URL are shown in the details panel when a marker is tapped.
     */
    private String avatarUrl = "";
    private String challengeName = "";
    private Bitmap avatar;
    /**
     * Fallback icons used while no avatar bitmap exists: the plain POI icon and the same icon with
     * the tick overlaid.
     */
    private Bitmap bitmapMarker;
    private Bitmap bitmapBackgroundEmpty;
    private Bitmap bitmapMarkerTick;
    private ChallengeDetailsActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (ChallengeDetailsActivity) getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_challenge_map, container, false);
        // The map fragment is placed into R.id.map through this fragment's own fragment manager,
        // and getMapAsync later calls onMapReady on this class.
        final SupportMapFragment supportMapFragment = SupportMapFragment.newInstance();
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.map, supportMapFragment, "map")
                .commit();
        supportMapFragment.getMapAsync(this);

        bitmapBackgroundEmpty = BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_marker_poi);
        // The plain marker and the empty background are the same bitmap object. The tick fallback
        // is built on top of it.
        bitmapMarker = bitmapBackgroundEmpty;

        Bitmap tick = BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_marker_poi_tick);
        bitmapMarkerTick = POIMarkersManager.overlayTick(bitmapMarker, tick);

        return binding.getRoot();
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        // Compass, location button, tilt, rotation and toolbar are all turned off, leaving pan and
        // zoom.
        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setTiltGesturesEnabled(false);
        googleMap.getUiSettings().setRotateGesturesEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);

        googleMap.setOnMarkerClickListener(this);

        // Draws at once if setChallengePoints has already supplied points, and otherwise waits for
        // it.
        initPOIMarkersManager();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        final ChallengePoint challengePoint;
        try {
            challengePoint = (ChallengePoint) marker.getTag();
        } catch (Throwable e) {
            // Tag is not a challenge point: hide the details before rethrowing
            closeDirectionDetailsFragment();
            throw e;
        }
        // A marker without a point tag closes any open details panel.
        if (challengePoint == null) {
            closeDirectionDetailsFragment();
            return false;
        }
        final DirectionDetailsFragment.MarkerInfo markerInfo = new DirectionDetailsFragment.MarkerInfo();
        markerInfo.title = challengePoint.name;
        markerInfo.line1 = challengeName;
        // Example: a point worth 10 with radius 100 gives "Points: 10, Radius: 100m".
        markerInfo.line2 = "Points: " + challengePoint.poiValue + ", Radius: " + challengePoint.radius + "m";
        markerInfo.avatarUrl = avatarUrl;
        // The info is set on DirectionDetailsFragment before the fragment is shown.
        DirectionDetailsFragment.setMarkerInfo(markerInfo);
        showDirectionDetailsFragment();
        // Returning false keeps the map's default marker-click behaviour, which centres the camera
        // and shows the marker title.
        return false;
    }

    /**
     * Adds the details fragment under its class-name tag only if none exists, so a second tap
     * leaves the existing one in place. commitAllowingStateLoss avoids the exception thrown when
     * committing after the activity state is saved.
     */
    public void showDirectionDetailsFragment() {
        DirectionDetailsFragment directionDetailsFragment =
                (DirectionDetailsFragment) getActivity().getSupportFragmentManager().findFragmentByTag(DirectionDetailsFragment.class.getName());
        if (directionDetailsFragment == null) {
            directionDetailsFragment = new DirectionDetailsFragment();
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_direction_details, directionDetailsFragment, DirectionDetailsFragment.class.getName())
                    .commitAllowingStateLoss();
        }
    }

    public void closeDirectionDetailsFragment() {
        DirectionDetailsFragment directionDetailsFragment =
                (DirectionDetailsFragment) getActivity().getSupportFragmentManager().findFragmentByTag(DirectionDetailsFragment.class.getName());
        if (directionDetailsFragment != null) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.remove(directionDetailsFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Rebuilds the whole overlay on each call. Clearing first stops the second call from
     * duplicating circles and markers, for example when the map becomes ready and the avatar
     * arrives later.
     */
    private void initPOIMarkersManager() {
        if (challengePoints == null || challengePoints.isEmpty() || googleMap == null) {
            return;
        }

        googleMap.clear();

        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();

        // The avatar versions are built only when an avatar bitmap exists. The next two lines fall
        // back to the prebuilt plain and tick icons.
        Bitmap markerBitmap = avatar == null ? null : POIMarkersManager.overlayAvatar(bitmapBackgroundEmpty, avatar);
        Bitmap markerTickBitmap = markerBitmap == null ? null : POIMarkersManager.overlayTick(markerBitmap, BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_marker_poi_tick));

        markerBitmap = markerBitmap == null ? bitmapMarker : markerBitmap;
        markerTickBitmap = markerTickBitmap == null ? bitmapMarkerTick : markerTickBitmap;

        for (ChallengePoint challengePoint : challengePoints) {
            LatLng latLng = new LatLng(challengePoint.lat, challengePoint.lng);

            boundsBuilder.include(latLng);

            // The circle sits at zIndex 0, below the marker at zIndex 1, and is drawn with no
            // outline.
            googleMap.addCircle(new CircleOptions()
                    .center(latLng)
                    .radius(challengePoint.radius) // In meters
                    .fillColor(ActivityCompat.getColor(activity, R.color.orange_rever_transparrent))
                    .zIndex(0)
                    .strokeWidth(0));

            // Anchoring at (0.5, 1) puts the icon's bottom centre on the point. The tag is what
            // onMarkerClick reads back.
            googleMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .title(challengePoint.name)
                    .icon(BitmapDescriptorFactory.fromBitmap(challengePoint.awardedAt == null ? markerBitmap : markerTickBitmap))
                    .anchor(0.5f, 1f)
                    .zIndex(1)
            ).setTag(challengePoint);
        }

        // 50dp of padding in pixels. For example, density 2.0 gives 100px.
        int padding = (int) (getResources().getDisplayMetrics().density * 50); // offset from edges of the map in pixels
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // Passing explicit width and height, here the full screen size, lets the bounds camera
        // update run even before the map view has been laid out.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), width, height, padding);
        googleMap.moveCamera(cameraUpdate);
    }

    public void setChallengePoints(ArrayList<ChallengePoint> challengePoints, String avatarUrl, String challengeName) {
        // Name and URL are stored before the early return, so they are kept even when no points
        // are given.
        this.avatarUrl = avatarUrl;
        this.challengeName = challengeName;
        // This depends on activity, which is set in onCreateView, so it must be called after the
        // view exists.
        if (challengePoints == null || challengePoints.isEmpty() || activity.isFinishing()) return;
        this.challengePoints = challengePoints;
        // With no avatar URL the markers are drawn immediately with the fallback icons.
        if (avatarUrl == null || avatarUrl.isEmpty()) {
            initPOIMarkersManager();
            return;
        }
        // With an avatar URL this path draws only after the image loads. A failed load leaves
        // drawing to onMapReady, and only if the map was not ready yet.
        Glide.with(activity)
                .asBitmap()
                .load(avatarUrl)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .into(new SimpleTarget<Bitmap>(50, 50) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        final Bitmap original = BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_marker_poi);
                        // The avatar is scaled to 70% of half the POI icon's size. Integer
                        // division happens first: a 101x120 icon gives 50*0.7=35.0 by 60*0.7=42.0,
                        // which becomes 35x42.
                        final Double width = original.getWidth() / 2 * 0.7;
                        final Double height = original.getHeight() / 2 * 0.7;
                        avatar = Bitmap.createScaledBitmap(resource, width.intValue(), height.intValue(), false);
                        initPOIMarkersManager();
                    }
                });
    }
}
