/*
 * Shows a form for creating or editing a bike (name, year, make, model, photo and an active
 * toggle) and passes the user's choices to a BikeEditPresenter, which loads makers and models and
 * saves or deletes the bike. The presenter reports back through the BikeEditMvpView methods.
 * Choosing a maker starts a fetch of that maker's models. A photo result gets a fresh UUID, and
 * only the EventBus event carrying that UUID is shown. finishFragment notifies the Listener and
 * removes the fragment; if the fragment is stopped at that moment, the removal waits until
 * onStart.
 */
package com.cyvono.rever.ui.garage.bike_edit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyvono.rever.R;
import com.cyvono.rever.adapter.BikeMakersModelsSpinnerAdapter;
import com.cyvono.rever.adapter.YearSpinnerAdapter;
import com.cyvono.rever.base.ReverFragment;
import com.cyvono.rever.data.model.Bike;
import com.cyvono.rever.data.model.BikeCredentials;
import com.cyvono.rever.data.model.BikeMaker;
import com.cyvono.rever.data.model.BikeModel;
import com.cyvono.rever.databinding.FragmentBikeEditBinding;
import com.cyvono.rever.events.event_bus.GetBikeEditPhotoEvent;
import com.cyvono.rever.manager.PermissionsManager;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.utils.ImageLoader;
import com.cyvono.rever.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BikeEditFragment extends ReverFragment implements BikeEditMvpView {

	/**
	 * Null means a new bike is being created; when present it is read from the "bike" argument in
	 * onCreate.
	 */
	private Bike bike;
	private FragmentBikeEditBinding binding;
	private YearSpinnerAdapter adapterYear;
	private BikeMakersModelsSpinnerAdapter adapterMakers;
	private BikeMakersModelsSpinnerAdapter adapterModels;
	private Activity activity;
	private BikeEditPresenter presenter;
	/**
	 * Shared by save (3000 ms window) and delete (1000 ms window), so a tap on either button
	 * restarts the throttle for both.
	 */
	private long mLastClickTime = 0;
	private Listener listener;
	/**
	 * True between onStop and onStart; finishFragment checks it so no fragment transaction runs
	 * while the fragment is stopped.
	 */
	private boolean isPaused;
	private boolean onboarding = false;
	/**
	 * Set when finishFragment ran while stopped; onStart then performs the close instead of
	 * registering for events.
	 */
	private boolean needCloseFragment;
	/**
	 * Identifies the latest photo request; onGetBikeEditPhotoEvent ignores events for any other
	 * UUID and for all events before the first result.
	 */
	private UUID photoUuid;

	/**
	 * onboarding and listener are stored in plain fields, not in the arguments Bundle, so only the
	 * bike survives through arguments.
	 */
	public static BikeEditFragment create(final boolean onboarding, final Listener listener) {
		final BikeEditFragment fragment = new BikeEditFragment();
		fragment.onboarding = onboarding;
		fragment.listener = listener;
		return fragment;
	}

	/**
	 * The bike goes into the arguments under the key "bike", which onCreate reads back.
	 */
	public static BikeEditFragment create(final boolean onboarding, final Listener listener, final Bike bike) {
		final BikeEditFragment fragment = create(onboarding, listener);
		final Bundle args = new Bundle();
		args.putParcelable("bike", bike);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(final Context context) {
		// Kept for the presenter, the permission check, the delete dialog and the close button's
		// back press.
		activity = (Activity) context;
		super.onAttach(context);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final Bundle arguments = getArguments();
		if (arguments != null) {
			bike = arguments.getParcelable("bike");
		}
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bike_edit, container, false);
		ViewUtils.INSTANCE.supportFullscreen(binding);

		// Depends on onCreate having already read the bike. A new presenter is created each time
		// the view is built.
		presenter = new BikeEditPresenter(activity, bike);
		presenter.initWithView(this);

		adapterYear = new YearSpinnerAdapter();
		adapterMakers = new BikeMakersModelsSpinnerAdapter(new ArrayList<>());
		adapterModels = new BikeMakersModelsSpinnerAdapter(new ArrayList<>());

		binding.spinnerYear.setAdapter(adapterYear);
		binding.spinnerMake.setAdapter(adapterMakers);
		binding.spinnerModel.setAdapter(adapterModels);

		// The year starts as unselected until the spinner reports a position above 0.
		binding.setIsYearSelected(false);

		binding.spinnerYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
				// Position 0 is treated as the placeholder, so only positions above 0 count as a
				// chosen year.
				binding.setIsYearSelected(position > 0);
			}

			@Override
			public void onNothingSelected(final AdapterView<?> adapterView) {
				binding.setIsYearSelected(false);
			}
		});

		binding.spinnerMake.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
				binding.setIsMakeSelected(position > 0);
				// If no maker is found for the position, the model spinner is emptied and
				// showBikeModels selects position 1 (0 + 1).
				final BikeMaker bikeMaker = adapterMakers.getBikeMaker(position);
				if (bikeMaker != null) {
					presenter.fetchBikeModels(bikeMaker.remoteId);
				} else {
					showBikeModels(new ArrayList<>(), 0);
				}
			}

			@Override
			public void onNothingSelected(final AdapterView<?> adapterView) {
				binding.setIsMakeSelected(false);
			}
		});

		binding.spinnerModel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
				binding.setIsModelSelected(position > 0);
			}

			@Override
			public void onNothingSelected(final AdapterView<?> adapterView) {
				binding.setIsModelSelected(false);
			}
		});

		binding.ivAddPhoto.setOnClickListener(new BikeEditAddPhotoClickListener(this));

		binding.ivCloser.setOnClickListener(new BikeEditCloseClickListener(this));

		binding.tvSave.setOnClickListener(new BikeEditSaveClickListener(this));

		binding.tvDelete.setOnClickListener(new BikeEditDeleteClickListener(this));

		// Runs after the adapters are attached so the year selection can apply; the makers request
		// is started afterwards.
		showBikeInfo();

		presenter.fetchBikeMakers();

		return binding.getRoot();
	}

	static void onAddPhotoClick(BikeEditFragment fragment, View view) {
		fragment.addPhoto();
	}

	static void onCloseClick(BikeEditFragment fragment, View view) {
		fragment.activity.onBackPressed();
	}

	static void onSaveClick(BikeEditFragment fragment, View view) {
		fragment.fillCredentials();
	}

	static void onDeleteClick(BikeEditFragment fragment, View view) {
		fragment.showDialogDelete();
	}

	/**
	 * The negative button only cancels the dialog; nothing is deleted.
	 */
	static void onDialogClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

	/**
	 * The positive button asks the presenter to delete; the outcome comes back through
	 * finishFragment.
	 */
	static void onDialogClick(BikeEditFragment fragment, DialogInterface dialog, int which) {
		fragment.presenter.deleteBike();
	}

	private void addPhoto() {
		// Without permission, the photo flow continues in onRequestPermissionsResult once the
		// permissions are granted.
		if (!PermissionsManager.checkCameraAndReadPermissions(activity)) {
			PermissionsManager.requestCameraAndReadPermissions(this);
		} else {
			presenter.addPhoto(this);
		}
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

		// Only request code 3 with RESULT_OK is handled. Each result gets a new UUID so that a
		// late event from an earlier pick is ignored.
		if (requestCode == 3 && (resultCode == Activity.RESULT_OK)) {
			photoUuid = UUID.randomUUID();
			presenter.handlePhotoResult(data, photoUuid);
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onGetBikeEditPhotoEvent(final GetBikeEditPhotoEvent event) {
		if (!event.isAssociated(photoUuid)) {	// Discard events that don't belong to us
			return;
		}

		// A null local path leaves the current photo and the presenter's URL unchanged.
		if (event.getLocalPath() != null) {
			showPhoto(event.getLocalPath());
			presenter.setPhotoUrl(event.getLocalPath());
		}
	}

	private void showBikeInfo() {
		binding.setIsNewBike(bike == null);
		binding.setIsOnboarding(onboarding);

		if (bike != null) {
			binding.etName.setText(bike.getName());
			if (bike.getMobileThumbImage() != null) {
				showPhoto(bike.getMobileThumbImage());
			}

			// A null or empty year maps to 0, which is then looked up with getPositionYear. For
			// example, "2015" is parsed to 2015 and the spinner moves to that year's position.
			final int year = bike.getYear() != null && !bike.getYear().isEmpty() ? Integer.parseInt(bike.getYear()) : 0;
			binding.spinnerYear.setSelection(adapterYear.getPositionYear(year));

			binding.setIsActive(bike.isActive());
		} else {
			// A new bike starts out active.
			binding.setIsActive(true);
		}
	}

	/**
	 * Returns false when throttled; otherwise returns the result of presenter.saveBike. For
	 * example, taps at 10000 ms and 12500 ms differ by 2500 ms, which is under 3000, so the second
	 * tap is ignored.
	 */
	public boolean fillCredentials() {
		if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
			return false;
		}
		mLastClickTime = SystemClock.elapsedRealtime();

		final String name = binding.etName.getText().toString();
		// A year of 0 (the placeholder) is sent as an empty string; any other year is sent as its
		// decimal text.
		final String year = adapterYear.getYear(binding.spinnerYear.getSelectedItemPosition()) == 0 ? ""
			: adapterYear.getYear(binding.spinnerYear.getSelectedItemPosition()) + "";
		final BikeMaker bikeMaker = adapterMakers.getBikeMaker(binding.spinnerMake.getSelectedItemPosition());
		// A missing maker or model is sent as id 0.
		final long bikeMakerId = bikeMaker == null ? 0 : bikeMaker.remoteId;
		final BikeModel bikeModel = adapterModels.getBikeModel(binding.spinnerModel.getSelectedItemPosition());
		final long bikeModelId = bikeModel == null ? 0 : bikeModel.remoteId;


		final BikeCredentials credentials = new BikeCredentials(name, year, bikeMakerId, bikeModelId);


		return presenter.saveBike(credentials, binding.tbActive.isChecked());
	}

	@Override
	public void showBikeMakers(List<BikeMaker> bikeMakers, int selectPosition) {
		adapterMakers.setItems(bikeMakers);
		// The +1 skips the placeholder at position 0. For example, selectPosition 2 selects
		// spinner item 3, and -1 selects the placeholder.
		binding.spinnerMake.setSelection(selectPosition + 1);
	}

	@Override
	public void showBikeModels(List<BikeModel> bikeModels, int selectPosition) {
		adapterModels.setItems(bikeModels);
		binding.spinnerModel.setSelection(selectPosition + 1);
	}

	@Override
	public void hideLoadingMakers() {
		binding.setIsLoadingMakers(false);
	}

	@Override
	public void hideLoadingModels() {
		binding.setIsLoadingModels(false);
	}

	@Override
	public void showLoadingMakers() {
		binding.setIsLoadingMakers(true);
	}

	@Override
	public void showLoadingModels() {
		binding.setIsLoadingModels(true);
	}

	@Override
	public void showMessage(final String message) {
		ReverDialog.showBasicSnackBar(message, getActivity());
	}

	@Override
	public void showPhoto(final String url) {
		// The camera icon is hidden once any image is loaded into the add-photo view.
		binding.ivCamera.setVisibility(View.GONE);
		ImageLoader.loadImageCrop(getActivity(), binding.ivAddPhoto, url);
	}

	@Override
	public void finishFragment(final Bike bike, final boolean isDeleted) {
		// During onboarding this returns at once: it neither notifies the Listener nor closes the
		// fragment.
		if (onboarding) {
			return;
		}

		// A null bike means refresh every bike; otherwise isDeleted chooses between onBikeDeleted
		// and onRefreshBike.
		if (listener != null) {
			if (bike == null) {
				listener.onRefreshBikes();
			} else {
				if (isDeleted) {
					listener.onBikeDeleted(bike);
				} else {
					listener.onRefreshBike(bike);
				}
			}
		}
		// Finds the fragment by its class-name tag. If no fragment has that tag, nothing is
		// removed. While the fragment is stopped, the close is only flagged for onStart.
		if (!isPaused) {
			final FragmentManager fm = getActivity().getSupportFragmentManager();
			final Fragment fragment = fm.findFragmentByTag(BikeEditFragment.class.getName());
			if (fragment != null) {
				FragmentTransaction ft = fm.beginTransaction();
				ft.remove(fragment);
				ft.commitAllowingStateLoss();
				fm.popBackStack();
			}
		} else {
			needCloseFragment = true;
		}
	}

	private void showDialogDelete() {
		// Delete uses a shorter 1000 ms window, but it shares the timestamp with save.
		if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
			return;
		}
		mLastClickTime = SystemClock.elapsedRealtime();

		final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		// Cancelable is false, so only the two buttons can dismiss the dialog.
		builder.setTitle(activity.getString(R.string.delete_bike))
			.setMessage(activity.getString(R.string.are_you_sure_delete_bike))
			.setCancelable(false)
			.setNegativeButton(activity.getString(R.string.cancel),
				new BikeEditDialogClickListener())
			.setPositiveButton(activity.getString(R.string.ok),
				new DialogClickListener(this));
		builder.create().show();
	}

	@Override
	public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
		// When the required photo permissions are granted, the photo flow resumes without a second
		// tap.
		if (PermissionsManager.gotMinimalPhotoPermissions(requestCode, getContext())) {
			presenter.addPhoto(this);
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onStart() {
		super.onStart();
		isPaused = false;
		// The listener is cleared so the deferred close does not notify it again;
		// finishFragment(null, false) then only removes the fragment.
		if (needCloseFragment) {
			listener = null;
			finishFragment(null, false);
		} else {
			EventBus.getDefault().register(this);
		}
	}

	@Override
	public void onStop() {
		// Unregistering here means photo events are not delivered while the fragment is stopped.
		EventBus.getDefault().unregister(this);
		isPaused = true;
		super.onStop();
	}

	/**
	 * Implemented by the caller to react when a bike is saved, refreshed or deleted.
	 */
	public interface Listener {
		void onRefreshBikes();

		void onRefreshBike(Bike bike);

		void onBikeDeleted(Bike bike);
	}
}
