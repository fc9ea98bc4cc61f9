/*
 * Runs the bike edit screen. It loads bike makers and, for a chosen maker, that maker's models,
 * sorts each list by name ignoring case, and gives the view the list plus the index of the edited
 * bike's current entry, or -1 if there is none. When the device is online, each list comes from
 * the web service, and a failed or timed-out request falls back to the makers or models stored on
 * the device. Saving uploads a new bike when no bike was given; otherwise it updates the existing
 * bike and separately sets its active state. The networkProcessStarted flag keeps saves and
 * deletes from overlapping, every subscription goes into the inherited compositeDisposable, and
 * results are handled by static methods that take the presenter explicitly.
 */
package com.cyvono.rever.ui.garage.bike_edit;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.cyvono.rever.R;
import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Bike;
import com.cyvono.rever.data.model.BikeCredentials;
import com.cyvono.rever.data.model.BikeMaker;
import com.cyvono.rever.data.model.BikeMakerCollection;
import com.cyvono.rever.data.model.BikeModel;
import com.cyvono.rever.data.model.BikeModelCollection;
import com.cyvono.rever.data.model.RidePhoto;
import com.cyvono.rever.events.event_bus.GetBikeEditPhotoEvent;
import com.cyvono.rever.manager.CreatePhotoManager;
import com.cyvono.rever.utils.Common;
import com.cyvono.rever.utils.ErrorUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.HttpException;

class BikeEditPresenter extends Presenter<BikeEditMvpView> {
    private final Context context;
    /**
     * The bike being edited. Null means a new bike is being created: saveBike then uploads instead
     * of updating, and both position lookups return -1.
     */
    private final Bike bike;
    private final CreatePhotoManager createPhotoManager;
    /**
     * True while a delete or save request is in flight. deleteBike and saveBike return early while
     * it is set, and each of their success and error paths clears it again.
     */
    private boolean networkProcessStarted;
    /**
     * Photo location chosen through setPhotoUrl. When it is non-null, a save tries to attach it as
     * the image part, and a successful update copies it into the bike's big and thumb images.
     */
    private String photoUrl;

    BikeEditPresenter(final Context context, Bike bike) {
        this.bike = bike;
        this.context = context;

        createPhotoManager = new CreatePhotoManager();
    }

    void addPhoto(final Fragment fragment) {
        createPhotoManager.startAddPhotoDialog(fragment);
    }

    /**
     * Passes the picker result to CreatePhotoManager with a GetBikeEditPhotoEvent that carries the
     * intent and event_id. Any exception is turned into an image error message instead of
     * propagating to the caller.
     */
    void handlePhotoResult(Intent data, UUID event_id) {
        try {
            createPhotoManager.getRotatedLocalImagePathFromIntent(context, data, new GetBikeEditPhotoEvent(data, event_id));
        } catch (Exception e) {
            getMvpView().showMessage(context.getString(R.string.error_getting_image));
        }
    }

    void deleteBike() {
        // A second tap while a delete or save is running does nothing, so only one request is
        // sent.
        if (networkProcessStarted) {
            return;
        }
        networkProcessStarted = true;
        try {
            // The progress dialog shows on subscribe. On completion, BikeEditCompleteAction hides
            // it and clears the flag before BikeEditFinishAction closes the view, passing the bike
            // and true.
            compositeDisposable.add(ReverWebService.getInstance().getService().deleteUserBike(bike.getRemoteId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new BikeEditProgressConsumer(this))
                    .doOnComplete(new BikeEditCompleteAction(this))
                    .subscribe(new BikeEditFinishAction(this), new BikeEditDeleteErrorConsumer(this)));
        } catch (Exception e) {
            // Reached only if building or subscribing throws synchronously. The flag is reset so
            // the user can try again.
            networkProcessStarted = false;
            getMvpView().hideProgressDialog();
            getMvpView().showMessage(context.getString(R.string.try_again));
        }
    }

    static void onProgressSubscribe(BikeEditPresenter presenter, Disposable disposable) {
        presenter.getMvpView().showProgressDialog(null);
    }

