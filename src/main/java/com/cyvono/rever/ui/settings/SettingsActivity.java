/*
 * Runs the settings screen: it reads the shared AccountSettings once, shows its values and wires
 * the toggles and the units chooser to change that object and persist it. Only the hide-max-speed
 * and units changes are also sent to the server. Privacy zones load either from local storage or
 * from the web service, and a network result replaces the local copy. The isLoadingPrivacyZones
 * binding flag blocks add and edit taps while a load runs. Adding or editing a zone goes through
 * PrivacyZoneActivity for a result, and deleting the account takes two confirmations before the
 * server call. Every Rx subscription goes into one CompositeDisposable, which is disposed in
 * onDestroy.
 */
package com.cyvono.rever.ui.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.adapter.PrivacyZonesRVAdapter;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.constants.ResultCodes;
import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.data.model.AccountSettingsWrapper;
import com.cyvono.rever.data.model.PrivacyZone;
import com.cyvono.rever.databinding.ActivitySettingsBinding;
import com.cyvono.rever.events.event_bus.ShowInactiveGarageChangeEvent;
import com.cyvono.rever.manager.TrackingServiceManager;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.ui.privacy_zones.PrivacyZoneActivity;
import com.cyvono.rever.ui.profile.ProfilePresenter;
import com.cyvono.rever.ui.save_ride.PrivacyZoneListCallable;
import com.cyvono.rever.ui.splash.SplashActivity;
import com.cyvono.rever.ui.web.WebViewActivity;
import com.cyvono.rever.utils.Common;
import com.cyvono.rever.utils.ErrorUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class SettingsActivity extends ReverActivity implements PrivacyZonesRVAdapter.Listener {
    /**
     * One request code serves both adding and editing a zone, so onActivityResult handles both
     * with a single check.
     */
    private static final int PRIVACY_ZONES_EDIT_REQUEST = 3737;
    /**
     * Compared with the adapter's item count: with 5 zones listed, tapping add shows an alert
     * instead of opening the editor.
     */
    private static final int MAX_PRIVACY_ZONE_COUNT = 5;
    private ActivitySettingsBinding binding;
    private PrivacyZonesRVAdapter privacyZonesRVAdapter;
    /**
     * Holds every network and local-load subscription, so disposing it in onDestroy stops
     * callbacks that would touch the binding after the screen is gone.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The account manager's settings object; the toggle handlers change it in place and then call
     * saveSettings to persist it.
     */
    private AccountSettings accountSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        accountSettings = ReverApp.getInstance().getAccountManager().getAccountSettings();
        // The chooser index is set before initToggles registers its listener, so this initial
        // selection cannot reach onUnitsChanged.
        showSettings();
        initToggles();
        binding.tvTos.setOnClickListener(this::onTosClicked);
        binding.tvPrivacyPolicy.setOnClickListener(this::onPrivacyPolicyClicked);
        binding.buttonAddPrivacyZone.setOnClickListener(v -> onAddPrivacyZone());
        binding.buttonDeleteAccount.setOnClickListener(v -> onDeleteAccount());
        getPrivacyZones(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only edited or saved results trigger a reload; any other result code leaves the current
        // list as it is.
        if (requestCode == PRIVACY_ZONES_EDIT_REQUEST && (resultCode == ResultCodes.RESULT_EDITED || resultCode == ResultCodes.RESULT_SAVE)) {
            refreshPrivacyZones();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onClickPrivacyZone(PrivacyZone privacyZone) {
        // Taps are ignored while zones are loading, so a zone is not opened from a list that is
        // about to be replaced.
        if (binding.getIsLoadingPrivacyZones()) {
            return;
        }
        startActivityForResult(PrivacyZoneActivity.newIntent(this, privacyZone), PRIVACY_ZONES_EDIT_REQUEST);
    }

    @Override
    public void onDeletePrivacyZone(PrivacyZone privacyZone) {
        // The zone's name is put into the message text, and the zone is deleted only if the user
        // confirms.
        ReverDialog.showConfirmationDialog(this,
                getString(R.string.delete_privacy_zone),
                String.format(getString(R.string.delete_privacy_zone_msg), privacyZone.name),
                (dialogInterface, i) -> onDeletePrivacyZoneConfirmed(privacyZone, dialogInterface, i));
    }

    private void refreshPrivacyZones() {
        // Clears the visible list at once, then marks the cache stale so the reload below goes to
        // the network when online.
        if (privacyZonesRVAdapter !=null)
            privacyZonesRVAdapter.setItems(new ArrayList<>());
        ReverApp.getInstance().getAccountManager().getAccountSettings().setPrivacyZonesStale();
        getPrivacyZones(false);
    }

    private void getPrivacyZones(boolean forceLocal) {
        binding.setIsLoadingPrivacyZones(true);
        // The local store is used when forced, when offline, or when the cache is not stale. For
        // example, online with a stale cache uses the network, while offline always reads locally.
        if (forceLocal || !Common.isOnline(this) || !ReverApp.getInstance().getAccountManager().getAccountSettings().isPrivacyZonesCacheStale()) {
            // Fetch from local
            compositeDisposable.add(Observable.fromCallable((Callable<List<PrivacyZone>>) new PrivacyZoneListCallable())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::onPrivacyZonesFinally)
                    .subscribe(this::showPrivacyZones, this::onFetchPrivacyZonesError));
            return;
        }
        // On the network path, doOnNext writes the list to local storage before showPrivacyZones
        // receives it, and doFinally clears the loading flag on success or error.
        compositeDisposable.add(ReverWebService.getInstance().getService().getPrivacyZones(ReverApp.getInstance().getAccountManager().getMyId())
                .doOnNext(SettingsActivity::onPrivacyZonesCached)
                .doFinally(this::onGetPrivacyZonesFinally)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showPrivacyZones, this::onPrivacyZonesError));
    }

    private void onAddPrivacyZone() {
        if (binding.getIsLoadingPrivacyZones()) {
            return;
        }
        // A null adapter means no list has been shown yet, so the limit is not checked in that
        // case.
        if (privacyZonesRVAdapter != null && privacyZonesRVAdapter.getItemCount() >= MAX_PRIVACY_ZONE_COUNT) {
            ReverDialog.showSimpleAlertDialog(this, null, getString(R.string.max_privacy_zones_reached));
            return;
        }
        startActivityForResult(PrivacyZoneActivity.newIntent(this), PRIVACY_ZONES_EDIT_REQUEST);
    }

    private void showPrivacyZones(List<PrivacyZone> privacyZones) {
        // The adapter and layout manager are created on the first result only; later loads just
        // swap the items.
        if (privacyZonesRVAdapter == null) {
            privacyZonesRVAdapter = new PrivacyZonesRVAdapter(this);
            binding.rvPrivacyZones.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            binding.rvPrivacyZones.setAdapter(privacyZonesRVAdapter);
        }
        privacyZonesRVAdapter.setItems(privacyZones);
    }

    private void showSettings() {
        // Index 0 means imperial and 1 means metric, matching the mapping in onUnitsChanged.
        binding.chooserUnits.setSelectedIndex(accountSettings.isImperialMetrics() ? 0 : 1);
        binding.setAutoPauseEnabled(accountSettings.isAutoPauseTrackingEnabled());
        binding.setHideMaxSpeedEnabled(accountSettings.isHideMaxSpeed());
        binding.setScreenLockEnabled(accountSettings.isLockScreenEnabled());
        binding.setShowInactive(accountSettings.getShowInactiveGarage());
        // If the package lookup fails, the stack trace is printed and the version label is left
        // unset.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            binding.setAppVersion(getString(R.string.app_version) + " " + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void initToggles() {
        binding.toggleAutoPauseLock.setOnCheckedChangeListener(this::onAutoPauseToggled);
        binding.toggleButtonScreenLock.setOnCheckedChangeListener(this::onScreenLockToggled);
        binding.toggleHideMaxSpeedLock.setOnCheckedChangeListener(this::onHideMaxSpeedToggled);
        binding.toggleShowInactiveGarage.setOnCheckedChangeListener(this::onShowInactiveGarageToggled);
        binding.chooserUnits.setSelectedIndexChangedListener(this::onUnitsChanged);
    }

    private void onAutoPauseToggled(CompoundButton compoundButton, boolean checked) {
        // Also applies the change to the tracking service right away, not only to the stored
        // settings.
        TrackingServiceManager.getInstance().setAutoPauseEnabled(checked);
        accountSettings.setAutoPauseTrackingEnabled(checked);
        saveSettings();
    }

    private void onScreenLockToggled(CompoundButton compoundButton, boolean checked) {
        // Sets or clears the keep-screen-on flag on this window at once, as well as storing the
        // preference.
        if (checked) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        accountSettings.setLockScreen(checked);
        saveSettings();
    }

    private void onHideMaxSpeedToggled(CompoundButton compoundButton, boolean checked) {
        accountSettings.setHideMaxSpeed(checked);
        saveSettings();
        // Unlike auto-pause, screen lock and inactive garage, this setting is also sent to the
        // server.
        saveSettingsRequest();
    }

    private void onShowInactiveGarageToggled(CompoundButton compoundButton, boolean checked) {
        accountSettings.setShowInactiveGarage(checked);
        saveSettings();
        // Posted sticky, so a subscriber that registers after this point still receives the
        // change.
        EventBus.getDefault().postSticky(new ShowInactiveGarageChangeEvent());
    }

    private void onUnitsChanged(int newIndex, int oldIndex) {
        // Re-selecting the current index does nothing, which avoids a pointless local save and
        // server request.
        if (newIndex == oldIndex)
            return;
        if (newIndex == 0) {
            accountSettings.setUnits("imperial");
        } else {
            accountSettings.setUnits("metric");
        }
        saveSettings();
        saveSettingsRequest();
    }

    private void saveSettings() {
        ReverApp.getInstance().getAccountManager().saveSettings();
    }

    private void saveSettingsRequest() {
        // When offline, the server update is skipped without notice; the local save has already
        // happened.
        if (!Common.isOnline(this))
            return;
        // The request body is built by the account manager from its settings, so it includes the
        // change just saved.
        AccountSettingsWrapper accountSettingsRequest = ReverApp.getInstance().getAccountManager().getAccountSettingsRequestBody();
        compositeDisposable.add(ReverWebService.getInstance().getService().saveSettings(accountSettingsRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SettingsActivity::onSettingsSaved, this::onSaveSettingsError));
    }

    private void onTosClicked(View view) {
        Intent intent = new Intent(SettingsActivity.this, WebViewActivity.class);
        // Opens a page bundled in the app's assets in the in-app web view.
        intent.putExtra("url", "file:///android_asset/terms_of_service.html");
        startActivity(intent);
    }

    private void onPrivacyPolicyClicked(View view) {
        Intent intent = new Intent(SettingsActivity.this, WebViewActivity.class);
        intent.putExtra("url", "file:///android_asset/privacy_policy.html");
        startActivity(intent);
    }


    private void onDeleteAccount() {
        // First of two dialogs: its positive button opens showDeleteConfirmDialog, and the
        // negative button only dismisses.
        ReverDialog.showAlertDialog(this,
                getString(R.string.confirm_delete),
                getString(R.string.delete_account_confirm),
                getString(R.string.delete_account),
                getString(R.string.cancel),
                this::onDeleteAccountDialogConfirmed,
                SettingsActivity::onDeleteAccountDismissed, true);
    }

    private void showDeleteConfirmDialog() {
        ReverDialog.showConfirmationDialog(this,
                getString(R.string.are_you_sure),
                getString(R.string.delete_account_confirm_again),
                this::onDeleteConfirmed);
    }

    private void deleteUserAccount() {
        // When offline, the deletion is silently not attempted, even after both confirmations.
        if (!Common.isOnline(this))
            return;
        compositeDisposable.add(ReverWebService.getInstance().getService().deleteUserAccount(ReverApp.getInstance().getAccountManager().getMyId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDeleteAccountSuccess, this::onDeleteAccountError));
    }

    /**
     * Uses the zone's remoteId; doFinally clears the loading flag whether the call succeeds or
     * fails.
     */
    private void deletePrivacyZone(PrivacyZone privacyZone) {
        compositeDisposable.add(ReverWebService.getInstance()
                .getService()
                .deletePrivacyZone(ReverApp.getInstance().getAccountManager().getMyId(), privacyZone.remoteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onDeletePrivacyZoneFinally)
                .subscribe(this::onDeletePrivacyZoneSuccess, this::onDeletePrivacyZoneError));
    }

    private void onDeleteAccountError(Throwable throwable) throws Exception {
        Timber.e(throwable, "Error deleting user account.");
        showMessage(ErrorUtils.parseError(throwable));
    }

    private void onDeleteAccountSuccess(PrivacyZone zone) throws Exception {
        // On success the user is logged out, finishAffinity closes this task's activities, and a
        // new splash screen starts.
        ReverDialog.showBasicSnackBar("User Account Deleted", this);
        ProfilePresenter.logoutHelper(this);
        finishAffinity();
        startActivity(new Intent(this, SplashActivity.class));
    }

    private void onDeletePrivacyZoneError(Throwable throwable) throws Exception {
        Timber.e(throwable, "Error deleting privacy zone.");
        showMessage(ErrorUtils.parseError(throwable));
    }

    private void onDeletePrivacyZoneSuccess(PrivacyZone zone) throws Exception {
        // The refresh marks the cache stale, so the list is fetched again from the server instead
        // of from the local copy.
        refreshPrivacyZones();
    }

    private void onPrivacyZonesError(Throwable throwable) throws Exception {
        Timber.e(throwable, "Error fetching privacy zones.");
        showMessage(ErrorUtils.parseError(throwable));
        // Falls back to the local copy with forceLocal set; an error there goes to
        // onFetchPrivacyZonesError, which does not retry, so this cannot loop.
        getPrivacyZones(true);
    }

    private void onFetchPrivacyZonesError(Throwable throwable) throws Exception {
        Timber.e(throwable, "Error fetching privacy zones.");
        showMessage(ErrorUtils.parseError(throwable));
    }

    private void onGetPrivacyZonesFinally() throws Exception {
        binding.setIsLoadingPrivacyZones(false);
    }

    /**
     * A successful save needs no UI change.
     */
    private static void onSettingsSaved(AccountSettingsWrapper accountSettingsWrapper) throws Exception {
    }

    private void onSaveSettingsError(Throwable throwable) throws Exception {
        // Save errors are shown in a snackbar, while the local settings keep the new value.
        ReverDialog.showBasicSnackBar(ErrorUtils.parseError(throwable), this);
    }

    private static void onPrivacyZonesCached(ArrayList<PrivacyZone> privacyZoneList) throws Exception {
        // Replaces the whole local zone table with the server list, then records the current time
        // in milliseconds as the last fetch time.
        PrivacyZone.deleteAll();
        for (PrivacyZone privacyZone : privacyZoneList)
            privacyZone.save();
        ReverApp.getInstance().getAccountManager().getAccountSettings().setLastPrivacyZonesFetchTime(Calendar.getInstance().getTime().getTime());
    }

    private void onPrivacyZonesFinally() throws Exception {
        binding.setIsLoadingPrivacyZones(false);
    }

    private void onDeletePrivacyZoneFinally() {
        binding.setIsLoadingPrivacyZones(false);
    }

    private static void onDeleteAccountDismissed(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    private void onDeleteAccountDialogConfirmed(DialogInterface dialogInterface, int which) {
        // The first dialog is dismissed before the second one opens, so they are not stacked.
        dialogInterface.dismiss();
        showDeleteConfirmDialog();
    }

    private void onDeletePrivacyZoneConfirmed(PrivacyZone privacyZone, DialogInterface dialogInterface, int which) {
        // The dialog arguments are not used; confirming just starts the server deletion.
        deletePrivacyZone(privacyZone);
    }

    private void onDeleteConfirmed(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // Runs only after the second confirmation; deleteUserAccount still does nothing when
        // offline.
        deleteUserAccount();
    }
}
