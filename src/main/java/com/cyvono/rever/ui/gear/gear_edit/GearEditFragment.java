/*
 * Edits an existing gear item: name, description, type, brand and photo. onCreateView reads the
 * id, builds GearEditPresenter with it, wires views and spinner adapters, then calls
 * presenter.onStart; the presenter fills the form through GearEditMvpView. Save gathers the form
 * into GearCredentials for presenter.saveGear. A photo passes a permission check,
 * presenter.addPhoto, onActivityResult and an EventBus event matched by UUID. Closing removes this
 * fragment and either removes GearDetailsFragment or gives it the saved model, and a close while
 * stopped waits for onStart.
 */
package com.cyvono.rever.ui.gear.gear_edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyvono.rever.R;
import com.cyvono.rever.adapter.GearBrandSpinnerAdapter;
import com.cyvono.rever.adapter.GearTypeSpinnerAdapter;
import com.cyvono.rever.base.ReverFragment;
import com.cyvono.rever.data.model.GearBrandModel;
import com.cyvono.rever.data.model.GearCredentials;
import com.cyvono.rever.data.model.GearItemModel;
import com.cyvono.rever.data.model.GearTypeModel;
import com.cyvono.rever.databinding.FragmentGearEditBinding;
import com.cyvono.rever.events.event_bus.GetGearEditPhotoEvent;
import com.cyvono.rever.manager.CreatePhotoManager;
import com.cyvono.rever.ui.gear.GearActivity;
import com.cyvono.rever.ui.gear.gear_details.GearDetailsFragment;
import com.cyvono.rever.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GearEditFragment extends ReverFragment implements GearEditMvpView {

    private Activity activity;
    private GearEditPresenter presenter;
    /**
     * elapsedRealtime of the last accepted save tap; starting at 0 lets the first tap through once
     * elapsedRealtime is above 3000.
     */
    private long mLastClickTime = 0L;

    private boolean isPaused;
    private boolean needCloseFragment;

    // bindings
    private FragmentGearEditBinding binding;

    /**
     * Created in initSpinners, which runs just before presenter.onStart.
     */
    private GearTypeSpinnerAdapter gearTypeSpinnerAdapter;

    private GearBrandSpinnerAdapter gearBrandSpinnerAdapter;

    /**
     * Read from the "gearTypeId" argument; stays -1 when there are no arguments or the key is
     * missing.
     */
    private long selectedGearId = -1;

    public GearEditFragment() {
    }

    public static GearEditFragment newInstance(long gearTypeId) {
        GearEditFragment f = new GearEditFragment();
        Bundle args = new Bundle();
        args.putLong("gearTypeId", gearTypeId);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from create to destroy, so photo events arrive while the view is gone or the
        // fragment is stopped; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gear_edit, container, false);

        if (getArguments() != null) {
            selectedGearId = getArguments().getLong("gearTypeId", -1);
        }

        binding.layoutAddPhoto.setOnClickListener(v -> addPhoto());
        binding.buttonSave.setOnClickListener(v -> fillCredentials());
        binding.buttonDelete.setOnClickListener(v -> presenter.delete());
        binding.imageViewClose.setOnClickListener(v -> getActivity().onBackPressed());

        // The presenter gets the id at construction; initWithView comes before onStart so that
        // callbacks have a view.
        presenter = new GearEditPresenter(getActivity(), selectedGearId);
        presenter.initWithView(this);

        initDescriptionView();
        initSpinners();

        presenter.onStart();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void fillCredentials() {
        // Drops taps within 3000 ms of the last accepted one: after a tap at 8500 ms, one at 10000
        // ms is ignored and one at 11600 ms goes through.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        String name = binding.editTextName.getText().toString();
        String description = binding.editTextDescription.getText().toString();
        GearTypeModel gearTypeModel = gearTypeSpinnerAdapter.getGearType(binding.spinnerType.getSelectedItemPosition());
        // Type and brand fall back to 0 when the adapter returns no model for the selected
        // position.
        long typeId = 0;
        if (gearTypeModel != null) {
            typeId = gearTypeModel.remoteId;
        }
        long brandId = 0;
        GearBrandModel gearBrandModel = gearBrandSpinnerAdapter.getGearBrand(binding.spinnerBrand.getSelectedItemPosition());
        if (gearBrandModel != null) {
            brandId = gearBrandModel.remoteId;
        }
        GearCredentials credentials = new GearCredentials(name, typeId, brandId, description);
        presenter.saveGear(credentials);
    }

    @Override
    public void showGearInfo(GearItemModel gearItemModel) {
        binding.editTextName.setText(gearItemModel.name);
        binding.editTextDescription.setText(gearItemModel.description);
        // Loads the photo only when the path is non-empty; otherwise the add-photo image is left
        // unchanged.
        if (gearItemModel.photo != null && !gearItemModel.photo.isEmpty()) {
            ImageLoader.loadImageCrop(activity, binding.imageViewAddPhoto, gearItemModel.photo);
        }
    }

    @Override
    public void finishFragment() {
        // Removes itself by tag and pops the back stack, refreshes the host, then also removes
        // GearDetailsFragment if present; while stopped it only records the request.
        if (!isPaused) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            Fragment f = fragmentManager.findFragmentByTag(
                    GearEditFragment.class.getName());
            transaction.remove(f);
            transaction.commitAllowingStateLoss();
            fragmentManager.popBackStack();
            ((GearActivity) activity).onRefresh();

            GearDetailsFragment gearFragment = (GearDetailsFragment) ((GearActivity) activity).getSupportFragmentManager()
                    .findFragmentByTag(GearDetailsFragment.class.getName());
            if (gearFragment != null) {
                ((GearActivity) activity).getSupportFragmentManager().beginTransaction().remove(gearFragment).commitAllowingStateLoss();
            }
        } else {
            needCloseFragment = true;
        }
    }

    @Override
    public void finishFragment(GearItemModel gearItemModel) {
        // Same removal and refresh, but GearDetailsFragment is kept and given the saved model
        // through setGear, so it shows the new data and id.
        if (!isPaused) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            // remove GearEditFragment
            Fragment f = fragmentManager.findFragmentByTag(
                    GearEditFragment.class.getName());
            transaction.remove(f);
            transaction.commitAllowingStateLoss();
            fragmentManager.popBackStack();
            ((GearActivity) activity).onRefresh();

            GearDetailsFragment gearFragment = (GearDetailsFragment) ((GearActivity) activity).getSupportFragmentManager()
                    .findFragmentByTag(GearDetailsFragment.class.getName());
            if (gearFragment != null) {
                gearFragment.setGear(gearItemModel);
            }
        } else {
            needCloseFragment = true;
        }
    }

    private void initSpinners() {
        initAdapters();
        binding.spinnerType.setAdapter(gearTypeSpinnerAdapter);
        binding.spinnerBrand.setAdapter(gearBrandSpinnerAdapter);
    }


    private void initDescriptionView() {
        // While a finger is on the description, the parent is told not to intercept touches so the
        // field can scroll itself; ACTION_MASK strips pointer-index bits and ACTION_UP releases
        // the parent. Returning false leaves normal EditText handling in place.
        binding.editTextDescription.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.edit_text_description) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            }
            return false;
        });
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgressDialog() {
        showProgressDialog(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 3 with RESULT_OK creates a photo; a fresh UUID tags this request so
        // that the event handler can match its result.
        switch (requestCode) {
            case 3: {
                if (resultCode != Activity.RESULT_OK) return;
                photoUuid = UUID.randomUUID();
                presenter.createGearPhoto(data, photoUuid);
                break;
            }
        }
    }

    /**
     * UUID of the latest photo request; null until the first result and replaced by each new one,
     * so only the newest request's event is applied.
     */
    private UUID photoUuid;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetGearEditPhotoEvent(GetGearEditPhotoEvent event) {
        // Events for other requests, or without a local path, change nothing; a match is shown and
        // passed to the presenter through setPhotoUrl.
        if (!event.isAssociated(photoUuid)) return;

        if (event.getLocalPath() != null) {
            showPhoto(event.getLocalPath());
            presenter.setPhotoUrl(event.getLocalPath());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 4: {
                // Only exactly two results, both granted, retry addPhoto; any other answer leaves
                // the photo as it was.
                if (grantResults.length == 2
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    addPhoto();
                }
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void showPhoto(String photoPath) {
        ImageLoader.loadImageCrop(getActivity(), binding.imageViewAddPhoto, photoPath);
    }

    private void addPhoto() {
        // Without read permission it asks for it and stops; after a grant,
        // onRequestPermissionsResult calls addPhoto again.
        if (!CreatePhotoManager.checkReadPermission(getActivity())) {
            CreatePhotoManager.requestReadPermission(this);
            return;
        }
        presenter.addPhoto(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        isPaused = false;
        if (needCloseFragment) {
            finishFragment();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isPaused = true;
    }

    @Override
    public void showTypesLoading() {
        binding.setIsLoadingTypes(true);
    }

    @Override
    public void hideTypesLoading() {
        binding.setIsLoadingTypes(false);
    }

    @Override
    public void showBrandsLoading() {
        binding.setIsLoadingBrands(true);
    }

    @Override
    public void hideBrandsLoading() {
        binding.setIsLoadingBrands(false);
    }

    private void initAdapters() {
        gearTypeSpinnerAdapter = new GearTypeSpinnerAdapter();
        gearBrandSpinnerAdapter = new GearBrandSpinnerAdapter();
    }

    @Override
    public void setGearTypes(List<GearTypeModel> gearTypes) {
        gearTypeSpinnerAdapter.setGearTypes(gearTypes);
    }

    @Override
    public void setGearBrands(List<GearBrandModel> gearBrands) {
        gearBrandSpinnerAdapter.setGearBrandModels(gearBrands);
    }

    @Override
    public void setSelectedGearType(long typeId) {
        // The adapter maps the id to a spinner position, so the types must already be set.
        binding.spinnerType.setSelection(gearTypeSpinnerAdapter.getPostionById(typeId));
    }

    @Override
    public void setSelectedGearBrand(long brandId) {
        binding.spinnerBrand.setSelection(gearBrandSpinnerAdapter.getPositionById(brandId));
    }


    /**
     * A selection whose position has no type model empties the type spinner.
     */
    private AdapterView.OnItemSelectedListener gearTypeSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView,
                                   View view, int position, long id) {
            GearTypeModel gearTypeModel = gearTypeSpinnerAdapter.getGearType(position);
            if (gearTypeModel == null) {
                setGearTypes(new ArrayList<>());
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };
}