    static void onComplete(BikeEditPresenter presenter) {
        presenter.networkProcessStarted = false;
        presenter.getMvpView().hideProgressDialog();
    }

    static void onFinish(BikeEditPresenter presenter) {
        presenter.getMvpView().finishFragment(presenter.bike, true);
    }

    static void onDeleteError(BikeEditPresenter presenter, Throwable throwable) {
        presenter.networkProcessStarted = false;
        presenter.getMvpView().hideProgressDialog();

        // A server 500 gets the dedicated this_bike_can_not message. Every other failure, HTTP or
        // not, shows the text from ErrorUtils.parseError.
        if (throwable instanceof HttpException) {
            HttpException e = (HttpException) throwable;
            if (e.code() == 500) {
                presenter.getMvpView().showMessage(presenter.context.getString(R.string.this_bike_can_not));
                return;
            }
        }
        presenter.getMvpView().showMessage(ErrorUtils.parseError(throwable));
    }

    void fetchBikeMakers() {
        if (Common.isOnline(context)) fetchBikeMakersOnline();
        else fetchBikeMakersOffline();
    }

    /**
     * Parsing runs on the computation thread. The 10 second timeout sits after map, so it covers
     * both the request and the mapping. A timeout reaches onOnlineMakersError like any other
     * error, which falls back to the stored makers.
     */
    private void fetchBikeMakersOnline() {
        compositeDisposable.add(ReverWebService.getInstance().getService().fetchBikeMakers()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(new BikeMakerCollectionMapper())
                .timeout(10L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new BikeEditOnlineMakersSubscribeConsumer(this))
                .doOnComplete(new BikeEditDoneAction(this))
                .subscribe(new BikeEditOnlineMakersConsumer(this), new BikeEditOnlineMakersErrorConsumer(this)));
    }

    /**
     * Sorts the collection's own list in place and returns that same list, not a copy.
     */
    static List<BikeMaker> extractSortedOnlineMakers(BikeMakerCollection collection) {
        Collections.sort(collection.getBikeMakers(), new BikeMakerComparator());
        return collection.getBikeMakers();
    }

    static int compareOnlineMakerTitles(BikeMaker lhs, BikeMaker rhs) {
        return lhs.title.compareToIgnoreCase(rhs.title);
    }

    static void onOnlineMakersSubscribe(BikeEditPresenter presenter, Disposable disposable) {
        presenter.getMvpView().showLoadingMakers();
    }

    static void onDone(BikeEditPresenter presenter) {
        presenter.getMvpView().hideLoadingMakers();
    }

    static void onOnlineMakersLoaded(BikeEditPresenter presenter, List<BikeMaker> bikeMakers) {
        presenter.getMvpView().hideLoadingMakers();
        presenter.getMvpView().showBikeMakers(bikeMakers, presenter.getBikeMakersPosition(bikeMakers));
    }

    /**
     * Shows the error and then retries from the stored makers, so the picker can still fill when
     * the request fails or times out.
     */
    static void onOnlineMakersError(BikeEditPresenter presenter, Throwable throwable) {
        presenter.getMvpView().showMessage(ErrorUtils.parseError(throwable));
        presenter.fetchBikeMakersOffline();
    }

