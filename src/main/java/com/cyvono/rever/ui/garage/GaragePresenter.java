package com.cyvono.rever.ui.garage;

import android.content.Context;

import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Bike;
import com.cyvono.rever.data.model.BikeCollection;
import com.cyvono.rever.data.model.GearBrandModel;
import com.cyvono.rever.data.model.GearItemDTO;
import com.cyvono.rever.data.model.GearItemDTOCollection;
import com.cyvono.rever.data.model.GearItemModel;
import com.cyvono.rever.data.model.GearTypeModel;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.tmp.api.AdvertisementResponse;
import com.cyvono.rever.tmp.data.AdvertisementViewType;
import com.cyvono.rever.utils.BikeUtils;
import com.cyvono.rever.utils.ErrorUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.garage.GarageBikeCollectionFunction;
import app.garage.GarageRemoteBikesConsumer;
import app.garage.GarageRemoteBikesCompleteAction;
import app.garage.GarageRemoteBikesSubscribeConsumer;
import app.garage.GarageLocalBikesDoneAction;
import app.garage.GarageRemoteBikesErrorConsumer;
import app.garage.GarageFetchFinishedAction;
import app.garage.GarageGearListConsumer;
import app.garage.GarageGearMapFunction;
import app.garage.GarageLocalBikesConsumer;
import app.garage.GarageBikesSortFunction;
import app.garage.GarageLocalBikesLoader;
import app.garage.GarageGearErrorConsumer;
import app.garage.GarageLocalBikesErrorConsumer;
import app.garage.GarageGearSubscribeConsumer;
import app.garage.GarageRefreshErrorConsumer;
import app.garage.GarageLocalBikesSubscribeConsumer;
import app.garage.GearItemComparator;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Loads the garage: the user's bikes (local copy first, then the server's, which replaces it) and
 * gear items (joined with their type and brand), plus an ad for free accounts.
 */
public class GaragePresenter extends Presenter<GarageMvpView> {

    private final AccountManager accountManager = ReverApp.getInstance().getAccountManager();

    /**
     * The context is the garage screen; everything the presenter needs comes from the app.
     */
    public GaragePresenter(Context context) {
    }

    public boolean isPremium() {
        return accountManager.isPremium();
    }

    public void fetchBikes() {
        compositeDisposable.add(Observable.fromCallable(new GarageLocalBikesLoader())
                .map(new GarageBikesSortFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new GarageLocalBikesSubscribeConsumer(this))
                .doFinally(new GarageLocalBikesDoneAction(this))
                .subscribe(new GarageLocalBikesConsumer(this), new GarageLocalBikesErrorConsumer(this)));

        compositeDisposable.add(ReverWebService.getInstance().getService().fetchUsersBikes()
                .map(new GarageBikeCollectionFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new GarageRemoteBikesSubscribeConsumer(this))
                .doOnComplete(new GarageRemoteBikesCompleteAction(this))
                .doFinally(new GarageFetchFinishedAction(this))
                .subscribe(new GarageRemoteBikesConsumer(this), new GarageRemoteBikesErrorConsumer(this)));
    }

