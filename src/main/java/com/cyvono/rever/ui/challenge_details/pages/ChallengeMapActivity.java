/*
 * Shows one challenge's points on a Google map, with a fading list of the same points and a
 * sliding details panel for a tapped marker. The challenge id arrives as an intent extra; the
 * challenge is read on an io thread, then setViews builds the map fragment, marker bitmaps and
 * list, and starts loading the points. Map loading and point loading finish in either order, and
 * drawPOIs, called from both, draws only once the map, challenge and points are all set. The list
 * fade and the panel slide share the isAnimating flag, so toggles and selections are ignored while
 * either runs. RxJava work is held in one CompositeDisposable disposed in onDestroy.
 */
package com.cyvono.rever.ui.challenge_details.pages;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.cyvono.rever.R;
import com.cyvono.rever.adapter.ChallengePointsRVAdapter;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.data.model.Challenge;
import com.cyvono.rever.data.model.ChallengePoint;
import com.cyvono.rever.databinding.ActivityChallengeMapBinding;
import com.cyvono.rever.manager.POIMarkersHelper;
import com.cyvono.rever.ui.main.MainActivity;
import com.cyvono.rever.ui.track.PoiDetailsFragment;
import com.cyvono.rever.utils.ErrorUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Optional;

import timber.log.Timber;

