/*
 * Shows the connected menu: a back button, a route options entry, satellite and radar toggles, and
 * four rows that open other screens. onViewCreated seeds the binding's satellite and radar flags
 * from AccountSettings, attaches the touch and focus listeners, and gives the back button first
 * focus. The static on*Touch methods forward to private handlers, which act on ACTION_DOWN and
 * return false. Toggles flip the binding value, write it to AccountSettings and report it through
 * Listener. Route options opens ConnectedRouteOptionsFragment in binding.frag, and
 * onCloseSubSubView closes it again; leaving the menu itself goes through Listener.onCloseSubView.
 */
package com.cyvono.rever.ui.main_connected.menu;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.databinding.FragmentBralaFenBinding;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.ui.main_connected.MainConnectedActivity;
import com.cyvono.rever.ui.main_connected.MessageDialogDelegate;
import com.cyvono.rever.ui.main_connected.base.BaseMyspinFragment;
import com.cyvono.rever.ui.main_connected.my_rides.ConnectedMyRidesFragment;
import com.cyvono.rever.ui.main_connected.nearby.NearbyRideFragment;
import com.cyvono.rever.ui.main_connected.poi.list.POIListFragment;
import com.cyvono.rever.ui.main_connected.start_tracking.StartStopTrackingFragment;

import bralafen.touch.MenuBackTouchHandler;
import bralafen.touch.MenuRadarTouchHandler;
import bralafen.touch.MenuRouteOptionsTouchHandler;
import bralafen.touch.MenuSatelliteTouchHandler;

