package com.cyvono.rever.ui.ride_details.ride_3d;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.net.Uri;
import android.opengl.GLES30;
import android.opengl.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.mapbox.geojson.Point;
import com.mapbox.maps.CoordinateBounds;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.data.model.BikeType;
import com.cyvono.rever.data.model.GeoPoint;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.RidePhoto;
import com.cyvono.rever.data.model.RidePhotoCollection;
import com.cyvono.rever.data.model.ShareImageParam;
import com.cyvono.rever.data.model.ShareSelectedRideData;
import com.cyvono.rever.databinding.ActivityRide3dBinding;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.manager.AnswersManager;
import com.cyvono.rever.manager.PermissionsManager;
import com.cyvono.rever.manager.ShareRideManager;
import com.cyvono.rever.manager.VideoExportManager;
import com.cyvono.rever.ui.ride_details.SpeedLineHelper;
import com.cyvono.rever.utils.Common;
import com.cyvono.rever.utils.CoordinateUtils;
import com.cyvono.rever.utils.ErrorUtils;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.bribevik.android_3d_model_engine.model.Object3DData;
import org.bribevik.android_3d_model_engine.services.Object3DBuilder;
import org.bribevik.util.android.ContentUtils;
import org.bribevik.util.math.Math3DUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Serves as its own video export listener, renderer playback listener and menu listener, so
 * callbacks from all three change the same mode flags and binding declared below.
 */
public class Ride3dActivity extends ReverActivity implements VideoExportManager.Listener, Ride3dRenderer.PlaybackListener, Ride3dMenuFragment.Listener {

    /**
     * Exponent applied to each terrain height measured from the lowest sample, which exaggerates
     * relief: 100 m above the lowest point becomes 100^1.125, about 178.
     */
    private final static double DEFAULT_HEIGHT_EXPONENT = 1.125;
    private final static double DEFAULT_HEIGHT_MULTIPLIER = 1.5;
    /**
     * Model-space width of a photo quad whose thumbnail side equals MAX_PHOTO_DIMENSION; a 128 x
     * 96 thumbnail gives a 0.1 x 0.075 quad.
     */
    public final static float DESIRED_PHOTO_OBJECT_WIDTH = 0.1f;
    public final static float DESIRED_PHOTO_OBJECT_THICKNESS = 0.025f;
    /**
     * fetchElevation sets vertexScalar to this divided by widthInMeters, so the padded east-west
     * extent always spans 5 model units; a 2000 m wide area gives 0.0025 units per meter.
     */
    public static final double DESIRED_OBJECT_WIDTH = 5.0;
    /**
     * Limit passed to Common.useOrShrinkList when the ride points are loaded.
     */
    private final static int MAX_RIDE_POINTS = 1000;
    private final static int PATH_HEIGHT_FUDGE_FACTOR_METERS = 10;
    private final static int MAX_PHOTO_DIMENSION = 128;
    /**
     * Light factors handed to updateMapTexture with the map texture, chosen by the map style
     * index: 0 takes the default factor, 1 the satellite factor and 2 the terrain factor.
     */
    public final static float TERRAIN_STYLE_LIGHT_SCALAR = 1.3f;
    public final static float SATELLITE_STYLE_LIGHT_SCALAR = 1.0f;
    public final static float DEFAULT_STYLE_LIGHT_SCALAR = 1.5f;
    private final static long PANEL_SLIDE_ANIMATION_DURATION = 500;

    /**
     * Weights of the loading stages in the overall percentage; each stage's 0..1 fraction is
     * multiplied by its weight and the sum is divided by PROGRESS_TOTAL.
     */
    private final static int PROGRESS_PART_RIDE_INFO = 10;
    private final static int PROGRESS_PART_PHOTOS = 15;
    private final static int PROGRESS_PART_FETCH_TERRAIN = 15;
    private final static int PROGRESS_PART_CREATE_OBJ3D = 30;
    private final static int PROGRESS_PART_CREATE_PATH = 20;
    private final static int PROGRESS_PART_FETCH_MAP = 30;
    private final static int PROGRESS_PART_PROCESS_PHOTOS = 15;

    /**
     * Adds up to 135, so ride info and terrain complete with nothing else gives (10 + 15) / 135,
     * which refreshProgress rounds to 19%.
     */
    private final static int PROGRESS_TOTAL = PROGRESS_PART_RIDE_INFO +
            PROGRESS_PART_PHOTOS +
            PROGRESS_PART_FETCH_TERRAIN +
            PROGRESS_PART_CREATE_OBJ3D +
            PROGRESS_PART_CREATE_PATH +
            PROGRESS_PART_FETCH_MAP +
            PROGRESS_PART_PROCESS_PHOTOS;

    /**
     * Each value selects exactly one of the progress fields below in updateProgress.
     */
    enum ProgressSource {
        RIDE_INFO,
        PHOTOS,
        TERRAIN,
        OBJ3D,
        PATH,
        PROCESS_PHOTOS,
        MAP
    }

    /**
     * True during the first load and again after a photo or map style change from the menu; while
     * true, progress goes to the menu fragment and updateProgress may start path or photo
     * processing, and while false the activity's own progress bar is used.
     */
    private boolean initialProgress = true;
    private float progressRideInfo = 0;
    private float progressPhotos = 0;
    private float progressFetchTerrain = 0;
    private float progressCreateObj3d = 0;
    private float progressCreatePath = 0;
    private float progressFetchMap = 0;
    private float progressProcessPhotos = 0;
    /**
     * Set once the percentage first reaches 100 and never cleared; map style changes, sharing and
     * play/pause are ignored until then.
     */
    private boolean isFullyLoaded = false;
    /**
     * True from the start of fetchMap until handleMapFetched has handed the new texture over,
     * which blocks a second style change or a share during that time.
     */
    private boolean isChangingMap = false;
    /**
     * Guards every progress field and the start flags read in updateProgress and refreshProgress,
     * which run on several threads.
     */
    private final Object progressLock = new Object();

    private long rideId = -1;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private Ride ride;
    private List<GeoPoint> geoPoints;
    /**
     * Start at the opposite extremes so the first ride point sets both ends; getRideData then pads
     * them and they become the model's geographic bounds used for all later Mercator offsets.
     */
    private double minLat = 90, minLon = 180, maxLat = -90, maxLon = -180;
    private CoordinateBounds bounds;
    /**
     * Size of the padded area in Web Mercator meters, computed in getRideData and divided by the
     * terrain image size in fetchElevation.
     */
    private double widthInMeters, heightInMeters;
    private double metersPerPixelX, metersPerPixelY;
    private int widthInPixels, heightInPixels;
    /**
     * Depth of the walls below the lowest terrain point, in the same exaggerated height units as
     * terrainHeights.
     */
    private double minWallHeight;
    /**
     * Model units per meter; every mesh, marker and photo position is multiplied by it.
     */
    private float vertexScalar;

    private Ride3dGlFragment ride3dGlFragment;
    private ActivityRide3dBinding binding;

    /**
     * After generateTerrainHeights, minZ and maxZ are the extent of the exaggerated heights, while
     * minRealZ and maxRealZ keep the decoded heights in meters for the playback data.
     */
    private double minZ, maxZ;
    private double minRealZ, maxRealZ;
    /**
     * Model-space extent of the top mesh; the translation that centers the model on the origin is
     * derived from these in several methods, so the top mesh must be built first.
     */
    private float minVx, maxVx, minVy, maxVy, minVz, maxVz;

    ShareRideManager shareRideManager = null;
    ShareSelectedRideData shareData = null;
    /**
     * Set once so the path is generated at most once, even though updateProgress keeps being
     * called after its conditions are met.
     */
    private boolean started3dPathGeneration = false;
    private final PlaybackData playbackData = new PlaybackData();
    SpeedLineHelper speedLineHelper = new SpeedLineHelper();

    private ImageFetcher imageFetcher;
    private Bitmap terrainBitmap;
    private Bitmap mapBitmap;
    private double[] terrainHeights;
    private Object3DData positionMarker = null;

    /**
     * Photos placed along the ride; their thumbnail bitmaps belong to the activity and are
     * recycled when photos are hidden and in onDestroy.
     */
    private final List<Ride3dPhoto> photos = new ArrayList<>();
    private final Object photosDoneLock = new Object();
    private int photosDone = 0;
    /**
     * Set when photo processing is scheduled and reset by getPhotos, so a new photo fetch can be
     * processed again.
     */
    private boolean startedProcessingPhotos = false;

    private VideoExportManager videoExportManager = null;
    /**
     * Distance the play panel and progress bar are moved down to hide them; 0 means it has not
     * been measured yet.
     */
    private int panelSlideAmount = 0;
    /**
     * True while the play panel slides in or out; back presses and play/pause are ignored during
     * that time.
     */
    private boolean animationIsRunning = false;
    private boolean videoMode = false;
    /**
     * Set by onRecordClicked so the end of the slide-in animation starts an export instead of
     * playback.
     */
    private boolean gonnaRecord = false;
    private boolean seekTouchDown = false;
    /**
     * Remembers whether playback was running when the user grabbed the seek bar, so releasing it
     * resumes only in that case.
     */
    private boolean playingOnTouchDown = false;
    private Ride3dMenuFragment ride3dMenuFragment = null;

    private long playbackLengthMsec;
    private boolean optimizeForSocial = true;
    private boolean showPhotos = true;
    private AccountManager accountManager = null;
    private AccountSettings accountSettings = null;
    /**
     * The current photo list request; kept so a new request or onDestroy can cancel it.
     */
    private Call<RidePhotoCollection> ridePhotosCall = null;

    /**
     * The extra key written here is the one onCreate reads back.
     */
    public static Intent newIntent(Context context, long rideId) {
        Intent intent = new Intent(context, Ride3dActivity.class);
        intent.putExtra("localRideId", rideId);
        return intent;
    }

