/*
 * Drives the screen that edits or deletes one gear item, loading it locally by remote id and
 * talking to the REVER web service for changes. onStart must run first: it loads the shared gear
 * field that the picker callbacks, saveGear and delete all read. The type and brand lists are
 * fetched remotely, shown with the current values selected, and cached locally. Deleting a gear of
 * the RLink type also removes the device through RlinkDeviceManager, and the screen closes only
 * after both removals report back. Every subscription goes into one CompositeDisposable that
 * detachView disposes.
 */
package com.cyvono.rever.ui.gear.gear_edit;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.mappers.GearDTOMapper;
import com.cyvono.rever.data.model.GearBrandModel;
import com.cyvono.rever.data.model.GearCredentials;
import com.cyvono.rever.data.model.GearItemModel;
import com.cyvono.rever.data.model.GearTypeModel;
import com.cyvono.rever.data.model.RidePhoto;
import com.cyvono.rever.events.event_bus.GetGearEditPhotoEvent;
import com.cyvono.rever.events.event_bus.RlinkUnregistredEvent;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.manager.CreatePhotoManager;
import com.cyvono.rever.manager.RlinkDeviceManager;
import com.cyvono.rever.utils.ErrorUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

class GearEditPresenter extends Presenter<GearEditMvpView> {

    private final Context context;
    private final CreatePhotoManager createPhotoManager;
    /**
     * Local copy of the edited gear; set by initGear and replaced with the server's copy after a
     * successful update.
     */
    private GearItemModel gear;
    private GearDTOMapper gearDTOMapper;
    private long selectedGearId;
    /**
     * Path of a newly chosen photo set by the view; while null, updateGear sends no image part.
     */
    private String photoUrl;
    private AccountManager accountManager;
    private RlinkDeviceManager rlinkDeviceManager;

    /**
     * Disposed in detachView; in RxJava a disposed CompositeDisposable disposes anything added
     * later at once, so this presenter cannot start new requests after detaching.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * deletingRlink is captured when deleteGear starts so the REVER callbacks take the right
     * branch; the two done flags let whichever removal finishes second call onDeleteRlinkDone.
     */
    private boolean deletingRlink = false;
    private boolean xivelyRlinkDeleteDone = false;
    private boolean reverRlinkDeleteDone = false;

    public GearEditPresenter(Context context, long id) {
        this.context = context;
        selectedGearId = id;
        createPhotoManager = new CreatePhotoManager();
        gearDTOMapper = new GearDTOMapper();
        // The same id that selects the gear also keys the RLink device manager.
        rlinkDeviceManager = RlinkDeviceManager.getInstance(context, id);
        accountManager = ReverApp.getInstance().getAccountManager();
    }

    public void addPhoto(Fragment fragment) {
        createPhotoManager.startAddPhotoDialog(fragment);
    }

    /**
     * The picked image is handed on through the GetGearEditPhotoEvent built here; only an
     * exception thrown during this call produces the error message.
     */
    public void createGearPhoto(Intent intent, UUID uuid) {
        try {
            createPhotoManager.getRotatedLocalImagePathFromIntent(context, intent, new GetGearEditPhotoEvent(intent, uuid));
        } catch (Exception e) {
            getMvpView().showMessage(context.getString(R.string.error_getting_image));
        }
    }

    public void delete() {
        deleteGear();
    }

    /**
     * Disposing before super.detachView stops pending callbacks from calling into the view after
     * it is released.
     */
    @Override public void detachView() {
        compositeDisposable.dispose();
        super.detachView();
    }

    public void onStart() {
        // initGear must come first because the success handlers of both fetches read gear's type
        // and brand to preselect them.
        initGear();
        fetchGearTypes();
        fetchGearBrands();
    }

    public void setPhotoUrl(String url) {
        photoUrl = url;
    }

    public void saveGear(GearCredentials gearCredentials) {
        // On invalid input nothing is sent and the progress dialog is never shown.
        if (credentialsIsValid(gearCredentials)) {
            updateGear(gearCredentials);
        } else {
            getMvpView().showMessage(context.getString(R.string.fill_correctly));
        }
    }

