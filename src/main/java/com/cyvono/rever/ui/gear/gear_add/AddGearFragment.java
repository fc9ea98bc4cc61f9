/*
 * Form fragment for creating a gear item from a name, a description, type and brand spinners, and
 * an optional photo. Photo flow: addPhoto checks read permission, or requests it and retries on
 * grant. The presenter then starts a request whose result arrives as code 3; a fresh UUID tags the
 * photo job, and the EventBus event carrying that UUID delivers the local path. Saving goes
 * through fillCredentials to presenter.saveGear, and finishActivity then closes this fragment and
 * the onboarding fragment and refreshes GearActivity's list. A close requested while stopped waits
 * until onStart.
 */
package com.cyvono.rever.ui.gear.gear_add;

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

import androidx.annotation.Nullable;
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
import com.cyvono.rever.data.model.GearTypeModel;
import com.cyvono.rever.databinding.FragmentGearAddBinding;
import com.cyvono.rever.events.event_bus.GetAddGearPhotoEvent;
import com.cyvono.rever.manager.CreatePhotoManager;
import com.cyvono.rever.ui.gear.GearActivity;
import com.cyvono.rever.utils.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddGearFragment extends ReverFragment implements AddGearMvpView {

    private FragmentGearAddBinding binding;
    private AddGearPresenter presenter;
    private GearTypeSpinnerAdapter gearTypeSpinnerAdapter;
    private GearBrandSpinnerAdapter gearBrandSpinnerAdapter;
    /**
     * Identifies the current photo request; events carrying any other UUID are ignored.
     */
    private UUID photoUuid;
    private Activity activity;
    /**
     * Type id to preselect. It is -1 if the arguments lack the key and 0 if there are no
     * arguments.
     */
    private long selectedGearTypeId;
    /**
     * Set when a close was requested while stopped; onStart runs the close.
     */
    private boolean needCloseFragment;
    private boolean isPaused;
    /**
     * Time of the last accepted save tap, in elapsedRealtime milliseconds.
     */
    private long mLastClickTime = 0;

    private AdapterView.OnItemSelectedListener gearTypeSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (gearTypeSpinnerAdapter.getGearType(position) == null) {
                setGearTypes(new ArrayList<>());
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * With permission granted the presenter opens the photo picker. Otherwise a request is made,
     * and onRequestPermissionsResult calls this again once both permissions come back granted.
     */
    private void addPhoto() {
        if (!CreatePhotoManager.checkReadPermission(getActivity())) {
            CreatePhotoManager.requestReadPermission(this);
        } else {
            presenter.addPhoto(this);
        }
    }

    private void fillCredentials() {
        // Debounces saving: a tap within 3000 ms of the last accepted one is ignored. With taps at
        // 10000, 12000 and 13500 ms, the second tap is dropped because 2000 is under 3000, and the
        // third passes at 3500. Only accepted taps move the timestamp.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        String name = binding.editTextName.getText().toString();
        String description = binding.editTextDescription.getText().toString();

        GearTypeModel gearTypeModel = gearTypeSpinnerAdapter.getGearType(binding.spinnerType.getSelectedItemPosition());
        // An empty spinner selection sends id 0 instead of failing.
        long gearTypeId = gearTypeModel == null ? 0 : gearTypeModel.remoteId;

        GearBrandModel gearBrandModel = gearBrandSpinnerAdapter.getGearBrand(binding.spinnerBrand.getSelectedItemPosition());
        long gearBrandId = gearBrandModel == null ? 0 : gearBrandModel.remoteId;

        GearCredentials credentials = new GearCredentials(name, gearTypeId, gearBrandId, description);
        presenter.saveGear(credentials);
    }

    private void initAdapters() {
        gearTypeSpinnerAdapter = new GearTypeSpinnerAdapter();
        gearBrandSpinnerAdapter = new GearBrandSpinnerAdapter();
    }

    private void initDescriptionView() {
        // While the description field is touched, the parent is told not to intercept, so the
        // field scrolls its own text instead of the enclosing scroll view; ACTION_UP gives
        // scrolling back to the parent. Returning false leaves normal text editing to the field.
        binding.editTextDescription.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.edit_text_description) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK){
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            }
            return false;
        });
    }

    private void initSpinners() {
        initAdapters();
        binding.spinnerType.setAdapter(gearTypeSpinnerAdapter);
        binding.spinnerBrand.setAdapter(gearBrandSpinnerAdapter);
    }

    public static AddGearFragment newInstance(long gearTypeId) {
        
        Bundle args = new Bundle();
        args.putLong("gearTypeId", gearTypeId);

        AddGearFragment fragment = new AddGearFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void finishActivity() {
        finishFragment();
    }

    public void finishFragment() {
        // Fragment transactions are avoided while stopped; the request is stored and replayed from
        // onStart.
        if (!isPaused) {
            FragmentManager manager = getActivity().getSupportFragmentManager();
            Fragment addGearFragment = manager.findFragmentByTag(AddGearFragment.class.getName());
            if (addGearFragment != null) {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.remove(addGearFragment);
                // Removes this fragment even if state was saved, then pops the back-stack entry it
                // was added with. Nothing is removed when no fragment carries the tag.
                transaction.commitAllowingStateLoss();
                manager.popBackStack();
            }
            ((GearActivity) activity).onRefresh();
            GearOnboardingFragment onboardingFragment = (GearOnboardingFragment) ((GearActivity) activity).getSupportFragmentManager().findFragmentByTag(GearOnboardingFragment.class.getName());
            if (onboardingFragment != null) {
                ((GearActivity) activity).getSupportFragmentManager().beginTransaction()
                        .remove(onboardingFragment)
                        .commitAllowingStateLoss();
            }
        } else {
            needCloseFragment = true;
        }
    }

    @Override
    public void hideBrandsLoading() {
        binding.setIsLoadingBrands(false);
    }

    @Override
    public void hideTypesLoading() {
        binding.setIsLoadingTypes(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 3:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // Only request code 3 with RESULT_OK starts photo creation. A new UUID per
                        // result means an event from an earlier photo attempt cannot overwrite
                        // this one.
                        photoUuid = UUID.randomUUID();
                        presenter.createGearPhoto(data, photoUuid);
                        break;
                }
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for finishFragment, which casts it to GearActivity.
        activity = (Activity) context;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate to onDestroy, so photo events are still received while the view
        // is gone or the fragment is stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gear_add, container, false);

        if (getArguments() != null) {
            selectedGearTypeId = getArguments().getLong("gearTypeId", -1);
        }

        binding.layoutAddPhoto.setOnClickListener(v -> addPhoto());
        binding.buttonSave.setOnClickListener(v -> fillCredentials());
        binding.imageViewClose.setOnClickListener(v -> getActivity().onBackPressed());

        // The presenter is built and bound before initSpinners, and presenter.onStart runs last,
        // so setGearTypes and setGearBrands find both adapters and the binding in place.
        presenter = new AddGearPresenter(getActivity());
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

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetAddGearPhotoEvent(GetAddGearPhotoEvent event) {
        // Drops events for other photo jobs; a null path leaves the current photo unchanged.
        if (!event.isAssociated(photoUuid)) {
            return;
        }
        String localPath = event.getLocalPath();
        if (localPath != null) {
            showPhoto(localPath);
            presenter.setPhotoUrl(localPath);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 4:
                // Retries only when exactly two results come back and both are granted; any denial
                // leaves the form without a photo.
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)
                    addPhoto();
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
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
    public void setGearBrands(List<GearBrandModel> gearBrandModels) {
        // Sorts the passed list in place, case-insensitively by name, before it reaches the
        // spinner.
        Collections.sort(gearBrandModels, (o1, o2) -> o1.name.compareToIgnoreCase(o2.name));
        gearBrandSpinnerAdapter.setGearBrandModels(gearBrandModels);
    }

    @Override
    public void setGearTypes(List<GearTypeModel> gearTypeModels) {
        Collections.sort(gearTypeModels, (o1, o2) -> o1.name.compareToIgnoreCase(o2.name));
        gearTypeSpinnerAdapter.setGearTypes(gearTypeModels);
        // After the in-place sort the spinner selects the position the adapter reports for
        // selectedGearTypeId, so the preselected type follows its item and not an index.
        binding.spinnerType.setSelection(gearTypeSpinnerAdapter.getPostionById(selectedGearTypeId));
    }

    @Override
    public void showBrandsLoading() {
        binding.setIsLoadingBrands(true);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPhoto(String url) {
        ImageLoader.loadImageCrop(getActivity(), binding.imageViewAddPhoto, url);
    }

    @Override
    public void showProgressDialog() {
        showProgressDialog(null);
    }

    @Override
    public void showTypesLoading() {
        binding.setIsLoadingTypes(true);
    }
}
