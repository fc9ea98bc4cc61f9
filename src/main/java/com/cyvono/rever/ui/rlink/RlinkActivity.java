/*
 * Control screen for an RLink device, built from one main pager and two secondary pagers whose
 * adapters report back through the EventListener and Listener callbacks. Each resume connects the
 * device manager to its broker unless it is already connected or a connect is pending. Once every
 * page of all three adapters exists, the activity subscribes to the manager's notifier streams and
 * forwards each value to the adapters that show it. Click callbacks open other screens or send
 * commands, the commands only while connected. All subscriptions live in one CompositeDisposable
 * that onDestroy disposes.
 */
package com.cyvono.rever.ui.rlink;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.cyvono.rever.R;
import com.cyvono.rever.adapter.BaseTrackViewPagerAdapter;
import com.cyvono.rever.adapter.Rlink1ViewPagerAdapter;
import com.cyvono.rever.adapter.RlinkSecondaryViewPagerAdapter;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.databinding.ActivityRlinkBinding;
import com.cyvono.rever.manager.RlinkDeviceManager;
import com.cyvono.rever.ui.rlink.report_stolen.RlinkReportStolenActivity;
import com.cyvono.rever.ui.rlink.rlink_general_settings.RlinkGeneralSettingsActivity;
import com.cyvono.rever.ui.rlink.rlink_import_ride_data.RlinkImportRideDataActivity;
import com.cyvono.rever.utils.DateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class RlinkActivity extends ReverActivity implements Rlink1ViewPagerAdapter.EventListener, BaseTrackViewPagerAdapter.Listener {

    private ActivityRlinkBinding binding = null;

    private Rlink1ViewPagerAdapter rlink1ViewPagerAdapter = null;
    private RlinkSecondaryViewPagerAdapter rlink1SecondaryViewPagerAdapter = null;
    private RlinkSecondaryViewPagerAdapter rlink2SecondaryViewPagerAdapter = null;

    private RlinkDeviceManager rlinkDeviceManager = null;

    /**
     * Latest alert state seen on the notifier stream; onGlobalAlertClicked sends its opposite.
     */
    private boolean rlinkGlobalAlertsEnabled = false;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * True while a broker connect is pending, so repeated resumes do not start overlapping
     * attempts.
     */
    boolean connectingToRLink = false;

    /**
     * Makes enableRlinkStatusesUpdates run once, so repeated onAllInstantiated callbacks add no
     * duplicate subscriptions.
     */
    private boolean updatesEnabled = false;

    public static Intent newIntent(Context context) {
        return new Intent(context, RlinkActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rlink);
        rlinkDeviceManager = RlinkDeviceManager.getInstance();
        // Calling finish inside onCreate skips onStart and onResume, so later code never sees a
        // null manager.
        if(rlinkDeviceManager == null) {
            finish();
            return;
        }
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(!connectingToRLink && !rlinkDeviceManager.isConnected()) {
            connectingToRLink = true;
            compositeDisposable.add(
                    rlinkDeviceManager.connectToBroker()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> {
                                        // Both completion and error clear the flag, so a failed
                                        // connect is tried again on the next resume.
                                        connectingToRLink = false;
                                    }, e -> {
                                        connectingToRLink = false;
                                        Log.e(getClass().getSimpleName(), "RLink connect failed", e);
                                    }
                            )
            );
        }
    }

    @Override
    public void onAllInstantiated() {
        // Each adapter calls back as its pages are created; waiting until all three are complete
        // means every update has a page to reach.
        if (rlink1ViewPagerAdapter.allInstantiated() &&
                rlink1SecondaryViewPagerAdapter.allInstantiated() &&
                rlink2SecondaryViewPagerAdapter.allInstantiated()) {
            enableRlinkStatusesUpdates();
        }
    }

    private void initViews() {
        rlink1ViewPagerAdapter = new Rlink1ViewPagerAdapter(this, this, this);
        binding.vpRlinkMain.setAdapter(rlink1ViewPagerAdapter);
        // Offscreen limits keep 4 pages here, and 3 in the secondary pagers, alive on each side of
        // the current one instead of destroying them on swipes.
        binding.vpRlinkMain.setOffscreenPageLimit(4);
        binding.indicatorTrack1.initViewPager(binding.vpRlinkMain);

        rlink1SecondaryViewPagerAdapter = new RlinkSecondaryViewPagerAdapter(this, this);

        binding.pager2.setAdapter(rlink1SecondaryViewPagerAdapter);
        binding.pager2.setOffscreenPageLimit(3);
        binding.indicatorTrack2.initViewPager(binding.pager2);

        rlink2SecondaryViewPagerAdapter = new RlinkSecondaryViewPagerAdapter(this, this);

        binding.pager3.setAdapter(rlink2SecondaryViewPagerAdapter);
        binding.pager3.setOffscreenPageLimit(3);
        // The third pager opens on its second page, while the second pager keeps the default first
        // page.
        binding.pager3.setCurrentItem(1, true);
        binding.indicatorTrack3.initViewPager(binding.pager3);

        binding.ivRlinkGs.setOnClickListener(view -> onGeneralSettingsClicked());
        binding.ivCloser.setOnClickListener(view -> onBackPressed());
    }

    public void enableRlinkStatusesUpdates() {
        if(updatesEnabled)
            return;

        updatesEnabled = true;

        // Only the transport mode stream is switched to the main thread here; the others deliver
        // on whatever thread their notifier emits on.
        compositeDisposable.addAll(
                rlinkDeviceManager.getGlobalAlertsOnOfNotifier()
                        .doOnNext(alertsOnOff -> rlinkGlobalAlertsEnabled = alertsOnOff)
                        .subscribe(this::updateGlobalAlertStatus),
                rlinkDeviceManager.getBatteryLvlNotifier().subscribe(this::updateBatteryLvl),
                rlinkDeviceManager.getIgnitionStateNotifier().subscribe(this::updateIgnitionState),
                rlinkDeviceManager.getLastCommNotifier().subscribe(date -> updateLastComm(DateUtils.getShortDateTimeString(date))),
                rlinkDeviceManager.getLastLocNotifier().subscribe(date -> updateLastLocTime(DateUtils.getShortDateTimeString(date))),
                rlinkDeviceManager.getTransportModeNotifier().observeOn(AndroidSchedulers.mainThread()).subscribe(this::updateRlinkTransportMode)
        );
    }

    private void onGeneralSettingsClicked() {
        startActivity(new Intent(this, RlinkGeneralSettingsActivity.class));
    }

    @Override
    public void onGlobalAlertClicked() {
        if (!rlinkDeviceManager.isConnected())
            return;

        // For example, when the last emitted value was true this sends false; nothing is sent
        // while disconnected.
        rlinkDeviceManager.enableRlinkGlobalAlerts(!rlinkGlobalAlertsEnabled);
    }

    @Override
    public void onImportRideDataClicked() {
        startActivity(new Intent(this, RlinkImportRideDataActivity.class));
    }

    @Override
    public void onAlertSettingsClicked() {
        if (!rlinkDeviceManager.isConnected())
            return;

        rlinkDeviceManager.openAlertSettingsView(this);
    }

    @Override
    public void onReportStolenClicked() {
        startActivity(new Intent(this, RlinkReportStolenActivity.class));
    }

    @Override
    public void onTransportModeClicked() {
        if (rlinkDeviceManager.isConnected()) {
            // On success the main adapter is given null rather than a state value; a failure shows
            // the throwable's message.
            compositeDisposable.add(rlinkDeviceManager.enableRlinkTransportMode()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            () -> updateRlinkTransportMode(null)
                            , throwable -> { showMessage(throwable.getMessage()); }
                    )
            );
        }
    }

    public void updateGlobalAlertStatus(Boolean alertsOnOff) {
        rlink1ViewPagerAdapter.updateGlobalAlertState(alertsOnOff);
    }

    public void updateBatteryLvl(Float voltage) {
        // Battery, ignition, last communication and last location go to both secondary adapters;
        // alert and transport states go to the main adapter only.
        rlink1SecondaryViewPagerAdapter.updateBatteryVoltage(voltage);
        rlink2SecondaryViewPagerAdapter.updateBatteryVoltage(voltage);
    }

    public void updateRlinkTransportMode(Boolean transportModeOnOff) {
        rlink1ViewPagerAdapter.updateTransportMode(transportModeOnOff);
    }

    public void updateIgnitionState(boolean ignitionState) {
        rlink1SecondaryViewPagerAdapter.updateIgnitionState(ignitionState);
        rlink2SecondaryViewPagerAdapter.updateIgnitionState(ignitionState);
    }

    public void updateLastComm(String lastComm) {
        rlink1SecondaryViewPagerAdapter.updateLastComunication(lastComm);
        rlink2SecondaryViewPagerAdapter.updateLastComunication(lastComm);
    }

    public void updateLastLocTime(String lastLocDateString) {
        rlink1SecondaryViewPagerAdapter.updateLastLocTime(lastLocDateString);
        rlink2SecondaryViewPagerAdapter.updateLastLocTime(lastLocDateString);
    }
}
