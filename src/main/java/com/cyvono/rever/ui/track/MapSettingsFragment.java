/*
 * Builds and runs a map settings panel whose map style, weather overlay, POI overlay, toggles,
 * route line slider and offline map list read from and write to the shared AccountSettings.
 * setViews wires every control and seeds it from stored settings. For non-premium accounts, it
 * first resets locked options and saves them. Each user change is written into AccountSettings,
 * usually saved through AccountManager, and reported to the host through Listener, whose calls are
 * all null-checked. onCreateView subscribes to OfflineMapHelper's delete, download and region-list
 * streams and then asks for the region list. Every subscription goes into one CompositeDisposable
 * that onDestroyView clears.
 */
package com.cyvono.rever.ui.track;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.common.TileRegion;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.adapter.MapStyleRVAdapter;
import com.cyvono.rever.adapter.OfflineMapsRVAdapter;
import com.cyvono.rever.adapter.PoiOverlayRVAdapter;
import com.cyvono.rever.adapter.WeatherOverlayRVAdapter;
import com.cyvono.rever.base.ReverFragment;
import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.data.model.Challenge;
import com.cyvono.rever.databinding.FragmentMapSettingsBinding;
import com.cyvono.rever.events.listeners.OnSwipeTouchListener;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.manager.AnswersManager;
import com.cyvono.rever.manager.CalraRelServiceManager;
import com.cyvono.rever.manager.OfflineMapHelper;
import com.cyvono.rever.manager.TrackingServiceManager;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.ui.live_ride.CalraRelSettingsActivity;
import com.cyvono.rever.ui.offline_maps.OfflineMapsActivity;
import com.cyvono.rever.ui.settings.SettingsActivity;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Implements ChooseChallengeDialog.Listener so the challenge picker opened from the POI overlay
 * list can report a chosen or cancelled challenge back here.
 */
public class MapSettingsFragment extends ReverFragment implements ChooseChallengeDialog.Listener {

    /**
     * Assigned in onCreateView before setViews runs; every handler that touches views depends on
     * it being set.
     */
    private FragmentMapSettingsBinding binding;

    private MapStyleRVAdapter mapStyleRVAdapter;
    private WeatherOverlayRVAdapter weatherOverlayRVAdapter;
    private PoiOverlayRVAdapter poiOverlayRVAdapter;
    private OfflineMapsRVAdapter offlineMapsRVAdapter;

    /**
     * Holds every subscription made by this fragment; clear() in onDestroyView disposes them but
     * leaves the container usable, so a recreated view can add new ones.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Disposable offlineMapDeleteDisposable;

    /**
     * Stays null until the host calls setListener; each use is guarded, so without a host, changes
     * are still stored but nobody is told.
     */
    private Listener listener = null;
    private AccountManager accountManager = null;
    /**
     * Shared helper instance; this fragment only requests lists and deletions and listens to its
     * status streams.
     */
    private final OfflineMapHelper downloadMapManager = OfflineMapHelper.INSTANCE;

    /**
     * A downward swipe closes the panel through hide(); the other three directions only run the
     * base behaviour.
     */
    private final OnSwipeTouchListener swipeTouchListener = new OnSwipeTouchListener(getActivity()) {
        public void onSwipeTop() {
            super.onSwipeTop();
        }
        public void onSwipeRight() {
            super.onSwipeRight();
        }
        public void onSwipeLeft() {
            super.onSwipeLeft();
        }
        public void onSwipeBottom() {
            hide();
            super.onSwipeBottom();
        }
    };

    /**
     * With no listener attached this returns false, so style and overlay selections are allowed by
     * default.
     */
    private boolean cannotChangeSetting() {
        if (listener != null) {
            return listener.cannotChangeMapSetting();
        }
        return false;
    }