    /**
     * One listener serves both the slide-in from onPlayClicked and the slide-out from
     * onBackPressed; onAnimationEnd tells them apart by videoMode, which onBackPressed clears
     * before the slide-out starts.
     */
    private final Animator.AnimatorListener animationListener = new Animator.AnimatorListener() {

        @Override
        public void onAnimationStart(Animator animation) {
            animationIsRunning = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            animationIsRunning = false;
            // After slide-in the renderer enters playback mode at time 0 and then either records
            // or plays; after slide-out touch control returns for exploring.
            if (videoMode) {
                ride3dGlFragment.getRenderer().setIsInPlaybackMode(true);
                ride3dGlFragment.getRenderer().seek(0);
                if (gonnaRecord) {
                    gonnaRecord = false;
                    startVideoExport();
                } else {
                    ride3dGlFragment.getRenderer().startPlaying();
                }
            } else {
                ride3dGlFragment.setAllowTouchControl(true);
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            animationIsRunning = false;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            animationIsRunning = true;
        }
    };

    private Ride3dRenderer videoRenderer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assumes the extra set by newIntent is present; an intent without extras makes getExtras
        // return null here.
        rideId = getIntent().getExtras().getLong("localRideId");
        AnswersManager.log3dRideShown(rideId);

        accountManager = ReverApp.getInstance().getAccountManager();
        accountSettings = accountManager.getAccountSettings();

        shareRideManager = new ShareRideManager(this);
        videoExportManager = new VideoExportManager();

        // The binding must exist before the settings below are applied, because
        // onOptimizeForSocialChanged and the click listeners write to its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ride_3d);
        binding.setIsLoading(false);
        binding.progressBar.setProgress(0);
        binding.setIsExporting(false);

        int mapStyle = accountSettings.getRide3dMapStyle();

        binding.chooserMapStyle.setSelectedIndex(mapStyle);
        binding.chooserMapStyle.setSelectedIndexChangedListener(new MapStyleIndexListener(this));

        // This local shadows the field; onOptimizeForSocialChanged stores the value in the field
        // and sets the preview aspect ratio.
        boolean optimizeForSocial = accountSettings.isRide3dOptimizeForSocial();

        onOptimizeForSocialChanged(optimizeForSocial);

        showPhotos = accountSettings.isRide3dShowPhotos();

        binding.ivCloser.setOnClickListener(new CloserClickListener(this));

        binding.ivPlay.setOnClickListener(new PlayPauseClickListener(this));

        binding.ivShare.setOnClickListener(new ShareButtonClickListener(this));

        binding.buttonCancelExport.setOnClickListener(new CancelExportClickListener(this));

        getSupportFragmentManager().addOnBackStackChangedListener(new FinishIfNoBackStackListener(this));

        ride3dGlFragment = new Ride3dGlFragment();
        // The GL fragment is the only fragment added to the back stack, which
        // FinishIfNoBackStackListener relies on to finish the activity once it is popped.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment, ride3dGlFragment).addToBackStack(null).commit();

        ride3dMenuFragment = new Ride3dMenuFragment();
        ride3dMenuFragment.setListener(this);
        // The menu fragment replaces its container without a back stack entry, so it never affects
        // finishIfNoBackStack.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment2, ride3dMenuFragment).commitAllowingStateLoss();

        imageFetcher = new ImageFetcher();

        // Without the permissions nothing loads here; onRequestPermissionsResult starts loading
        // once they are granted.
        if (PermissionsManager.checkCameraAndReadWithPhotoLocationPermissions(this)) {
            startLoading();
        } else {
            PermissionsManager.requestCameraAndReadWithPhotoLocationPermissions(this);
        }

        // The panel can only be measured after layout; measureSlideAmount returns at once after
        // the first successful measurement.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new PanelSlideLayoutListener(this));

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a running playback is paused, so the play icon matches the renderer when the user
        // comes back.
        if (videoMode && ride3dGlFragment != null && ride3dGlFragment.getRenderer() != null) {
            if (!ride3dGlFragment.getRenderer().isPaused()) {
                pauseHelper();
            }
        }
    }

    /**
     * Hides the play panel just below the bottom of the root view and moves the progress bar by
     * the same distance, for the slide animations to bring back.
     */
    private void measureSlideAmount() {
        if (panelSlideAmount != 0) {
            return;
        }

        int[] firstViewCoordinates = new int[2];
        binding.clPlayPanel.getLocationOnScreen(firstViewCoordinates);

        int[] hiddenLayoutViewCoordinates = new int[2];
        binding.getRoot().getLocationOnScreen(hiddenLayoutViewCoordinates);

        // Root top plus root height is the screen bottom; subtracting the panel top gives how far
        // the panel must move to leave the screen, for example 0 + 2000 - 1700 = 300 pixels.
        panelSlideAmount = hiddenLayoutViewCoordinates[1] + binding.getRoot().getMeasuredHeight() - firstViewCoordinates[1];

        binding.clPlayPanel.setTranslationY(panelSlideAmount);
        binding.clPlayPanel.setAlpha(0);

        binding.progressBar.setTranslationY(panelSlideAmount);
    }

    /**
     * Returns false while loading is incomplete or another map fetch runs, so the caller can put
     * the chooser back; true means the fetch was started, not that it succeeded.
     */
    boolean changeMapStyle(int mapStyle) {
        if (!isFullyLoaded || isChangingMap) {
            return false;
        }
        binding.chooserMapStyle.setSelectedIndex(mapStyle);
        // After the first load only the map stage is reloaded, so the activity's own bar restarts
        // at 0 and the loading state is shown.
        if (!initialProgress) {
            binding.progressBar.setProgress(0);
            binding.setIsLoading(true);
        }
        try {
            fetchMap();
        } catch (Throwable e) {
            Timber.e(e, "Error fetching map");
            // The error message and loading reset are posted to the progress bar's thread rather
            // than run here.
            binding.progressBar.post(new MapStyleErrorRunnable(this));
        }
        return true;
    }

    /**
     * Shows a generic error, and clears the loading state only when the activity's own bar was in
     * use.
     */
    static void showMapStyleError(Ride3dActivity activity) {
        activity.showMessage(activity.getString(R.string.error_unknown));
        if (!activity.initialProgress) {
            activity.binding.setIsLoading(false);
        }
    }

    /**
     * The new style is saved to the account settings and passed to the menu only when the fetch
     * was started; otherwise the chooser goes back to previousStyle.
     */
    void changeMapStyleWithRollback(int mapStyle, int previousStyle) {
        if (changeMapStyle(mapStyle)) {
            accountSettings.setRide3dMapStyle(mapStyle);
            accountManager.saveSettings();
            ride3dMenuFragment.onMapStyleChanged(mapStyle);
        } else {
            binding.chooserMapStyle.setSelectedIndex(previousStyle);
        }
    }

    @Override
    public boolean canChangeMapStyle() {
        return isFullyLoaded && !isChangingMap;
    }

