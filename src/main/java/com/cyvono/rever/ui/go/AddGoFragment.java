/*
 * Pairs a REVER Go beacon with the user's account. When the view is created it starts a beacon
 * scan, and the range listener counts successive ranging reports until it sees exactly one beacon,
 * more than one, or none for long enough. Finding one records its major and minor values and
 * starts a chain of web calls: look up the Go gear type and brand ids, upload a new gear item,
 * then fetch the user's gear to learn the new device id. That id and the beacon values go to
 * ReverGoServiceManager and the screen closes; failures show a message and leave the screen open.
 * The isAlive and isScanning flags gate the range listener and the delayed animation, so anything
 * arriving after the scan stops or the view is gone does nothing.
 */
package com.cyvono.rever.ui.go;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;

import com.minew.beacon.BeaconValueIndex;
import com.minew.beacon.BluetoothState;
import com.minew.beacon.MinewBeacon;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.ReverFragment;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.GearBrandModel;
import com.cyvono.rever.data.model.GearItemDTO;
import com.cyvono.rever.data.model.GearTypeModel;
import com.cyvono.rever.databinding.FragmentAddGoBinding;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.manager.ReverGoManager;
import com.cyvono.rever.manager.ReverGoServiceManager;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.ui.rlink.RlinkDeviceNotFoundExcetion;
import com.cyvono.rever.utils.ErrorUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddGoFragment extends ReverFragment {

    /**
     * Matched case-insensitively against the server's brand and gear type lists in found() to get
     * the ids used for the upload.
     */
    private static final String REVER_GO_BRAND_NAME = "REVER";
    private static final String REVER_GO_TYPE_NAME = "REVER Go!";
    /**
     * Ranging reports in a row: one with exactly one Go finds it, ten without any give up.
     */
    private static final int NEAR_THRESHOLD = 1;
    /**
     * A single-beacon report in between resets the empty count to 0, so, for example, nine empty
     * reports, one hit, then nine more empty reports never reach ten.
     */
    private static final int NOT_NEAR_THRESHOLD = 10;

    /**
     * isAlive is true from onCreateView until onDestroyView; isScanning is true from startScan
     * until stopScan.
     */
    private boolean isAlive = false;
    private boolean isScanning = false;

    /**
     * Captured when the Go is found, then passed on in registrationSucceeded once the server
     * returns the device id.
     */
    private String major;
    private String minor;

    /**
     * Counts of consecutive single-beacon and empty reports; each kind resets the other, and
     * startScan zeroes both.
     */
    private int notNearCount = 0;
    private int nearCount = 0;

    private MinewBeacon beacon = null;

    private FragmentAddGoBinding binding;
    /**
     * Static, so the delayed animation runnable reaches the fragment most recently created in
     * onCreate without keeping a destroyed one from being collected.
     */
    private static WeakReference<AddGoFragment> weakRefToFragment;

    private AccountManager accountManager;

    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Ranging results of the Go scan; every report counts towards found or not found.
     */
    private final ReverGoManager.BeaconRangeListener rangeListener = new ReverGoManager.BeaconRangeListener() {
        @Override
        public void onRangeBeacons(List<MinewBeacon> beacons) {
            // Reports queued before stopScan can still arrive; dropping them keeps found() and the
            // failure paths from running twice for one scan.
            if (!isAlive || !isScanning) {
                return;
            }
            // Several beacons in range make the target ambiguous, so the scan ends at once
            // whatever the counters hold.
            if (beacons.size() > 1) {
                foundTooMany();
            } else if (beacons.size() == 1) {
                notNearCount = 0;
                beacon = beacons.get(0);
                if (++nearCount >= NEAR_THRESHOLD) {
                    major = beacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_Major).getStringValue();
                    minor = beacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_Minor).getStringValue();
                    found();
                }
            } else {
                nearCount = 0;
                if (++notNearCount >= NOT_NEAR_THRESHOLD) {
                    didNotFind();
                }
            }
        }

        @Override
        public void onBluetoothStateChanged(BluetoothState state) {
            // Any Bluetooth state other than powered-on ends the current scan as not found.
            if (isAlive && isScanning && state != BluetoothState.BluetoothStatePowerOn) {
                didNotFind();
            }
        }
    };

    public AddGoFragment() {}

    public static AddGoFragment newInstance() {
        return new AddGoFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weakRefToFragment = new WeakReference<>(this);

        accountManager = ReverApp.getInstance().getAccountManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle svi) {
        super.onCreateView(inflater, container, svi);

        // Set before startScan so the first ranging reports are not discarded.
        isAlive = true;

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_go, container, false);

        binding.imageCloser.setOnClickListener(view -> getActivity().onBackPressed());
        binding.tvTryAgain.setOnClickListener(view -> tryAgain());

        startScan();

        return binding.getRoot();
    }

    private void tryAgain() {
        startScan();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        stopScan();

        isAlive = false;

        compositeDisposable.dispose();
    }

    private void startScan() {
        // Keeps a repeated call from registering the listener twice; tryAgain relies on this being
        // a no-op while a scan runs.
        if (isScanning) {
            return;
        }

        isScanning = true;

        binding.tvMessage.setText(R.string.go_place_on_screen);
        binding.tvTryAgain.setVisibility(View.INVISIBLE);

        startAnimation();

        // Fresh counters, so a retried scan needs the full run of ten empty reports again.
        notNearCount = 0;
        nearCount = 0;

        ReverGoManager.getInstance(getContext()).startScan(rangeListener);
    }

    private void stopScan() {
        if (!isScanning) {
            return;
        }

        isScanning = false;

        ReverGoManager.getInstance(getContext()).stopScan();
        stopAnimation();
    }

    private void startAnimation() {
        binding.animCircle.setVisibility(View.VISIBLE);
        binding.animCircle2.setVisibility(View.VISIBLE);

        binding.animCircle.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.pulse_anim_rever_go));

        // second pulse starts delayed so the two circles alternate
        binding.animCircle2.postDelayed(() -> {
            // The runnable fires 1500 ms later; if the view was destroyed or the scan stopped in
            // the meantime, the second circle is left still.
            AddGoFragment innerFragment = weakRefToFragment.get();

            if (innerFragment != null && innerFragment.isAlive && innerFragment.isScanning) {

                binding.animCircle2.startAnimation(AnimationUtils.loadAnimation(innerFragment.getContext(), R.anim.pulse_anim_rever_go));
            }
        }, 1500);
    }

    private void stopAnimation() {
        binding.animCircle.setVisibility(View.INVISIBLE);
        binding.animCircle2.setVisibility(View.INVISIBLE);

        binding.animCircle.clearAnimation();
        binding.animCircle2.clearAnimation();
    }

    private void didNotFind() {
        // Stopping first also ends the pulse animation, and lets tvTryAgain start a new scan
        // because startScan's guard now passes.
        stopScan();
        binding.tvMessage.setText(R.string.go_unable_to_locate);
        binding.tvTryAgain.setVisibility(View.VISIBLE);
    }

    private void foundTooMany() {
        stopScan();
        binding.tvMessage.setText(R.string.go_too_many);
        binding.tvTryAgain.setVisibility(View.VISIBLE);
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.go_title)
                .setMessage(R.string.go_too_many_alert)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    private void found() {
        // stopScan runs before any network work, so later ranging reports are ignored and a second
        // registration cannot start.
        stopScan();

        binding.tvMessage.setText(R.string.go_found);

        showProgressDialog(null);

        // Plain-text request parts for the uploaded gear's name and description, both taken from
        // string resources.
        RequestBody name = RequestBody.create(MediaType.parse("text/plain"), getContext().getString(R.string.go_gear_name));
        RequestBody description = RequestBody.create(MediaType.parse("text/plain"), getContext().getString(R.string.go_gear_description));

        // zipWith waits for both the gear type list and the brand list before combining them; the
        // subscription is held in compositeDisposable so onDestroyView disposes it.
        compositeDisposable.add(
                ReverWebService.getInstance().getService().fetchConnectedGearTypes(0,1000).zipWith(ReverWebService.getInstance().getService().fetchGearBrands(0, 1000),
                        (gearTypesCollection, gearBrandsCollection) -> {
                            long goGearTypeId = -1;
                            long goBrandTypeId = -1;

                            // There is no break, so if several entries match the name the last one
                            // wins; -1 remains when none match.
                            for (GearTypeModel gearTypeModel : gearTypesCollection.getGearTypes()) {
                                if (gearTypeModel.name.equalsIgnoreCase(REVER_GO_TYPE_NAME)) {
                                    goGearTypeId = gearTypeModel.remoteId;
                                }
                            }

                            for (GearBrandModel gearBrandModel : gearBrandsCollection.getGearBrandModels()) {
                                if (gearBrandModel.name.equalsIgnoreCase(REVER_GO_BRAND_NAME)) {
                                    goBrandTypeId =  gearBrandModel.remoteId;
                                }
                            }

                            return Pair.create(goGearTypeId, goBrandTypeId);
                        })
                        .flatMapCompletable(pair -> {
                            // A missing id becomes an error, which skips the upload and reaches
                            // the error handler below, where the progress dialog is hidden and
                            // registrationFailed runs.
                            if (pair.first == -1) {
                                throw new IllegalStateException("cannot find REVER Go type id");
                            }
                            if (pair.second == -1) {
                                throw new IllegalStateException("cannot find REVER Go brand id");
                            }

                            return ReverWebService.
                                    getInstance()
                                    .getService()
                                    .uploadConnectedGear(
                                            accountManager.getMyId(),
                                            name,
                                            pair.first,
                                            pair.second,
                                            description);
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(s -> hideProgressDialog())
                        .subscribe(this::getReverGoDeviceId, throwable -> {
                            hideProgressDialog();
                            registrationFailed(throwable);
                        }));

    }

    private void getReverGoDeviceId() {
        // Runs after the upload completes, listing the user's gear to learn the remote id the
        // server gave the new Go.
        compositeDisposable.add(ReverWebService.getInstance().getService()
                .fetchUserGear(
                        accountManager.getMyId(),
                        0,
                        1000)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(gearCollection -> {

                    // gear type id 15 is the REVER Go device
                    for (GearItemDTO gearItemDTO : gearCollection.getGearItemModels()) {
                        // The first matching item wins; with no match the exception below is
                        // routed to registrationFailed.
                        if (gearItemDTO.gearTypeId == 15L) {
                            return gearItemDTO.remoteId;
                        }
                    }

                    throw new RlinkDeviceNotFoundExcetion("cannot find go device");
                })
                .doFinally(this::hideProgressDialog)
                .subscribe(this::registrationSucceeded, this::registrationFailed));
    }

    private void registrationFailed(Throwable e) {
        // ErrorUtils turns the throwable into the snackbar text; the try-again control stays
        // hidden, since startScan hid it and nothing on this path shows it.
        ReverDialog.showBasicSnackBar(ErrorUtils.parseError(e), getActivity());

        e.printStackTrace();

        binding.tvMessage.setText(R.string.go_device_registration_failed);
    }

    private void registrationSucceeded(long deviceId) {
        // The Go service scans for this major/minor from now on to tell whether the bike is near.
        ReverGoServiceManager.getInstance().registerReverGo(deviceId, major, minor);
        // The web calls can finish after the user has left; closing only while the view exists and
        // the fragment is attached avoids a null activity.
        if (isAlive && getActivity() != null) {
            getActivity().onBackPressed();
        }
    }
}