    /**
     * Wires every control, applies premium limits to the stored settings, then seeds toggles,
     * slider and adapters; it must run after binding is inflated.
     */
    private void setViews() {
        binding.rvMapStyles.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mapStyleRVAdapter = new MapStyleRVAdapter(getContext(), new MapSettingsClickMasterAdapter(this));
        binding.rvMapStyles.setAdapter(mapStyleRVAdapter);
        // Style clicks are observed on the main thread before reaching the consumer, because the
        // resulting work touches views and settings.
        compositeDisposable.add(mapStyleRVAdapter.getObservableStyleClick()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MapSettingsStyleConsumer(this)));

        binding.rvWeatherOverlays.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        weatherOverlayRVAdapter = new WeatherOverlayRVAdapter(getContext(), new MapSettingsCannotClickMaster(this));
        binding.rvWeatherOverlays.setAdapter(weatherOverlayRVAdapter);
        compositeDisposable.add(weatherOverlayRVAdapter.getObservableOverlayClick()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MapSettingsWeatherOverlayConsumer(this)));

        binding.rvPoiOverlays.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        poiOverlayRVAdapter = new PoiOverlayRVAdapter(getContext(), new MapSettingsPoiClickMaster(this));
        binding.rvPoiOverlays.setAdapter(poiOverlayRVAdapter);
        compositeDisposable.add(poiOverlayRVAdapter.getObservableOverlayClick()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MapSettingsPoiOverlayConsumer(this)));

        binding.rvOfflineMaps.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.item_decoration_drawable));
        binding.rvOfflineMaps.addItemDecoration(dividerItemDecoration);
        // The offline list exposes no click stream; its only action is the delete callback set
        // just below.
        offlineMapsRVAdapter = new OfflineMapsRVAdapter();
        binding.rvOfflineMaps.setAdapter(offlineMapsRVAdapter);
        offlineMapsRVAdapter.setListener(this::onOfflineMapDeleteClicked);

        binding.ivCloser.setOnClickListener(view -> hide());
        binding.ivSettings.setOnClickListener(view -> startActivity(new Intent(getContext(), SettingsActivity.class)));
        binding.tvAddOfflineMap.setOnClickListener(view -> onAddOfflineMapClicked());
        binding.tvCalraRelFriends.setOnClickListener(view -> startActivity(CalraRelSettingsActivity.newIntent(getContext())));
        binding.tvMyBike.setOnClickListener(view -> onMyBikeClicked());
        binding.tvPdfMapsLibrary.setOnClickListener(view -> onPdfLibraryClicked());
        binding.ivPdfLibraryChevron.setOnClickListener(view -> onPdfLibraryClicked());
        binding.tvViewOfflineMaps.setOnClickListener(view -> startActivity(new Intent(getContext(), OfflineMapsActivity.class)));
        binding.ivCalraRelChevron.setOnClickListener(view -> startActivity(CalraRelSettingsActivity.newIntent(getContext())));
        // Each arrow opens or closes its section; all sections start open.
        binding.setMapStyleExpanded(true);
        binding.setWeatherExpanded(true);
        binding.setPoiExpanded(true);
        binding.setRouteLineExpanded(true);
        binding.setOfflineExpanded(true);
        binding.ivMapStyleChevron.setOnClickListener(view -> binding.setMapStyleExpanded(!binding.getMapStyleExpanded()));
        binding.ivWeatherChevron.setOnClickListener(view -> binding.setWeatherExpanded(!binding.getWeatherExpanded()));
        binding.ivPoiChevron.setOnClickListener(view -> binding.setPoiExpanded(!binding.getPoiExpanded()));
        binding.ivLineSizeChevron.setOnClickListener(view -> binding.setRouteLineExpanded(!binding.getRouteLineExpanded()));
        binding.ivOfflineMapsChevron.setOnClickListener(view -> binding.setOfflineExpanded(!binding.getOfflineExpanded()));

        // Attached to the root so the swipe-down gesture works anywhere on the panel that does not
        // consume touches itself.
        binding.getRoot().setOnTouchListener(swipeTouchListener);

        accountManager = ReverApp.getInstance().getAccountManager();
        AccountSettings accountSettings = accountManager.getAccountSettings();

        // Initial friends state; the share-status subscription below refreshes it later from the
        // same settings object.
        binding.setIsShowFriendsEnabled(accountSettings.isShowFriends());
        // The bike row is shown as disabled, and tapping it only shows a dialog in
        // onMyBikeClicked.
        binding.setIsShowMyBikeEnabled(false);

        // No schedulers are set, so the consumer runs on whichever thread the notifier emits on.
        compositeDisposable.add(CalraRelServiceManager.getInstance().getShareStatusNotifier()
                .subscribe(new MapSettingsBooleanConsumer2(this, accountSettings)));

        //For non-premium users, some of these options are locked. Make sure to clear any settings 
        // that the user is not allowed to access
        String mapScheme = accountSettings.getMapScheme();
        // These locals seed the three adapters at the end of setViews, after the premium reset
        // below may have replaced them.
        AccountSettings.WeatherOverlay weatherOverlay = accountSettings.getWeatherOverlay();
        AccountSettings.PoiOverlay poiOverlay = accountSettings.getPoiOverlay();
        // Non-premium reset: weather becomes NONE and the overlay set becomes empty. The map
        // scheme is kept only if it is one of the two allowed styles; otherwise it falls back to
        // the outdoors style. Everything is then saved. For example, a stored premium-only style
        // is replaced before the style adapter ever sees it.
        if (!accountManager.isPremium()) {
            weatherOverlay = AccountSettings.WeatherOverlay.NONE;
            accountSettings.setWeatherOverlay(weatherOverlay);
            accountSettings.setButlerOverlays(Collections.emptySet());
            if (!mapScheme.equals("mapbox://styles/mapbox/outdoors-v11") &&
                    !mapScheme.equals("mapbox://styles/mapbox/satellite-streets-v11")) {
                mapScheme = "mapbox://styles/mapbox/outdoors-v11";
                accountSettings.setMapScheme(mapScheme);
            }
            accountManager.saveSettings();
        }

        // The listener is attached before setChecked, so for a premium user whose stored value is
        // true, the initial setChecked(true) runs onMap3dToggle(true), which saves and calls
        // onMapStyleChanged. For non-premium users the initial value is false, so nothing fires.
        binding.toggle3dMap.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (!accountManager.isPremium()) {
                showPremiumDialog(getString(R.string.map_3d_premium));
                compoundButton.setChecked(false);
            } else {
                onMap3dToggle(isChecked);
            }
        });
        binding.toggle3dMap.setChecked(accountManager.isPremium() && accountManager.getAccountSettings().isMap3d());

        // Same premium gate as the 3D toggle; a non-premium user sees the dialog and the switch is
        // forced back off.
        binding.toggleButlerRoads.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (!accountManager.isPremium()) {
                showPremiumDialog(getString(R.string.view_butler_maps));
                compoundButton.setChecked(false);
            } else {
                onButlerToggle(isChecked);
            }
        });
        binding.toggleButlerRoads.setChecked(accountManager.isPremium() && accountManager.getAccountSettings().showButlerWidget());
        // Same gate again; the initial checked state combines the premium flag with the stored
        // traffic setting.
        binding.toggleTraffic.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (!accountManager.isPremium()) {
                showPremiumDialog(getString(R.string.map_traffic_premium));
                compoundButton.setChecked(false);
            } else {
                onTrafficToggle(isChecked);
            }
        });
        binding.toggleTraffic.setChecked(accountManager.isPremium() && accountManager.getAccountSettings().isShowTraffic());

        // Here the initial state is set before the listener is attached, so seeding these switches
        // does not write settings back.
        binding.toggleZoomButtons.setChecked(accountSettings.showZoomButtons());
        binding.toggleZoomButtons.setOnCheckedChangeListener((compoundButton, isChecked) -> onZoomButtonsToggle(isChecked));
        binding.toggleOffRouteAlert.setChecked(accountSettings.isOffRouteAlertEnabled());
        binding.toggleOffRouteAlert.setOnCheckedChangeListener((compoundButton, isChecked) -> onOffRouteAlertToggle(isChecked));
        binding.togglePdfButton.setChecked(accountSettings.showPdfButtons());
        binding.togglePdfButton.setOnCheckedChangeListener((compoundButton, isChecked) -> onPdfButtonToggle(isChecked));
        // The slider is seeded before its change listener exists, so the initial value is not
        // saved again.
        binding.sliderLineSize.setValue(accountSettings.getLineSize());
        binding.sliderLineSize.addOnChangeListener((slider, value, fromUser) -> onLineSizeChanged(value));
        // Steps one notch down, clamped at the minimum; with value 3 and step 1 it becomes 2, and
        // at the minimum it stays put. setValue then fires the change listener, which saves.
        binding.ivLineSizeMinus.setOnClickListener(view -> binding.sliderLineSize.setValue(
                Math.max(binding.sliderLineSize.getValueFrom(), binding.sliderLineSize.getValue() - binding.sliderLineSize.getStepSize())));
        // Mirror of the minus button, clamped at the slider's maximum.
        binding.ivLineSizePlus.setOnClickListener(view -> binding.sliderLineSize.setValue(
                Math.min(binding.sliderLineSize.getValueTo(), binding.sliderLineSize.getValue() + binding.sliderLineSize.getStepSize())));

        // Adapters receive the possibly reset values, so their highlighted selection matches what
        // was just saved.
        mapStyleRVAdapter.setMapScheme(mapScheme);
        weatherOverlayRVAdapter.setOverlay(weatherOverlay);
        poiOverlayRVAdapter.setOverlay(poiOverlay);
    }

    /**
     * Static entry point that takes the fragment explicitly; all three cannotClick helpers return
     * the same host-controlled gate.
     */
    static boolean cannotClickMapStyle(MapSettingsFragment fragment) {
        return fragment.cannotChangeSetting();
    }

    static boolean cannotClickWeatherOverlay(MapSettingsFragment fragment) {
        return fragment.cannotChangeSetting();
    }

    static boolean cannotClickPoiOverlay(MapSettingsFragment fragment) {
        return fragment.cannotChangeSetting();
    }

    /**
     * The Boolean argument is unused.
     */
    static void handleSettingsResult(MapSettingsFragment fragment, AccountSettings accountSettings, Boolean isEnabled) {
        // The emitted value is ignored; the friends row is refreshed from the settings object
        // captured in setViews.
        fragment.binding.setIsShowFriendsEnabled(accountSettings.isShowFriends());
    }

    /**
     * Forwards status events from the offline helper's delete and download streams to the instance
     * handler.
     */
    static void handleOfflineStatus(MapSettingsFragment fragment, OfflineMapHelper.OfflineStatus status) {
        fragment.onOfflineStatusChange(status);
    }

    static void onListLoaded(MapSettingsFragment fragment, List<TileRegion> tileRegions) {
        fragment.onOfflineListRegions(tileRegions);
    }

    /**
     * Static bridge from a map style click to the instance handler; the other two overlay bridges
     * below work the same way.
     */
    static void handleMapStyleSelected(MapSettingsFragment fragment, MapStyleRVAdapter.MapStyle mapStyle) {
        fragment.onMapStyleClicked(mapStyle);
    }

    static void onWeatherOverlaySelected(MapSettingsFragment fragment, AccountSettings.WeatherOverlay overlay) {
        fragment.onWeatherOverlayClicked(overlay);
    }

    static void onPoiOverlaySelected(MapSettingsFragment fragment, PoiOverlayRVAdapter.PoiOverlay overlay) {
        fragment.onPoiOverlayClicked(overlay);
    }

    /**
     * Closing is delegated to the host; without a listener the panel stays open.
     */
    private void hide() {
        if (listener != null) {
            listener.hideMapSettings();
        }
    }

    /**
     * Stores and saves the scheme before notifying, so the host reads the new value if it queries
     * settings.
     */
    private void onMapStyleClicked(MapStyleRVAdapter.MapStyle mapStyle) {
        accountManager.getAccountSettings().setMapScheme(mapStyle.getMapScheme());
        accountManager.saveSettings();
        if (listener != null) {
            listener.onMapStyleChanged(mapStyle.getMapScheme());
        }
    }

    /**
     * Updates the in-memory settings and passes the overlay to the host.
     */
    private void onWeatherOverlayClicked(AccountSettings.WeatherOverlay overlay) {
        accountManager.getAccountSettings().setWeatherOverlay(overlay);
        if (listener != null) {
            listener.onWeatherOverlayChanged(overlay);
        }
    }

    /**
     * Any overlay other than NONE is logged. The challenge icon is reset first, so a previously
     * shown avatar disappears until a challenge is chosen again.
     */
    private void onPoiOverlayClicked(PoiOverlayRVAdapter.PoiOverlay poiOverlay) {
        if (poiOverlay.getOverlay() != AccountSettings.PoiOverlay.NONE) {
            AnswersManager.logPoiOverlaySelected(poiOverlay.getNameForLogging());
        }
        poiOverlayRVAdapter.resetChallengeIcon();
        //If user clicked on Challenge Overlay, bring up a dialog to choose which Challenge they want
        // to show on the map
        if (poiOverlay.getOverlay() == AccountSettings.PoiOverlay.CHALLENGES) {
            // Challenges are loaded on the io scheduler and filtered on the computation scheduler.
            // One qualifies if it has no end time or ends in the future, has a name, is joined,
            // and its measure is "poi". For example, a joined poi challenge that ended yesterday
            // does not count.
            compositeDisposable.add(Observable.fromCallable(Challenge::getAllChallenges)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .map(data -> {
                        for (Challenge challenge : data) {
                            if ((challenge.endAt == null || challenge.endAt.getTime() > System.currentTimeMillis()) &&
                                    challenge.name != null && challenge.joined && challenge.challengeTypeMeasure.equals("poi")) {
                                return true;
                            }
                        }
                        return false;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(haveChallenges -> {
                        // The picker is preselected with the stored challenge id; its result
                        // arrives through onChallengeChosen or onChallengeChoiceCanceled.
                        if (haveChallenges) {
                            ChooseChallengeDialog dialog = new ChooseChallengeDialog();
                            dialog.setListener(this);
                            dialog.setChallenge(accountManager.getAccountSettings().getPoiChallengeId());
                            dialog.show(getParentFragmentManager(), "");
                        } else {
                            // With no qualifying challenge, a non-cancelable alert is shown, and
                            // OK moves the adapter selection back to NONE; the stored overlay is
                            // left untouched.
                            new AlertDialog.Builder(getContext())
                                    .setMessage(R.string.join_a_challenge)
                                    .setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                                        poiOverlayRVAdapter.setOverlay(AccountSettings.PoiOverlay.NONE);
                                    })
                                    .setCancelable(false)
                                    .show();
                        }
                    }, error -> Timber.e(error, "Error fetching challenges.")));
        } else {
            // Non-challenge overlays take effect immediately, with no dialog.
            accountManager.getAccountSettings().setPoiOverlay(poiOverlay.getOverlay());
            if (listener != null) {
                //Always have default of -1 if overlay is not Challenges since challenge id is not used.
                listener.onPoiOverlayChanged(poiOverlay.getOverlay(), -1);
            }
        }
    }

    private void showPremiumDialog(String message) {
        ReverDialog.showPremiumDialog(getActivity(), message);
    }

    /**
     * Non-premium users get the upgrade dialog instead of the offline maps screen.
     */
    private void onAddOfflineMapClicked() {
        if (!ReverApp.getInstance().getAccountManager().isPremium()) {
            showPremiumDialog(getString(R.string.offline_maps_premium));
        } else {
            startActivity(new Intent(getContext(), OfflineMapsActivity.class));
        }
    }

    private void onMyBikeClicked() {
        ReverDialog.showRlinkRemovedDialog(getActivity());
    }
    
    /**
     * If reading the id throws, the name stays empty and the confirmation still shows. Only Yes
     * deletes; No just dismisses.
     */
    private void onOfflineMapDeleteClicked(TileRegion tileRegion) {
        String regionName = "";
        try {
            regionName = tileRegion.getId();
        } catch (Exception e) {
            Timber.e(e, "Error getting offline region name");
        }
        String message = String.format(getResources().getString(R.string.are_you_sure_delete_map), regionName);
        new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton(R.string.yes, (dialogInterface, i) -> deleteOfflineRegion(tileRegion))
                .setNegativeButton(R.string.no, (dialogInterface, i) -> {

                })
                .show();
    }
    
    private void onButlerToggle(boolean enabled) {
        accountManager.getAccountSettings().setShowButlerWidget(enabled);
        accountManager.saveSettings();
        if (listener != null) {
            listener.onButlerToggled(enabled);
        }
    }

    /**
     * Traffic has no callback of its own in Listener, so the change is reported as
     * onMapStyleChanged with the unchanged current scheme; onMap3dToggle does the same.
     */
    private void onTrafficToggle(boolean showTraffic) {
        accountManager.getAccountSettings().setShowTraffic(showTraffic);
        accountManager.saveSettings();
        if (listener != null) {
            listener.onMapStyleChanged(accountManager.getAccountSettings().getMapScheme());
        }
    }

    /**
     * The zoom and PDF button toggles share onMapButtonsChanged, so the host must re-read both
     * settings to know which one changed.
     */
    private void onZoomButtonsToggle(boolean show) {
        accountManager.getAccountSettings().setShowZoomButtons(show);
        accountManager.saveSettings();
        if (listener != null) {
            listener.onMapButtonsChanged();
        }
    }

    private void onPdfButtonToggle(boolean show) {
        accountManager.getAccountSettings().setShowPdfButtons(show);
        accountManager.saveSettings();
        if (listener != null) {
            listener.onMapButtonsChanged();
        }
    }

    /**
     * Besides saving, the flag is pushed to TrackingServiceManager rather than to the listener.
     */
    private void onOffRouteAlertToggle(boolean enabled) {
        accountManager.getAccountSettings().setOffRouteAlertEnabled(enabled);
        accountManager.saveSettings();
        TrackingServiceManager.getInstance().setOffRouteAlertEnabled(enabled);
    }

    /**
     * Runs for every slider change, including programmatic steps from the plus and minus buttons,
     * so each step is saved.
     */
    private void onLineSizeChanged(float lineSize) {
        accountManager.getAccountSettings().setLineSize(lineSize);
        accountManager.saveSettings();
    }

    private void onPdfLibraryClicked() {
        if (listener != null) {
            listener.showPdfLibrary();
        }
    }

    private void onMap3dToggle(boolean map3d) {
        accountManager.getAccountSettings().setMap3d(map3d);
        accountManager.saveSettings();
        if (listener != null) {
            listener.onMapStyleChanged(accountManager.getAccountSettings().getMapScheme());
        }
    }

    /**
     * The result is not returned here; it arrives on the delete status stream and is handled in
     * onOfflineStatusChange.
     */
    void deleteOfflineRegion(TileRegion tileRegion) {
        downloadMapManager.deleteRegion(tileRegion, requireContext());
    }

    /**
     * Only the adapter's selection goes back to NONE; the settings are not changed.
     */
    @Override
    public void onChallengeChoiceCanceled() {
        poiOverlayRVAdapter.setOverlay(AccountSettings.PoiOverlay.NONE);
    }

    /**
     * Overlay and id are stored and reported first. The avatar is then loaded on the io scheduler,
     * and a null or empty URL leaves the icon as it is.
     */
    @Override
    public void onChallengeChosen(long poiChallengeId) {
        accountManager.getAccountSettings().setPoiOverlay(AccountSettings.PoiOverlay.CHALLENGES);
        accountManager.getAccountSettings().setPoiChallengeId(poiChallengeId);

        if (listener != null) {
            listener.onPoiOverlayChanged(AccountSettings.PoiOverlay.CHALLENGES, poiChallengeId);
        }

        compositeDisposable.add(Single.fromCallable(() -> Challenge.getChallengeByRemoteId(poiChallengeId).avatarUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(avatarUrl -> {
                    if (avatarUrl != null && !avatarUrl.isEmpty()) {
                        poiOverlayRVAdapter.setChallengeIcon(avatarUrl);
                    }
                }, e -> {
                    Timber.e(e, "Error getting challenge avatar url.");
                }));
    }

    /**
     * Order matters: inflate, then setViews, then subscribe to all three helper streams, and only
     * then request the region list, so the list result has a subscriber when it arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map_settings, container, false);
        setViews();
        // Delete and download status use the same consumer type, so both feed
        // onOfflineStatusChange.
        compositeDisposable.add(downloadMapManager.getObservableDeleteStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MapSettingsOfflineStatusConsumer(this)));
        compositeDisposable.add(downloadMapManager.getObservableDownloadStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MapSettingsOfflineStatusConsumer(this)));
        compositeDisposable.add(downloadMapManager.getObservableListRegions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MapSettingsListConsumer(this)));
        downloadMapManager.requestRegionList();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Subscriptions are cleared before super so no stream can update views after the view is
     * destroyed.
     */
    @Override
    public void onDestroyView() {
        compositeDisposable.clear();
        if (offlineMapDeleteDisposable != null) {
            offlineMapDeleteDisposable.dispose();
        }
        super.onDestroyView();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Calls made before setViews has created the adapter are ignored.
     */
    public void setOfflineMapRegions(List<TileRegion> tileRegions) {
        if (offlineMapsRVAdapter != null) {
            offlineMapsRVAdapter.setItems(tileRegions);
        }
    }

    private void onOfflineListRegions(List<TileRegion> tileRegions) {
        setOfflineMapRegions(tileRegions);
    }

    /**
     * Status 4 refreshes the region list and then resets the helper to its normal status; status 2
     * only refreshes; every other value is ignored.
     */
    private void onOfflineStatusChange(OfflineMapHelper.OfflineStatus status) {
        switch (status.getStatus()) {
            case 4:
                downloadMapManager.requestRegionList();

                downloadMapManager.setNormalOfflineStatus();
                break;
            case 2:
                downloadMapManager.requestRegionList();
                break;
            default:
                break;
        }
    }

    /**
     * Callbacks the host implements to apply changes made in this panel and to control its
     * visibility.
     */
    public interface Listener {
        void onMapStyleChanged(String mapScheme);

        void onWeatherOverlayChanged(AccountSettings.WeatherOverlay weatherOverlay);

        /**
         * poiChallengeId is -1 whenever the overlay is not CHALLENGES.
         */
        void onPoiOverlayChanged(AccountSettings.PoiOverlay poiOverlay, long poiChallengeId);

        void onButlerToggled(Boolean isToggled);

        /**
         * Read by cannotChangeSetting; returning true marks style and overlay selections as not
         * allowed.
         */
        boolean cannotChangeMapSetting();

        void hideMapSettings();

        void onMapButtonsChanged();

        void showPdfLibrary();
    }
}
