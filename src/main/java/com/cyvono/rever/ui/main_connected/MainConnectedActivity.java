/*
 * Hosts the screens shown while the phone is connected through the MySpinServerSDK, turning its
 * focus-control key events into FocusDelegate calls on whichever tagged fragment is on top.
 * onCreate registers the SDK listeners and builds the shared message dialog, then opens the track
 * fragment only when the account is authorized and location permission is granted. The one
 * messageDialog serves every MessageManager call and takes priority over fragment navigation while
 * it is shown. Losing the connection sends the user back to SplashActivity, and onDestroy undoes
 * the listener registrations.
 */
package com.cyvono.rever.ui.main_connected;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bosch.myspin.serversdk.MySpinServerSDK;
import com.bosch.myspin.serversdk.focuscontrol.MySpinFocusControlEvent;
import com.bosch.myspin.serversdk.focuscontrol.MySpinFocusControlListener;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.CalligraphyActivity;
import com.cyvono.rever.manager.PermissionsManager;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.ui.main_connected.start_tracking.StartStopTrackingFragment;
import com.cyvono.rever.ui.main_connected.track.ConnectedTrackFragment;
import com.cyvono.rever.ui.splash.SplashActivity;
import com.cyvono.rever.ui.track.TrackPresenter;
import com.cyvono.rever.utils.ViewUtils;

