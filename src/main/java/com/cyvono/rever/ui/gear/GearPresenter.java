/*
 * Loads the user's gear from the web service, resolves each item's type and brand, stores the
 * results, and hands a single list to GearMvpView. Lookups of types and brands try local storage
 * first and fetch remotely on a miss. Each result is saved, so later loads reuse it. loadAd
 * separately picks one advertisement for the gear screen when the account is not premium.
 * fetchUserGear's subscription goes into compositeDisposable; loadAd's is not kept.
 */
package com.cyvono.rever.ui.gear;

import com.activeandroid.Model;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.GearBrandModel;
import com.cyvono.rever.data.model.GearItemDTOCollection;
import com.cyvono.rever.data.model.GearItemModel;
import com.cyvono.rever.data.model.GearTypeModel;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.tmp.api.AdvertisementResponse;
import com.cyvono.rever.tmp.data.AdvertisementViewType;
import com.cyvono.rever.utils.ErrorUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

class GearPresenter extends Presenter<GearMvpView> {

    private AccountManager accountManager = ReverApp.getInstance().getAccountManager();

    public GearPresenter () {};

    /**
     * Cache-first lookup. A locally stored brand with this remoteId is emitted at once. Otherwise
     * the service call's result is saved as it passes through, so the next lookup for the same id
     * stays local.
     */
    private Observable<GearBrandModel> fetchGearBrand(long brandId) {
        GearBrandModel gearBrand = GearBrandModel.getByRemoteId(brandId);
        if (gearBrand != null) {
            return Observable.just(gearBrand);
        } else {
            return ReverWebService.getInstance()
                    .getService()
                    .fetcGearBrandById(brandId)
                    .doOnNext(Model::save);
        }
    }

    /**
     * Same cache-first pattern as fetchGearBrand, applied to gear types.
     */
    private Observable<GearTypeModel> fetchGearType(long typeId) {
        GearTypeModel gearType = GearTypeModel.getByRemoteId(typeId);
        if (gearType != null) {
            return Observable.just(gearType);
        } else {
            return ReverWebService.getInstance()
                    .getService()
                    .fetchGearTypeById(typeId)
                    .doOnNext(Model::save);
        }
    }

    public void fetchUserGear() {
        // The collection response is flattened into its DTOs. Each DTO becomes a GearItemModel
        // zipped with its type and brand, and toSortedList gathers every item into one emission.
        // Because flatMap may finish items in any order, ordering comes only from the final sort.
        // Any single failing lookup fails the whole load and reaches the error branch.
        Disposable disposable = ReverWebService.getInstance()
                .getService()
                .fetchUserGear(accountManager.getMyId(), 0, 20)
                .subscribeOn(Schedulers.io())
                .toObservable()
                .flatMapIterable(GearItemDTOCollection::getGearItemModels)
                .flatMap(gearItemDTO -> {
                    // Only scalar fields are copied here; type and brand are attached inside the
                    // zip once both lookups have emitted.
                    GearItemModel gearItemModel = new GearItemModel();
                    gearItemModel.remoteId = gearItemDTO.remoteId;
                    gearItemModel.name = gearItemDTO.name;
                    gearItemModel.description = gearItemDTO.description;
                    gearItemModel.createdAt = gearItemDTO.createdAt;
                    gearItemModel.updatedAt = gearItemDTO.updatedAt;
                    gearItemModel.photo = gearItemDTO.photo;

                    return Observable.zip(
                            Observable.just(gearItemModel),
                            fetchGearType(gearItemDTO.gearTypeId),
                            fetchGearBrand(gearItemDTO.gearBrandId),
                            (itemModel, gearTypeModel, gearBrandModel) -> {

                                // Deletes any stored item with the same remoteId before saving, so
                                // repeated refreshes keep one stored row per remote item instead
                                // of adding duplicates.
                                GearItemModel uniqueItemModel = GearItemModel.getByRemoteId(itemModel.remoteId);
                                if (uniqueItemModel != null) {
                                    uniqueItemModel.delete();
                                }

                                itemModel.gearTypeModel = gearTypeModel;
                                itemModel.gearBrandModel = gearBrandModel;
                                itemModel.save();
                                return itemModel;
                            });
                })
                .toSortedList()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getMvpView().hideLoading())
                .doOnSubscribe(disposable1 -> getMvpView().showLoading())
                .subscribe(
                        itemModelList -> getMvpView().showGearItems(itemModelList),
                        throwable -> {
                            throwable.printStackTrace();
                            getMvpView().showMessage(ErrorUtils.parseError(throwable));
                        });

        // Tracking the subscription in compositeDisposable ties its lifetime to the presenter's
        // disposal.
        compositeDisposable.add(disposable);
    }

    public boolean isPremium() {
        return ReverApp.getInstance().getAccountManager().isPremium();
    }

    public void loadAd() {
        // Premium accounts skip the request entirely, so showAdvertisement is never called for
        // them.
        if (!isPremium()) {
            ReverWebService.getInstance()
                    .getAdService()
                    .getAdvertisementData("production")
                    .flatMapIterable(AdvertisementResponse::getAdvertisements)
                    .filter(advertisement -> advertisement.getAdvertisementViewType() == AdvertisementViewType.GEAR_MAIN)
                    .take(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            advertisement -> {
                                getMvpView().showAdvertisement(advertisement);
                            },
                            throwable -> {

                            }
                    );
        }
    }
}
