/*
 * Screen for naming, describing and saving a ride, acting as the view half of a presenter pair:
 * SaveRidePresenter loads, saves, validates and uploads, and calls back through the
 * SaveRideMvpView methods to fill fields, spinners and lists. The static factories put a local
 * ride id and optional flags or photos into the Intent, and onCreate reads them to decide whether
 * a planned route held by LocationChooserActivity is handed over before the ride is opened. Bikes,
 * bike types and surfaces load separately, and the spinners get their preselection only once all
 * three have arrived. Trim and photo picking return through onActivityResult, and picked photos
 * come back as EventBus events matched by a per-pick UUID.
 */
package com.cyvono.rever.ui.save_ride;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.SupportMapFragment;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.adapter.BikesSpinnerAdapter;
import com.cyvono.rever.adapter.PhotosRVAdapter;
import com.cyvono.rever.adapter.SurfacesSpinnerAdapter;
import com.cyvono.rever.adapter.YouTubeVideoAdapter;
import com.cyvono.rever.base.CalligraphyActivity;
import com.cyvono.rever.data.constants.ResultCodes;
import com.cyvono.rever.data.model.Bike;
import com.cyvono.rever.data.model.BikeType;
import com.cyvono.rever.data.model.RideCredentials;
import com.cyvono.rever.data.model.RidePhoto;
import com.cyvono.rever.data.model.Surface;
import com.cyvono.rever.data.model.WayPoint;
import com.cyvono.rever.databinding.ActivitySaveRideBinding;
import com.cyvono.rever.events.event_bus.GetSaveRidePhotoEvent;
import com.cyvono.rever.events.listeners.OnPhotoItemClickListener;
import com.cyvono.rever.manager.NavigationHelper;
import com.cyvono.rever.manager.PermissionsManager;
import com.cyvono.rever.ui.challenges.ChallengeOfferActivity;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.ui.main.MainActivity;
import com.cyvono.rever.ui.planning.LocationChooserActivity;
import com.cyvono.rever.utils.ErrorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class SaveRideActivity extends CalligraphyActivity implements SaveRideMvpView, OnPhotoItemClickListener,
	ChooseYouTubeVideoDialog.Listener, YouTubeVideoAdapter.Listener {
	
	/**
	 * Sent as localRideId by newImportIntent; onCreate passes it to presenter.openRide unchanged.
	 */
	public static final long IMPORTED_RIDE_ID = -2;
	/**
	 * Bundle key under which the presenter's ride photos are kept across recreation.
	 */
	private static final String STATE_RIDE_PHOTOS = "ridePhotos";
	/**
	 * Request code for the trim screen; onActivityResult routes results carrying it to the trim
	 * branch.
	 */
	public static final int TRIM_ROUTE_REQUEST = 669;

	private ActivitySaveRideBinding binding;
	/**
	 * Set by initBikes, initBikeTypes and initSurfaces; setupInitialSelections does nothing until
	 * all three are true.
	 */
	private boolean gotBikes = false;
	private boolean gotBikeTypes = false;
	private boolean gotSurfaces = false;
	private AlertDialog progressDialog;
	private BikesSpinnerAdapter bikesSpinnerAdapter;
	private SurfacesSpinnerAdapter surfacesSpinnerAdapter;
	private SaveRidePresenter presenter;
	private PhotosRVAdapter photoAdapter;
	private YouTubeVideoAdapter youTubeVideoAdapter;
	/**
	 * Lets onBikeSelectionChanged ignore the first spinner callback after its listener is
	 * attached.
	 */
	private boolean firstSelection = true;
	/**
	 * Read from the submit extra; while true, every showRidePhotos call switches to submit mode
	 * and validates.
	 */
	private boolean validateForSubmission = false;
	/**
	 * Tag of the latest photo pick; photo events not associated with it are ignored.
	 */
	private UUID photoUuid;
	/**
	 * Preselection ids from the presenter, -1 until the matching init call; setBikeSelection and
	 * setSurfaceSelection use a bike or surface id only when positive and a bike type id when zero
	 * or more.
	 */
	private int userBikeId = -1;
	private int bikeTypeId = -1;
	private int surfaceId = -1;
	private ChooseYouTubeVideoDialog chooseYouTubeVideoDialog;

	/**
	 * Edits an existing ride, carrying photos the caller already has; onCreate hands them to
	 * presenter.addRidePhotos.
	 */
	public static Intent newEditIntent(Context context, long localRideId, ArrayList<RidePhoto> ridePhotos) {
		return new Intent(context, SaveRideActivity.class).putExtra("localRideId", localRideId)
			.putParcelableArrayListExtra("ridePhotoList", ridePhotos);
	}

	/**
	 * Marks an edited planned route, so onCreate picks up the route held by
	 * LocationChooserActivity even though the ride id is not -1.
	 */
	public static Intent newEditedPlannedIntent(Context context, long localRideId) {
		return new Intent(context, SaveRideActivity.class).putExtra("localRideId", localRideId).putExtra("editedPlannedRoute", 1);
	}

	public static Intent newImportIntent(Context context) {
		return new Intent(context, SaveRideActivity.class).putExtra("localRideId", IMPORTED_RIDE_ID);
	}

	public static Intent newIntent(Context context, long localRideId) {
		return new Intent(context, SaveRideActivity.class).putExtra("localRideId", localRideId);
	}

	/**
	 * Ride id -1 makes onCreate pass the planned route from LocationChooserActivity to the
	 * presenter together with needShare.
	 */
	public static Intent newPlannedIntent(Context context, boolean needShare) {
		return new Intent(context, SaveRideActivity.class).putExtra("localRideId", -1L).putExtra("needShare", needShare);
	}

	/**
	 * Opens in submit mode: showRidePhotos then turns submission on, makes the ride public and
	 * validates.
	 */
	public static Intent newSubmitIntent(Context context, long localRideId, ArrayList<RidePhoto> ridePhotos) {
		return new Intent(context, SaveRideActivity.class).putExtra("submit", true).putExtra("localRideId", localRideId)
			.putParcelableArrayListExtra("ridePhotoList", ridePhotos);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
		// Only a result that grants the minimal photo permissions restarts the add-photos flow,
		// which then finds the permissions and opens the chooser.
		if (PermissionsManager.gotMinimalPhotoPermissions(requestCode, this)) {
			addPhotos();
		}
		super.onRequestPermissionsResult(requestCode, perms, grantResults);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case TRIM_ROUTE_REQUEST:
				// Saved trim: this screen reports RESULT_EDITED to its own caller and reloads the
				// route.
				if (resultCode == RideTrimActivity.RESULT_CHANGED_AND_SAVED) {
					setResult(ResultCodes.RESULT_EDITED);
					presenter.refreshRoute();
				} else if (resultCode == RideTrimActivity.RESULT_CHANGED) {
					if (data != null) {
						presenter.setTrimStartIndex(data.getIntExtra("trimStartIndex", -1));
						presenter.setTrimEndIndex(data.getIntExtra("trimEndIndex", -1));
						presenter.setTrimmedDistance(data.getFloatExtra("rideDistance", -1));
						presenter.setTrimmedDuration(data.getLongExtra("rideDuration", -1));
						presenter.setTrimmedMovingTime(data.getLongExtra("rideMovingTime", -1));
					}
					presenter.refreshRoute();
				}
				break;
			// A successful result here gets a fresh UUID before the presenter handles the chosen
			// photos, so only events tagged with this pick are accepted later.
			case 3:
				if (resultCode == RESULT_OK) {
					photoUuid = UUID.randomUUID();
					presenter.onPhotosChosen(data, photoUuid);
				}
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Timber.d("onCreate()");
		binding = DataBindingUtil.setContentView(this, R.layout.activity_save_ride);
		chooseYouTubeVideoDialog = new ChooseYouTubeVideoDialog();
		chooseYouTubeVideoDialog.setListener(this);
		// Presenter and views are set up before the intent is read, since the presenter calls back
		// into the binding and the adapters created in setViews.
		presenter = new SaveRidePresenter();
		presenter.initWithView(this);
		setViews();
		boolean needShare = getIntent().getBooleanExtra("needShare", false);
		validateForSubmission = getIntent().getBooleanExtra("submit", false);
		// A missing extra gives 0, which takes neither the planned-route branch nor the import id.
		long rideId = getIntent().getLongExtra("localRideId", 0);
		int editedPlannedRoute = getIntent().getIntExtra("editedPlannedRoute", 0);
		// Planned routes come from static holders on LocationChooserActivity; a navigation route
		// is preferred over a directions route, and with neither nothing is handed over.
		if (rideId == -1 || editedPlannedRoute > 0) {
			if (LocationChooserActivity.Companion.getNavigationRoute() != null) {
				presenter.setPlannedNavigationRoute(LocationChooserActivity.Companion.getNavigationRoute(), LocationChooserActivity.Companion.getWayPoints(), needShare);
			} else if (LocationChooserActivity.Companion.getDirectionsRoute() != null) {
				presenter.setPlannedRoute(LocationChooserActivity.Companion.getDirectionsRoute(), LocationChooserActivity.Companion.getWayPoints(), needShare);
			}
		}
		presenter.openRide(rideId);
		presenter.addRidePhotos(getIntent().getParcelableArrayListExtra("ridePhotoList"));
		// The three loads run independently; each answers through initBikes, initBikeTypes or
		// initSurfaces, in any order.
		presenter.loadBikes();
		presenter.loadBikeTypes();
		presenter.loadSurfaces();
		// After recreation the saved photo list is given back to the presenter, and a restored
		// submit flag re-applies the public setting and revalidates.
		if (savedInstanceState != null) {
			presenter.restoreRidePhotos(savedInstanceState.getParcelableArrayList(STATE_RIDE_PHOTOS));
			binding.setIsSubmit(savedInstanceState.getBoolean("submit"));
			if (binding.getIsSubmit()) {
				binding.setIsPrivate(false);
				validateRide();
			}
		}
		// A fresh map fragment is put into the map container, then the presenter draws the ride on
		// it.
		SupportMapFragment mapFragment = SupportMapFragment.newInstance();
		getSupportFragmentManager().beginTransaction().replace(R.id.map, mapFragment, "map").commit();
		presenter.showRideOnMap(mapFragment);

		// Registered last and unregistered in onDestroy; photo events are delivered on the main
		// thread.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		// Dismissing here keeps a progress dialog from outliving the activity.
		if (progressDialog != null && progressDialog.isShowing()) {
			ReverDialog.hideProgressDialog(progressDialog);
		}
		super.onDestroy();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onGetSaveRidePhotoEvent(GetSaveRidePhotoEvent event) {
		// Events not associated with the current pick's UUID are dropped.
		if (!event.isAssociated(photoUuid)) {
			return;
		}
		// Only an event with a local file path adds a photo.
		if (event.getLocalPath() != null) {
			presenter.addLocalPhoto(event.getLocalPath());
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Photos and the submit switch are the only state saved here; onCreate restores both.
		outState.putParcelableArrayList(STATE_RIDE_PHOTOS, (ArrayList<? extends Parcelable>) presenter.getRidePhotos());
		outState.putBoolean("submit", binding.getIsSubmit());
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onPhotoItemClick(final int position, long localId, long photoId) {
		// A non-zero photo id asks for confirmation first; with id 0 the photo is removed straight
		// away.
		if (photoId != 0) {
			showDeletePhotoDialog(localId, photoId, position);
		} else {
			presenter.deletePhoto(position, localId, photoId);
		}
	}

	@Override
	public void onYouTubeVideoChosen(String videoToken) {
		// Only one video is allowed: a token is added only while the list is empty, and nothing
		// happens before initYouTubeVideosList creates the adapter.
		if (youTubeVideoAdapter != null && youTubeVideoAdapter.getItemCount() <= 0) {
			presenter.addYouTubeVideoToken(videoToken);
		}
	}

	@Override
	public void onYouTubeVideoClicked(int position, String videoToken) {
		// Tapping an attached video removes it by its position.
		presenter.removeYouTubeVideoTokenAt(position);
	}

	private void addPhotos() {
		// Any earlier missing-photos error is hidden before a new pick starts.
		binding.tvPhotosError.setVisibility(View.GONE);
		// Without the permissions a request is made, and onRequestPermissionsResult re-enters here
		// once they are granted.
		if (PermissionsManager.checkCameraAndReadWithPhotoLocationPermissions(this)) {
			presenter.openPhotoChooser(this);
		} else {
			PermissionsManager.requestCameraAndReadWithPhotoLocationPermissions(this);
		}
	}

	@Nullable
	private RideCredentials fillCredentials() {
		// Returns null while either spinner adapter is missing; saveRide and validateRide then do
		// nothing.
		if (bikesSpinnerAdapter == null || surfacesSpinnerAdapter == null) {
			return null;
		}
		String name = binding.etRideName.getText().toString().trim();
		String description = binding.etDescription.getText().toString();
		// Privacy code 1 means private and 2 public; setRideStats reads any value other than 2 as
		// private.
		int privacy =  binding.getIsPrivate() ? 1 : 2;
		 // The bike spinner mixes user bikes and bike types, so the same position is asked for
		 // both; whichever does not apply gives null and becomes id 0.
		 Bike bike = bikesSpinnerAdapter.getSelectedUserBike(binding.spinnerBikeType.getSelectedItemPosition());
		int bikeId = bike != null ? (int) bike.getRemoteId() : 0;
		 BikeType bikeType = bikesSpinnerAdapter.getSelectedBikeType(binding.spinnerBikeType.getSelectedItemPosition());
		int bikeTypeId = bikeType != null ? (int) bikeType.remoteId : 0;
		// Remote ids are narrowed from long to int for the credentials.
		int surfaceTypeId = (int) surfacesSpinnerAdapter.getSelectedSurfaceType(binding.spinnerSurfaceType.getSelectedItemPosition());
		boolean canShare = true;
		boolean commute = binding.getIsCommute();
		boolean submit = binding.getIsSubmit();
		RideCredentials rideCredentials = new RideCredentials(bikeId, bikeTypeId, surfaceTypeId, privacy,
			description, name, canShare, commute, submit);
		return rideCredentials;
	}

	/**
	 * Package-level entry points that forward to private click handlers, so other classes in this
	 * package can trigger them given an activity reference.
	 */
	static void invokeClickTrim(SaveRideActivity activity, View view) {
		activity.onTrimClick(view);
	}

	static void invokeYouTubeAddFromTitle(SaveRideActivity activity, View view) {
		activity.onAddYouTubeFromTitle(view);
	}

	static void invokeYouTubeAddFromIcon(SaveRideActivity activity, View view) {
		activity.onAddYouTubeFromIcon(view);
	}

	static void invokeYouTubeAddFromThumb(SaveRideActivity activity, View view) {
		activity.onAddYouTubeFromThumb(view);
	}

	static void invokeCancel(SaveRideActivity activity, View view) {
		activity.onCancelClick(view);
	}

	static void invokeSaveRide(SaveRideActivity activity, View view) {
		activity.onSaveClick(view);
	}

	static void invokeShowDeleteRide(SaveRideActivity activity, View view) {
		activity.onDeleteClick(view);
	}

	/** The submit sheet's choice is not used; the sheet only explains submitting. */
	static Unit toUnit(Boolean isSubmit) {
		return Unit.INSTANCE;
	}

	private void onAddYouTubeFromThumb(View v) {
		onAddYouTubeVideo();
	}

	@Override
	public void allowMapEdit() {

	}

	private void onAddYouTubeFromTitle(View v) {
		onAddYouTubeVideo();
	}

	/**
	 * The chooser is offered only while no video is attached, and is not shown again if it is
	 * already among the fragments.
	 */
	private void onAddYouTubeVideo() {
		if (youTubeVideoAdapter != null && youTubeVideoAdapter.getItemCount() <= 0) {
			if (!getSupportFragmentManager().getFragments().contains(chooseYouTubeVideoDialog)) {
				chooseYouTubeVideoDialog.show(getSupportFragmentManager(), "");
			}
		}
	}

	private void onAddYouTubeFromIcon(View v) {
		onAddYouTubeVideo();
	}

	private void onBackClick(View v) {
		onBackPressed();
	}

	private void onBikeSelectionChanged(int newPosition) {
		// The first callback after setupInitialSelections attaches the listener is skipped, so the
		// preselected surface is not replaced by the bike's default.
		if (firstSelection) {
			firstSelection = false;
			return;
		}
		// Position -1 comes from onNothingSelected.
		if (newPosition < 0) {
			return;
		}
		// A real change of bike moves the surface to that bike's default, or its type's default,
		// when one exists and is listed.
		setSurfaceSelectionFromBike(newPosition);
	}

	private void onCancelClick(View v) {
		onBackPressed();
	}

	private void onClickEditRoute() {
		List<WayPoint> wayPoints = presenter.getWayPoints();
		// With no waypoints there is no route to edit, so nothing happens.
		if (wayPoints == null || wayPoints.isEmpty()) {
			return;
		}
		// Non-premium accounts are stopped at three or more waypoints, so 3 waypoints show the
		// premium dialog; premium accounts are limited only by the navigation maximum.
		if (!ReverApp.getInstance().getAccountManager().isPremium() && wayPoints.size() >= 3) {
			ReverDialog.showPremiumDialog(this, getString(R.string.nav_prompt_non_premium_waypoint_count_hit_msg));
			return;
		}
		// The message shows the current waypoint count and the allowed maximum.
		if (wayPoints.size() > NavigationHelper.INSTANCE.getMaxWayPoints()) {
			ReverDialog.showSimpleAlertDialog(this, getString(R.string.nav_prompt_max_waypoint_count_hit_title),
				String.format(getString(R.string.ride_it_get_directions_too_many_waypoints), wayPoints.size(), NavigationHelper.INSTANCE.getMaxWayPoints()));
			return;
		}
		// MainActivity is brought forward with CLEAR_TOP and SINGLE_TOP and told through the
		// action and editRideId which ride to edit; this screen then closes.
		Intent intent = new Intent(this, MainActivity.class)
			.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
			.setAction(getPackageName() + ".actionSwitchToTrack")
			.putExtra("editRideId", presenter.getRideId());
		startActivity(intent);
		finish();
	}

	private void onClickTrim() {
		// Trimming is for premium accounts only.
		if (!presenter.isPremium()) {
			ReverDialog.showPremiumDialog(this, getString(R.string.ride_trim_premium));
			return;
		}
		Intent intent;
		// When an earlier unsaved trim left both indices at zero or above, the trim screen opens
		// with that range; otherwise it starts from the whole ride.
		if (presenter.getTrimStartIndex() >= 0 && presenter.getTrimEndIndex() >= 0) {
			intent = RideTrimActivity.newIntent(this, presenter.getRideId(), presenter.getTrimStartIndex(), presenter.getTrimEndIndex());
		} else {
			intent = RideTrimActivity.newIntent(this, presenter.getRideId());
		}
		startActivityForResult(intent, TRIM_ROUTE_REQUEST);
	}

	private void onCommuteClick(View v) {
		toggleCommute();
	}

	private void onDeleteClick(View v) {
		showDeleteRideDialog();
	}

	/**
	 * Called from the delete-photo confirmation with the values captured when it was shown.
	 */
	private void onDeletePhotoConfirmed(int position, long localId, long remoteId, DialogInterface dialog, int which) {
		dialog.dismiss();
		presenter.deletePhoto(position, localId, remoteId);
	}

	private void onDeleteRideConfirmed(DialogInterface dialog, int which) {
		dialog.dismiss();
		// No deletion happens here; the caller receives RESULT_DELETE.
		setResult(ResultCodes.RESULT_DELETE);
		finish();
	}

	private void onEditRouteClick(View v) {
		onClickEditRoute();
	}

	private void onPrivacyClick(View v) {
		togglePrivacy();
	}

	private void onRetryUploadClick(boolean directFlow, DialogInterface dialog, int which) {
		dialog.dismiss();
		// Retry keeps the directFlow choice of the failed upload; the other arguments are fixed.
		presenter.retryUpload(false, false, directFlow, 0);
	}

	private void onSaveClick(View v) {
		saveRide();
	}

	private void onSubmitInfoClick(View v) {
		ReverDialog.showRideSubmitSheetDialog(this, false, new SaveRideBooleanFunction());
	}

	private void saveRide() {
		// Nothing is saved while fillCredentials returns null.
		RideCredentials rideCredentials = fillCredentials();
		if (rideCredentials != null) {
			presenter.saveRide(rideCredentials);
		}
	}

	/**
	 * Bike preselection, first match wins: the presenter's user bike id, the presenter's bike type
	 * id, the last used user bike from account settings, the first user bike, the last used bike
	 * type, and finally a blank first entry.
	 */
	private void setBikeSelection() {
		if (userBikeId > 0 && setBikeSelection(userBikeId)) {
			return;
		}
		if (bikeTypeId >= 0 && setBikeTypeSelection(bikeTypeId)) {
			return;
		}
		int lastSelectedUserBikeId = ReverApp.getInstance().getAccountManager().getAccountSettings()
			.getLastSelectedUserBikeId();
		if (lastSelectedUserBikeId >= 0 && setBikeSelection(lastSelectedUserBikeId)) {
			return;
		}
		if (bikesSpinnerAdapter.getBikes().size() > 0) {
			binding.spinnerBikeType.setSelection(bikesSpinnerAdapter.getSelectionIndexOfUserBike(0));
			return;
		}
		int lastSelectedBikeTypeId = ReverApp.getInstance().getAccountManager().getAccountSettings()
			.getLastSelectedBikeTypeId();
		if (lastSelectedBikeTypeId >= 0 && setBikeTypeSelection(lastSelectedBikeTypeId)) {
			return;
		}
		// Nothing to preselect: fall back to an empty first entry
		bikesSpinnerAdapter.setHasABlankEntry(true);
		binding.spinnerBikeType.setSelection(0);
	}

	/**
	 * Matches by remote id and converts the list index to a spinner position, since the spinner
	 * holds both bikes and types; returns false when no bike matches.
	 */
	private boolean setBikeSelection(long remoteBikeId) {
		for (int i = 0; i < bikesSpinnerAdapter.getBikes().size(); i++) {
			if (bikesSpinnerAdapter.getBikes().get(i).getRemoteId() == remoteBikeId) {
				binding.spinnerBikeType.setSelection(bikesSpinnerAdapter.getSelectionIndexOfUserBike(i));
				return true;
			}
		}
		return false;
	}

	/**
	 * Same search over bike types, converting through the bike type index.
	 */
	private boolean setBikeTypeSelection(long remoteBikeTypeId) {
		for (int i = 0; i < bikesSpinnerAdapter.getBikeTypes().size(); i++) {
			if (bikesSpinnerAdapter.getBikeTypes().get(i).remoteId == remoteBikeTypeId) {
				binding.spinnerBikeType.setSelection(bikesSpinnerAdapter.getSelectionIndexOfBikeType(i));
				return true;
			}
		}
		return false;
	}

	/**
	 * Surface preselection, first match wins: the presenter's surface id, the last used surface,
	 * the default of the selected bike or its type, then a blank entry.
	 */
	private void setSurfaceSelection() {
		if (surfaceId > 0 && setSurfaceSelection(surfaceId)) {
			return;
		}
		int lastSelectedSurfaceId = ReverApp.getInstance().getAccountManager().getAccountSettings()
			.getLastSelectedSurfaceId();
		if (lastSelectedSurfaceId >= 0 && setSurfaceSelection(lastSelectedSurfaceId)) {
			return;
		}
		int selectedBikePosition = binding.spinnerBikeType.getSelectedItemPosition();
		if (selectedBikePosition >= 0 && setSurfaceSelectionFromBike(selectedBikePosition)) {
			return;
		}
		surfacesSpinnerAdapter.setHasABlankEntry(true);
		binding.spinnerSurfaceType.setSelection(0);
	}

	private boolean setSurfaceSelection(long remoteSurfaceId) {
		for (int i = 0; i < surfacesSpinnerAdapter.getSurfaceTypes().size(); i++) {
			// For example, with a blank entry shown, a surface at list index 2 sits at spinner
			// position 3.
			if (surfacesSpinnerAdapter.getSurfaceTypes().get(i).remoteId == remoteSurfaceId) {
				// Shift past the blank entry when the adapter shows one
				binding.spinnerSurfaceType.setSelection(i + (surfacesSpinnerAdapter.hasABlankEntry() ? 1 : 0));
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns true once a default surface is found and selected; a default id of 0 or less counts
	 * as none.
	 */
	private boolean setSurfaceSelectionFromBike(int bikePosition) {
		Bike bike = bikesSpinnerAdapter.getSelectedUserBike(bikePosition);
		if (bike != null && bike.getDefaultSurfaceId() > 0L
			&& setSurfaceSelection(bike.getDefaultSurfaceId())) {
			return true;
		}
		BikeType bikeType = bikesSpinnerAdapter.getSelectedBikeType(bikePosition);
		if (bikeType != null) {
			long defaultSurfaceId = bikeType.defaultSurfaceId;
			if (defaultSurfaceId > 0L && setSurfaceSelection(defaultSurfaceId)) {
				return true;
			}
		}
		return false;
	}

	private void setViews() {
		binding.ivBack.setOnClickListener(SaveRideActivity.this::onBackClick);
		binding.buttonCancel.setOnClickListener(new SaveRideCancelClickListener(this));
		binding.buttonSave.setOnClickListener(new SaveRideSaveClickListener(this));
		binding.vDeleteBtn.setOnClickListener(new SaveRideDeleteClickListener(this));
		binding.ivPhoto.setOnClickListener(SaveRideActivity.this::onAddPhotosClick);
		// Rides start public until setRideStats, a toggle or a restore changes it.
		binding.setIsPrivate(false);
		binding.setIsPremium(presenter.isPremium());
		binding.switchPrivate.setOnClickListener(SaveRideActivity.this::onPrivacyClick);
		binding.switchCommute.setOnClickListener(SaveRideActivity.this::onCommuteClick);
		binding.switchSubmit.setOnClickListener(SaveRideActivity.this::onSubmitClick);
		binding.buttonSubmitInfo.setOnClickListener(SaveRideActivity.this::onSubmitInfoClick);
		// Each text field gets an ErrorUtils watcher tied to its layout, the same layouts that
		// showErrorBlankTitle and showErrorBlankDescription set errors on.
		binding.etRideName.addTextChangedListener(new ErrorUtils.TextErrorWatcher(binding.tfRideName));
		binding.etDescription.addTextChangedListener(new ErrorUtils.TextErrorWatcher(binding.tfDescription));
		// The adapters are created here, which fillCredentials and the selection helpers depend
		// on.
		bikesSpinnerAdapter = new BikesSpinnerAdapter(this);
		binding.spinnerBikeType.setAdapter(bikesSpinnerAdapter);
		surfacesSpinnerAdapter = new SurfacesSpinnerAdapter(this);
		binding.spinnerSurfaceType.setAdapter(surfacesSpinnerAdapter);
		binding.vEditRouteBtn.setOnClickListener(SaveRideActivity.this::onEditRouteClick);
		binding.vTrimBtn.setOnClickListener(new SaveRideTrimClickListener(this));
		binding.ivYoutube.setOnClickListener(new SaveRideYouTubeIconClickListener(this));
		binding.tvYoutube.setOnClickListener(new SaveRideYouTubeTextClickListener(this));
		binding.ivAddYoutube.setOnClickListener(new SaveRideYouTubeThumbClickListener(this));
	}

	private void setupInitialSelections() {
		// Runs after each of the three loads but proceeds only once all have arrived, so whichever
		// arrives last sets the selections.
		if (!(gotBikes && gotBikeTypes && gotSurfaces)) {
			return;
		}
		setBikeSelection();
		setSurfaceSelection();
		// The listener is attached only after preselection, so the initial selection does not
		// reach onBikeSelectionChanged directly.
		binding.spinnerBikeType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				onBikeSelectionChanged(position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				onBikeSelectionChanged(-1);
			}
		});
	}

	private void showDeletePhotoDialog(long localId, long remoteId, int position) {
		ReverDialog.showConfirmationDialog(this, getString(R.string.confirm_delete), getString(R.string.delete_photo),
			(dialog, which) -> onDeletePhotoConfirmed(position, localId, remoteId, dialog, which));
	}

	private void showDeleteRideDialog() {
		ReverDialog.showConfirmationDialog(this, getString(R.string.confirm_delete), getString(R.string.delete_ride), this::onDeleteRideConfirmed);
	}

	private void togglePrivacy() {
		binding.setIsPrivate(!binding.getIsPrivate());
		// Private and submit exclude each other; making the ride private turns submit off.
		if (binding.getIsPrivate()) {
			binding.setIsSubmit(false);
		}
	}

	private void toggleCommute() {
		binding.setIsCommute(!binding.getIsCommute());
	}

	private void onSubmitClick(View v) {
		toggleSubmit();
	}

	private void onAddPhotosClick(View v) {
		addPhotos();
	}

	private void onTrimClick(View v) {
		onClickTrim();
	}

	private void toggleSubmit() {
		binding.setIsSubmit(!binding.getIsSubmit());
		// Turning submit on makes the ride public and validates at once, so errors show before
		// saving.
		if (binding.getIsSubmit()) {
			binding.setIsPrivate(false);
			validateRide();
		}
	}

	private void validateRide() {
		// Skipped silently while fillCredentials gives null.
		RideCredentials rideCredentials = fillCredentials();
		if (rideCredentials != null) {
			presenter.validateForSubmission(rideCredentials);
		}
	}

	@Override
	public void finishActivity(boolean delayed) {
		// A delayed finish waits one second, posted on the save button.
		if (delayed) {
			binding.buttonSave.postDelayed(this::finish, 1000L);
		} else {
			finish();
		}
	}

	@Override
	public boolean hasBikes() {
		return bikesSpinnerAdapter.hasContent();
	}

	@Override
	public boolean hasSurfaces() {
		return surfacesSpinnerAdapter.hasContent();
	}

	@Override
	public void hideBikesLoading() {
		binding.setIsLoadingBikes(false);
	}

	@Override
	public void hideProgressDialog() {
		// Skipped while finishing, so no dialog is touched on a closing activity.
		if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
			ReverDialog.hideProgressDialog(progressDialog);
		}
	}

	@Override
	public void hideSurfacesLoading() {
		binding.setIsLoadingSurfaces(false);
	}

	@Override
	public void initBikeTypes(List<BikeType> bikeTypes, int selectedBikeId) {
		// The id stored here is a bike type id and feeds the second choice in setBikeSelection.
		gotBikeTypes = true;
		bikesSpinnerAdapter.setBikeTypes(bikeTypes);
		this.bikeTypeId = selectedBikeId;
		// The bike spinner's loading state ends only when both bikes and bike types have arrived.
		if (gotBikes) {
			hideBikesLoading();
		}
		setupInitialSelections();
	}

	@Override
	public void initBikes(List<Bike> bikes, int selectedBikeId) {
		gotBikes = true;
		bikesSpinnerAdapter.setBikes(bikes);
		this.userBikeId = selectedBikeId;
		if (gotBikeTypes) {
			hideBikesLoading();
		}
		setupInitialSelections();
	}

	@Override
	public void initPhotosList() {
		// The adapter gets the presenter's photo list; the list view stays hidden while it is
		// empty.
		photoAdapter = new PhotosRVAdapter(presenter.getRidePhotos(), this, this);
		binding.photoList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		binding.photoList.setAdapter(photoAdapter);
		binding.photoList.setVisibility(presenter.getRidePhotos().isEmpty() ? View.GONE : View.VISIBLE);
	}

	@Override
	public void initSurfaces(List<Surface> surfaceTypes, int preselectedSurfaceId) {
		gotSurfaces = true;
		surfacesSpinnerAdapter.setItems(surfaceTypes);
		this.surfaceId = preselectedSurfaceId;
		// Surfaces come in one load, so their loading state ends at once.
		hideSurfacesLoading();
		setupInitialSelections();
	}

	@Override
	public void initYouTubeVideosList() {
		List<String> videoTokens = new ArrayList<>();
		// At most one video token is shown; the add thumbnail appears only when there is none.
		if (presenter.getYouTubeVideoToken() != null) {
			videoTokens.add(presenter.getYouTubeVideoToken());
		}
		youTubeVideoAdapter = new YouTubeVideoAdapter(this, this, videoTokens);
		binding.youtubeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		binding.youtubeList.setAdapter(youTubeVideoAdapter);
		binding.youtubeList.setVisibility(videoTokens.isEmpty() ? View.GONE : View.VISIBLE);
		binding.ivAddYoutube.setVisibility(videoTokens.isEmpty() ? View.VISIBLE : View.GONE);
	}

	@Override
	public void mapIsReady() {
		binding.setIsMapReady(true);
	}

	@Override
	public void refreshYouTubeVideosList() {
		// Does nothing before initYouTubeVideosList has created the adapter.
		if (youTubeVideoAdapter == null) {
			return;
		}
		List<String> videoTokens = new ArrayList<>();
		if (presenter.getYouTubeVideoToken() != null) {
			videoTokens.add(presenter.getYouTubeVideoToken());
			youTubeVideoAdapter.setVideoTokens(videoTokens);
			binding.youtubeList.setVisibility(View.VISIBLE);
			binding.ivAddYoutube.setVisibility(View.GONE);
		} else {
			youTubeVideoAdapter.clearData();
			binding.youtubeList.setVisibility(View.GONE);
			binding.ivAddYoutube.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void removePhoto(int position) {
		// Relies on initPhotosList having created the adapter.
		photoAdapter.remove(position);
	}

	@Override
	public void setActivityResult(int resultCode, Intent intent) {
		setResult(resultCode, intent);
	}

	@Override
	public void setRideStats(String stats) {
		binding.tvStats.setText(stats);
	}

	@Override
	public void setRideStats(String stats, String name, String description, int privacy, int unshareable, boolean canEdit, boolean isPlanned, boolean isCommute) {
		binding.tvStats.setText(stats);
		binding.etRideName.setText(name);
		binding.etDescription.setText(description);
		// Privacy 2 is public; any other value, such as 1, shows the ride as private.
		binding.setIsPrivate(privacy != 2);
		binding.setIsEdit(canEdit);
		binding.setIsPlanned(isPlanned);
		binding.setIsCommute(isCommute);
	}

	@Override
	public void showBikesLoading() {
		binding.setIsLoadingBikes(true);
	}

	@Override
	public void showChallengeOffer(long reverChallengeId) {
		// This screen closes before the challenge offer starts.
		finish();
		startActivity(ChallengeOfferActivity.newIntent(this, reverChallengeId));
	}

	@Override
	public void showErrorBlankBike() {
		ReverDialog.showSimpleAlertDialog(this, getString(R.string.error), getString(R.string.error_blank_vehicle));
	}

	@Override
	public void showErrorBlankDescription() {
		binding.tfDescription.setError(getString(R.string.ride_description_missing));
	}

	@Override
	public void showErrorBlankPhotos() {
		binding.tvPhotosError.setVisibility(View.VISIBLE);
	}

	@Override
	public void showErrorBlankSurface() {
		ReverDialog.showSimpleAlertDialog(this, getString(R.string.error), getString(R.string.error_blank_surface));
	}

	@Override
	public void showErrorBlankTitle() {
		binding.tfRideName.setError(getString(R.string.error_blank_title));
	}

	@Override
	public void showMessage(String reason) {
		ReverDialog.showBasicSnackBar(reason, this);
	}

	@Override
	public void showProgressDialog(String message) {
		// Never stacks a second progress dialog and shows none while finishing; a null message
		// falls back to the please-wait text.
		if ((progressDialog != null && progressDialog.isShowing()) || isFinishing()) {
			return;
		}
		progressDialog = ReverDialog.showProgressDialog(this, message == null ? getString(R.string.please_wait) : message);
	}

	@Override
	public void showRidePhotos(List<RidePhoto> photos) {
		binding.photoList.setVisibility(photos.isEmpty() ? View.GONE : View.VISIBLE);
		if (photoAdapter != null) {
			photoAdapter.setImages(photos);
		}
		// In submit mode every photo refresh forces submission on, clears private and revalidates,
		// so photo errors follow the current list.
		if (validateForSubmission) {
			binding.setIsSubmit(true);
			binding.setIsPrivate(false);
			validateRide();
		}
	}

	@Override
	public void showSurfacesLoading() {
		binding.setIsLoadingSurfaces(true);
	}

	@Override
	public void showUploadErrorAlert(boolean uploadWithPhotos, boolean directFlow, boolean isNetworkError) {
		// Retry goes through onRetryUploadClick with the same directFlow, cancel only dismisses,
		// and the message depends on whether photos were part of the upload.
		ReverDialog.showAlertDialog(
			this,
			getString(R.string.error_network),
			getString(uploadWithPhotos ? R.string.upload_ride_with_photos_error : R.string.upload_ride_error),
			getString(R.string.ok),
			getString(R.string.cancel),
			(dialog, which) -> onRetryUploadClick(directFlow, dialog, which),
			(dialog, which) -> dialog.dismiss(),
			true);
	}
}
