/*
 * Lets the user create or edit a circular zone by centring a map over a spot, choosing a radius
 * with a seek bar and sending both to the web service. onCreate reads the optional edit extras,
 * requests the map and wires the seek bar. onMapReady waits for the map to finish loading before
 * storing it, then places the camera through setFirstPosition. drawRadius keeps one circle at the
 * camera target, redrawn on every camera move and seek bar change. onSave posts the name, target
 * and radius, and the binding's isSaving flag blocks repeat saves and back navigation while a
 * request runs.
 */
package com.cyvono.rever.ui.privacy_zones;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.PrivacyZone;
import com.cyvono.rever.databinding.ActivityPrivacyZoneBinding;
import com.cyvono.rever.manager.AnswersManager;
import com.cyvono.rever.manager.PermissionsManager;
import com.cyvono.rever.manager.ReverLocationManager;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.utils.ErrorUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PrivacyZoneActivity extends ReverActivity implements OnMapReadyCallback {

    /**
     * Intent extra keys shared by newIntent and onCreate; an edit intent carries all six, while a
     * new-zone intent carries none, so isEdit reads false.
     */
    private static final String ID = "id";
    private static final String IS_EDIT = "isEdit";
    private static final String NAME = "name";
    private static final String LAT = "lat";
    private static final String LON = "lon";
    private static final String RADIUS = "radius";

    /**
     * The seek bar runs from 0 to 4500 and 500 is added to it, so a progress of 500 means a 1000 m
     * circle.
     */
    private static final int DEFAULT_RADIUS_METERS = 1000;
    private static final int MIN_RADIUS_METERS = 500;
    private static final int MAX_RADIUS_METERS = 5000;

    private static final float INITIAL_ZOOM = 12f;
    private static final float INITIAL_EDIT_ZOOM = 15f;

    private ActivityPrivacyZoneBinding binding;

    private boolean isEdit = false;
    /**
     * -1 and NaN mean "no value"; NaN coordinates make setFirstPosition fall back to the device
     * location.
     */
    private long zoneId = -1;
    private double initialLat = Double.NaN;
    private double initialLon = Double.NaN;
    private SupportMapFragment mapFragment = null;
    /**
     * Stays null until the map has fully loaded, so drawRadius, setFirstPosition and onSave all
     * return early before then.
     */
    private GoogleMap googleMap = null;
    /**
     * One circle is created and then reused, so only a single overlay is ever on the map.
     */
    private Circle circle = null;

    /**
     * Holds the save requests so they are disposed in onDestroy and their callbacks stop running
     * once the activity is gone.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static Intent newIntent(Context context) {
        return new Intent(context, PrivacyZoneActivity.class);
    }

    /**
     * Builds the edit-mode intent, using the zone's remote id as the id later sent to
     * editPrivacyZone.
     */
    public static Intent newIntent(Context context, PrivacyZone zone) {
        return new Intent(context, PrivacyZoneActivity.class)
                .putExtra(IS_EDIT, true)
                .putExtra(ID, zone.remoteId)
                .putExtra(NAME, zone.name)
                .putExtra(LAT, zone.lat)
                .putExtra(LON, zone.lon)
                .putExtra(RADIUS, zone.radius);
    }

    /**
     * Back is ignored while a save is in flight; the Cancel button calls this method too, so it is
     * blocked as well.
     */
    @Override
    public void onBackPressed() {
        if (binding == null || !binding.getIsSaving()) super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyZoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mapFragment = SupportMapFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.map, mapFragment, "map").commit();
        mapFragment.getMapAsync(this);

        binding.tvCancel.setOnClickListener(v -> onBackPressed());
        binding.tvSave.setOnClickListener(v -> onSave());

        // Seek bar progress is the radius offset by the minimum radius
        binding.sbRadius.setMax(0);
        binding.sbRadius.setMax(MAX_RADIUS_METERS - MIN_RADIUS_METERS);
        binding.sbRadius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                drawRadius();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // In edit mode a radius extra of 2000 becomes progress 1500, and a missing radius falls
        // back to 1000, which becomes progress 500.
        isEdit = getIntent().getBooleanExtra(IS_EDIT, false);
        if (isEdit) {
            zoneId = getIntent().getLongExtra(ID, -1);
            binding.etName.setText(getIntent().getStringExtra(NAME));
            initialLat = getIntent().getDoubleExtra(LAT, Double.NaN);
            initialLon = getIntent().getDoubleExtra(LON, Double.NaN);
            binding.sbRadius.setProgress(getIntent().getIntExtra(RADIUS, DEFAULT_RADIUS_METERS) - MIN_RADIUS_METERS);
        } else {
            // A new zone starts at progress 500, which drawRadius turns into 500 + 500 = 1000 m.
            binding.sbRadius.setProgress(MIN_RADIUS_METERS);
        }
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // The map is stored only after tiles load, so seek bar changes made earlier are not drawn
        // until this callback runs.
        map.setOnMapLoadedCallback(() -> {
            googleMap = map;
            googleMap.getUiSettings().setCompassEnabled(false);
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            googleMap.getUiSettings().setRotateGesturesEnabled(false);
            googleMap.getUiSettings().setTiltGesturesEnabled(false);
            googleMap.getUiSettings().setMapToolbarEnabled(false);
            // The circle follows the camera target, so the zone centre is wherever the user pans
            // the map.
            googleMap.setOnCameraMoveListener(() -> drawRadius());

            // Without location permission the camera is positioned only on an edited zone's
            // coordinates; otherwise the circle is drawn at whatever target the map starts with.
            if (PermissionsManager.forceCheckLocationPermission(this)) {
                // Turning on the my-location layer needs the location permission that was just
                // checked.
                googleMap.setMyLocationEnabled(true);
                setFirstPosition();
            } else if (!Double.isNaN(initialLat) && !Double.isNaN(initialLon)) {
                setFirstPosition();
            } else {
                drawRadius();
            }
        });
    }

    /**
     * Edit coordinates win over the device location; when neither yields a location, the method
     * schedules itself again every 500 ms on the root view until one is available.
     */
    private void setFirstPosition() {
        if (googleMap == null) return;
        Location location = null;
        if (!Double.isNaN(initialLat) && !Double.isNaN(initialLon)) {
            location = new Location("");
            location.setLatitude(initialLat);
            location.setLongitude(initialLon);
        } else {
            location = ReverLocationManager.getInstance(this).getLocation();
        }
        if (location != null) {
            CameraPosition cameraPosition = CameraPosition.builder()
                    .target(new LatLng(location.getLatitude(), location.getLongitude()))
                    .zoom(isEdit ? INITIAL_EDIT_ZOOM : INITIAL_ZOOM)
                    .build();
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            drawRadius();
        } else {
            binding.getRoot().postDelayed(this::setFirstPosition, 500);
        }
    }

    /**
     * Centres the circle on the current camera target with a radius of progress + 500 m; the first
     * call creates the circle and later calls move and resize it.
     */
    private void drawRadius() {
        if (googleMap == null) return;
        LatLng position = googleMap.getCameraPosition().target;
        if (position == null) return;
        int radiusMeters = binding.sbRadius.getProgress() + MIN_RADIUS_METERS;
        if (circle == null) {
            circle = googleMap.addCircle(new CircleOptions()
                    .center(position)
                    .radius(radiusMeters)
                    .fillColor(ContextCompat.getColor(this, R.color.orange_rever_transparrent))
                    .strokeWidth(0f));
        } else {
            circle.setCenter(position);
            circle.setRadius(radiusMeters);
        }
    }

    private void onSave() {
        // Returns early until the map has loaded, since the zone centre comes from the camera
        // target.
        if (googleMap == null) return;
        // The isSaving guard stops a double tap from sending a second request.
        if (binding.getIsSaving()) return;
        String name = binding.etName.getText().toString().trim();
        if (name.isEmpty()) {
            ReverDialog.showSimpleAlertDialog(this, getString(R.string.enter_name));
            return;
        }
        // Logged once the name is valid but before the request, so it is recorded even when the
        // request later fails.
        AnswersManager.logPrivacyZoneSaved();
        RequestBody nameBody = RequestBody.create(MediaType.parse("text/plain"), name);
        // The saved centre is the camera target, the same point drawRadius uses, so the stored
        // zone matches the drawn circle.
        LatLng position = googleMap.getCameraPosition().target;
        if (position == null) return;
        int radiusMeters = binding.sbRadius.getProgress() + MIN_RADIUS_METERS;
        // Set before the request starts; doFinally clears it after both success and error.
        binding.setIsSaving(true);
        if (isEdit) {
            compositeDisposable.add(ReverWebService.getInstance().getService()
                    .editPrivacyZone(ReverApp.getInstance().getAccountManager().getMyId(),
                            zoneId, nameBody, position.latitude, position.longitude, radiusMeters)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> binding.setIsSaving(false))
                    .subscribe(r -> {
                        // Edits finish with RESULT_FIRST_USER + 4 and new zones with
                        // RESULT_FIRST_USER, so the caller can tell the two outcomes apart.
                        setResult(Activity.RESULT_FIRST_USER + 4);
                        finish();
                    }, e -> {
                        Log.e(getClass().getSimpleName(), "Error editing privacy zone.", e);
                        // On failure the activity stays open with the form intact so the user can
                        // try again.
                        showMessage(ErrorUtils.parseError(e));
                    }));
        } else {
            compositeDisposable.add(ReverWebService.getInstance().getService()
                    .savePrivacyZone(ReverApp.getInstance().getAccountManager().getMyId(),
                            nameBody, position.latitude, position.longitude, radiusMeters)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> binding.setIsSaving(false))
                    .subscribe(r -> {
                        setResult(Activity.RESULT_FIRST_USER);
                        finish();
                    }, e -> {
                        Log.e(getClass().getSimpleName(), "Error saving privacy zone.", e);
                        // Same handling as the edit path: the error is logged, a parsed message is
                        // shown, and the screen stays open.
                        showMessage(ErrorUtils.parseError(e));
                    }));
        }
    }
}
