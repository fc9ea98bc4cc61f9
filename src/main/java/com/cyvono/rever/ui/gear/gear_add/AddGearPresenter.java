/*
 * Presenter for the add-gear screen. onStart starts two requests at once, for gear types and gear
 * brands. Each runs on the io scheduler and is delivered on the main thread, and each toggles its
 * own loading flag on the view. Loaded brands are also saved locally. saveGear validates the form
 * and uploads a multipart request, with a photo part when setPhotoUrl has supplied a path. All
 * subscriptions go into compositeDisposable, and the static on* methods are the entry points that
 * rethrow the handlers' checked exceptions unchecked.
 */
package com.cyvono.rever.ui.gear.gear_add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.GearBrandModel;
import com.cyvono.rever.data.model.GearBrandsCollection;
import com.cyvono.rever.data.model.GearCredentials;
import com.cyvono.rever.data.model.GearTypesCollection;
import com.cyvono.rever.data.model.RidePhoto;
import com.cyvono.rever.events.event_bus.GetAddGearPhotoEvent;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.manager.CreatePhotoManager;
import com.cyvono.rever.utils.ErrorUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

class AddGearPresenter extends Presenter<AddGearMvpView> {

    /**
     * Used for resource strings and for reading the photo from an intent.
     */
    private final Context context;
    private final CreatePhotoManager createPhotoManager;
    private final AccountManager accountManager;
    /**
     * Local path of the chosen photo, set by the activity after its photo event; null means the
     * upload has no photo part.
     */
    private String photoUrl;

    public AddGearPresenter(Context context) {
        this.context = context;
        createPhotoManager = new CreatePhotoManager();
        accountManager = ReverApp.getInstance().getAccountManager();
    }

    private void cacheGearBrands(ArrayList<GearBrandModel> arrayList) {
        for (GearBrandModel model : arrayList) {
            model.save();
        }
    }

    /**
     * Every field is required: e.g. a name and description with type 0 (nothing selected) fails,
     * and saveGear shows the fill_correctly message instead of uploading.
     */
    private boolean credentialsIsValid(GearCredentials credentials) {
        return !credentials.getName().isEmpty() &&
                credentials.getGearTypeId() != 0 &&
                credentials.getGearBrandId() != 0 &&
                !credentials.getDescription().isEmpty();
    }