    /**
     * Saves each brand to local storage; an empty list saves nothing.
     */
    private void cacheGearBrands(ArrayList<GearBrandModel> gearBrands) {
        for (GearBrandModel gearBrand: gearBrands) {
            gearBrand.save();
        }
    }

    private void cacheGearTypes(ArrayList<GearTypeModel> gearTypes) {
        for (GearTypeModel gearType: gearTypes) {
            gearType.save();
        }
    }

    /**
     * All four fields are required, and an id of 0 counts as no selection: name "Helmet", type 3,
     * brand 0 and a description give false.
     */
    private boolean credentialsIsValid(GearCredentials c) {
        return !c.getName().isEmpty()
                && c.getGearTypeId() != 0
                && c.getGearBrandId() != 0
                && !c.getDescription().isEmpty();
    }

    private void deleteGear() {
        getMvpView().showProgressDialog();

        // The flags are reset on every call so a second delete does not see stale results.
        deletingRlink = isRlinkDevice();
        xivelyRlinkDeleteDone = false;
        reverRlinkDeleteDone = false;

        // An RLink is removed from both Xively and REVER; whichever finishes last completes the deletion
        if (isRlinkDevice()) {
            // Connects to the broker and then removes the device, both on the io scheduler; an
            // error still marks this side done so the deletion can finish.
            compositeDisposable.add(rlinkDeviceManager.connectToBroker()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .andThen(rlinkDeviceManager.removeDevice())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    () -> {
                        Log.i(getClass().getSimpleName(), "RLink removed from Xively successfully");
                        xivelyRlinkDeleteDone = true;
                        if (reverRlinkDeleteDone) onDeleteRlinkDone();
                    }, throwable -> {
                        getMvpView().showMessage(throwable.getMessage());
                        Log.e(getClass().getSimpleName(), "Error deleting RLink from Xively", throwable);
                        xivelyRlinkDeleteDone = true;
                        if (reverRlinkDeleteDone) onDeleteRlinkDone();
                    })
            );
        }

