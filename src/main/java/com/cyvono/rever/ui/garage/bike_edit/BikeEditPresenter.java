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
import com.cyvono.rever.data.model.BikeModel;
import com.cyvono.rever.data.model.RidePhoto;
import com.cyvono.rever.events.event_bus.GetBikeEditPhotoEvent;
import com.cyvono.rever.manager.CreatePhotoManager;
import com.cyvono.rever.utils.Common;
import com.cyvono.rever.utils.ErrorUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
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

/**
 * Presenter for the bike edit screen. A null bike means a new bike is being created; otherwise the
 * given bike is edited. networkProcessStarted keeps delete and save requests from overlapping.
 */
class BikeEditPresenter extends Presenter<BikeEditMvpView> {
    private final Context context;
    private final Bike bike;
    private final CreatePhotoManager createPhotoManager;
    private boolean networkProcessStarted;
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
     * The image is delivered via GetBikeEditPhotoEvent, which carries event_id. Any failure while
     * reading it only shows a message.
     */
    void handlePhotoResult(Intent data, UUID event_id) {
        try {
            createPhotoManager.getRotatedLocalImagePathFromIntent(context, data, new GetBikeEditPhotoEvent(data, event_id));
        } catch (Exception e) {
            getMvpView().showMessage(context.getString(R.string.error_getting_image));
        }
    }