    /**
     * doOnSubscribe sits downstream of subscribeOn, so the loading indicator is shown on the
     * thread that subscribes. doFinally hides it after success or error.
     */
    private void fetchGearBrands() {
        Disposable disposable = ReverWebService.getInstance()
                .getService()
                .fetchGearBrands(0, 1000)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new AddGearBrandsSubscribeConsumer(this))
                .doFinally(new AddGearBrandsFinishedAction(this))
                .subscribe(new AddGearBrandsConsumer(this), new AddGearTypesErrorConsumer(this));
        // Kept in compositeDisposable so the request is tracked with the presenter's other
        // subscriptions.
        compositeDisposable.add(disposable);
    }

    /**
     * Same shape as the brand fetch, using the type loading flag and type handlers.
     */
    private void fetchGearTypes() {
        Disposable disposable = ReverWebService.getInstance()
                .getService()
                .fetchAllGearTypes(0, 1000)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new AddGearTypesSubscribeConsumer(this))
                .doFinally(new AddGearTypesFinishedAction(this))
                .subscribe(new AddGearGearTypesConsumer(this), new AddGearTypesFailedConsumer(this));
        compositeDisposable.add(disposable);
    }

    private void notifyBrandsError(Throwable error) throws Exception {
        getMvpView().showMessage(ErrorUtils.parseError(error));
    }

    private void notifyBrandsFinished() throws Exception {
        getMvpView().hideBrandsLoading();
    }

    /**
     * The view sorts the list in place before the brands are saved, so the saving loop sees the
     * sorted order.
     */
    private void notifyBrandsLoaded(GearBrandsCollection gearBrandsCollection) throws Exception {
        getMvpView().setGearBrands(gearBrandsCollection.getGearBrandModels());
        cacheGearBrands(gearBrandsCollection.getGearBrandModels());
    }

    private void notifyBrandsLoading(Disposable disposable) throws Exception {
        getMvpView().showBrandsLoading();
    }

    private void notifyTypesError(Throwable error) throws Exception {
        getMvpView().showMessage(ErrorUtils.parseError(error));
    }

    private void notifyTypesFinished() throws Exception {
        getMvpView().hideTypesLoading();
    }

    private void notifyTypesLoaded(GearTypesCollection gearTypesCollection) throws Exception {
        getMvpView().setGearTypes(gearTypesCollection.getGearTypes());
    }

    private void notifyTypesLoading(Disposable disposable) throws Exception {
        getMvpView().showTypesLoading();
    }

    private void notifyUploadError(Throwable error) throws Exception {
        getMvpView().showMessage(ErrorUtils.parseError(error));
    }

    private void notifyUploadFinished() throws Exception {
        getMvpView().hideProgressDialog();
    }

    private void notifyUploadSuccess() throws Exception {
        getMvpView().finishActivity();
    }

    /**
     * Each static wrapper calls one notify method and passes any throwable through sneakyThrow, so
     * the handler's checked exceptions escape without being declared. The throw statement is only
     * there for the compiler, because sneakyThrow never returns.
     */
    public static void onGearBrandsError(AddGearPresenter addGearPresenter, Throwable error) {
        try {
            addGearPresenter.notifyBrandsError(error);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void onGearBrandsFinished(AddGearPresenter addGearPresenter) {
        try {
            addGearPresenter.notifyBrandsFinished();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void onGearBrandsLoaded(AddGearPresenter addGearPresenter, GearBrandsCollection gearBrandsCollection) {
        try {
            addGearPresenter.notifyBrandsLoaded(gearBrandsCollection);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void onGearBrandsLoading(AddGearPresenter addGearPresenter, Disposable disposable) {
        try {
            addGearPresenter.notifyBrandsLoading(disposable);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void onGearTypesError(AddGearPresenter addGearPresenter, Throwable error) {
        try {
            addGearPresenter.notifyTypesError(error);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void onGearTypesFinished(AddGearPresenter addGearPresenter) {
        try {
            addGearPresenter.notifyTypesFinished();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void onGearTypesLoaded(AddGearPresenter addGearPresenter, GearTypesCollection gearTypesCollection) {
        try {
            addGearPresenter.notifyTypesLoaded(gearTypesCollection);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void onGearTypesLoading(AddGearPresenter addGearPresenter, Disposable disposable) {
        try {
            addGearPresenter.notifyTypesLoading(disposable);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void onUploadGearError(AddGearPresenter addGearPresenter, Throwable error) {
        try {
            addGearPresenter.notifyUploadError(error);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void onUploadGearFinished(AddGearPresenter addGearPresenter) {
        try {
            addGearPresenter.notifyUploadFinished();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void onUploadGearSuccess(AddGearPresenter addGearPresenter) {
        try {
            addGearPresenter.notifyUploadSuccess();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Entry points under the names the listener classes call.
    public static void onGearBrandsSubscribed(AddGearPresenter addGearPresenter, Disposable disposable) {
        onGearBrandsLoading(addGearPresenter, disposable);
    }

    public static void onGearTypesSubscribed(AddGearPresenter addGearPresenter, Disposable disposable) {
        onGearTypesLoading(addGearPresenter, disposable);
    }

    public static void onGearTypesFailed(AddGearPresenter addGearPresenter, Throwable error) {
        onGearTypesError(addGearPresenter, error);
    }

    public static void onUploadFailed(AddGearPresenter addGearPresenter, Throwable error) {
        onUploadGearError(addGearPresenter, error);
    }

    public static void onUploadComplete(AddGearPresenter addGearPresenter) {
        onUploadGearSuccess(addGearPresenter);
    }

    public static void onUploadFinished(AddGearPresenter addGearPresenter) {
        onUploadGearFinished(addGearPresenter);
    }

    /**
     * Shows the progress dialog first; doFinally hides it after either outcome. Name and
     * description are sent as text/plain parts, and the type and brand ids are sent as plain
     * longs.
     */
    private void uploadGear(GearCredentials credentials) {
        getMvpView().showProgressDialog();
        RequestBody nameSet = RequestBody.create(MediaType.parse("text/plain"), credentials.getName());
        RequestBody descriptionSet = RequestBody.create(MediaType.parse("text/plain"), credentials.getDescription());

        // Stays null unless a photo path is set and both the generated body and the caption are
        // non-null. The caption is used as the form part's file name.
        MultipartBody.Part bodyPhoto = null;
        if (photoUrl != null) {
            RidePhoto ridePhoto = new RidePhoto();
            ridePhoto.url = photoUrl;
            RequestBody requestBody = ridePhoto.generateImageFile(null);
            String caption = ridePhoto.caption;
            if (caption != null && requestBody != null) {
                bodyPhoto = MultipartBody.Part.createFormData("data[attributes][photo]", caption, requestBody);
            }
        }

        // The upload is for the account's own id; success finishes the activity and failure shows
        // the parsed error.
        compositeDisposable.add(ReverWebService.getInstance()
                .getService()
                .uploadUserGear(accountManager.getMyId(), nameSet, credentials.getGearTypeId(), credentials.getGearBrandId(), descriptionSet, bodyPhoto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new AddGearUploadFinishedAction(this))
                .subscribe(new AddGearUploadCompleteAction(this), new AddGearUploadFailedConsumer(this)));
    }

    public void addPhoto(Activity activity) {
        createPhotoManager.startAddPhotoDialog(activity);
    }

    public void addPhoto(Fragment fragment) {
        createPhotoManager.startAddPhotoDialog(fragment);
    }

    /**
     * The event built here carries the uuid that the activity checks when a GetAddGearPhotoEvent
     * reaches it. A failure thrown during the call shows error_getting_image instead.
     */
    public void createGearPhoto(Intent intent, UUID uuid) {
        try {
            createPhotoManager.getRotatedLocalImagePathFromIntent(context, intent,
                    new GetAddGearPhotoEvent(intent, uuid));
        } catch (Exception e) {
            getMvpView().showMessage(context.getString(R.string.error_getting_image));
        }
    }

    /**
     * Both requests are in flight together, and each finishes on its own.
     */
    public void onStart() {
        fetchGearTypes();
        fetchGearBrands();
    }

    public void saveGear(GearCredentials credentials) {
        if (credentialsIsValid(credentials)) {
            uploadGear(credentials);
        } else {
            getMvpView().showMessage(context.getString(R.string.fill_correctly));
        }
    }

    public void setPhotoUrl(String url) {
        photoUrl = url;
    }

    // rethrows checked exceptions from the handlers without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked because of erasure; with T inferred as an unchecked type at each
        // call site, a checked throwable is rethrown as is, with no wrapping.
        throw (T) thrown;
    }
}