        // Runs for every gear, RLink or not, in parallel with the device removal above.
        compositeDisposable.add(ReverWebService.getInstance().getService().deleteUserGear(gear.remoteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> {
                            // Both callbacks run on the main thread, so the flags do not race: if
                            // the device removal finishes first it only sets its flag, and this
                            // branch then sees it set and calls onDeleteRlinkDone exactly once.
                            if (deletingRlink) {
                                Log.i(getClass().getSimpleName(), "RLink removed from REVER successfully");
                                reverRlinkDeleteDone = true;
                                if (xivelyRlinkDeleteDone) onDeleteRlinkDone();
                            } else {
                                Log.i(getClass().getSimpleName(), "Gear removed from REVER successfully");
                                getMvpView().hideProgressDialog();
                                getMvpView().finishFragment();
                            }
                        },
                        throwable -> {
                            getMvpView().showMessage(throwable.getMessage());
                            if (deletingRlink) {
                                Log.e(getClass().getSimpleName(), "Error deleting Rlink from REVER", throwable);
                                reverRlinkDeleteDone = true;
                                if (xivelyRlinkDeleteDone) onDeleteRlinkDone();
                            } else {
                                Log.e(getClass().getSimpleName(), "Error deleting Gear from REVER", throwable);
                                // For an ordinary gear a failed delete keeps the screen open so
                                // the user sees the message.
                                getMvpView().hideProgressDialog();
                            }
                        }
                )
        );
        // The local record is removed right after subscribing, without waiting for either server
        // result.
        gear.delete();
    }

    private void fetchGearBrands() {
        // doOnSubscribe shows the brand spinner, and doFinally hides it on success, error or
        // disposal.
        Disposable disposable = ReverWebService.getInstance().getService().fetchGearBrands(0, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> getMvpView().showBrandsLoading())
                .doFinally(() -> getMvpView().hideBrandsLoading())
                .subscribe(
                        gearBrands -> {
                            getMvpView().setGearBrands(gearBrands.getGearBrandModels());
                            // Selection happens after the list is set so the current brand's id
                            // can be matched among the new entries.
                            getMvpView().setSelectedGearBrand(gear.gearBrandModel.remoteId);
                            cacheGearBrands(gearBrands.getGearBrandModels());
                        },
                        throwable -> {
                            getMvpView().showMessage(ErrorUtils.parseError(throwable));
                        }
                );
        compositeDisposable.add(disposable);
    }

    private void fetchGearTypes() {
        // Mirrors fetchGearBrands for gear types, with its own loading indicator.
        Disposable disposable = ReverWebService.getInstance().getService().fetchAllGearTypes(0, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> getMvpView().showTypesLoading())
                .doFinally(() -> getMvpView().hideTypesLoading())
                .subscribe(
                        gearTypes -> {
                            getMvpView().setGearTypes(gearTypes.getGearTypes());
                            getMvpView().setSelectedGearType(gear.gearTypeModel.remoteId);
                            cacheGearTypes(gearTypes.getGearTypes());

                        },
                        throwable -> {
                            getMvpView().showMessage(ErrorUtils.parseError(throwable));
                        }
                );
        compositeDisposable.add(disposable);

    }

    private void initGear() {
        // Reads the stored gear whose remote id was passed to the constructor.
        gear = GearItemModel.getByRemoteId(selectedGearId);
        getMvpView().showGearInfo(gear);
    }

    private boolean isRlinkDevice() {
        // A gear whose type has remote id 5 takes the RLink deletion path.
        return gear.gearTypeModel.remoteId == 5;
    }

    private void onDeleteRlinkDone() {
        // Clears the stored RLink identifier before closing the screen.
        accountManager.removeRlinkIdentifier();
        getMvpView().hideProgressDialog();
        // Posted sticky so subscribers that register after this screen closes still receive it.
        EventBus.getDefault().postSticky(new RlinkUnregistredEvent());

        getMvpView().finishFragment();
    }

    private void updateGear(GearCredentials gearCredentials) {
        getMvpView().showProgressDialog();

        // Name and description go as text/plain multipart parts; the ids are passed directly.
        RequestBody name = RequestBody.create(
                MediaType.parse("text/plain"), gearCredentials.getName());
        RequestBody description = RequestBody.create(
                MediaType.parse("text/plain"), gearCredentials.getDescription());

        // The image part stays null when no photo was chosen or when the photo yields no caption
        // or file; otherwise the caption becomes the part's filename.
        MultipartBody.Part image = null;
        if (photoUrl != null) {
            RidePhoto photo = new RidePhoto();
            photo.url = photoUrl;
            RequestBody imageFile = photo.generateImageFile(null);
            if (photo.caption != null && imageFile != null) {
                image = MultipartBody.Part.createFormData("data[attributes][photo]", photo.caption, imageFile);
            }
        }

        compositeDisposable.add(ReverWebService.getInstance().getService().updateUserGear(
                gear.remoteId, name, gearCredentials.getGearTypeId(), gearCredentials.getGearBrandId(),
                description, image)
                .map(gearDTOMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getMvpView().hideProgressDialog())
                .subscribe(
                        gear -> {
                            // The old local row with the same remote id is deleted before saving
                            // the server copy, so the store never holds two entries for one gear.
                            GearItemModel oldGear = GearItemModel.getByRemoteId(gear.remoteId);
                            if (oldGear != null) {
                                oldGear.delete();
                            }
                            // The lambda parameter shadows the field, so this.gear is needed to
                            // replace the presenter's copy.
                            this.gear = gear;
                            this.gear.save();

                            // The updated gear is handed to the view as the screen closes.
                            getMvpView().finishFragment(this.gear);
                        },
                        throwable ->
                                getMvpView().showMessage(ErrorUtils.parseError(throwable))
                )
        );
    }
}