    /**
     * In video mode the share button records a video; otherwise it captures the current frame,
     * converts it on a computation thread and shares it on the main thread.
     */
    void onSharePressed() {
        if (!isFullyLoaded || isChangingMap || binding.getIsLoading()) {
            return;
        }
        if (videoMode) {
            pauseHelper();
            AnswersManager.log3dRideRecord(ride.remoteId);
            startVideoExport();
        } else {
            @SuppressWarnings("unchecked")
            Single<Bitmap> shareBitmap = Single.fromCallable(() -> ride3dGlFragment.getRenderer().getShareImage())
                    .map(new ShareBitmapFunction());
            compositeDisposable.add(shareBitmap
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ShareImageReadyConsumer(this), throwable -> {
                        Timber.e(throwable, "Error generating share image");
                        showMessage(getString(R.string.error_unknown));
                    }));
        }
    }

    /**
     * The frame read back from GL is upside down and in BGR order; this turns it into a bitmap.
     */
    private static Bitmap toShareBitmap(Ride3dRenderer.Share3DImageInfo shareImageInfo) {
                        if (shareImageInfo == null) {
                            return null;
                        }
                        int[] intBuffer;
                        int width;
                        int height;
                        // The pixel array is taken and the shared field cleared under the info
                        // object's lock, so this method gets the array and the object no longer
                        // refers to it.
                        synchronized (shareImageInfo) {
                            intBuffer = shareImageInfo.intBuffer;
                            width = shareImageInfo.width;
                            height = shareImageInfo.height;
                            shareImageInfo.intBuffer = null;
                        }
                        // the GL pixels are upside down and in BGR order
                        Bitmap tempBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        // Starting at the last row with a negative stride reads rows bottom-up:
                        // with width 4 and height 3 the offset is 8, so row 0 comes from elements
                        // 8 to 11, row 1 from 4 to 7 and row 2 from 0 to 3.
                        tempBitmap.setPixels(intBuffer, (width * height) - width, -width, 0, 0, width, height);
                        Bitmap dest = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(dest);
                        Paint paint = new Paint();
                        // The matrix gives output red the input blue and output blue the input
                        // red, keeping green and alpha, which turns the flipped copy into the
                        // destination bitmap.
                        paint.setColorFilter(new ColorMatrixColorFilter(new float[] {
                                0, 0, 1, 0, 0,
                                0, 1, 0, 0, 0,
                                1, 0, 0, 0, 0,
                                0, 0, 0, 1, 0
                        }));
                        canvas.drawBitmap(tempBitmap, 0, 0, paint);
                        return dest;
    }

    /**
     * A null bitmap, which toShareBitmap returns when the renderer gave no image, ends the share
     * without a message.
     */
    private void shareImageBitmap(Bitmap flippedBitmap) {
        if (flippedBitmap == null) {
            return;
        }
        // shareData is created in getRideData, so sharing is only reachable after ride data has
        // loaded, which isFullyLoaded in onSharePressed ensures.
        shareData.setBitmap(flippedBitmap);
        shareRideManager.setShareRideData(shareData);
        compositeDisposable.add(shareRideManager.generateShareRide3DImage(new ShareImageParam(true, false, true, false, ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShareImageUriConsumer(this), new ShareErrorConsumer(this)));
    }

    void togglePlayPause() {
        // Ignored until fully loaded, while a reload shows progress and while the panel animates;
        // outside video mode the button does nothing.
        if (!isFullyLoaded || binding.getIsLoading() || animationIsRunning) {
            return;
        }
        if (videoMode) {
            if (ride3dGlFragment.getRenderer().isPaused()) {
                playHelper();
            } else {
                pauseHelper();
            }
        }
    }

    /**
     * pauseHelper and playHelper keep the play icon in step with the renderer's state.
     */
    private void pauseHelper() {
        ride3dGlFragment.getRenderer().pausePlaying();
        binding.ivPlay.setImageResource(R.drawable.button_play);
    }

    private void playHelper() {
        ride3dGlFragment.getRenderer().startPlaying();
        binding.ivPlay.setImageResource(R.drawable.button_pause);
    }

    /**
     * The flag selects the button set: true shows the record icon with no padding and fades in the
     * play button, false shows the share icon with 15 dp padding, 30 pixels at density 2.
     */
    private void fadeInControls(boolean recording) {
        binding.flBackground.animate().alpha(1).setDuration(Ride3dMenuFragment.ANIMATION_DURATION_MSECS);
        binding.chooserMapStyle.animate().alpha(1).setDuration(Ride3dMenuFragment.ANIMATION_DURATION_MSECS);
        binding.ivShare.setImageResource(recording ? R.drawable.button_record : R.drawable.ic_share);
        int imageButtonPadding = recording ? 0 : (int) (getResources().getDisplayMetrics().density * 15);
        binding.ivShare.setPadding(imageButtonPadding, imageButtonPadding, imageButtonPadding, imageButtonPadding);
        binding.ivShare.animate().alpha(1).setDuration(Ride3dMenuFragment.ANIMATION_DURATION_MSECS);
        if (recording) {
            binding.ivPlay.animate().alpha(1).setDuration(Ride3dMenuFragment.ANIMATION_DURATION_MSECS);
        }
    }

    private void fadeOutControls() {
        binding.flBackground.animate().alpha(0).setDuration(Ride3dMenuFragment.ANIMATION_DURATION_MSECS);
        binding.chooserMapStyle.animate().alpha(0).setDuration(Ride3dMenuFragment.ANIMATION_DURATION_MSECS);
        binding.ivShare.animate().alpha(0).setDuration(Ride3dMenuFragment.ANIMATION_DURATION_MSECS);
        binding.ivPlay.animate().alpha(0).setDuration(Ride3dMenuFragment.ANIMATION_DURATION_MSECS);
    }

    @Override
    public void onExploreClicked() {
        fadeInControls(false);
        ride3dGlFragment.getRenderer().setSpinWorld(false);
        ride3dGlFragment.setAllowTouchControl(true);
    }

    /**
     * Enters playback mode: touch control is turned off, the seek bar is sized to the animation
     * length and the panel slides in; the animation listener starts playback when the slide ends.
     */
    @Override
    public void onPlayClicked() {
        fadeInControls(true);
        ride3dGlFragment.getRenderer().setSpinWorld(false);
        videoMode = true;
        gonnaRecord = false;
        ride3dGlFragment.setAllowTouchControl(false);
        ride3dGlFragment.getRenderer().setPlaybackListener(this);
        // Setting the maximum to 0 first clamps the current progress to 0, so the bar starts at
        // the left edge when the real maximum is applied.
        binding.seekBar.setMax(0);
        binding.seekBar.setMax((int) ride3dGlFragment.getRenderer().getDesiredAnimationLengthMsecs());
        // The end label shows whole seconds, so 42500 ms reads 42.
        binding.tvSeekEnd.setText(Integer.toString(binding.seekBar.getMax() / 1000));
        seekTouchDown = false;
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the user's drag seeks the renderer; progress set from playbackTimeChanged
                // arrives with seekTouchDown false and only updates the label.
                if (seekTouchDown) {
                    ride3dGlFragment.getRenderer().seek(progress);
                }
                // The label is rewritten only when the whole-second value changes; an unparsable
                // label, such as an empty one, falls through and is set.
                int integerSecondsProgress = progress / 1000;
                try {
                    if (Integer.parseInt(binding.tvSeekCurrent.getText().toString()) == integerSecondsProgress) {
                        return;
                    }
                } catch (NumberFormatException ignored) {
                }
                binding.tvSeekCurrent.setText(Integer.toString(integerSecondsProgress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekTouchDown = true;
                if (!ride3dGlFragment.getRenderer().isPaused()) {
                    playingOnTouchDown = true;
                    ride3dGlFragment.getRenderer().pausePlaying();
                } else {
                    playingOnTouchDown = false;
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekTouchDown = false;
                if (playingOnTouchDown) {
                    // Playback resumes only when the drag ended before the end of the animation;
                    // at the end the play icon is shown instead.
                    if (ride3dGlFragment.getRenderer().getCurrentFrameTimeMsecs() != ride3dGlFragment.getRenderer().getDesiredAnimationLengthMsecs()) {
                        playHelper();
                    } else {
                        pauseHelper();
                    }
                }
            }
        });
        // The panel returns from panelSlideAmount to its laid-out position; animationListener's
        // end callback then starts play or record.
        binding.clPlayPanel.animate().translationY(0).alpha(1).setDuration(PANEL_SLIDE_ANIMATION_DURATION).setListener(animationListener);
        binding.progressBar.animate().translationY(0).setDuration(PANEL_SLIDE_ANIMATION_DURATION);
        binding.ivPlay.setImageResource(R.drawable.button_pause);
    }

    /**
     * onPlayClicked clears gonnaRecord, so it has to be set after that call for the slide-in to
     * end in an export.
     */
    @Override
    public void onRecordClicked() {
        onPlayClicked();
        gonnaRecord = true;
    }

    /**
     * Re-enters the initial progress mode so the menu shows progress and photo processing can run
     * again; hiding photos first removes them from the renderer and recycles their thumbnails.
     */
    @Override
    public void onShowPhotosChanged(boolean showPhotos) {
        this.showPhotos = showPhotos;
        initialProgress = true;
        if (!showPhotos) {
            ride3dGlFragment.getRenderer().clearPhotos();
            for (Ride3dPhoto photo : photos) {
                if (photo.thumbBmp != null && !photo.thumbBmp.isRecycled()) {
                    photo.thumbBmp.recycle();
                }
            }
            photos.clear();
        }
        // With photos hidden, getPhotos only marks the photo stages complete after a delay, which
        // lets progress reach 100 again.
        getPhotos();
    }

    @Override
    public void onMapStyleChanged(int mapStyle) {
        // Routes the reload progress to the menu; whether changeMapStyle started the fetch is not
        // checked here.
        initialProgress = true;
        changeMapStyle(mapStyle);
    }

    @Override
    public void onOptimizeForSocialChanged(boolean optimizeForSocial) {
        this.optimizeForSocial = optimizeForSocial;
        // The ratios match the export sizes in prepareVideoExport: 1280 x 1600 is 4:5 and 1080 x
        // 1920 is 9:16.
        if (optimizeForSocial) {
            setVideoDimensionRatio("HW,4:5");
        } else {
            setVideoDimensionRatio("HW,9:16");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Loading starts only when PermissionsManager reports the minimal photo permissions for
        // this request; otherwise the screen stays unloaded.
        if (PermissionsManager.gotMinimalPhotoPermissions(requestCode, this)) {
            startLoading();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Unwinds one level per press: exporting is cancelled, video mode slides the panel away, an
     * open photo is closed, and otherwise the view returns to the spinning menu; with the menu
     * showing, the default handling pops the GL fragment and finishes.
     */
    @Override
    public void onBackPressed() {
        if (animationIsRunning) {
            return;
        }
        // Popping the GL fragment's back stack entry triggers finishIfNoBackStack.
        if (ride3dMenuFragment.isShowing()) {
            // use android mechanism to close the activity
            super.onBackPressed();
            return;
        }
        if (binding.getIsExporting()) {
            videoExportManager.cancelExport();
            return;
        }
        // Leaving video mode detaches the playback listener and seek listener so later renderer
        // callbacks no longer move the seek bar.
        if (videoMode) {
            videoMode = false;
            binding.clPlayPanel.animate().translationY(panelSlideAmount).alpha(0).setDuration(PANEL_SLIDE_ANIMATION_DURATION).setListener(animationListener);
            binding.progressBar.animate().translationY(panelSlideAmount).setDuration(PANEL_SLIDE_ANIMATION_DURATION);
            ride3dGlFragment.getRenderer().setIsInPlaybackMode(false);
            ride3dGlFragment.getRenderer().setPlaybackListener(null);
            ride3dGlFragment.getRenderer().stopPlaying();
            binding.ivPlay.setImageResource(R.drawable.button_play);
            binding.seekBar.setOnSeekBarChangeListener(null);
        } else {
            // A shown photo is closed without returning to the menu.
            if (ride3dGlFragment.getRenderer().isShowingPhoto()) {
                ride3dGlFragment.getRenderer().hidePhoto();
                return;
            }
        }
        fadeOutControls();
        ride3dGlFragment.getRenderer().setSpinWorld(true);
        ride3dMenuFragment.reShow();
    }

    /**
     * Runs on a computation thread from startLoading. Loads the ride, pads its bounding box,
     * enforces a minimum size and an aspect ratio of at least 3:4, prepares share data, starts the
     * photo fetch and loads the bike icon, and returns the final bounds.
     */
    private CoordinateBounds getRideData(long rideId) {
        ride = Ride.getById(rideId);
        geoPoints = Common.useOrShrinkList(ride.getTrimmedRidePoints(), MAX_RIDE_POINTS);
        // Progress for ride info moves in steps of 0.5, 0.75 and 1, the last one set by whichever
        // bike icon path finishes.
        updateProgress(ProgressSource.RIDE_INFO, 0.5f);
        for (GeoPoint point : geoPoints) {
            double lat = point.lat;
            double lon = point.lng;
            minLat = Math.min(minLat, lat);
            minLon = Math.min(minLon, lon);
            maxLat = Math.max(maxLat, lat);
            maxLon = Math.max(maxLon, lon);
        }
        // Pads each side by 20% of the span: latitudes 10.00 to 10.10 become 9.98 to 10.12; only
        // latitude is clamped, by fixLatitude.
        double latPad = 0.2 * (maxLat - minLat), lonPad = 0.2 * (maxLon - minLon);
        minLat = fixLatitude(minLat - latPad);
        maxLat = fixLatitude(maxLat + latPad);
        minLon -= lonPad;
        maxLon += lonPad;
        bounds = new CoordinateBounds(Point.fromLngLat(minLon, minLat), Point.fromLngLat(maxLon, maxLat));
        // Spans are measured as differences of Web Mercator coordinates, the same coordinates the
        // mesh and marker placement use later.
        widthInMeters = WebMercator.longitudeToX(maxLon) - WebMercator.longitudeToX(minLon);
        heightInMeters = WebMercator.latitudeToY(maxLat) - WebMercator.latitudeToY(minLat);
        // An area under 500 m wide, or with no longitude span, is replaced by a fixed half-span in
        // degrees around its center; the same is done for height below.
        if (widthInMeters < 500 || (maxLon - minLon) == 0.0) {
            double centerLon = (maxLon + minLon) / 2;
            lonPad = 0.002245;
            minLon = centerLon - lonPad;
            maxLon = centerLon + lonPad;
            widthInMeters = WebMercator.longitudeToX(maxLon) - WebMercator.longitudeToX(minLon);
        } else {
            lonPad = 0.0;
        }
        if (heightInMeters < 500 || (maxLat - minLat) == 0.0) {
            double centerLat = (maxLat + minLat) / 2;
            latPad = 0.001725;
            minLat = centerLat - latPad;
            maxLat = centerLat + latPad;
            heightInMeters = WebMercator.latitudeToY(maxLat) - WebMercator.latitudeToY(minLat);
        } else {
            latPad = 0.0;
        }
        // Bounds are rebuilt only when a minimum-size branch changed a coordinate.
        if (lonPad > 0.0 || latPad > 0.0) {
            bounds = new CoordinateBounds(Point.fromLngLat(minLon, minLat), Point.fromLngLat(maxLon, maxLat));
        }
        // The shorter side is widened to 75% of the longer one: 4000 m by 2000 m gives a ratio of
        // 0.5, a target height of 3000 m and 500 m added on each side, turned into degrees with
        // the current meters per degree.
        if (widthInMeters > heightInMeters) {
            double ratio = heightInMeters / widthInMeters;
            if (ratio < 0.75) {
                double desiredHeightInMeters = widthInMeters * 0.75;
                double extra = (desiredHeightInMeters - heightInMeters) / 2;
                double metersPerDegree = heightInMeters / (maxLat - minLat);
                double degExtra = extra / metersPerDegree;
                minLat = fixLatitude(minLat - degExtra);
                maxLat = fixLatitude(maxLat + degExtra);
                bounds = new CoordinateBounds(Point.fromLngLat(minLon, minLat), Point.fromLngLat(maxLon, maxLat));
                widthInMeters = WebMercator.longitudeToX(maxLon) - WebMercator.longitudeToX(minLon);
                heightInMeters = WebMercator.latitudeToY(maxLat) - WebMercator.latitudeToY(minLat);
            }
        } else {
            if (heightInMeters > widthInMeters) {
                double ratio = widthInMeters / heightInMeters;
                if (ratio < 0.75) {
                    double desiredWidthInMeters = heightInMeters * 0.75;
                    double extra = (desiredWidthInMeters - widthInMeters) / 2;
                    double metersPerDegree = widthInMeters / (maxLon - minLon);
                    double degExtra = extra / metersPerDegree;
                    minLon -= degExtra;
                    maxLon += degExtra;
                    bounds = new CoordinateBounds(Point.fromLngLat(minLon, minLat), Point.fromLngLat(maxLon, maxLat));
                    widthInMeters = WebMercator.longitudeToX(maxLon) - WebMercator.longitudeToX(minLon);
                    heightInMeters = WebMercator.latitudeToY(maxLat) - WebMercator.latitudeToY(minLat);
                }
            }
        }
        shareData = new ShareSelectedRideData(ride.remoteId,
                ride.title,
                ride.description,
                ride.distance,
                ride.duration,
                ride.avgSpeed,
                null);
        shareData.setBikeType(ride.bikeType);
        shareData.setCreatedAt(ride.createdAt);
        shareData.setSurfaceType(ride.surfaceType);

        // getPhotos reads geoPoints and ride, so it must come after both are set; an empty point
        // list fails there.
        getPhotos();

        updateProgress(ProgressSource.RIDE_INFO, 0.75f);

        // Without an icon URL the ride info stage completes at once; otherwise Glide completes it
        // in either callback, so a failed load does not stall loading.
        BikeType bikeType = BikeType.getByRemoteId(ride.bikeType);
        if (bikeType == null || bikeType.iconUrl == null || bikeType.iconUrl.isEmpty()) {
            updateProgress(ProgressSource.RIDE_INFO, 1);
        } else {
            Glide.with(this)
                    .load(bikeType.iconUrl)
                    .addListener(new RequestListener<Drawable>() {

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            updateProgress(ProgressSource.RIDE_INFO, 1);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            Bitmap bitmap;
                            // A BitmapDrawable's bitmap is used directly; any other drawable is
                            // drawn into a new bitmap of its intrinsic size.
                            if (resource instanceof BitmapDrawable && ((BitmapDrawable) resource).getBitmap() != null) {
                                bitmap = ((BitmapDrawable) resource).getBitmap();
                                shareData.setBikeTypeBitmap(bitmap);
                                updateProgress(ProgressSource.RIDE_INFO, 1);
                                return false;
                            }

                            // Drawables without an intrinsic size report zero or less, so a 1 x 1
                            // bitmap is used to keep createBitmap valid.
                            if (resource.getIntrinsicWidth() <= 0 || resource.getIntrinsicHeight() <= 0) {
                                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                            } else {
                                bitmap = Bitmap.createBitmap(resource.getIntrinsicWidth(), resource.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                            }

                            Canvas canvas = new Canvas(bitmap);
                            resource.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                            resource.draw(canvas);
                            shareData.setBikeTypeBitmap(bitmap);
                            updateProgress(ProgressSource.RIDE_INFO, 1);

                            return false;
                        }
                    }).submit();
        }
        return bounds;
    }

    /**
     * Starts a photo list request for the ride; the callback gets the first and last point
     * timestamps and whether they are positive and increasing, which allows matching photos by
     * time.
     */
    private void getPhotos() {
        if (!showPhotos) {
            // With photos hidden, the photo stages are marked complete after the menu animation
            // duration instead of fetching.
            binding.getRoot().postDelayed(new PhotosFetchedRunnable(this), Ride3dMenuFragment.ANIMATION_DURATION_MSECS);
            return;
        }
        startedProcessingPhotos = false;
        long timestampStart = geoPoints.get(0).timestamp;
        long timestampEnd = geoPoints.get(geoPoints.size() - 1).timestamp;
        boolean timestampsGood = timestampStart > 0 && timestampEnd > 0 && timestampEnd > timestampStart;
        // A running request is cancelled so only the latest response reaches the photo list.
        if (ridePhotosCall != null) {
            ridePhotosCall.cancel();
            ridePhotosCall = null;
        }
        ridePhotosCall = ReverWebService.getInstance().getService().fetchRidePhotos(ride.remoteId);
        ridePhotosCall.enqueue(new PhotoCollectionCallback(this, timestampsGood, timestampStart, timestampEnd));
    }

    /**
     * Runs on a computation thread once photos are fetched and the path stage completes. Assigns
     * each photo the index of its closest ride point, by time when it has one and otherwise by
     * distance, sorts photos along the ride, builds a textured quad for each and adds the quads to
     * the renderer.
     */
    private void processPhotos() {
        int index = 0;
        for (GeoPoint point : geoPoints) {
            for (Ride3dPhoto photo : photos) {
                if (photo.time > 0) {
                    long tdiff = Math.abs(photo.time - point.timestamp);
                    // The closest match so far is kept in the photo itself, so each photo ends
                    // with the point of smallest time difference or distance.
                    if (tdiff < photo.timeDiff) {
                        photo.timeDiff = tdiff;
                        photo.index = index;
                    }
                } else {
                    Point pointLatLng = Point.fromLngLat(point.lng, point.lat);
                    double distance = CoordinateUtils.INSTANCE.distanceTo(photo.latLng, pointLatLng);
                    if (distance < photo.distance) {
                        photo.distance = distance;
                        photo.index = index;
                    }
                }
            }
            ++index;
        }
        // Sorting by point index puts photos in the order they appear along the ride.
        Collections.sort(photos, Comparator.comparingInt(new PhotoIndexFunction()));

        updateProgress(ProgressSource.PROCESS_PHOTOS, 0.2f);

        // Centers the model on the origin using the top mesh extent: x from 0 to 5 gives -2.5.
        float translationX = -minVx - (maxVx - minVx) / 2;
        float translationY = -minVy - (maxVy - minVy) / 2;
        float translationZ = -minVz - (maxVz - minVz) / 2;
        // Two triangles over the four corners stored top-left, bottom-left, top-right,
        // bottom-right; the texture coordinates follow the same corner order.
        final int[] indices = {
                0, 1, 2, 1, 3, 2
        };
        final float[] texcoords = {
                0, 0,
                0, 1,
                1, 0,
                1, 1,
        };
        List<Object3DData> photoObjects = new ArrayList<>();
        for (Ride3dPhoto photo : photos) {
            float[] coords = new float[12];
            // Quad size follows the thumbnail size relative to MAX_PHOTO_DIMENSION.
            float w = DESIRED_PHOTO_OBJECT_WIDTH * ((float) photo.thumbBmp.getWidth() / (float) MAX_PHOTO_DIMENSION);
            float h = DESIRED_PHOTO_OBJECT_WIDTH * ((float) photo.thumbBmp.getHeight() / (float) MAX_PHOTO_DIMENSION);
            float wdiv2 = w / 2;
            float hdiv2 = h / 2;
            coords[0] = -wdiv2;
            coords[1] = hdiv2;
            coords[2] = 0;
            coords[3] = -wdiv2;
            coords[4] = -hdiv2;
            coords[5] = 0;
            coords[6] = wdiv2;
            coords[7] = hdiv2;
            coords[8] = 0;
            coords[9] = wdiv2;
            coords[10] = -hdiv2;
            coords[11] = 0;
            double lon = photo.latLng.longitude();
            double lat = photo.latLng.latitude();
            // x is measured east from the west edge and y south from the north edge in Mercator
            // meters, then divided by meters per pixel to sample terrain at that pixel.
            double xMercatorPhoto = WebMercator.longitudeToX(lon) - WebMercator.longitudeToX(minLon);
            double yMercatorPhoto = WebMercator.latitudeToY(maxLat) - WebMercator.latitudeToY(lat);
            double terrainHeight = getTerrainHeight((int) (xMercatorPhoto / metersPerPixelX), (int) (yMercatorPhoto / metersPerPixelY));
            float dx = (float) (xMercatorPhoto * vertexScalar);
            float dy = (float) (terrainHeight * vertexScalar);
            float dz = (float) (yMercatorPhoto * vertexScalar);
            float tx = dx + translationX + 0.0f;
            // The 0.075 lift raises the photo above the terrain surface, the same lift used for
            // the start and finish markers.
            float ty = dy + translationY + 0.075f;
            float tz = dz + translationZ + 0.0f;
            // The box adds thickness along z around the flat quad, half in front and half behind.
            float[] boundingBox = {
                    -wdiv2, hdiv2, DESIRED_PHOTO_OBJECT_THICKNESS / 2,
                    -wdiv2, -hdiv2, DESIRED_PHOTO_OBJECT_THICKNESS / 2,
                    wdiv2, hdiv2, DESIRED_PHOTO_OBJECT_THICKNESS / 2,
                    wdiv2, -hdiv2, DESIRED_PHOTO_OBJECT_THICKNESS / 2,
                    -wdiv2, hdiv2, -DESIRED_PHOTO_OBJECT_THICKNESS / 2,
                    -wdiv2, -hdiv2, -DESIRED_PHOTO_OBJECT_THICKNESS / 2,
                    wdiv2, hdiv2, -DESIRED_PHOTO_OBJECT_THICKNESS / 2,
                    wdiv2, -hdiv2, -DESIRED_PHOTO_OBJECT_THICKNESS / 2
            };

            Object3DData photoObject = new Object3DData(Object3DBuilder.createNativeByteBuffer(4 * 3 * 4).asFloatBuffer().put(coords, 0, 12),
                    Object3DBuilder.createNativeByteBuffer(4 * 2 * 4).asFloatBuffer().put(texcoords, 0, 8).asReadOnlyBuffer(),
                    Bitmap.createBitmap(photo.thumbBmp),
                    Object3DBuilder.createNativeByteBuffer(indices.length * 4).asIntBuffer().put(indices, 0, indices.length)
                            .asReadOnlyBuffer())
                    .setDrawMode(GLES30.GL_TRIANGLES)
                    .setId("p")
                    .setPosition(new float[]{tx, ty, tz});
            photoObject.setBoundingBox(FloatBuffer.wrap(boundingBox));
            photoObjects.add(photoObject);

            // The link from photo to object lets prepareVideoExport pass each clone's object to
            // the video renderer.
            photo.object3d = photoObject;
        }
        ride3dGlFragment.getRenderer().addObjects(photoObjects);

        updateProgress(ProgressSource.PROCESS_PHOTOS, 1);
    }

    /**
     * Decodes one height in meters per terrain pixel, then replaces each with its height above the
     * lowest pixel raised to DEFAULT_HEIGHT_EXPONENT, so the lowest point becomes 0.
     */
    private void generateTerrainHeights() {
        terrainHeights = new double[widthInPixels * heightInPixels];
        minZ = Double.MAX_VALUE;
        maxZ = Double.MIN_VALUE;
        int index = 0;
        for (int y = 0; y < heightInPixels; ++y) {
            for (int x = 0; x < widthInPixels; ++x) {
                int pixel = terrainBitmap.getPixel(x, y);
                int r = (pixel >> 16) & 0xff;
                int g = (pixel >> 8) & 0xff;
                int b = pixel & 0xff;
                // The three channels form a 24-bit number scaled by 0.1 and offset by -10000 m:
                // red 1, green 134, blue 160 give 100000, which becomes 0 m.
                double zMeters = -10000 + ((r * 256 * 256 + g * 256 + b) * 0.1);
                terrainHeights[index] = zMeters;
                minZ = Math.min(minZ, zMeters);
                maxZ = Math.max(maxZ, zMeters);
                ++index;
            }
        }
        // The decoded range is kept for PlaybackData before minZ and maxZ are reused for the
        // exaggerated heights.
        minRealZ = minZ;
        maxRealZ = maxZ;
        minZ = Double.MAX_VALUE;
        maxZ = Double.MIN_VALUE;
        for (index = 0; index < terrainHeights.length; ++index) {
            double relativeHeightInMeters = terrainHeights[index] - minRealZ;
            terrainHeights[index] = Math.pow(relativeHeightInMeters, DEFAULT_HEIGHT_EXPONENT);
            minZ = Math.min(minZ, terrainHeights[index]);
            maxZ = Math.max(maxZ, terrainHeights[index]);
        }
    }

    /**
     * Fetches the elevation image for the bounds; on completion derives the pixel scale and vertex
     * scale, builds the meshes and then requests the map, reporting any failure as a generic
     * error.
     */
    private void fetchElevation() {
        imageFetcher.fetchTerrain(new ImageFetchReceiver() {

            @Override
            public void onProgress(float progress) {
                updateProgress(ProgressSource.TERRAIN, progress);
            }

            @Override
            public void onFinished(Bitmap bmp) {
                updateProgress(ProgressSource.TERRAIN, 1.0f);
                terrainBitmap = bmp;
                widthInPixels = terrainBitmap.getWidth();
                heightInPixels = terrainBitmap.getHeight();
                metersPerPixelX = widthInMeters / widthInPixels;
                metersPerPixelY = heightInMeters / heightInPixels;
                // The wall depth is the smaller pixel size but at least 10: 3000 m over 512 pixels
                // is about 5.9 m per pixel, so the walls go 10 units below the lowest point.
                minWallHeight = Math.max(Math.min(metersPerPixelX, metersPerPixelY), 10);
                vertexScalar = (float) (DESIRED_OBJECT_WIDTH / widthInMeters);

                try {
                    // The meshes are built before the map is requested; a failure in either ends
                    // loading with an error message.
                    generate3dObjects();
                    fetchMap();
                } catch (Throwable e) {
                    Timber.e(e, "Error generating 3D objects");
                    showMessage(getString(R.string.error_unknown));
                    hideProgress();
                }
            }
        });
    }

    /**
     * Posts the hide so it works from background callbacks too.
     */
    private void hideProgress() {
        binding.progressBar.post(new HideLoadingRunnable(this));
    }

    /**
     * Builds four walls, the bottom and the top surface, then centers them with one translation
     * and adds start and finish markers; the top is given to the renderer as the map object, the
     * rest as the object list.
     */
    private List<Object3DData> generate3dObjects() throws Exception {
        List<Object3DData> objects = new ArrayList<>();
        // The vertex extent is only updated while building the top, so it must be reset here and
        // the top built before the translation below.
        minVx = minVy = minVz = Float.MAX_VALUE;
        maxVx = maxVy = maxVz = Float.MIN_VALUE;
        generateTerrainHeights();
        updateProgress(ProgressSource.OBJ3D, 0.1f);

        // south wall
        objects.add(createGeometryForWall("south", 0, widthInPixels - 1, heightInPixels - 1, heightInPixels - 1, 0.0f, 0.0f, -1.0f));
        updateProgress(ProgressSource.OBJ3D, 0.2f);

        // east wall
        objects.add(createGeometryForWall("east", widthInPixels - 1, widthInPixels - 1, 0, heightInPixels - 1, 1.0f, 0.0f, 0.0f));
        updateProgress(ProgressSource.OBJ3D, 0.3f);

        // north wall
        objects.add(createGeometryForWall("north", 0, widthInPixels - 1, 0, 0, 0.0f, 0.0f, -1.0f));
        updateProgress(ProgressSource.OBJ3D, 0.4f);

        // west wall
        objects.add(createGeometryForWall("west", 0, 0, 0, heightInPixels - 1, 1.0f, 0.0f, 0.0f));
        updateProgress(ProgressSource.OBJ3D, 0.5f);

        // bottom
        objects.add(createGeometryForBottom());
        updateProgress(ProgressSource.OBJ3D, 0.6f);

        // top
        Object3DData mapObject = createGeometryForTop(true);

        // move into place
        float translationX = -minVx - (maxVx - minVx) / 2;
        float translationY = -minVy - (maxVy - minVy) / 2;
        float translationZ = -minVz - (maxVz - minVz) / 2;
        float[] translation = new float[]{translationX, translationY, translationZ};
        for (Object3DData object : objects) {
            object.setPosition(translation);
        }

        updateProgress(ProgressSource.OBJ3D, 0.8f);
        objects.addAll(createStartFinish());

        mapObject.setPosition(translation);
        ride3dGlFragment.getRenderer().setMapObject(mapObject);
        ride3dGlFragment.getRenderer().setObjList(objects);
        updateProgress(ProgressSource.OBJ3D, 1);
        return objects;
    }

    /**
     * Row-major lookup without bounds checks; x and y must lie inside the image, and at width 512
     * pixel (3, 2) reads element 1027.
     */
    private double getTerrainHeight(int x, int y) {
        return terrainHeights[y * widthInPixels + x];
    }

    /**
     * Pixel position to meters from the image origin at the top-left.
     */
    private PointF terrainImagePixelsToMeters(int x, int y) {
        return new PointF((float) (x * metersPerPixelX), (float) (y * metersPerPixelY));
    }

    /**
     * Builds a wall along one image edge as a strip: for each edge pixel a vertex at the wall
     * bottom and one at the terrain surface, with one fixed normal for every vertex.
     */
    private Object3DData createGeometryForWall(String id, int startX, int endX, int startY, int endY, float nx, float ny, float nz) {
        // Each edge pixel contributes two vertices of three floats; a 512-pixel edge gives 1024
        // vertices and 3072 floats.
        int vertexLength = (endX - startX + 1) * (endY - startY + 1) * 3 * 2;
        float[] coords = new float[vertexLength];
        float[] normals = new float[vertexLength];
        for (int i = 0; i < vertexLength; i += 3) {
            normals[i] = nx;
            normals[i + 1] = ny;
            normals[i + 2] = nz;
        }
        int indicesLength = (endX - startX + 1) * (endY - startY + 1) * 2 * 3;
        int[] indices = new int[indicesLength];
        int index = 0;
        for (int x = startX; x <= endX; ++x) {
            for (int y = startY; y <= endY; ++y) {
                double dz = getTerrainHeight(x, y);
                PointF dimensions = terrainImagePixelsToMeters(x, y);
                double desiredBottomOfWallZ = (minZ - minWallHeight);
                // Model y is up: the height goes into the second coordinate and the pixel row into
                // the third.
                coords[index++] = dimensions.x * vertexScalar;
                coords[index++] = (float) desiredBottomOfWallZ * vertexScalar;
                coords[index++] = dimensions.y * vertexScalar;
                coords[index++] = dimensions.x * vertexScalar;
                coords[index++] = (float) (dz * vertexScalar);
                coords[index++] = dimensions.y * vertexScalar;
            }
        }

        index = 0;
        // Vertex 2k is the bottom and 2k+1 the top of pixel k; each step joins the previous pair
        // and the current pair into two triangles, so i = 3 gives 0, 3, 2 and 0, 1, 3.
        for (int i = 3; i < coords.length / 3; i += 2) {
            indices[index++] = i - 3;
            indices[index++] = i;
            indices[index++] = i - 1;
            indices[index++] = i - 3;
            indices[index++] = i - 2;
            indices[index++] = i;
        }
        return new Object3DData(Object3DBuilder.createNativeByteBuffer(coords.length * 4).asFloatBuffer().put(coords, 0, coords.length),
                Object3DBuilder.createNativeByteBuffer(index * 4).asIntBuffer().put(indices, 0, index).asReadOnlyBuffer())
                .setVertexNormalsBuffer(Object3DBuilder.createNativeByteBuffer(normals.length * 4).asFloatBuffer().put(normals).asReadOnlyBuffer())
                .setDrawMode(GLES30.GL_TRIANGLES)
                .setId(id)
                .setColor(new float[]{0.3f, 0.3f, 0.3f, 1.0f});
    }

    /**
     * Builds one vertex per terrain pixel, textured across the whole image, with two triangles per
     * cell joining each pixel to its neighbors above and to the left; with the flag set, face
     * normals are summed per vertex and normalized.
     */
    private Object3DData createGeometryForTop(boolean computeVertexNormals) {
        float[] coords = new float[heightInPixels * widthInPixels * 3];
        float[] normals = new float[heightInPixels * widthInPixels * 3];
        // Each normal starts as straight up, and face normals are added to that start value.
        for (int i = 0; i < heightInPixels * widthInPixels * 3; i += 3) {
            normals[i] = 0.0f;
            normals[i + 1] = 1.0f;
            normals[i + 2] = 0.0f;
        }
        float[] texcoords = new float[heightInPixels * widthInPixels * 2];
        int[] indices = new int[heightInPixels * widthInPixels * 6];
        int index = 0;
        int indexTex = 0;
        int indexIndices = 0;
        int prevRowOffset;
        for (int y = 0; y < heightInPixels; ++y) {
            // Negative on the first row, where it is never used because cells start at y = 1.
            prevRowOffset = (y - 1) * widthInPixels;
            int rowOffset = y * widthInPixels;
            for (int x = 0; x < widthInPixels; ++x) {
                double dz = getTerrainHeight(x, y);
                PointF dimensions = terrainImagePixelsToMeters(x, y);
                float dx = dimensions.x * vertexScalar;
                float dy = (float) (dz * vertexScalar);
                float dz2 = dimensions.y * vertexScalar;
                if (dx < minVx) {
                    minVx = dx;
                }
                if (dx > maxVx) {
                    maxVx = dx;
                }
                if (dy < minVy) {
                    minVy = dy;
                }
                if (dy > maxVy) {
                    maxVy = dy;
                }
                if (dz2 < minVz) {
                    minVz = dz2;
                }
                if (dz2 > maxVz) {
                    maxVz = dz2;
                }
                coords[index++] = dx;
                coords[index++] = dy;
                coords[index++] = dz2;
                texcoords[indexTex++] = x / (float) widthInPixels;
                texcoords[indexTex++] = y / (float) heightInPixels;
                // A 4 x 3 image has 12 vertices and 6 cells, so 36 of the 72 reserved indices are
                // used; only the filled part is copied into the buffer.
                if (x > 0 && y > 0) {
                    indices[indexIndices++] = prevRowOffset + x - 1;
                    indices[indexIndices++] = rowOffset + x;
                    indices[indexIndices++] = prevRowOffset + x;
                    indices[indexIndices++] = prevRowOffset + x - 1;
                    indices[indexIndices++] = rowOffset + x - 1;
                    indices[indexIndices++] = rowOffset + x;
                    if (computeVertexNormals) {
                        updateNormals(normals, coords, new int[]{
                                prevRowOffset + x - 1,
                                rowOffset + x,
                                prevRowOffset + x,
                                prevRowOffset + x - 1,
                                rowOffset + x - 1,
                                rowOffset + x
                        });
                    }
                }
            }
        }
        normalize(normals);
        return new Object3DData(Object3DBuilder.createNativeByteBuffer(index * 4).asFloatBuffer().put(coords, 0, index),
                Object3DBuilder.createNativeByteBuffer(indexTex * 4).asFloatBuffer().put(texcoords, 0, indexTex).asReadOnlyBuffer(),
                Bitmap.createBitmap(terrainBitmap),
                Object3DBuilder.createNativeByteBuffer(indexIndices * 4).asIntBuffer().put(indices, 0, indexIndices).asReadOnlyBuffer())
                .setVertexNormalsBuffer(Object3DBuilder.createNativeByteBuffer(normals.length * 4).asFloatBuffer().put(normals).asReadOnlyBuffer())
                .setDrawMode(GLES30.GL_TRIANGLES)
                .setId("top");
    }

    /**
     * One rectangle at the wall bottom spanning the same corners as the walls, facing down.
     */
    private Object3DData createGeometryForBottom() {
        float[] coords = new float[4 * 3];
        float[] normals = new float[4 * 3];
        for (int i = 0; i < 4 * 3; i += 3) {
            normals[i] = 0.0f;
            normals[i + 1] = -1.0f;
            normals[i + 2] = 0.0f;
        }
        int[] indices = new int[3 * 2];
        PointF topLeft = terrainImagePixelsToMeters(0, 0);
        PointF bottomRight = terrainImagePixelsToMeters(widthInPixels - 1, heightInPixels - 1);
        float desiredBottomZ = (float) (minZ - minWallHeight);
        desiredBottomZ *= vertexScalar;
        coords[0] = topLeft.x * vertexScalar;
        coords[1] = desiredBottomZ;
        coords[2] = topLeft.y * vertexScalar;
        coords[3] = bottomRight.x * vertexScalar;
        coords[4] = desiredBottomZ;
        coords[5] = topLeft.y * vertexScalar;
        coords[6] = topLeft.x * vertexScalar;
        coords[7] = desiredBottomZ;
        coords[8] = bottomRight.y * vertexScalar;
        coords[9] = bottomRight.x * vertexScalar;
        coords[10] = desiredBottomZ;
        coords[11] = bottomRight.y * vertexScalar;
        indices[0] = 0;
        indices[1] = 3;
        indices[2] = 2;
        indices[3] = 0;
        indices[4] = 1;
        indices[5] = 3;
        return new Object3DData(Object3DBuilder.createNativeByteBuffer(coords.length * 4).asFloatBuffer().put(coords, 0, 4 * 3),
                Object3DBuilder.createNativeByteBuffer(indices.length * 4).asIntBuffer().put(indices, 0, 3 * 2).asReadOnlyBuffer())
                .setVertexNormalsBuffer(Object3DBuilder.createNativeByteBuffer(normals.length * 4).asFloatBuffer().put(normals).asReadOnlyBuffer())
                .setDrawMode(GLES30.GL_TRIANGLES)
                .setId("bottom")
                .setColor(new float[]{0.1f, 0.1f, 0.1f, 1.0f});
    }

    /**
     * Loads the start marker model and places green copies at the first ride point and red ones at
     * the last, lifted above the terrain and centered with the same translation as the meshes; it
     * also loads the position marker, which is kept in a field rather than returned.
     */
    private List<Object3DData> createStartFinish() throws Exception {
        List<Object3DData> objects = new ArrayList<>();
        // ContentUtils gets this activity and its assets before any asset URI is opened.
        ContentUtils.setThreadActivity(this);
        ContentUtils.provideAssets(this);
        GeoPoint startPoint = geoPoints.get(0);
        GeoPoint finishPoint = geoPoints.get(geoPoints.size() - 1);
        double xMercatorStart = WebMercator.longitudeToX(startPoint.lng) - WebMercator.longitudeToX(minLon);
        double yMercatorStart = WebMercator.latitudeToY(maxLat) - WebMercator.latitudeToY(startPoint.lat);
        double heightStart = getTerrainHeight((int) (xMercatorStart / metersPerPixelX), (int) (yMercatorStart / metersPerPixelY));
        float translationX = -minVx - (maxVx - minVx) / 2;
        float translationY = -minVy - (maxVy - minVy) / 2;
        float translationZ = -minVz - (maxVz - minVz) / 2;
        Object3DData startObject = Object3DBuilder.loadV5(Ride3dActivity.this,
                        ContentUtils.getInputStream(Uri.parse("assets://assets/models/start_finish.obj")),
                        ContentUtils.getInputStream(Uri.parse("assets://assets/models/start_finish.obj")),
                        "s")
                .centerAndScale(0.15f)
                .setColor(new float[]{0, 1.0f, 0.0f, 1.0f})
                .setVertexColorsArrayBuffer(null)
                .setPosition(new float[]{
                        (float) (xMercatorStart * vertexScalar) + translationX + 0.0f,
                        (float) (heightStart * vertexScalar) + translationY + 0.075f,
                        (float) (yMercatorStart * vertexScalar) + translationZ + 0.0f
                });
        objects.add(startObject);

        double xMercatorFinish = WebMercator.longitudeToX(finishPoint.lng) - WebMercator.longitudeToX(minLon);
        double yMercatorFinish = WebMercator.latitudeToY(maxLat) - WebMercator.latitudeToY(finishPoint.lat);
        double heightFinish = getTerrainHeight((int) (xMercatorFinish / metersPerPixelX), (int) (yMercatorFinish / metersPerPixelY));
        // The finish marker reuses the start marker's geometry and gets its own position, color
        // and id.
        Object3DData finishObject = Object3DBuilder.copyGeometry(startObject)
                .setPosition(new float[]{
                        (float) (xMercatorFinish * vertexScalar) + translationX + 0.0f,
                        (float) (heightFinish * vertexScalar) + translationY + 0.075f,
                        (float) (yMercatorFinish * vertexScalar) + translationZ + 0.0f
                })
                .setColor(new float[]{1.0f, 0, 0, 1.0f});
        finishObject.setId("f");
        objects.add(finishObject);

        // The position marker is not part of the returned list; applyRendererSettings and
        // prepareVideoExport hand it to renderers as a playback object.
        positionMarker = Object3DBuilder.loadV5(Ride3dActivity.this,
                        ContentUtils.getInputStream(Uri.parse("assets://assets/models/arrow.obj")),
                        ContentUtils.getInputStream(Uri.parse("assets://assets/models/arrow.obj")),
                        "positionMarker")
                .centerAndScale(0.1f)
                .setColor(new float[]{0.9529412f, 0.52156866f, 0.23921569f, 1.0f})
                .setVertexColorsArrayBuffer(null);

        return objects;
    }

    /**
     * Maps the chooser index to a style code for the fetcher; indices other than 0 and 1 take the
     * last branch, which also looks at the ride's surface type.
     */
    private void fetchMap() {
        isChangingMap = true;
        int mapStyle = binding.chooserMapStyle.getSelectedIndex();
        String style;
        if (mapStyle == 0) {
            style = "m";
        } else {
            if (mapStyle == 1) {
                style = "y";
            } else { // mapStyle == 2
                style = ride.surfaceType == 7 ? "s" : "p";
            }
        }
        imageFetcher.fetchMap(style, new ImageFetchReceiver() {

            @Override
            public void onProgress(float progress) {
                updateProgress(ProgressSource.MAP, progress);
            }

            @Override
            public void onFinished(Bitmap bmp) {
                mapBitmap = bmp;
                handleMapFetched();
            }
        });
    }

    /**
     * Hands a bitmap made from the fetched map to the renderer with the light factor of the
     * selected style, then marks the map stage complete, which can trigger path generation.
     */
    private void handleMapFetched() {
        float factor;
        int mapStyle = binding.chooserMapStyle.getSelectedIndex();
        if (mapStyle == 0) {
            factor = DEFAULT_STYLE_LIGHT_SCALAR;
        } else {
            if (mapStyle == 2) {
                factor = TERRAIN_STYLE_LIGHT_SCALAR;
            } else { // mapStyle == 1
                factor = SATELLITE_STYLE_LIGHT_SCALAR;
            }
        }
        ride3dGlFragment.getRenderer().updateMapTexture(Bitmap.createBitmap(mapBitmap), factor);
        // Cleared before the final progress report so that a percentage of 100 finds style changes
        // allowed again.
        isChangingMap = false;
        updateProgress(ProgressSource.MAP, 1);
    }

    /**
     * Clamps to the valid latitude range, so padding near a pole cannot pass 90 degrees.
     */
    private double fixLatitude(double lat) {
        if (lat < -90) {
            return -90;
        }
        if (lat > 90) {
            return 90;
        }
        return lat;
    }

    @Override
    public void onBeginInitialRender() {
        // The saved length is in seconds: 20 gives 20000 ms.
        long initialLength = accountSettings.getRide3dLengthSecs() * 1000L;
        onLengthChanged(initialLength);
        // The terrain, mesh and map chain starts from here.
        fetchElevation();
    }

    private List<Object3DData> generatePath() {
        List<Object3DData> objects = new ArrayList<>();
        if (geoPoints.size() < 2) {
            return objects;
        }
        float scale = 1.0f;
        int pointCount = geoPoints.size();
        if (pointCount > MAX_RIDE_POINTS) {
            scale = pointCount / (float) MAX_RIDE_POINTS;
            pointCount = MAX_RIDE_POINTS;
        }
        float[] coords = new float[pointCount * 3];
        float translationX = -minVx - (maxVx - minVx) / 2;
        float translationY = -minVy - (maxVy - minVy) / 2;
        float translationZ = -minVz - (maxVz - minVz) / 2;
        double longitudeMax = bounds.getSouthwest().longitude();
        double latitudeMax = bounds.getNortheast().latitude();
        float[] lineColorFloats = new float[]{0.9529412f, 0.52156866f, 0.23921569f, 1.0f};
        float[] startLineColorFloats = new float[]{0, 1.0f, 0.0f, 1.0f};
        float[] endLineColorFloats = new float[]{1.0f, 0, 0, 1.0f};
        int index = 0;
        for (float pointIndex = 0; pointIndex < geoPoints.size(); pointIndex += scale) {
            GeoPoint point = geoPoints.get((int) pointIndex);
            if (index >= coords.length) {
                break;
            }
            double lon = point.lng;
            double lat = point.lat;
            Point pointLatLng = Point.fromLngLat(lon, lat);
            Point pointLatLngLongMax = Point.fromLngLat(longitudeMax, lat);
            Point pointLatLatMax = Point.fromLngLat(lon, latitudeMax);
            double xMercator = CoordinateUtils.INSTANCE.distanceTo(pointLatLng, pointLatLngLongMax);
            double yMercator = CoordinateUtils.INSTANCE.distanceTo(pointLatLng, pointLatLatMax);
            double terrainHeight = getTerrainHeight((int) (xMercator / metersPerPixelX), (int) (yMercator / metersPerPixelY));
            terrainHeight += 15.0;
            double pointHeight = point.alt * DEFAULT_HEIGHT_MULTIPLIER;
            if (pointHeight < terrainHeight) {
                pointHeight = terrainHeight;
            }
            coords[index++] = (float) (xMercator * vertexScalar);
            coords[index++] = (float) (pointHeight * vertexScalar);
            coords[index++] = (float) (yMercator * vertexScalar);
        }
        objects.add(Object3DBuilder.buildLine(coords)
                .setColor(lineColorFloats)
                .setPosition(new float[]{translationX, translationY, translationZ}));
        objects.add(Object3DBuilder.buildPoint(new float[]{coords[0], coords[1], coords[2]})
                .setColor(startLineColorFloats)
                .setPosition(new float[]{translationX, translationY, translationZ}));
        objects.add(Object3DBuilder.buildPoint(new float[]{coords[coords.length - 3], coords[coords.length - 2], coords[coords.length - 1]})
                .setColor(endLineColorFloats)
                .setPosition(new float[]{translationX, translationY, translationZ}));
        return objects;
    }

    /**
     * Runs on a computation thread. It reads the map image size, so mapBitmap must already be
     * fetched. The progress gating waits for it: the fetcher reports full progress just before it
     * hands over the image.
     */
    private void generate3dPath() {
        // The speed line helper and playback data both take the ride points; the extents and
        // Mercator scale passed here let PlaybackData place positions on the same model as the
        // meshes.
        speedLineHelper.initialize(geoPoints);
        playbackData.generate(geoPoints,
                minVx, maxVx, minVy, maxVy, minVz, maxVz,
                minLat, maxLat, minLon, maxLon,
                minRealZ, maxRealZ,
                widthInMeters, heightInMeters,
                mapBitmap.getWidth(), mapBitmap.getHeight(),
                metersPerPixelX, metersPerPixelY,
                vertexScalar, new PlaybackData.Handler() {

                    @Override
                    public double getHeight(int x, int y) {
                        // Exaggerated heights from generateTerrainHeights, in the same units as
                        // the meshes.
                        return getTerrainHeight(x, y);
                    }

                    @Override
                    public void onProgress(float progress) {
                        updateProgress(ProgressSource.PATH, progress);
                    }
                });
    }

    @Override
    public void onLengthChanged(long lengthMsecs) {
        playbackLengthMsec = lengthMsecs;
        // Adds 3000 ms per photo: 30 s with 4 photos gives 42000 ms.
        ride3dGlFragment.getRenderer().setDesiredAnimationLengthMsecs(lengthMsecs + photos.size() * 3000L);
    }

    /**
     * All progress fields are written under progressLock. Callers run on the main thread, Glide
     * callbacks and computation threads, so the UI update is posted and locks again before it
     * reads them.
     */
    // Static accessors of the photo fetch callbacks (PhotoCollectionCallback, PhotoDownloadListener).
    static void applyProgressUpdate(Ride3dActivity activity, ProgressSource source, float progress) {
        activity.updateProgress(source, progress);
    }

    static Object getPhotosDoneLock(Ride3dActivity activity) {
        return activity.photosDoneLock;
    }

    static int getPhotosDone(Ride3dActivity activity) {
        return activity.photosDone;
    }

    static void setPhotosDone(Ride3dActivity activity, int photosDone) {
        activity.photosDone = photosDone;
    }

    static CoordinateBounds getBounds(Ride3dActivity activity) {
        return activity.bounds;
    }

    static List<Ride3dPhoto> getPhotoList(Ride3dActivity activity) {
        return activity.photos;
    }

    /**
     * Each call replaces the fraction of one stage. While in the initial mode it also starts path
     * generation once ride info, terrain, meshes and map are complete, and photo processing once
     * photos are fetched and the path is complete; both jobs run on computation threads and each
     * starts only once per flag.
     */
    private void updateProgress(ProgressSource source, float progress) {
        synchronized (progressLock) {
            switch (source) {
                case RIDE_INFO:
                    progressRideInfo = progress;
                    break;
                case PHOTOS:
                    progressPhotos = progress;
                    break;
                case TERRAIN:
                    progressFetchTerrain = progress;
                    break;
                case OBJ3D:
                    progressCreateObj3d = progress;
                    break;
                case PATH:
                    progressCreatePath = progress;
                    break;
                case MAP:
                    progressFetchMap = progress;
                    break;
                case PROCESS_PHOTOS:
                    progressProcessPhotos = progress;
                    break;
            }
            Timber.d("progressRideInfo = %s, progressPhotos, = %s, progressFetchTerrain, = %s, progressCreateObj3d, = %s, progressCreatePath, = %s, progressFetchMap, = %s, progressProcessPhotos, = %s",
                    progressRideInfo, progressPhotos, progressFetchTerrain, progressCreateObj3d, progressCreatePath, progressFetchMap, progressProcessPhotos);
            if (initialProgress) {
                if (!started3dPathGeneration) {
                    if (progressRideInfo >= 1 &&
                            progressFetchTerrain >= 1 &&
                            progressCreateObj3d >= 1 &&
                            progressFetchMap >= 1 && mapBitmap != null) {
                        started3dPathGeneration = true;
                        // When generation completes, ApplyRendererSettingsAction gives the
                        // renderer the speed line, path color and playback objects.
                        compositeDisposable.add(Completable.fromAction(new Generate3dPathAction(this))
                                .subscribeOn(Schedulers.computation())
                                .observeOn(Schedulers.computation())
                                .subscribe(new ApplyRendererSettingsAction(this), new PathErrorConsumer()));
                    }
                }
                // Photo processing waits for the path stage, and onLengthChanged is called first
                // so the photo time is included in the animation length.
                if (showPhotos && !startedProcessingPhotos && progressPhotos >= 1 && progressCreatePath >= 1) {
                    onLengthChanged(playbackLengthMsec); // give photos time to display
                    startedProcessingPhotos = true;
                    compositeDisposable.add(Completable.fromAction(new ProcessPhotosAction(this))
                            .subscribeOn(Schedulers.computation())
                            .observeOn(Schedulers.computation())
                            .subscribe(new SetRendererPhotosAction(this), new PhotoProcessingErrorConsumer()));
                }
            }
            binding.progressBar.post(new ProgressBarRefreshRunnable(this));
        }
    }

    static void refreshProgressBar(Ride3dActivity activity) {
        activity.refreshProgress();
    }

    /**
     * Turns the weighted fractions into a percentage, shows it on the menu or the activity bar,
     * and at 100 marks the model loaded and ends either the initial mode or the loading state.
     */
    private void refreshProgress() {
        synchronized (progressLock) {
            int percentage;
            if (isFullyLoaded) { // don't involve the first half of operations since they are skipped. only relate this value to the 2nd half of operations (fetch map)
                // A reload after full load counts only the stages it repeats: photos 1, map 0.5
                // and photo processing 1 give (15 + 15 + 15) / 60 = 75%.
                percentage = Math.round(100f * ((progressPhotos * PROGRESS_PART_PHOTOS + progressFetchMap * PROGRESS_PART_FETCH_MAP + progressProcessPhotos * PROGRESS_PART_PROCESS_PHOTOS) / (float) (PROGRESS_PART_PHOTOS + PROGRESS_PART_FETCH_MAP + PROGRESS_PART_PROCESS_PHOTOS)));
            } else {
                percentage = Math.round(100f * ((progressRideInfo * PROGRESS_PART_RIDE_INFO + progressPhotos * PROGRESS_PART_PHOTOS + progressFetchTerrain * PROGRESS_PART_FETCH_TERRAIN + progressCreateObj3d * PROGRESS_PART_CREATE_OBJ3D + progressCreatePath * PROGRESS_PART_CREATE_PATH + progressFetchMap * PROGRESS_PART_FETCH_MAP + progressProcessPhotos * PROGRESS_PART_PROCESS_PHOTOS) / (float) PROGRESS_TOTAL));
            }
            if (initialProgress) {
                ride3dMenuFragment.setProgress(percentage);
            } else {
                binding.progressBar.setProgress(percentage);
            }
            if (percentage >= 100) {
                isFullyLoaded = true;
                // The menu is told rendering finished along with the extra time photos add.
                if (initialProgress) {
                    initialProgress = false;
                    ride3dMenuFragment.renderingFinished(photos.size() * 3000L);
                } else {
                    binding.setIsLoading(false);
                }
            }
        }
    }

    /**
     * Changes the ratio of the GL fragment's container so the preview has the same shape as the
     * exported video.
     */
    public void setVideoDimensionRatio(String ratio) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.fragment.getLayoutParams();
        params.dimensionRatio = ratio;
        binding.fragment.setLayoutParams(params);
    }

    /**
     * Shows the export overlay by fading it in from transparent, then prepares the export on a
     * computation thread; the export's outcome arrives through the listener callbacks, and the
     * error consumer covers failures during preparation.
     */
    void startVideoExport() {
        binding.setIsExporting(true);
        binding.exportProgressBar.setProgress(0);
        binding.flExportBlocker.setAlpha(0.0f);
        binding.exportProgressBar.setAlpha(0.0f);
        binding.tvExportPercentage.setAlpha(0.0f);
        binding.buttonCancelExport.setAlpha(0.0f);
        binding.tvExportStatus.setAlpha(0.0f);
        binding.flExportBlocker.animate().alpha(1.0f).setDuration(Ride3dMenuFragment.ANIMATION_DURATION_MSECS);
        binding.exportProgressBar.animate().alpha(1.0f).setDuration(Ride3dMenuFragment.ANIMATION_DURATION_MSECS);
        binding.tvExportPercentage.animate().alpha(1.0f).setDuration(Ride3dMenuFragment.ANIMATION_DURATION_MSECS);
        binding.buttonCancelExport.animate().alpha(1.0f).setDuration(Ride3dMenuFragment.ANIMATION_DURATION_MSECS);
        binding.tvExportStatus.animate().alpha(1.0f).setDuration(Ride3dMenuFragment.ANIMATION_DURATION_MSECS);
        compositeDisposable.add(Completable.fromAction(new ShareVideoAction(this))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShareVideoCompleteAction(), new ShareVideoErrorConsumer(this)));
    }

    static void runShareVideo(Ride3dActivity activity) {
        activity.prepareVideoExport();
    }

    static void emptyShareVideoAction() {
    }

    static void onShareVideoError(Ride3dActivity activity, Throwable throwable) {
        activity.restoreAfterVideoError(throwable);
    }

    /**
     * Sets up a separate renderer with the speed line settings, the map texture, the playback
     * objects, a copy of the position marker object and cloned photos, clears the on-screen
     * renderer while exporting, and starts the export at the size chosen by optimizeForSocial.
     */
    private void prepareVideoExport() {
        videoRenderer = ride3dGlFragment.getRenderer().getVideoRenderer();
        videoRenderer.enableSpeedLine(false);
        videoRenderer.setSpeedLineHelper(speedLineHelper);
        videoRenderer.setPathColor(ContextCompat.getColor(this, R.color.nav_blue));
        int mapStyle = binding.chooserMapStyle.getSelectedIndex();
        float factor;
        if (mapStyle == 0) {
            factor = DEFAULT_STYLE_LIGHT_SCALAR;
        } else {
            if (mapStyle == 2) {
                factor = TERRAIN_STYLE_LIGHT_SCALAR;
            } else { // mapStyle == 1
                factor = SATELLITE_STYLE_LIGHT_SCALAR;
            }
        }
        videoRenderer.updateMapTexture(Bitmap.createBitmap(mapBitmap), factor);
        // A new Object3DData is built from the position marker for the video renderer rather than
        // passing the marker itself.
        videoRenderer.setPlaybackObjects(shareData, playbackData, new Object3DData(positionMarker));
        List<Ride3dPhoto> list = new ArrayList<>();
        List<Object3DData> objList = new ArrayList<>();
        for (Ride3dPhoto photo : photos) {
            Ride3dPhoto photo2 = photo.getCloneForVideo();
            list.add(photo2);
            objList.add(photo2.object3d);
        }
        videoRenderer.addObjects(objList);
        videoRenderer.setPhotos(list);
        videoRenderer.setIsInPlaybackMode(true);
        videoRenderer.setSpinWorld(false);
        videoRenderer.seek(0);
        // The on-screen renderer loses its objects and map texture; shareExportedVideo and
        // onExportFailed copy the objects back from the video renderer and reload the texture.
        ride3dGlFragment.getRenderer().setObjList(new ArrayList<>());
        ride3dGlFragment.getRenderer().updateMapTexture(null, 1);
        int width;
        int height;
        if (optimizeForSocial) {
            width = 1280;
            height = 1600;
        } else {
            width = 1080;
            height = 1920;
        }
        // The export runs for the full animation length, including photo time, and writes into the
        // app's own Movies directory.
        videoExportManager.startExport(videoRenderer, width, height, ride3dGlFragment.getRenderer().getDesiredAnimationLengthMsecs(),
                30, 15 * 1024 * 1024, getExternalFilesDir(Environment.DIRECTORY_MOVIES), Ride3dActivity.this);
    }

    /**
     * Preparation failures end like a failed export so the on-screen renderer gets its scene back.
     */
    private void restoreAfterVideoError(Throwable throwable) {
        Timber.e(throwable, "Error generating share video");
        showMessage(getString(R.string.error_unknown));
        onExportFailed();
    }

    /**
     * Cancels pending work first so no callback reaches a destroyed activity; only a running video
     * export still ends in onExportFailed(), which then just destroys the video renderer. It then
     * recycles the bitmaps the activity still holds.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ridePhotosCall != null) {
            ridePhotosCall.cancel();
        }
        compositeDisposable.dispose();
        videoExportManager.cancelExport();
        if (imageFetcher != null) {
            imageFetcher.cancelAllCalls();
        }
        if (mapBitmap != null && !mapBitmap.isRecycled()) {
            mapBitmap.recycle();
        }
        if (terrainBitmap != null && !terrainBitmap.isRecycled()) {
            terrainBitmap.recycle();
        }
        for (Ride3dPhoto photo : photos) {
            if (photo.thumbBmp != null && !photo.thumbBmp.isRecycled()) {
                photo.thumbBmp.recycle();
            }
        }
    }

    /**
     * The export overlay's bar shows the percentage reported by the export manager.
     */
    @Override
    public void onExportProgress(int percentage) {
        binding.exportProgressBar.setProgress(percentage);
    }

    @Override
    public void onExportSucceeded(File output) {
        // The sharing work touches views, so it is posted to the main thread.
        binding.getRoot().post(new VideoExportedRunnable(this, output)); // on the main thread
    }

    /**
     * Hides the overlay, shares the file, returns the objects from the video renderer, destroys it
     * and reloads the map texture with the current style factor; any exception is only logged.
     */
    private void shareExportedVideo(File output) {
            try {
                binding.setIsExporting(false);
                shareRideManager.setShareRideData(shareData);
                shareRideManager.shareRideVideo("3d", shareRideManager.getShareRideVideoUris(output));
                ride3dGlFragment.getRenderer().copyObjects(videoRenderer);
                if (videoRenderer != null) {
                    videoRenderer.destroy(true);
                    videoRenderer = null;
                }
                int mapStyle = binding.chooserMapStyle.getSelectedIndex();
                float factor;
                if (mapStyle == 0) {
                    factor = DEFAULT_STYLE_LIGHT_SCALAR;
                } else {
                    if (mapStyle == 2) {
                        factor = TERRAIN_STYLE_LIGHT_SCALAR;
                    } else { // mapStyle == 1
                        factor = SATELLITE_STYLE_LIGHT_SCALAR;
                    }
                }
                ride3dGlFragment.getRenderer().updateMapTexture(Bitmap.createBitmap(mapBitmap), factor);
            } catch (Exception e) {
                Timber.e(e, "Error sharing 3d video.");
            }
    }

    @Override
    public void onExportFailed() {
        binding.setIsExporting(false);
        // Objects are copied back before the video renderer is destroyed, because destroy comes
        // right after.
        ride3dGlFragment.getRenderer().copyObjects(videoRenderer);
        if (videoRenderer != null) {
            videoRenderer.destroy(true);
            videoRenderer = null;
        }
        // An export cancelled by onDestroy() ends here: mapBitmap is recycled and the screen gone.
        if (isDestroyed()) {
            return;
        }
        int mapStyle = binding.chooserMapStyle.getSelectedIndex();
        float factor;
        if (mapStyle == 0) {
            factor = DEFAULT_STYLE_LIGHT_SCALAR;
        } else {
            if (mapStyle == 2) {
                factor = TERRAIN_STYLE_LIGHT_SCALAR;
            } else { // mapStyle == 1
                factor = SATELLITE_STYLE_LIGHT_SCALAR;
            }
        }
        ride3dGlFragment.getRenderer().updateMapTexture(Bitmap.createBitmap(mapBitmap), factor);
    }

    /**
     * Loads ride data on a computation thread and continues with the bounds on the main thread;
     * any error shows a message and hides progress.
     */
    private void startLoading() {
        compositeDisposable.add(Single.fromCallable(new LoadRideDataCallable(this))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RideDataLoadedConsumer(this), new RideDataErrorConsumer(this)));
    }

    /**
     * The fetcher is set up for the ride bounds and the menu receives the ride; failure here ends
     * loading with an error.
     */
    private void onRideBounds(CoordinateBounds rideBounds) {
        try {
            imageFetcher.initialize(this, rideBounds);
            ride3dMenuFragment.setRide(ride);
        } catch (Throwable e) {
            Timber.e(e, "Error getting avatar or elevation");
            showMessage(getString(R.string.error_unknown));
            hideProgress();
        }
    }

    /**
     * Scales each three-float vector to length 1 in place.
     */
    public static void normalize(float[] coords) {
        for (int i = 0; i < coords.length; i += 3) {
            float x = coords[i];
            float y = coords[i + 1];
            float z = coords[i + 2];
            float length = Matrix.length(x, y, z);
            coords[i] /= length;
            coords[i + 1] /= length;
            coords[i + 2] /= length;
        }
    }

    /**
     * Adds the face normal of each of the cell's two triangles to its three vertices; with cross
     * products the operand order sets which side the normal faces, so swapping them would turn it
     * around.
     */
    private void updateNormals(float[] normals, float[] coords, int[] indices) {
        float[] vectorA = subtract3d(coords, indices[0], indices[1]);
        float[] vectorB = subtract3d(coords, indices[2], indices[1]);
        float[] normal = Math3DUtils.crossProduct(vectorB, vectorA);
        addInPlace3d(normals, indices[0], normal);
        addInPlace3d(normals, indices[1], normal);
        addInPlace3d(normals, indices[2], normal);
        normal = Math3DUtils.crossProduct(subtract3d(coords, indices[5], indices[4]), subtract3d(coords, indices[3], indices[4]));
        addInPlace3d(normals, indices[3], normal);
        addInPlace3d(normals, indices[4], normal);
        addInPlace3d(normals, indices[5], normal);
    }

    /**
     * Vertex indices are turned into float offsets by multiplying by 3; returns vertex A minus
     * vertex B.
     */
    private float[] subtract3d(float[] coords, int indexA, int indexB) {
        indexA *= 3;
        indexB *= 3;
        return new float[]{
                coords[indexA] - coords[indexB],
                coords[indexA + 1] - coords[indexB + 1],
                coords[indexA + 2] - coords[indexB + 2],
        };
    }

    private void addInPlace3d(float[] coords, int index, float[] delta) {
        index *= 3;
        coords[index] += delta[0];
        coords[index + 1] += delta[1];
        coords[index + 2] += delta[2];
    }

    @Override
    public void pauseChanged(boolean paused) {
        // While the user drags, the drag handlers set the icon state, so renderer pause changes
        // are not shown.
        if (!seekTouchDown) {
            binding.ivPlay.post(new PlayIconRunnable(this, paused));
        }
    }

    @Override
    public void playbackTimeChanged(long playbackTimeMsec) {
        // Renderer callbacks are posted to the seek bar; with no drag in progress, the resulting
        // progress change only updates the label.
        binding.seekBar.post(new SeekBarUpdateRunnable(this, playbackTimeMsec));
    }

    // Static entry points of the listener and Rx helper classes.
    static void onPhotosFetched(Ride3dActivity activity) {
        activity.updateProgress(ProgressSource.PHOTOS, 1.0f);
        activity.updateProgress(ProgressSource.PROCESS_PHOTOS, 1.0f);
        activity.onLengthChanged(activity.playbackLengthMsec);
    }

    static void handleCloserClick(Ride3dActivity activity, View view) {
        activity.onBackPressed();
    }

    static void handlePlayPauseClick(Ride3dActivity activity, View view) {
        activity.togglePlayPause();
    }

    static void handleShareClick(Ride3dActivity activity, View view) {
        activity.onSharePressed();
    }

    static void handleCancelExportClick(Ride3dActivity activity, View view) {
        // Cancelling leads to the same cleanup as any failed export.
        activity.videoExportManager.cancelExport();
    }

    /** The GL fragment is the only back-stack entry, so an empty stack means the user left. */
    static void finishIfNoBackStack(Ride3dActivity activity) {
        if (activity.getSupportFragmentManager().getBackStackEntryCount() == 0) {
            activity.finish();
        }
    }

    static void measurePanelSlide(Ride3dActivity activity) {
        activity.measureSlideAmount();
    }

    /**
     * Shared by the Rx map step in onSharePressed.
     */
    static Bitmap createShareBitmap(Ride3dRenderer.Share3DImageInfo shareImageInfo) {
        return toShareBitmap(shareImageInfo);
    }

    static void onShareImageReady(Ride3dActivity activity, Bitmap bitmap) {
        activity.shareImageBitmap(bitmap);
    }

    static void shareRideImageUri(Ride3dActivity activity, Uri uri) {
        activity.shareRideManager.shareRideImage("3d", uri);
    }

    static void logShareError(Ride3dActivity activity, Throwable throwable) {
        Timber.e(throwable, "Error sharing image");
        activity.showMessage(ErrorUtils.parseError(throwable));
    }

    static void hideLoadingIndicator(Ride3dActivity activity) {
        activity.binding.setIsLoading(false);
    }

    static Object loadRideData(Ride3dActivity activity) {
        return activity.getRideData(activity.rideId);
    }

    static void onRideDataLoaded(Ride3dActivity activity, CoordinateBounds bounds) {
        activity.onRideBounds(bounds);
    }

    static void logRideDataError(Ride3dActivity activity, Throwable throwable) {
        Timber.e(throwable, "Error getting ride data");
        activity.showMessage(activity.getString(R.string.error_unknown));
        activity.hideProgress();
    }

    static void updatePlayIcon(Ride3dActivity activity, boolean paused) {
        // Shows the play icon when paused and the pause icon when playing.
        activity.binding.ivPlay.setImageResource(paused ? R.drawable.button_play : R.drawable.button_pause);
    }

    static void updateSeekBar(Ride3dActivity activity, long playbackTimeMsec) {
        // The playback time is cast to int, the seek bar's unit being milliseconds as set in
        // onPlayClicked.
        activity.binding.seekBar.setProgress((int) playbackTimeMsec);
    }

    static void runGenerate3dPath(Ride3dActivity activity) {
        activity.generate3dPath();
    }

    /**
     * Gives the on-screen renderer the same speed line setup and path color that
     * prepareVideoExport gives the video renderer, along with the playback data and the position
     * marker itself.
     */
    static void applyRendererSettings(Ride3dActivity activity) {
        Ride3dRenderer renderer = activity.ride3dGlFragment.getRenderer();
        renderer.enableSpeedLine(false);
        renderer.setSpeedLineHelper(activity.speedLineHelper);
        renderer.setPathColor(ContextCompat.getColor(activity, R.color.nav_blue));
        renderer.setPlaybackObjects(activity.shareData, activity.playbackData, activity.positionMarker);
    }

    static void logPathError(Throwable throwable) {
        Timber.e(throwable, "Error generating 3d path");
    }

    static void runProcessPhotos(Ride3dActivity activity) {
        activity.processPhotos();
    }

    static void setRendererPhotos(Ride3dActivity activity) {
        // The renderer gets the activity's own list, sorted by processPhotos.
        activity.ride3dGlFragment.getRenderer().setPhotos(activity.photos);
    }

    static void logPhotoProcessingError(Throwable throwable) {
        Timber.e(throwable, "Error processing photos");
    }

    /**
     * Sort key for photos: the index of their closest ride point.
     */
    static int getPhotoIndex(Ride3dPhoto photo) {
        return photo.index;
    }

    static void onVideoExported(Ride3dActivity activity, File file) {
        activity.shareExportedVideo(file);
    }
}