public class MainConnectedActivity extends CalligraphyActivity implements MySpinServerSDK.ConnectionStateListener,
        MessageManager, MySpinFocusControlListener, StartStopTrackingFragment.onFinishRideLister {

    /**
     * Fragment tags that getVisibleFragment checks, deepest first: SUB_SUB_TAG, then SUB_TAG, then
     * TAG.
     */
    public static final String TAG = "Connected_TAG";
    public static final String SUB_TAG = "Connected_SUB_TAG";
    public static final String SUB_SUB_TAG = "Connected_SUB_SUB_TAG";
    private AlertDialog messageDialog;
    /**
     * Last FocusDelegate seen in onFocusControlEvent; it is reassigned only when the visible
     * fragment implements the interface, so otherwise it keeps the previous one.
     */
    private FocusDelegate focusDelegate;
    /**
     * Current main fragment, replaced by openMainView and onFinishRide and used by onNewIntent to
     * pass on deeplinks.
     */
    ConnectedTrackFragment trackFragment;

    /**
     * Returns true only when the account is authorized and the location permission check passes;
     * otherwise it queues the matching message 1000 ms later and returns false, so onCreate skips
     * openMainView.
     */
    private boolean checkPermissionsAndAuthorize() {
        if (!ReverApp.getInstance().getAccountManager().isAuthorized()) {
            new Handler().postDelayed(() -> showMessage(getString(R.string.connected_dont_login)), 1000);
            return false;
        } else if (!PermissionsManager.forceCheckLocationPermission(this)) {
            new Handler().postDelayed(() -> showMessage(getString(R.string.connected_dlg_check_permissions)), 1000);
            return false;
        }
        return true;
    }

    /**
     * Builds the single message dialog whose OK button only dismisses it, and registers that
     * dialog with the SDK instance.
     */
    private void initDialog() {
        messageDialog = ReverDialog.getDialogBuilder(this).setPositiveButton(R.string.ok,
                (dialog, which) -> dialog.dismiss()).create();

        MySpinServerSDK.sharedInstance().registerDialog(messageDialog);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initPositiveButton() {
        messageDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(20);
        messageDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                hideMessage();
            }
            return false;
        });
    }

    /**
     * Replaces the container with a new ConnectedTrackFragment under TAG and adds the transaction
     * to the back stack.
     */
    private void openMainView() {
        trackFragment = new ConnectedTrackFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, trackFragment, TAG)
                .addToBackStack(null)
                .commit();
    }


    /**
     * Clears the intent's data so later getIntent() reads no longer carry the deeplink.
     */
    public void clearDeeplink() {
        Intent intent = getIntent();
        intent.setData(null);
        setIntent(intent);
    }

    @Override
    public void showMessage(String message) {
        // Does nothing when the activity is not available; initPositiveButton has to follow show()
        // so the button exists.
        if (ViewUtils.INSTANCE.isActivityAvailable(this)) {
            messageDialog.getCurrentFocus();
            messageDialog.setMessage(message);
            messageDialog.show();
            initPositiveButton();
        }
    }

    @Override
    public void hideMessage() {
        // The null check covers calls made before initDialog, and the finishing check keeps
        // dismiss off a closing activity.
        if (messageDialog != null && !isFinishing()) {
            messageDialog.dismiss();
        }
    }

    @Override
    public boolean isShowing() {
        return messageDialog != null && messageDialog.isShowing();
    }

    @Override
    public void onConnectionStateChanged(boolean isConnected) {
        // On disconnect, resets TrackPresenter's saved-navigation check, restarts at
        // SplashActivity with NEW_TASK and CLEAR_TOP, and finishes this activity.
        if (!isConnected) {
            Intent intent = new Intent(this, SplashActivity.class);
            TrackPresenter.Companion.resetCheckedForSavedNav();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the application, the connection listener and the focus listener with the
        // shared SDK instance; onDestroy removes both listeners.
        MySpinServerSDK.sharedInstance().registerApplication(getApplication());
        MySpinServerSDK.sharedInstance().registerConnectionStateListener(this);
        MySpinServerSDK.sharedInstance().setFocusControlListener(this);
        setContentView(R.layout.activity_main_connected);
        initDialog();

        if (checkPermissionsAndAuthorize()) {
            openMainView();
        }
    }


    @Override
    protected void onDestroy() {
        MySpinServerSDK.sharedInstance().unregisterConnectionStateListener(this);
        MySpinServerSDK.sharedInstance().removeFocusControlListener();
        // Dismisses any open message before the activity is destroyed.
        hideMessage();
        super.onDestroy();
    }


    @Override
    public void onFinishRide() {
        // Starts a fresh track fragment after a ride ends: pops the back stack, replaces the
        // container under TAG, then shows the save-success message.
        ConnectedTrackFragment fragment = new ConnectedTrackFragment();
        trackFragment = fragment;
        getSupportFragmentManager().popBackStack("", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, TAG).addToBackStack(null).commit();
        showMessage(getResources().getString(R.string.connected_save_success));
    }

    /**
     * Acts only on ACTION_UP. While the dialog shows, Enter sends a synthetic touch-down to the
     * dialog's focused view and Back closes it; with no delegate ever seen both finish the
     * activity, otherwise the dialog is hidden and focusEmpty is called. With no dialog, keys map
     * to onOkClick, onBackClick, onNextClick or onPreviousClick.
     */
    @Override
    public void onFocusControlEvent(MySpinFocusControlEvent mySpinFocusControlEvent) {
        int keyCode = mySpinFocusControlEvent.getKeyCode();
        int action = mySpinFocusControlEvent.getAction();
        final Fragment visibleFragment;
        visibleFragment = getVisibleFragment();
        // No tagged fragment is attached yet, so the event is dropped.
        if (visibleFragment == null) {
            return;
        }
        if (visibleFragment instanceof FocusDelegate) {
            focusDelegate = (FocusDelegate) visibleFragment;
        }
        if (action == KeyEvent.ACTION_UP && !isFinishing()) {
            if (messageDialog.isShowing()) {
                if (focusDelegate == null) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ENTER:
                            View focused1 = messageDialog.getCurrentFocus();
                            if (focused1 != null) {
                                // Only ACTION_DOWN at (100,100) is sent, which is enough to
                                // trigger the OK button's touch-down listener.
                                MotionEvent motionEvent = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0.5f, 5
                                        , 0, 1f, 1f, 0, 0);
                                focused1.dispatchTouchEvent(motionEvent);
                            }
                            // Without a delegate the activity closes even when no view in the
                            // dialog had focus.
                            finish();
                            break;
                        case KeyEvent.KEYCODE_BACK:
                            finish();
                            break;
                        default:
                            break;
                    }
                } else {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ENTER:
                            View focused = messageDialog.getCurrentFocus();
                            if (focused != null) {
                                MotionEvent motionEvent = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0.5f, 5
                                        , 0, 1f, 1f, 0, 0);
                                focused.dispatchTouchEvent(motionEvent);
                            }
                            hideMessage();
                            focusDelegate.focusEmpty();
                            break;
                        case KeyEvent.KEYCODE_BACK:
                            hideMessage();
                            focusDelegate.focusEmpty();
                            break;
                        default:
                            break;
                    }
                }
            } else if (focusDelegate != null) {
                // Key codes not listed here are ignored.
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        focusDelegate.onOkClick();
                        break;
                    case KeyEvent.KEYCODE_BACK:
                        focusDelegate.onBackClick();
                        break;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                    // extended focus-control key codes
                    case 1001:
                    case 1003:
                        focusDelegate.onNextClick();
                        break;
                    case KeyEvent.KEYCODE_DPAD_UP:
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                    // extended focus-control key codes
                    case 1000:
                    case 1002:
                        focusDelegate.onPreviousClick();
                        break;
                }
            }
        }
    }

    /**
     * Returns the most deeply nested tagged fragment, where SUB_SUB_TAG wins over SUB_TAG and
     * SUB_TAG wins over TAG, or null when none is attached.
     */
    private Fragment getVisibleFragment() {
        Fragment fragmentTwo = getSupportFragmentManager().findFragmentByTag(SUB_SUB_TAG);
        if (fragmentTwo != null) {
            return fragmentTwo;
        } else {
            Fragment fragmentOne = getSupportFragmentManager().findFragmentByTag(SUB_TAG);
            if (fragmentOne != null) {
                return fragmentOne;
            } else {
                return getSupportFragmentManager().findFragmentByTag(TAG);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallows the hardware Back key, so Back acts only through focus-control events routed to
        // onBackClick.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so getIntent() in the fragment sees the deeplink; it is handled
        // right away only if the track fragment is visible.
        setIntent(intent);
        if (trackFragment != null && trackFragment.isVisible()) {
            trackFragment.handleDeeplink();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses any message when the activity leaves the foreground.
        hideMessage();
    }
}
