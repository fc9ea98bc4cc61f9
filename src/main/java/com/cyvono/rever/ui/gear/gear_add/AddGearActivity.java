/*
 * Screen for adding a gear entry. The user types a name and description, picks a type and a brand
 * from spinners the presenter fills, optionally attaches a photo, and saves. onCreate wires the
 * click listeners, builds the presenter and starts both fetches, and the presenter then drives the
 * screen through AddGearMvpView. A photo goes from the permission check to the presenter's
 * add-photo dialog, back through onActivityResult into createGearPhoto, and returns as a
 * GetAddGearPhotoEvent matched against photoUuid.
 */
package com.cyvono.rever.ui.gear.gear_add;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.cyvono.rever.R;
import com.cyvono.rever.adapter.GearBrandSpinnerAdapter;
import com.cyvono.rever.adapter.GearTypeSpinnerAdapter;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.data.model.GearBrandModel;
import com.cyvono.rever.data.model.GearCredentials;
import com.cyvono.rever.data.model.GearTypeModel;
import com.cyvono.rever.data.constants.ResultCodes;
import com.cyvono.rever.databinding.ActivityGearAddBinding;
import com.cyvono.rever.events.event_bus.GetAddGearPhotoEvent;
import com.cyvono.rever.manager.PermissionsManager;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.utils.ImageLoader;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddGearActivity extends ReverActivity implements AddGearMvpView {

    private ActivityGearAddBinding binding;

    private AddGearPresenter presenter;
    /**
     * Time of the last accepted save click, in elapsedRealtime milliseconds; starts at 0 so the
     * first click passes.
     */
    private long mLastClickTime = 0;
    /**
     * Tags the photo currently being processed so that only its own event is shown; it is replaced
     * on each new result.
     */
    private UUID photoUuid;
    /**
     * Type id passed through newIntent, or -1 when the extra is absent; used to preselect the type
     * spinner once types arrive.
     */
    private long selectedGearTypeId;
    private GearBrandSpinnerAdapter gearBrandSpinnerAdapter;
    private GearTypeSpinnerAdapter gearTypeSpinnerAdapter;


    /**
     * Opens the add-photo dialog only when permissions are already held; otherwise it requests
     * them, and onRequestPermissionsResult calls back in here after a grant.
     */
    private void addPhoto() {
        boolean hasPermissions = PermissionsManager.checkCameraAndReadWithPhotoLocationPermissions(this);
        if (!hasPermissions) {
            PermissionsManager.requestCameraAndReadWithPhotoLocationPermissions(this);
        } else {
            presenter.addPhoto(this);
        }
    }

    /**
     * While a finger is on the description field, the parent is told not to intercept touches so
     * that the field can scroll its own text; other views are ignored.
     */
    private static boolean handleDescriptionTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.edit_text_description) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP:
                    // Hands touch interception back to the parent once the finger lifts.
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        // Returning false leaves the event unconsumed, so the text field still handles it
        // normally.
        return false;
    }

    /**
     * Case-insensitive name order, e.g. "bmx" and "BMX" compare as 0, and "apple" sorts before
     * "Banana".
     */
    private static int compareGearTypeNames(GearTypeModel o1, GearTypeModel o2) {
        return o1.name.compareToIgnoreCase(o2.name);
    }

    private static int compareGearBrandNames(GearBrandModel o1, GearBrandModel o2) {
        return o1.name.compareToIgnoreCase(o2.name);
    }

    /**
     * Debounced save: a click within 3000 ms of the last accepted one is dropped, e.g. accepted at
     * 10000, ignored at 12500, accepted at 13100. Ignored clicks don't move the window.
     */
    private void fillCredentials() {
        long uptime = SystemClock.elapsedRealtime();
        if (uptime - mLastClickTime < 3000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        String name = binding.editTextName.getText().toString();
        String description = binding.editTextDescription.getText().toString();
        GearTypeModel gearTypeModel = gearTypeSpinnerAdapter.getGearType(binding.spinnerType.getSelectedItemPosition());
        // An empty selection becomes id 0, which the presenter's validation rejects.
        long typeId = gearTypeModel == null ? 0 : gearTypeModel.remoteId;
        GearBrandModel gearBrandModel = gearBrandSpinnerAdapter.getGearBrand(binding.spinnerBrand.getSelectedItemPosition());
        long brandId = gearBrandModel == null ? 0 : gearBrandModel.remoteId;

        // Validation and upload happen in the presenter; the debounce above only limits how often
        // this is reached.
        presenter.saveGear(new GearCredentials(name, typeId, brandId, description));
    }

    private void initAdapters() {
        gearTypeSpinnerAdapter = new GearTypeSpinnerAdapter();
        gearBrandSpinnerAdapter = new GearBrandSpinnerAdapter();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initDescriptionView() {
        binding.editTextDescription.setOnTouchListener(new AddGearDescriptionTouchListener());
    }

    private void initSpinners() {
        initAdapters();
        binding.spinnerType.setAdapter(gearTypeSpinnerAdapter);
        binding.spinnerBrand.setAdapter(gearBrandSpinnerAdapter);
    }

    /**
     * The "gearTypeId" key must match the one read in onCreate.
     */
    public static Intent newIntent(Context context, long gearTypeId) {
        return new Intent(context, AddGearActivity.class).putExtra("gearTypeId", gearTypeId);
    }

    @Override
    public void finishActivity() {
        // Signals the caller that gear was edited before closing.
        setResult(ResultCodes.RESULT_EDITED);
        finish();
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

        // Only request code 3 with RESULT_OK goes on to create the photo; everything else is
        // ignored.
        if (requestCode != 3) {
            return;
        }

        if (resultCode != RESULT_OK) {
            return;
        }

        // A fresh UUID per result, so an event from an earlier photo is rejected by
        // onGetAddGearPhotoEvent.
        photoUuid = UUID.randomUUID();
        presenter.createGearPhoto(data, photoUuid);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // register for event bus to listen for photo created
        EventBus.getDefault().register(this);

        // Read before setGearTypes runs, since that method uses it for the initial selection.
        selectedGearTypeId = getIntent().getLongExtra("gearTypeId", -1);

        binding = ActivityGearAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Each listener gets this activity and reaches the private handlers through the static
        // forwarders below.
        binding.layoutAddPhoto.setOnClickListener(new AddGearPhotoClickListener(this));
        binding.buttonSave.setOnClickListener(new AddGearSaveClickListener(this));
        binding.imageViewClose.setOnClickListener(new AddGearBackClickListener(this));

        // Initialising the spinners before onStart means both adapters exist before the
        // presenter's fetch results are delivered to them.
        presenter = new AddGearPresenter(this);
        presenter.initWithView(this);
        initDescriptionView();
        initSpinners();
        presenter.onStart();
    }

    @Override
    public void onDestroy() {
        // unregister for event bus
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetAddGearPhotoEvent(GetAddGearPhotoEvent event) {
        // Drops events meant for another photo.
        if (!event.isAssociated(photoUuid)) {
            return;
        }

        if (event.getLocalPath() != null) {
            showPhoto(event.getLocalPath());
            // The stored local path becomes the photo part of the later upload.
            presenter.setPhotoUrl(event.getLocalPath());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Retries the photo flow once the minimal photo permissions are granted; otherwise nothing
        // happens.
        if (PermissionsManager.gotMinimalPhotoPermissions(requestCode, this)) {
            addPhoto();
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void setGearBrands(List<GearBrandModel> list) {
        // Sorts the caller's list in place by name before it reaches the adapter.
        Collections.sort(list, new GearBrandComparator());
        gearBrandSpinnerAdapter.setGearBrandModels(list);
    }

    @Override
    public void setGearTypes(List<GearTypeModel> list) {
        Collections.sort(list, new GearTypeComparator());
        gearTypeSpinnerAdapter.setGearTypes(list);
        // Selection is applied after the types are set, so the position lookup sees the sorted
        // list.
        binding.spinnerType.setSelection(gearTypeSpinnerAdapter.getPostionById(selectedGearTypeId));
    }

    @Override
    public void showBrandsLoading() {
        binding.setIsLoadingBrands(true);
    }

    @Override
    public void showMessage(String message) {
        ReverDialog.showBasicSnackBar(message, this);
    }

    @Override
    public void showPhoto(String localPath) {
        ImageLoader.loadImageCrop(this, binding.imageViewAddPhoto, localPath);
    }

    @Override
    public void showProgressDialog() {
        // Delegates to the inherited overload with a null argument.
        showProgressDialog(null);
    }

    @Override
    public void showTypesLoading() {
        binding.setIsLoadingTypes(true);
    }

    private void onAddPhotoClick(View view) {
        addPhoto();
    }

    private void onSaveClick(View view) {
        fillCredentials();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Static forwarder chain: onPhotoClick to handlePhotoClick to the private onAddPhotoClick; the
     * save and back pairs follow the same pattern.
     */
    public static void onPhotoClick(AddGearActivity addGearActivity, View v) {
        handlePhotoClick(addGearActivity, v);
    }

    public static void onSaveClick(AddGearActivity addGearActivity, View v) {
        handleSaveClick(addGearActivity, v);
    }

    public static void onBackClick(AddGearActivity addGearActivity, View v) {
        handleBackClick(addGearActivity, v);
    }

    public static void handleBackClick(AddGearActivity addGearActivity, View v) {
        addGearActivity.onBackClick(v);
    }

    public static void handlePhotoClick(AddGearActivity addGearActivity, View v) {
        addGearActivity.onAddPhotoClick(v);
    }

    public static void handleSaveClick(AddGearActivity addGearActivity, View v) {
        addGearActivity.onSaveClick(v);
    }

    /**
     * Static access to the description touch rule, returning its false result.
     */
    public static boolean onDescriptionTouch(View v, MotionEvent event) {
        return handleDescriptionTouch(v, event);
    }

    /**
     * Static comparators that delegate to the private name comparisons above.
     */
    public static int compareGearTypes(GearTypeModel o1, GearTypeModel o2) {
        return compareGearTypeNames(o1, o2);
    }

    public static int compareGearBrands(GearBrandModel o1, GearBrandModel o2) {
        return compareGearBrandNames(o1, o2);
    }
}