public class BralaFenFragment extends BaseMyspinFragment
        implements ConnectedRouteOptionsFragment.Listener {

    /**
     * Set in onCreateView; the handlers and focus callbacks read the toggle state from it, so they
     * must not run before inflation.
     */
    private FragmentBralaFenBinding binding;

    private MessageDialogDelegate messageDialogDelegate;

    /**
     * Set only by newInstance and may be null; every use checks it, and without it onBackClick
     * falls back to the base class.
     */
    private Listener listener;

    /**
     * Screen ids go from initScreenRow to openScreen, which uses them only to choose the fragment;
     * any value other than 0 to 2 opens the POI list.
     */
    private static final int SCREEN_START_TRACKING = 0;
    private static final int SCREEN_MY_RIDES = 1;
    private static final int SCREEN_NEARBY = 2;
    private static final int SCREEN_POI = 3;

    // Entry points used by the touch handlers set up in onViewCreated
    public static boolean onRadarTouch(BralaFenFragment fragment,
                                       AccountManager accountManager,
                                       AccountSettings accountSettings,
                                       View v,
                                       MotionEvent e) {
        // Takes the manager before the settings, the reverse of onSatelliteTouch, matching the
        // order of the MenuRadarTouchHandler constructor call in onViewCreated.
        return fragment.radarTouched(accountManager, accountSettings, v, e);
    }

    public static boolean onBackTouch(BralaFenFragment fragment, View v, MotionEvent e) {
        return fragment.backTouched(v, e);
    }

    public static boolean onSatelliteTouch(BralaFenFragment fragment,
                                           AccountSettings accountSettings,
                                           AccountManager accountManager,
                                           View v,
                                           MotionEvent e) {
        return fragment.satelliteTouched(accountSettings, accountManager, v, e);
    }

    public static boolean onRouteOptionsTouch(BralaFenFragment fragment,
                                              View v,
                                              MotionEvent e) {
        return fragment.routeOptionsTouched(v, e);
    }

    private boolean backTouched(View v, MotionEvent e) {
        // Acting on ACTION_DOWN responds to the press at once; returning false leaves the event
        // unconsumed, so the view's own touch handling still runs.
        if (e.getAction() == MotionEvent.ACTION_DOWN) onBackClick();
        return false;
    }

    private boolean routeOptionsTouched(View v, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            // The container is shown before the transaction so the new fragment is visible;
            // onCloseSubSubView hides it and finds the fragment by the same tag string, so the two
            // strings must match.
            binding.frag.setVisibility(View.VISIBLE);
            final FragmentManager fm = requireActivity().getSupportFragmentManager();
            // Passing this makes the route options' back action call onCloseSubSubView on this
            // fragment.
            final Fragment navigationFragment = ConnectedRouteOptionsFragment.newInstance(this);
            fm.beginTransaction()
                    .replace(R.id.frag, navigationFragment, "Connected_SUB_SUB_TAG")
                    .addToBackStack(null)
                    .commit();
        }

        return false;
    }

    private boolean satelliteTouched(AccountSettings accountSettings,
                                     AccountManager accountManager,
                                     View v,
                                     MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            // Flips the value currently shown in the binding, not the stored one: shown false
            // becomes true, and that value then goes to the binding, the settings and the
            // listener.
            final boolean newIsSatelliteEnabledValue = !binding.getIsSatelliteEnabled();

            binding.setIsSatelliteEnabled(newIsSatelliteEnabledValue);
            accountSettings.setMySpinSatelliteEnabled(newIsSatelliteEnabledValue);
            accountManager.saveSettings();
            if (listener != null) listener.setSatelliteEnabled(newIsSatelliteEnabledValue);

            // Focus moves here after the binding changes, so when focus later leaves,
            // onToggleFocusChange picks orange or black from the new value.
            binding.tvSatellite.requestFocus();
        }

        return false;
    }

    private boolean radarTouched(AccountManager accountManager,
                                 AccountSettings accountSettings,
                                 View v,
                                 MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            // A non-premium account gets a message, and the radar state, settings and listener are
            // left untouched.
            if (!accountManager.isPremium()) {
                messageDialogDelegate.showMessage(getActivity().getString(R.string.weather_premium));
                return false;
            }

            final boolean newIsRadarEnabledValue = !binding.getIsRadarEnabled();

            binding.setIsRadarEnabled(newIsRadarEnabledValue);
            accountSettings.setMySpinRadarEnabled(newIsRadarEnabledValue);
            if (listener != null) listener.setRadarEnabled(newIsRadarEnabledValue);

            binding.tvRadar.requestFocus();
        }

        return false;
    }

    /**
     * The listener lives only in a field, not in the arguments bundle, so a fragment the system
     * recreates has none and uses the base back handling.
     */
    public static BralaFenFragment newInstance(Listener listener) {
        final BralaFenFragment f = new BralaFenFragment();
        f.listener = listener;

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        // Created here because radarTouched uses it for the premium message.
        messageDialogDelegate = new MessageDialogDelegate(getActivity());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_connected_menu, container, false);
        return binding.getRoot();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle b) {
        super.onViewCreated(v, b);

        final AccountManager accountManager = ReverApp.getInstance().getAccountManager();
        final AccountSettings accountSettings = accountManager.getAccountSettings();

        // The binding flags drive the toggle handlers and isToggleEnabled, so they are seeded
        // before any listener is attached.
        binding.setIsSatelliteEnabled(accountSettings.isMySpinSatelliteEnabled());
        binding.setIsRadarEnabled(accountSettings.isMySpinRadarEnabled());

        // Only enabled toggles turn orange here; disabled ones keep the layout's colour until a
        // focus change sets one.
        if (accountSettings.isMySpinSatelliteEnabled()) {
            binding.tvSatellite.setTextColor(ContextCompat.getColor(getActivity(), R.color.orange_default));
        }

        if (accountSettings.isMySpinRadarEnabled()) {
            binding.tvRadar.setTextColor(ContextCompat.getColor(getActivity(), R.color.orange_default));
        }

        binding.ivBack.setOnTouchListener(new MenuBackTouchHandler(this));
        binding.tvRouteOptions.setOnTouchListener(new MenuRouteOptionsTouchHandler(this));
        binding.tvSatellite.setOnTouchListener(new MenuSatelliteTouchHandler(this, accountSettings, accountManager));
        binding.tvRadar.setOnTouchListener(new MenuRadarTouchHandler(this, accountManager, accountSettings));

        binding.ivBack.setOnFocusChangeListener(new TopButtonFocusListener(this));
        binding.tvRouteOptions.setOnFocusChangeListener(new MenuFocusListener(this));
        binding.tvSatellite.setOnFocusChangeListener(new MenuFocusListener(this));
        binding.tvRadar.setOnFocusChangeListener(new MenuFocusListener(this));

        // Screens the car menu opens in place of the map; nothing else opens them.
        initScreenRow(R.id.tv_start_tracking, SCREEN_START_TRACKING);
        initScreenRow(R.id.tv_my_rides, SCREEN_MY_RIDES);
        initScreenRow(R.id.tv_nearby, SCREEN_NEARBY);
        initScreenRow(R.id.tv_poi, SCREEN_POI);

        // Runs after the focus listeners are attached, so ivBack is painted at once as focused,
        // with a blue circle and white icon.
        binding.ivBack.requestFocus();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initScreenRow(int rowId, int screen) {
        // Rows are found by id from the root rather than through binding fields. They share the
        // toggles' focus styling, and isToggleEnabled returns false for them, so their unfocused
        // text is black.
        final View row = binding.getRoot().findViewById(rowId);
        row.setOnFocusChangeListener(new MenuFocusListener(this));
        row.setOnTouchListener((view, event) -> {
            // Opens on press and returns false, like the other handlers.
            if (event.getAction() == MotionEvent.ACTION_DOWN) openScreen(screen);
            return false;
        });
    }

    /**
     * Closes the menu and shows the screen in the activity's container, with the map on the back
     * stack, under the tag the activity sends the head-unit keys to.
     */
    private void openScreen(int screen) {
        // Example: SCREEN_NEARBY (2) selects NearbyRideFragment.newInstance(); SCREEN_POI and any
        // unknown id reach the default branch.
        final Fragment fragment;
        switch (screen) {
            case SCREEN_START_TRACKING:
                fragment = StartStopTrackingFragment.newInstance(false, 0);
                break;
            case SCREEN_MY_RIDES:
                fragment = ConnectedMyRidesFragment.newInstance();
                break;
            case SCREEN_NEARBY:
                fragment = NearbyRideFragment.newInstance();
                break;
            default:
                fragment = POIListFragment.newInstance();
                break;
        }
        final FragmentManager fm = requireActivity().getSupportFragmentManager();
        // The menu asks its host to close before the transaction; replacing R.id.container with
        // addToBackStack lets a back-stack pop bring back the replaced content.
        if (listener != null) listener.onCloseSubView();
        fm.beginTransaction()
                .replace(R.id.container, fragment, MainConnectedActivity.TAG)
                .addToBackStack(null)
                .commit();
    }

    void onTopButtonFocusChange(View v, boolean hasFocus) {
        // Focused gives a blue circle and a white icon, unfocused a grey circle and a black icon;
        // only ImageViews are tinted, and other views just get the background.
        v.setBackground(ContextCompat.getDrawable(getActivity(),
                hasFocus ? R.drawable.background_blue_circle : R.drawable.background_grey_circle)
        );

        if (v instanceof ImageView) {
            DrawableCompat.setTint(((ImageView) v).getDrawable(), hasFocus ? Color.WHITE : Color.BLACK);
        }
    }

    void onToggleFocusChange(View v, boolean hasFocus) {
        // Example: tvRadar losing focus with radar on gets no background and orange text, and
        // black text with radar off; a focused entry is always white on blue rounded.
        v.setBackground(hasFocus ? ContextCompat.getDrawable(getActivity(), R.drawable.background_blue_rounded) : null);

        if (v instanceof TextView) {
            ((TextView) v).setTextColor(
                    hasFocus ? Color.WHITE : this.isToggleEnabled(v) ? ContextCompat.getColor(getActivity(), R.color.orange_default) : Color.BLACK
            );
        }
    }

    boolean isToggleEnabled(View v) {
        // Matches by identity against the binding's views; any other view, such as the back button
        // or a screen row, counts as off.
        if (v == binding.tvSatellite) return binding.getIsSatelliteEnabled();
        if (v == binding.tvRadar) return binding.getIsRadarEnabled();
        return false;
    }

    @Override
    public void onBackClick() {
        // With a listener the menu asks its host to close it; otherwise the base class handles
        // back.
        if (listener != null) listener.onCloseSubView();
        else super.onBackClick();
    }

    @Override
    public void onCloseSubSubView() {
        final FragmentManager fm = requireActivity().getSupportFragmentManager();
        final Fragment fragment = fm.findFragmentByTag("Connected_SUB_SUB_TAG");

        // The fragment is removed and its back-stack entry popped only when the tag is found;
        // commitAllowingStateLoss lets this run even after state is saved. The container is hidden
        // and focus restored either way.
        if (fragment != null) {
            fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
            fm.popBackStack();
        }

        binding.frag.setVisibility(View.GONE);
        // Focus returns to the entry that opened the route options.
        binding.tvRouteOptions.requestFocus();
    }

    /**
     * Implemented by the host passed to newInstance; it receives each toggle's new value and
     * closes the menu.
     */
    public interface Listener {
        void setSatelliteEnabled(boolean enabled);
        void setRadarEnabled(boolean enabled);
        void onCloseSubView();
    }
}