    /**
     * Ignored while another delete or save request is running. Both the complete and error paths
     * clear the flag so the user can try again.
     */
    void deleteBike() {
        if (networkProcessStarted) {
            return;
        }
        networkProcessStarted = true;
        try {
            compositeDisposable.add(ReverWebService.getInstance().getService().deleteUserBike(bike.getRemoteId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        getMvpView().showProgressDialog(null);
                    })
                    .doOnComplete(() -> {
                        networkProcessStarted = false;
                        getMvpView().hideProgressDialog();
                    })
                    .subscribe(() -> {
                        getMvpView().finishFragment(bike, true);
                    }, throwable -> {
                        networkProcessStarted = false;
                        getMvpView().hideProgressDialog();

                        if (throwable instanceof HttpException) {
                            HttpException e = (HttpException) throwable;
                            // An HTTP 500 on delete gets its own message. Every other error goes
                            // through ErrorUtils.
                            if (e.code() == 500) {
                                getMvpView().showMessage(context.getString(R.string.this_bike_can_not));
                                return;
                            }
                        }
                        getMvpView().showMessage(ErrorUtils.parseError(throwable));
                    }));
        } catch (Exception e) {
            networkProcessStarted = false;
            getMvpView().hideProgressDialog();
            getMvpView().showMessage(context.getString(R.string.try_again));
        }
    }

    /**
     * Online failures fall back to the offline list, so the user always gets some makers.
     */
    void fetchBikeMakers() {
        if (Common.isOnline(context)) fetchBikeMakersOnline();
        else fetchBikeMakersOffline();
    }

    private void fetchBikeMakersOnline() {
        compositeDisposable.add(ReverWebService.getInstance().getService().fetchBikeMakers()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(bmc -> {
                    // Sorts on the computation thread. The position lookup runs after sorting, so
                    // its index refers to the sorted list.
                    Collections.sort(bmc.getBikeMakers(), (lhs, rhs) -> lhs.title.compareToIgnoreCase(rhs.title));
                    return bmc.getBikeMakers();
                })
                .timeout(10L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    getMvpView().showLoadingMakers();
                })
                .doOnComplete(() -> {
                    getMvpView().hideLoadingMakers();
                })
                .subscribe(bikeMakers -> {
                    // Loading is also hidden here, because the success path may not pass through
                    // doOnComplete.
                    getMvpView().hideLoadingMakers();
                    getMvpView().showBikeMakers(bikeMakers, getBikeMakersPosition(bikeMakers));
                }, throwable -> {
                    getMvpView().showMessage(ErrorUtils.parseError(throwable));
                    fetchBikeMakersOffline();
                }));
    }

    private void fetchBikeMakersOffline() {
        compositeDisposable.add(Single.fromCallable(new BikeMakersLoader())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(bikeMakers -> {
                    Collections.sort(bikeMakers, (o1, o2) -> o1.title.compareToIgnoreCase(o2.title));
                    return bikeMakers;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bikeMakers -> {
                    getMvpView().hideLoadingMakers();
                    getMvpView().showBikeMakers(bikeMakers, getBikeMakersPosition(bikeMakers));
                }, throwable -> {
                    getMvpView().showMessage(ErrorUtils.parseError(throwable));
                }));
    }

    /**
     * Returns the index of the edited bike's maker, matched by remoteId. Returns -1 for a new bike
     * or when the maker is not in the list.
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
     * Errors show no message here; the offline lookup takes over instead.
     */
    private void fetchBikeModelsOnline(long makerId) {
        compositeDisposable.add(ReverWebService.getInstance().getService().fetchBikeModels(makerId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(bmc -> {
                    ArrayList<BikeModel> bikeModels = bmc.getBikeModels();
                    Collections.sort(bikeModels, (o1, o2) -> o1.name.compareToIgnoreCase(o2.name));
                    return bikeModels;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    getMvpView().showLoadingModels();
                })
                .timeout(10L, TimeUnit.SECONDS)
                .subscribe(bikeModels -> {
                    getMvpView().hideLoadingModels();
                    getMvpView().showBikeModels(bikeModels, getBikeModelsPosition(bikeModels));
                }, throwable -> {
                    fetchBikeModelsOffline(makerId);
                }));
    }

    private void fetchBikeModelsOffline(long makerId) {
        compositeDisposable.add(Single.fromCallable(() -> {
            List<BikeModel> bikeModels = new ArrayList<>();
            // An unknown maker gives an empty list, which is still shown with position -1.
            BikeMaker maker = BikeMaker.getMakerByRemoteId(makerId);
            if (maker != null) bikeModels = maker.getBikeModels();
            return bikeModels;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(bikeModels -> {
                    Collections.sort(bikeModels, (o1, o2) -> o1.name.compareToIgnoreCase(o2.name));
                    return bikeModels;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    getMvpView().showLoadingModels();
                })
                .subscribe(bikeModels -> {
                    getMvpView().hideLoadingModels();
                    getMvpView().showBikeModels(bikeModels, getBikeModelsPosition(bikeModels));
                }, throwable -> {
                    // offline lookup errors are ignored
                }));
    }

    /**
     * The first model matching either the bike's model id or its model name wins. Returns -1 for a
     * new bike or no match.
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
     * Returns true only when a create or update request was started. It returns false when a
     * request is already running or the input is invalid.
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
     * Needs a non-empty name and year and non-zero maker and model ids. The year is later passed
     * to Integer.parseInt, which throws for non-digits.
     */
    private boolean credentialsIsValid(BikeCredentials bikeCredentials) {
        return !bikeCredentials.getBikeName().isEmpty() &&
                bikeCredentials.getBikeMakerId() != 0 &&
                bikeCredentials.getBikeModelId() != 0 &&
                !bikeCredentials.getYear().isEmpty();
    }

    private void updateBike(BikeCredentials bikeCredentials, boolean active) {
        getMvpView().showProgressDialog(null);
        networkProcessStarted = true;

        RequestBody userToken = RequestBody.create(MediaType.parse("text/plain"), "1.gary");
        RequestBody bikeName = RequestBody.create(MediaType.parse("text/plain"), bikeCredentials.getBikeName());
        MultipartBody.Part mediaPart = null;
        // The image is attached only when a photo was picked and RidePhoto produced both a caption
        // and a file. Otherwise the request goes without an image part.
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
                .doOnComplete(() -> {
                    getMvpView().hideProgressDialog();
                })
                .subscribe(() -> {
                    // Image fields are replaced only when a new photo was chosen. The local copy
                    // is saved before the fragment is told to finish.
                    if (photoUrl != null) {
                        bike.setBigImage(photoUrl);
                        bike.setThumbImage(photoUrl);
                    }
                    bike.setName(bikeCredentials.getBikeName());
                    bike.setYear(bikeCredentials.getYear());
                    bike.save();

                    getMvpView().finishFragment(bike, false);
                    networkProcessStarted = false;
                }, throwable -> {
                    Log.e(getClass().getSimpleName(), "Error updating bike", throwable);
                    getMvpView().hideProgressDialog();
                    getMvpView().showMessage(ErrorUtils.parseError(throwable));
                    networkProcessStarted = false;
                }));

        // The active state is sent as a separate request, in parallel with the update. Its result
        // does not touch networkProcessStarted, and the local flag changes only on success.
        compositeDisposable.add((active ? ReverWebService.getInstance().getService().setBikeActive(bike.getRemoteId())
                : ReverWebService.getInstance().getService().setBikeInactive(bike.getRemoteId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    bike.setActive(active);
                    bike.save();
                }, throwable -> {
                    Log.e(getClass().getSimpleName(), "Error setting " + ((active) ? "active" : "inactive") + " state", throwable);
                    getMvpView().showMessage(ErrorUtils.parseError(throwable));
                }));
    }

    /**
     * Nothing is stored locally for a new bike, so the fragment finishes with null.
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
                .doOnComplete(() -> {
                    getMvpView().hideProgressDialog();
                })
                .subscribe(() -> {
                    getMvpView().finishFragment(null, false);
                    networkProcessStarted = false;
                }, throwable -> {
                    getMvpView().hideProgressDialog();
                    networkProcessStarted = false;
                    getMvpView().showMessage(ErrorUtils.parseError(throwable));
                }));
    }

    /**
     * The next save attaches this image. Null means no image is sent.
     */
    void setPhotoUrl(final String url) {
        photoUrl = url;
    }
}