public class ChallengeMapActivity extends ReverActivity implements OnMapReadyCallback,
        GoogleMap.OnMarkerClickListener, PoiDetailsFragment.Listener {
    /**
     * Extra key written by newIntent and read back in onCreate.
     */
    private static final String CHALLENGE_REMOTE_ID = "challengeId";
    /**
     * Shared by the list fade and by both directions of the details slide.
     */
    private static final int ANIMATION_DURATION_MS = 250;

    private ActivityChallengeMapBinding binding;
    private SupportMapFragment mapFragment = null;
    private GoogleMap googleMap = null;
    /**
     * Stays -1 when the extra is absent; onCreate finishes on any negative value.
     */
    private long challengeRemoteId = -1;
    private Challenge challenge = null;
    private List<ChallengePoint> challengePoints = null;
    /**
     * Point waiting to be shown: set by selectPoi, cleared once expandPoiDetails creates the
     * panel; if still set when a close animation ends, the panel is reopened for it.
     */
    private ChallengePoint clickedCp = null;
    private Bitmap bitmapMarker, bitmapMarkerTick;
    /**
     * Measured once by globalLayoutListener and used as the off-screen offset of the panel; while
     * it is 0 the panel only fades, without sliding.
     */
    private int detailsHeight = 0;
    private boolean isAnimating = false;
    /**
     * True from the start of a close in hideDetails until that animation ends or is cancelled;
     * isShowing reports false during this time.
     */
    private boolean poiDetailsClosing = false;
    private PoiDetailsFragment poiDetailsFragment = null;
    private ViewPropertyAnimator detailsAnimator = null;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ChallengePointsRVAdapter challengePointsRVAdapter = null;
    private boolean isListShowing = false;

    public static Intent newIntent(Context packageContext, long remoteId) {
        Intent i = new Intent(packageContext, ChallengeMapActivity.class);
        i.putExtra(CHALLENGE_REMOTE_ID, remoteId);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_challenge_map);
        challengeRemoteId = getIntent().getLongExtra(CHALLENGE_REMOTE_ID, -1);
        if (challengeRemoteId < 0) {
            finish();
            return;
        }

        // The lookup result is wrapped in Optional because an RxJava 2 Single cannot emit null; a
        // missing challenge then finishes the activity through the success path instead of the
        // error path.
        compositeDisposable.add(Single.<Optional<Challenge>>fromCallable(() -> Optional.ofNullable(Challenge.getChallengeByRemoteId(challengeRemoteId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(challengeOptional -> {
                    if (challengeOptional.isPresent()) {
                        challenge = challengeOptional.get();
                        setViews();
                    } else {
                        finish();
                    }
                }, e -> {
                    Timber.e(e, "Failed to get challenge from DB with remoteId=%s", challengeRemoteId);
                    finish();
                }));
    }

    @Override
    protected void onDestroy() {
        // Disposing drops pending challenge and point loads, so their callbacks cannot touch the
        // views after destruction.
        compositeDisposable.dispose();
        if (detailsAnimator != null) {
            detailsAnimator.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onGetPoiDirection(double lat, double lng) {
        // Closes this activity and those below it in the task that share its affinity, then opens
        // MainActivity with a track action and the coordinates; CLEAR_TOP with SINGLE_TOP reuses
        // an existing MainActivity instance.
        finishAffinity();
        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mainIntent.setAction(getPackageName() + ".actionSwitchToTrack");
        mainIntent.putExtra("startPoiNavLat", lat);
        mainIntent.putExtra("startPoiNavLng", lng);
        startActivity(mainIntent);
        return true;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is stored and set up only after its tiles load, so an earlier drawPOIs sees
        // googleMap null and returns; the call at the end of this callback then draws points that
        // have already arrived.
        googleMap.setOnMapLoadedCallback(() -> {
            ChallengeMapActivity.this.googleMap = googleMap;
            try {
                // An initialization failure is only logged; setup continues.
                MapsInitializer.initialize(getApplicationContext());
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), "Error initializing maps.");
            }
            ChallengeMapActivity.this.googleMap.getUiSettings().setCompassEnabled(false);
            ChallengeMapActivity.this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            ChallengeMapActivity.this.googleMap.getUiSettings().setTiltGesturesEnabled(false);
            ChallengeMapActivity.this.googleMap.getUiSettings().setRotateGesturesEnabled(false);
            ChallengeMapActivity.this.googleMap.getUiSettings().setMapToolbarEnabled(false);
            ChallengeMapActivity.this.googleMap.setOnMarkerClickListener(ChallengeMapActivity.this);
            ChallengeMapActivity.this.drawPOIs();
        });
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The tag is the ChallengePoint attached in drawPOIs; untagged markers are ignored.
        ChallengePoint cp = (ChallengePoint) marker.getTag();
        if (cp != null) {
            selectPoi(cp);
        }
        // Returning false keeps the map's default marker behavior, moving the camera and opening
        // the info window.
        return false;
    }

    @Override
    public void closePoiDetails() {
        hideDetails();
    }

    public boolean isShowing() {
        return poiDetailsFragment != null && !poiDetailsClosing;
    }

    private void drawPOIs() {
        // Runs from both onMapReady and onChallengePointsLoaded; whichever finishes second passes
        // this check and draws.
        if (this.challengePoints != null && !this.challengePoints.isEmpty() && googleMap != null && challenge != null) {
            LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
            for (ChallengePoint challengePoint : challengePoints) {
                LatLng cpLocation = new LatLng(challengePoint.lat, challengePoint.lng);
                // The bounds grow to enclose every point so the camera can fit them all.
                boundsBuilder.include(cpLocation);
                // Point ring
                googleMap.addCircle(new CircleOptions().center(cpLocation)
                        .radius(challengePoint.radius)
                        .fillColor(ContextCompat.getColor(this, R.color.orange_rever_transparrent))
                        .zIndex(0f).strokeWidth(0));
                // marker
                String markerName = challengePoint.name != null ? challengePoint.name.trim() : "";
                // A point with no awardedAt gets the plain pin, otherwise the ticked one; anchor
                // (0.5, 1) puts the pin's bottom centre on the point.
                googleMap.addMarker(new MarkerOptions()
                        .position(cpLocation).title(markerName)
                        .icon(BitmapDescriptorFactory.fromBitmap(challengePoint.awardedAt == null ? bitmapMarker : bitmapMarkerTick))
                        .anchor(0.5f, 1f)
                        .zIndex(1f)).setTag(challengePoint);
            }
            // The 50 dp padding is converted to pixels, e.g. at density 3.0 it becomes 150 px.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(),
                    (int) (50 * getResources().getDisplayMetrics().density)));
        }
    }

    /**
     * With a panel open, hideDetails starts the close and expandPoiDetails returns because the
     * fragment still exists; the close listener then calls selectPoi again with clickedCp. With no
     * panel, hideDetails does nothing and the panel opens at once.
     */
    void selectPoi(ChallengePoint cp) {
        if (isAnimating) {
            return;
        }
        clickedCp = cp;
        hideDetails();
        expandPoiDetails();
    }

    void setViews() {
        binding.tvChallengeName.setText(challenge.name);
        mapFragment = SupportMapFragment.newInstance();
        // commitAllowingStateLoss lets the commit go through even after instance state has been
        // saved, instead of throwing.
        getSupportFragmentManager().beginTransaction().replace(R.id.map, mapFragment, "map").commitAllowingStateLoss();
        mapFragment.getMapAsync(this);
        // Starts measuring the details panel height, see globalLayoutListener.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        bitmapMarker = BitmapFactory.decodeResource(getResources(), R.drawable.icon_poi_challenge);
        // Halves each dimension by integer division with filtering, e.g. 97x97 becomes 48x48.
        bitmapMarker = Bitmap.createScaledBitmap(bitmapMarker, bitmapMarker.getWidth() / 2,
                bitmapMarker.getHeight() / 2, true);
        // The ticked variant is built from the already scaled pin, so both icons share its size.
        bitmapMarkerTick = POIMarkersHelper.Companion.overlayTick(bitmapMarker, BitmapFactory.decodeResource(getResources(), R.drawable.icon_marker_poi_tick));
        binding.rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        challengePointsRVAdapter = new ChallengePointsRVAdapter(this);
        binding.rvList.setAdapter(challengePointsRVAdapter);
        loadChallengePoints();
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.ivList.setOnClickListener(new ChallengeMapListClickListener(this));
    }

    /**
     * Public static bridge that lets other classes reach the private list-click handler.
     */
    public static void onListClick(ChallengeMapActivity activity, View view) {
        activity.onListClick(view);
    }

    private void onListClick(View view) {
        toggleList();
    }

    void loadChallengePoints(){
        binding.setIsLoading(true);
        // The callable runs on an io thread and its result or error is delivered on the main
        // thread.
        compositeDisposable.add(Observable.fromCallable(new ChallengePointsCallable(challenge))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChallengeMapListConsumer(this), new ChallengeMapErrorConsumer(this)));
    }

    /**
     * An empty list shows a network error and leaves challengePoints null, so drawPOIs never
     * draws; a non-empty list fills both the adapter and the map.
     */
    public static void onChallengePointsLoaded(ChallengeMapActivity activity, List points) {
        if (!points.isEmpty()) {
            activity.binding.setIsLoading(false);
            activity.challengePoints = points;
            activity.challengePointsRVAdapter.setPoints(points);
            activity.drawPOIs();
        } else {
            activity.binding.setIsLoading(false);
            activity.showMessage(activity.getString(R.string.error_network));
        }
    }

    public static void showFetchPointsError(ChallengeMapActivity activity, Throwable throwable) {
        activity.binding.setIsLoading(false);
        activity.showMessage(ErrorUtils.parseError(throwable));
    }

    void toggleList() {
        if (isAnimating) return;

        // The compound XOR flips the flag and tests the new value: false becomes true and the list
        // fades in, true becomes false and it fades out.
        if (isListShowing ^= true) {
            // The list is made transparent before it becomes visible so the fade starts from zero
            // without a flash.
            binding.rvList.setAlpha(0);
            binding.rvList.setVisibility(View.VISIBLE);
            binding.rvList.animate().alpha(1).setDuration(ANIMATION_DURATION_MS).setListener(listAnimatorListener);
        } else {
            // The list is set GONE only in onAnimationEnd, once isListShowing is false.
            binding.rvList.animate().alpha(0).setDuration(ANIMATION_DURATION_MS).setListener(listAnimatorListener);
        }
    }

    private final Animator.AnimatorListener listAnimatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {
            isAnimating = true;
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // The flag, not the animation direction, decides whether to hide, since toggleList has
            // already flipped it.
            if (!isListShowing) {
                binding.rvList.setVisibility(View.GONE);
            }
            isAnimating = false;
        }

        @Override
        public void onAnimationCancel(Animator animator) {
            isAnimating = false;
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
            isAnimating = true;
        }
    };

    private void hideDetails() {
        // Does nothing when no panel exists or any animation is running.
        if (poiDetailsFragment != null && !isAnimating) {
            poiDetailsClosing = true;
            // Slides the panel down by its height while fading out; detailsAnimatorListener
            // removes the fragment when this ends.
            detailsAnimator = binding.fragmentPoiDetails.animate().translationY(detailsHeight).alpha(0)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setDuration(ANIMATION_DURATION_MS).setListener(detailsAnimatorListener);
        }
    }

    private void expandPoiDetails() {
        if (poiDetailsFragment == null && !isAnimating) {
            poiDetailsFragment = new PoiDetailsFragment();
            poiDetailsFragment.setListener(this);
            // Only the challenge point is passed; the five other details arguments are null.
            poiDetailsFragment.setPoiDetails(AccountSettings.PoiOverlay.CHALLENGES, clickedCp,
                    null, null, null, null,null);
            // The panel starts transparent and below its place; the slide in waits for runOnCommit
            // so the fragment is attached before it animates.
            binding.fragmentPoiDetails.setAlpha(0f);
            binding.fragmentPoiDetails.setTranslationY(detailsHeight);
            binding.fragmentPoiDetails.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_poi_details, poiDetailsFragment)
                    .runOnCommit(() -> animateDetailsIn(ChallengeMapActivity.this)).commitAllowingStateLoss();
            // Clearing clickedCp here keeps the close listener from reopening the panel for a
            // point already shown.
            poiDetailsClosing = false;
            clickedCp = null;
        }
    }

    public static void animateDetailsIn(ChallengeMapActivity activity) {
        activity.binding.fragmentPoiDetails.animate().translationY(0).alpha(1)
                .setDuration(ANIMATION_DURATION_MS).setListener(activity.detailsAnimatorListener);
    }

    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Height is read while the panel is still visible from the layout; a 0 result returns
            // early and keeps the listener for the next pass.
            if (detailsHeight == 0) {
                int h = binding.fragmentPoiDetails.getMeasuredHeight();
                if (h == 0) return;

                detailsHeight = h;
                // Once measured, the panel is hidden until a point is selected.
                binding.fragmentPoiDetails.setVisibility(View.GONE);
            }

            if (detailsHeight != 0) {
                binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    };

    private final Animator.AnimatorListener detailsAnimatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {
            isAnimating = true;
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // This listener serves both open and close; only a close removes the fragment and
            // resets the panel. If selectPoi left a point waiting, the flags are cleared first
            // because selectPoi and expandPoiDetails return early while isAnimating is true.
            if (poiDetailsClosing) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.remove(poiDetailsFragment);
                transaction.commitAllowingStateLoss();
                poiDetailsFragment = null;
                binding.fragmentPoiDetails.setTranslationY(detailsHeight);
                binding.fragmentPoiDetails.setVisibility(View.GONE);
                if (clickedCp != null) {
                    isAnimating = false;
                    poiDetailsClosing = false;
                    ChallengeMapActivity.this.selectPoi(clickedCp);
                    return;
                }
            }

            isAnimating = false;
            poiDetailsClosing = false;
        }

        @Override
        public void onAnimationCancel(Animator animator) {
            // Cancellation only clears the flags; the fragment and the panel position stay as they
            // are.
            isAnimating = false;
            poiDetailsClosing = false;
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
            isAnimating = true;
        }
    };
}