    public void fetchUserGear() {
        compositeDisposable.add(ReverWebService.getInstance().getService()
                .fetchUserGear(accountManager.getMyId(), 0, 20)
                .subscribeOn(Schedulers.io())
                .toObservable()
                .flatMap(new GarageGearMapFunction(this))
                .toSortedList(new GearItemComparator())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new GarageGearSubscribeConsumer(this))
                .doFinally(new GarageFetchFinishedAction(this))
                .subscribe(new GarageGearListConsumer(this), new GarageGearErrorConsumer(this)));
    }

    public void loadAd() {
        // Premium accounts get no ad; ad errors are only logged.
        if (isPremium()) {
            return;
        }
        compositeDisposable.add(ReverWebService.getInstance().getAdService()
                .getAdvertisementData("production")
                .flatMapIterable(AdvertisementResponse::getAdvertisements)
                .filter(advertisement -> advertisement.getAdvertisementViewType() == AdvertisementViewType.GARAGE_MAIN)
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(advertisement -> getMvpView().showAdvertisement(advertisement), new GarageRefreshErrorConsumer(this)));
    }

    // ---- bikes ----

    /**
     * The local copy of the signed-in user's bikes (runs on a background thread).
     */
    public static List<Bike> loadLocalBikes() {
        return Bike.getUserBikes(ReverApp.getInstance().getAccountManager().getMyId());
    }

    public static List<Bike> sortBikes(List<Bike> bikes) {
        List<Bike> sorted = new ArrayList<>(bikes);
        Collections.sort(sorted, BikeUtils.bikeComparator);
        return sorted;
    }

    /**
     * The server's list replaces the local copy, then is sorted active first, by name.
     */
    public static List<Bike> mapBikeCollection(BikeCollection bikeCollection) {
        List<Bike> bikes = bikeCollection.getBikeList();
        BikeUtils.syncWithLocalDb(bikes);
        return sortBikes(bikes);
    }

    public static void onLocalBikesSubscribe(GaragePresenter presenter, Disposable disposable) {
        if (presenter.getMvpView() != null) presenter.getMvpView().showLoading();
    }

    public static void onLocalBikesLoaded(GaragePresenter presenter, List<Bike> bikes) {
        // An empty local copy is not shown, so it does not blank the list before the server answers.
        if (presenter.getMvpView() != null && !bikes.isEmpty()) presenter.getMvpView().showBikes(bikes);
    }

    public static void onLocalBikesError(GaragePresenter presenter, Throwable throwable) {
        Timber.w(throwable, "Error loading local bikes");
    }

    public static void onLocalBikesDone(GaragePresenter presenter) {
    }

    public static void onRemoteBikesSubscribe(GaragePresenter presenter, Disposable disposable) {
        if (presenter.getMvpView() != null) presenter.getMvpView().showLoading();
    }

    public static void onRemoteBikesLoaded(GaragePresenter presenter, List<Bike> bikes) {
        if (presenter.getMvpView() != null) presenter.getMvpView().showBikes(bikes);
    }

    public static void onRemoteBikesError(GaragePresenter presenter, Throwable throwable) {
        Timber.w(throwable, "Error fetching bikes");
        if (presenter.getMvpView() != null) presenter.getMvpView().showMessage(ErrorUtils.parseError(throwable));
    }

    public static void onRemoteBikesComplete(GaragePresenter presenter) {
    }

    public static void onFetchFinished(GaragePresenter presenter) {
        if (presenter.getMvpView() != null) presenter.getMvpView().hideLoading();
    }

    // ---- gear ----

    private Observable<GearTypeModel> fetchGearType(long typeId) {
        GearTypeModel gearType = GearTypeModel.getByRemoteId(typeId);
        if (gearType != null) {
            return Observable.just(gearType);
        }
        return ReverWebService.getInstance().getService().fetchGearTypeById(typeId).doOnNext(GearTypeModel::save);
    }

    private Observable<GearBrandModel> fetchGearBrand(long brandId) {
        GearBrandModel gearBrand = GearBrandModel.getByRemoteId(brandId);
        if (gearBrand != null) {
            return Observable.just(gearBrand);
        }
        return ReverWebService.getInstance().getService().fetcGearBrandById(brandId).doOnNext(GearBrandModel::save);
    }

    /**
     * Each item is rebuilt as a model, joined with its type and brand and stored (one row per
     * remote id).
     */
    public static Observable<GearItemModel> mapGearCollection(GaragePresenter presenter, GearItemDTOCollection collection) {
        return Observable.fromIterable(collection.getGearItemModels())
                .concatMap(dto -> Observable.zip(Observable.just(dto), presenter.fetchGearType(dto.gearTypeId),
                        presenter.fetchGearBrand(dto.gearBrandId), GaragePresenter::toGearItemModel));
    }

    private static GearItemModel toGearItemModel(GearItemDTO dto, GearTypeModel gearType, GearBrandModel gearBrand) {
        GearItemModel old = GearItemModel.getByRemoteId(dto.remoteId);
        if (old != null) {
            old.delete();
        }
        GearItemModel item = new GearItemModel();
        item.remoteId = dto.remoteId;
        item.name = dto.name;
        item.description = dto.description;
        item.createdAt = dto.createdAt;
        item.updatedAt = dto.updatedAt;
        item.photo = dto.photo;
        item.gearTypeModel = gearType;
        item.gearBrandModel = gearBrand;
        item.save();
        return item;
    }

    public static int compareGearItems(GearItemModel item1, GearItemModel item2) {
        return item1.compareTo(item2);
    }

    public static void onGearSubscribe(GaragePresenter presenter, Disposable disposable) {
        if (presenter.getMvpView() != null) presenter.getMvpView().showLoading();
    }

    public static void onGearLoaded(GaragePresenter presenter, List<GearItemModel> gearItems) {
        if (presenter.getMvpView() != null) presenter.getMvpView().showGearItems(gearItems);
    }

    public static void onGearLoadError(GaragePresenter presenter, Throwable throwable) {
        Timber.w(throwable, "Error fetching gear");
        if (presenter.getMvpView() != null) presenter.getMvpView().showMessage(ErrorUtils.parseError(throwable));
    }

    public static void onRefreshError(GaragePresenter presenter, Throwable throwable) {
        Timber.d(throwable, "No garage ad");
    }
}