    /**
     * BikeMakersLoader reads the stored makers on the io thread, and BikeMakersSortMapper sorts
     * them on the computation thread before the view gets them on the main thread.
     */
    private void fetchBikeMakersOffline() {
        compositeDisposable.add(Single.fromCallable(new BikeMakersLoader())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(new BikeMakersSortMapper())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BikeEditOfflineMakersConsumer(this), new BikeEditOfflineMakersErrorConsumer(this)));
    }

    static void onOfflineMakersLoaded(BikeEditPresenter presenter, List<BikeMaker> bikeMakers) {
        presenter.getMvpView().hideLoadingMakers();
        presenter.getMvpView().showBikeMakers(bikeMakers, presenter.getBikeMakersPosition(bikeMakers));
    }

    static void onOfflineMakersError(BikeEditPresenter presenter, Throwable throwable) {
        presenter.getMvpView().showMessage(ErrorUtils.parseError(throwable));
    }

    static int compareOnlineMakerNames(BikeMaker o1, BikeMaker o2) {
        return o1.title.compareToIgnoreCase(o2.title);
    }

    /**
     * Compares each maker's remoteId with the bike's maker id and returns the first match. For
     * example, with a sorted list [A (id 7), B (id 3)] and a bike whose maker id is 3, the result
     * is 1.
     */
    private int getBikeMakersPosition(List<BikeMaker> bikeMakers) {
        if (bike == null) return -1;
        for (int i = 0; i < bikeMakers.size(); i++) {
            if (bikeMakers.get(i).remoteId == bike.getMakerId()) {
                return i;
            }
        }
        return -1;
    }

    void fetchBikeModels(long makerId) {
        if (Common.isOnline(context)) fetchBikeModelsOnline(makerId);
        else fetchBikeModelsOffline(makerId);
    }

    /**
     * The makerId is passed to the error consumer, so the fallback loads the stored models of the
     * same maker.
     */
    private void fetchBikeModelsOnline(long makerId) {
        compositeDisposable.add(ReverWebService.getInstance().getService().fetchBikeModels(makerId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(new BikeModelCollectionMapper())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new BikeEditOnlineModelsSubscribeConsumer(this))
                .timeout(10L, TimeUnit.SECONDS)
                .subscribe(new BikeEditOnlineModelsConsumer(this), new BikeEditOnlineModelsErrorConsumer(this, makerId)));
    }

    static ArrayList<BikeModel> extractSortedOnlineModels(BikeModelCollection collection) {
        ArrayList<BikeModel> bikeModels = collection.getBikeModels();
        Collections.sort(bikeModels, new BikeModelOrderComparator());
        return bikeModels;
    }

    static int compareOnlineModelNames(BikeModel o1, BikeModel o2) {
        return o1.name.compareToIgnoreCase(o2.name);
    }

    static void onOnlineModelsSubscribe(BikeEditPresenter presenter, Disposable disposable) {
        presenter.getMvpView().showLoadingModels();
    }

    static void onOnlineModelsLoaded(BikeEditPresenter presenter, ArrayList<BikeModel> bikeModels) {
        presenter.getMvpView().hideLoadingModels();
        presenter.getMvpView().showBikeModels(bikeModels, presenter.getBikeModelsPosition(bikeModels));
    }

    /**
     * Unlike the makers path, no message is shown: the list is simply reloaded from the stored
     * models.
     */
    static void onOnlineModelsError(BikeEditPresenter presenter, long makerId, Throwable throwable) {
        presenter.fetchBikeModelsOffline(makerId);
    }

    private void fetchBikeModelsOffline(long makerId) {
        compositeDisposable.add(Single.fromCallable(new BikeEditOfflineModelsLoader(makerId))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(new BikeModelsSortMapper())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new BikeEditOfflineModelsSubscribeConsumer(this))
                .subscribe(new BikeEditOfflineModelsConsumer(this), new BikeEditOfflineModelsErrorConsumer(this)));
    }

    /**
     * Returns an empty list when no stored maker has this remote id, so the view gets an empty
     * list instead of an error.
     */
    static List<BikeModel> loadOfflineModels(long makerId) {
        List<BikeModel> bikeModels = new ArrayList<>();
        BikeMaker maker = BikeMaker.getMakerByRemoteId(makerId);
        if (maker != null) bikeModels = maker.getBikeModels();
        return bikeModels;
    }

    /**
     * Sorts in place and returns the same list.
     */
    static List<BikeModel> sortOfflineModels(List<BikeModel> bikeModels) {
        Collections.sort(bikeModels, new BikeModelComparator());
        return bikeModels;
    }

    static int compareModels(BikeModel o1, BikeModel o2) {
        return o1.name.compareToIgnoreCase(o2.name);
    }

    static void onOfflineModelsSubscribe(BikeEditPresenter presenter, Disposable disposable) {
        presenter.getMvpView().showLoadingModels();
    }

    static void onOfflineModelsLoaded(BikeEditPresenter presenter, List<BikeModel> bikeModels) {
        presenter.getMvpView().hideLoadingModels();
        presenter.getMvpView().showBikeModels(bikeModels, presenter.getBikeModelsPosition(bikeModels));
    }

    static void onOfflineModelsError(BikeEditPresenter presenter, Throwable throwable) {
        // offline lookup errors are ignored
    }

    /**
     * An entry matches on either its remote id or an exact, case-sensitive name equal to
     * bike.getModel(), and the first entry matching either way wins. For example, with [X (id 5,
     * "Duke"), Y (id 9, "RC")] and a bike with model id 9 and model "Duke", the result is 0,
     * because X matches by name before Y is checked.
     */
    private int getBikeModelsPosition(List<BikeModel> bikeModels) {
        if (bike == null) return -1;
        for (int i = 0; i < bikeModels.size(); i++) {
            BikeModel bikeModel = bikeModels.get(i);
            if (bikeModel.remoteId == bike.getModelId() || bikeModel.name.equals(bike.getModel())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns false when a request is already running, or when validation fails, in which case a
     * message is shown. True means a request was started, not that it succeeded.
     */
    boolean saveBike(BikeCredentials bikeCredentials, boolean active) {
        if (networkProcessStarted) return false;
        if (credentialsIsValid(bikeCredentials)) {
            if (bike == null) {
                uploadBike(bikeCredentials);
            } else {
                updateBike(bikeCredentials, active);
            }
        } else {
            getMvpView().showMessage(context.getString(R.string.fill_correctly));
            return false;
        }
        return true;
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * All four fields are required: a non-empty name and year, and non-zero maker and model ids.
     * The name and year must not be null.
     */
    private boolean credentialsIsValid(BikeCredentials bikeCredentials) {
        return !bikeCredentials.getBikeName().isEmpty() &&
                bikeCredentials.getBikeMakerId() != 0 &&
                bikeCredentials.getBikeModelId() != 0 &&
                !bikeCredentials.getYear().isEmpty();
    }

    /**
     * Shows the progress dialog and sets the guard before the parts are built. The year must be
     * numeric text because Integer.parseInt reads it.
     */
    private void updateBike(BikeCredentials bikeCredentials, boolean active) {
        getMvpView().showProgressDialog(null);
        networkProcessStarted = true;

        // A fixed text/plain value sent in the request's token position.
        RequestBody userToken = RequestBody.create(MediaType.parse("text/plain"), "1.gary");
        RequestBody bikeName = RequestBody.create(MediaType.parse("text/plain"), bikeCredentials.getBikeName());
        // Stays null when there is no photo, or when generateImageFile gives no caption or no
        // file. The request is then sent without an image.
        MultipartBody.Part mediaPart = null;
        if (photoUrl != null) {
            RidePhoto photo = new RidePhoto();
            photo.url = photoUrl;
            RequestBody mediaFile = photo.generateImageFile(null);
            if (photo.caption != null && mediaFile != null) {
                mediaPart = MultipartBody.Part.createFormData("user_bike[image]", photo.caption, mediaFile);
            }
        }

        compositeDisposable.add(ReverWebService.getInstance().getService().updateUserBike(
                bike.getRemoteId(), userToken, bikeCredentials.getBikeMakerId(),
                bikeCredentials.getBikeModelId(), bikeName, mediaPart,
                Integer.parseInt(bikeCredentials.getYear()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new BikeEditRefreshAction(this))
                .subscribe(new BikeSaveAction(this, bikeCredentials), new BikeEditUpdateErrorConsumer(this)));

        // The active-state request runs next to the update and independently of it. Its outcome
        // never touches the progress dialog or the guard flag. On success,
        // BikeEditSaveActiveStateAction receives the requested state.
        compositeDisposable.add((active ? ReverWebService.getInstance().getService().setBikeActive(bike.getRemoteId())
                : ReverWebService.getInstance().getService().setBikeInactive(bike.getRemoteId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BikeEditSaveActiveStateAction(this, active), new BikeEditSetActiveErrorConsumer(this, active)));
    }

    static void onRefresh(BikeEditPresenter presenter) {
        presenter.getMvpView().hideProgressDialog();
    }

    /**
     * After a successful update, this writes the photo, name and year into the bike and saves it
     * locally before the view is closed with false, and only then clears the guard.
     */
    static void applyBikeUpdate(BikeEditPresenter presenter, BikeCredentials bikeCredentials) {
        Bike bike = presenter.bike;
        if (presenter.photoUrl != null) {
            bike.setBigImage(presenter.photoUrl);
            bike.setThumbImage(presenter.photoUrl);
        }
        bike.setName(bikeCredentials.getBikeName());
        bike.setYear(bikeCredentials.getYear());
        bike.save();

        presenter.getMvpView().finishFragment(bike, false);
        presenter.networkProcessStarted = false;
    }

    /**
     * Logs the failure, hides the progress dialog and clears the guard, so the form stays open for
     * another try.
     */
    static void handleUpdateError(BikeEditPresenter presenter, Throwable throwable) {
        Log.e(BikeEditPresenter.class.getSimpleName(), "Error updating bike", throwable);
        presenter.getMvpView().hideProgressDialog();
        presenter.getMvpView().showMessage(ErrorUtils.parseError(throwable));
        presenter.networkProcessStarted = false;
    }

    /**
     * Records the active state locally only after the server accepted it.
     */
    static void saveActiveState(BikeEditPresenter presenter, boolean active) {
        presenter.bike.setActive(active);
        presenter.bike.save();
    }

    static void onSetActiveError(BikeEditPresenter presenter, boolean active, Throwable throwable) {
        Log.e(BikeEditPresenter.class.getSimpleName(), "Error setting " + ((active) ? "active" : "inactive") + " state", throwable);
        presenter.getMvpView().showMessage(ErrorUtils.parseError(throwable));
    }

    /**
     * Builds the same parts as updateBike but sends no bike id, because the bike does not exist
     * remotely yet. BikeEditLogConsumer logs an error before the lambda hides the dialog, clears
     * the guard and shows the parsed message.
     */
    private void uploadBike(BikeCredentials bikeCredentials) {
        networkProcessStarted = true;
        getMvpView().showProgressDialog(null);

        RequestBody userToken = RequestBody.create(MediaType.parse("text/plain"), "1.frog");
        RequestBody bikeName = RequestBody.create(MediaType.parse("text/plain"), bikeCredentials.getBikeName());
        MultipartBody.Part mediaPart = null;
        if (photoUrl != null) {
            RidePhoto photo = new RidePhoto();
            photo.url = photoUrl;
            RequestBody mediaFile = photo.generateImageFile(null);
            if (photo.caption != null && mediaFile != null) {
                mediaPart = MultipartBody.Part.createFormData("user_bike[image]", photo.caption, mediaFile);
            }
        }
        compositeDisposable.add(ReverWebService.getInstance().getService().uploadUserBike(
                        userToken, bikeCredentials.getBikeMakerId(), bikeCredentials.getBikeModelId(),
                        bikeName, mediaPart, Integer.parseInt(bikeCredentials.getYear()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new BikeEditResetAction(this))
                .doOnError(new BikeEditLogConsumer())
                .subscribe(new BikeEditSaveAction(this), throwable -> {
                    getMvpView().hideProgressDialog();
                    networkProcessStarted = false;
                    getMvpView().showMessage(ErrorUtils.parseError(throwable));
                }));
    }

    static void onReset(BikeEditPresenter presenter) {
        presenter.getMvpView().hideProgressDialog();
    }

    /**
     * The view is closed with null, because no local Bike object exists for the newly uploaded
     * bike.
     */
    static void onSave(BikeEditPresenter presenter) {
        presenter.getMvpView().finishFragment(null, false);
        presenter.networkProcessStarted = false;
    }

    static void logError(Throwable throwable) {
        Log.e(BikeEditPresenter.class.getSimpleName(), "Error uploading bike", throwable);
    }

    /**
     * Must be called before saveBike for the photo to be sent and stored with the bike.
     */
    void setPhotoUrl(final String url) {
        photoUrl = url;
    }
}
