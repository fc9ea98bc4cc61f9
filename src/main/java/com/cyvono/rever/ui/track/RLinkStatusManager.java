/*
 * Keeps the RLink status block of the tracking screen's binding in step with a device manager. The
 * constructor fills the binding with neutral defaults (red state, unknown text, alerts off,
 * battery 0), takes visibility from the account settings and makes a click on the block open the
 * RLink settings screen. enableRlinkStatusUpdates subscribes to the manager's status, global alert
 * and battery notifiers and writes each emitted value straight into the binding, and
 * disableRlinkStatusUpdates drops those subscriptions.
 */
package com.cyvono.rever.ui.track;

import android.content.Context;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.databinding.FragmentTrackBinding;
import com.cyvono.rever.manager.RlinkDeviceManager;
import com.cyvono.rever.ui.rlink.RlinkActivity;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Handles showing RLink status information in the tracking fragment
 */
public class RLinkStatusManager {

    /**
     * Holds the three notifier subscriptions; a non-empty container is how
     * enableRlinkStatusUpdates detects that updates are already running.
     */
    private CompositeDisposable rlinkCompositeDisposable = new CompositeDisposable();

    private FragmentTrackBinding binding;
    private Context context;

    public RLinkStatusManager(Context context, FragmentTrackBinding binding) {

        this.context = context;
        this.binding = binding;

        binding.setRlinkDeviceState(RlinkDeviceManager.RlinkDeviceState.RED);
        binding.setRlinkDeviceStatusText(context.getString(R.string.rlink_status_unknown));
        binding.setGlobalAlertsStatus(false);
        binding.setBatteryLvl(0f);
        binding.setShowRlinkStatus(ReverApp.getInstance().getAccountManager().getAccountSettings().isShowRLink());
        binding.flRlink.setOnClickListener(v -> showRlinkSettings());
    }

    /**
     * Overrides the visibility that the constructor read from the account settings.
     */
    public void setVisible(boolean visibility) {
        binding.setShowRlinkStatus(visibility);
    }

    public void enableRlinkStatusUpdates(RlinkDeviceManager rlinkDeviceManager){

        // Repeated enable calls therefore subscribe nothing new, even when a different manager is
        // passed.
        if(rlinkCompositeDisposable.size() != 0)
            return;

        rlinkCompositeDisposable.addAll( rlinkDeviceManager.getRlinkDeviceStatusNotifier().subscribe(this::updateRlinkDeviceStatus),
                        rlinkDeviceManager.getGlobalAlertsOnOfNotifier().subscribe(this::updateGlobalAlertStatus),
                        rlinkDeviceManager.getBatteryLvlNotifier().subscribe(this::updateBatteryLvl));
    }

    public void disableRlinkStatusUpdates(){

        // clear() disposes the subscriptions yet leaves the container usable, so a later enable
        // can subscribe again.
        rlinkCompositeDisposable.clear();
    }

    private void updateGlobalAlertStatus(Boolean status){
        binding.setGlobalAlertsStatus(status);
    }

    private void updateBatteryLvl(Float value){
        binding.setBatteryLvl(value);
    }

    private void updateRlinkDeviceStatus(RlinkDeviceManager.RlinkDeviceStatus rlinkDeviceStatus){

        binding.setRlinkDeviceState(rlinkDeviceStatus.state);
        binding.setRlinkDeviceStatusText(rlinkDeviceStatus.text);
    }

    /**
     * Show rlink settings activity
     */
    public void showRlinkSettings() {
        context.startActivity(RlinkActivity.newIntent(context));
    }
}
