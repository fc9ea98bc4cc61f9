/*
 * Shows four route preference toggles (twisty roads, avoid highways, avoid tolls, avoid ferries)
 * and a back button; BralaFenFragment places it in its frag container. Each toggle handler acts on
 * ACTION_DOWN and flips the value shown in the binding. It writes that value to AccountSettings,
 * clears the other three options when turning one on, and saves. It then calls syncRouteOptions,
 * which pushes all four settings back into the binding and the text colours. Turning an option on
 * leaves only it on, and turning one off clears nothing else. Twisty roads needs a premium
 * account.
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

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.databinding.FragmentConnectedRouteOptionsBinding;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.ui.main_connected.MessageDialogDelegate;
import com.cyvono.rever.ui.main_connected.base.BaseMyspinFragment;

import bralafen.touch.RouteOptionsAvoidFerriesTouchHandler;
import bralafen.touch.RouteOptionsAvoidHighwaysTouchHandler;
import bralafen.touch.RouteOptionsAvoidTollsTouchHandler;
import bralafen.touch.RouteOptionsBackTouchHandler;
import bralafen.touch.RouteOptionsTwistyTouchHandler;

public class ConnectedRouteOptionsFragment extends BaseMyspinFragment {

    /**
     * Set in onCreateView; the handlers read the current toggle values from it, and
     * syncRouteOptions writes them.
     */
    private FragmentConnectedRouteOptionsBinding binding;

    private MessageDialogDelegate messageDialogDelegate;

    /**
     * Set only by newInstance, where BralaFenFragment passes itself; when it is null, onBackClick
     * uses the base behaviour.
     */
    private Listener listener;

    // Entry points used by the touch handlers set up in onViewCreated
    public static boolean onAvoidTollsTouch(ConnectedRouteOptionsFragment fragment,
                                            AccountSettings accountSettings,
                                            AccountManager accountManager,
                                            View v,
                                            MotionEvent e) {
        return fragment.avoidTollsTouched(accountSettings, accountManager, v, e);
    }

    public static boolean onAvoidHighwaysTouch(ConnectedRouteOptionsFragment fragment,
                                               AccountSettings accountSettings,
                                               AccountManager accountManager,
                                               View v,
                                               MotionEvent e) {
        return fragment.avoidHighwaysTouched(accountSettings, accountManager, v, e);
    }

    public static boolean onBackTouch(ConnectedRouteOptionsFragment fragment, View v, MotionEvent e) {
        return fragment.backTouched(v, e);
    }

    public static boolean onAvoidFerriesTouch(ConnectedRouteOptionsFragment fragment,
                                              AccountSettings accountSettings,
                                              AccountManager accountManager,
                                              View v,
                                              MotionEvent e) {
        return fragment.avoidFerriesTouched(accountSettings, accountManager, v, e);
    }

    public static boolean onTwistyTouch(ConnectedRouteOptionsFragment fragment,
                                        AccountManager accountManager,
                                        AccountSettings accountSettings,
                                        View v,
                                        MotionEvent e) {
        // Takes the manager before the settings, unlike the other three toggle entry points,
        // matching the RouteOptionsTwistyTouchHandler constructor call.
        return fragment.twistyTouched(accountManager, accountSettings, v, e);
    }

    private boolean backTouched(View v, MotionEvent e) {
        // Acting on the press; returning false leaves the event to the view's own handling.
        if (e.getAction() == MotionEvent.ACTION_DOWN) onBackClick();
        return false;
    }

    private boolean twistyTouched(AccountManager accountManager,
                                  AccountSettings accountSettings,
                                  View v,
                                  MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            // The premium check comes first, so for a non-premium account the message is shown and
            // no setting changes.
            if (!accountManager.isPremium()) {
                messageDialogDelegate.showMessage(getActivity().getString(R.string.twisty_premium));
                return false;
            }

            // Example: the binding shows false, so the new value is true; twisty is switched on
            // and the three avoid options are cleared below.
            final boolean newTwistyRoadValue = !binding.getTwistyRoad();

            accountSettings.setTwistyEnabled(newTwistyRoadValue);

            // Route options are mutually exclusive
            if (newTwistyRoadValue) {
                accountSettings.setAvoidHighwaysEnabled(false);
                accountSettings.setAvoidTollsEnabled(false);
                accountSettings.setAvoidFerriesEnabled(false);
            }

            // syncRouteOptions reads all four flags back from accountSettings, so options cleared
            // here lose their orange text without being touched.
            accountManager.saveSettings();
            syncRouteOptions(accountSettings);
        }

        return false;
    }

    private boolean avoidHighwaysTouched(AccountSettings accountSettings,
                                         AccountManager accountManager,
                                         View v,
                                         MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            // Example: avoid tolls on, then avoid highways tapped: the new value is true, so
            // highways is set and twisty, tolls and ferries are cleared. Syncing turns the tolls
            // text black unless tolls has focus.
            final boolean newAvoidHighwaysValue = !binding.getAvoidHighways();

            accountSettings.setAvoidHighwaysEnabled(newAvoidHighwaysValue);

            // Turning the option off clears nothing else.
            if (newAvoidHighwaysValue) {
                accountSettings.setTwistyEnabled(false);
                accountSettings.setAvoidTollsEnabled(false);
                accountSettings.setAvoidFerriesEnabled(false);
            }

            accountManager.saveSettings();
            syncRouteOptions(accountSettings);
        }

        return false;
    }

    private boolean avoidTollsTouched(AccountSettings accountSettings,
                                      AccountManager accountManager,
                                      View v,
                                      MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            // Same steps as avoidHighwaysTouched, with tolls as the option kept.
            final boolean newAvoidTollsValue = !binding.getAvoidTolls();

            accountSettings.setAvoidTollsEnabled(newAvoidTollsValue);

            if (newAvoidTollsValue) {
                accountSettings.setTwistyEnabled(false);
                accountSettings.setAvoidHighwaysEnabled(false);
                accountSettings.setAvoidFerriesEnabled(false);
            }

            accountManager.saveSettings();
            syncRouteOptions(accountSettings);
        }

        return false;
    }

    private boolean avoidFerriesTouched(AccountSettings accountSettings,
                                        AccountManager accountManager,
                                        View v,
                                        MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            // Same steps again, with ferries as the option kept.
            final boolean newAvoidFerriesValue = !binding.getAvoidFerries();

            accountSettings.setAvoidFerriesEnabled(newAvoidFerriesValue);

            if (newAvoidFerriesValue) {
                accountSettings.setTwistyEnabled(false);
                accountSettings.setAvoidHighwaysEnabled(false);
                accountSettings.setAvoidTollsEnabled(false);
            }

            accountManager.saveSettings();
            syncRouteOptions(accountSettings);
        }

        return false;
    }

    /**
     * The listener is held only in a field, not in the arguments bundle.
     */
    public static ConnectedRouteOptionsFragment newInstance(Listener listener) {
        final ConnectedRouteOptionsFragment f = new ConnectedRouteOptionsFragment();
        f.listener = listener;

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        // Needed by twistyTouched for the premium message.
        messageDialogDelegate = new MessageDialogDelegate(getActivity());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_connected_route_options, container, false);
        return binding.getRoot();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.ivBack.setOnTouchListener(new RouteOptionsBackTouchHandler(this));

        final AccountManager accountManager = ReverApp.getInstance().getAccountManager();
        final AccountSettings accountSettings = accountManager.getAccountSettings();

        // The first sync runs before any toggle can hold focus, so each of the four texts gets its
        // orange or black colour.
        syncRouteOptions(accountSettings);

        // Every handler gets the same settings object that syncRouteOptions reads, so a tap shows
        // up at once in the other toggles.
        binding.tvTwisty.setOnTouchListener(new RouteOptionsTwistyTouchHandler(this, accountManager, accountSettings));
        binding.tvAvoidHighways.setOnTouchListener(new RouteOptionsAvoidHighwaysTouchHandler(this, accountSettings, accountManager));
        binding.tvAvoidTolls.setOnTouchListener(new RouteOptionsAvoidTollsTouchHandler(this, accountSettings, accountManager));
        binding.tvAvoidFerries.setOnTouchListener(new RouteOptionsAvoidFerriesTouchHandler(this, accountSettings, accountManager));

        binding.ivBack.setOnFocusChangeListener(new RouteOptionsTopButtonFocusListener(this));
        binding.tvTwisty.setOnFocusChangeListener(new RouteOptionsFocusListener(this));
        binding.tvAvoidHighways.setOnFocusChangeListener(new RouteOptionsFocusListener(this));
        binding.tvAvoidTolls.setOnFocusChangeListener(new RouteOptionsFocusListener(this));
        binding.tvAvoidFerries.setOnFocusChangeListener(new RouteOptionsFocusListener(this));

        // Comes last, so the focus listener already attached to ivBack styles it as focused.
        binding.ivBack.requestFocus();
    }

    private void syncRouteOptions(AccountSettings accountSettings) {
        // The binding is updated first, because the handlers read the current value from it and
        // isToggleEnabled uses it for unfocused colours.
        binding.setTwistyRoad(accountSettings.isTwistyEnabled());
        binding.setAvoidHighways(accountSettings.isAvoidHighwaysEnabled());
        binding.setAvoidTolls(accountSettings.isAvoidTollsEnabled());
        binding.setAvoidFerries(accountSettings.isAvoidFerriesEnabled());

        // A focused toggle is skipped and keeps the white text set by onToggleFocusChange, which
        // picks orange or black from the binding once focus leaves.
        if (!binding.tvTwisty.hasFocus()) binding.tvTwisty.setTextColor(accountSettings.isTwistyEnabled() ? ContextCompat.getColor(getActivity(), R.color.orange_default) : Color.BLACK);
        if (!binding.tvAvoidHighways.hasFocus()) binding.tvAvoidHighways.setTextColor(accountSettings.isAvoidHighwaysEnabled() ? ContextCompat.getColor(getActivity(), R.color.orange_default) : Color.BLACK);
        if (!binding.tvAvoidTolls.hasFocus()) binding.tvAvoidTolls.setTextColor(accountSettings.isAvoidTollsEnabled() ? ContextCompat.getColor(getActivity(), R.color.orange_default) : Color.BLACK);
        if (!binding.tvAvoidFerries.hasFocus()) binding.tvAvoidFerries.setTextColor(accountSettings.isAvoidFerriesEnabled() ? ContextCompat.getColor(getActivity(), R.color.orange_default) : Color.BLACK);
    }

    void onTopButtonFocusChange(View v, boolean hasFocus) {
        // Blue circle and white icon when focused, grey circle and black icon otherwise; only
        // ImageViews are tinted.
        v.setBackground(ContextCompat.getDrawable(getActivity(),
                hasFocus ? R.drawable.background_blue_circle : R.drawable.background_grey_circle)
        );

        if (v instanceof ImageView) {
            DrawableCompat.setTint(((ImageView) v).getDrawable(), hasFocus ? Color.WHITE : Color.BLACK);
        }
    }

    void onToggleFocusChange(View v, boolean hasFocus) {
        // Example: tvAvoidFerries losing focus while ferries are avoided gets no background and
        // orange text.
        v.setBackground(hasFocus ? ContextCompat.getDrawable(getActivity(), R.drawable.background_blue_rounded) : null);

        if (v instanceof TextView) {
            ((TextView) v).setTextColor(
                    hasFocus ? Color.WHITE : this.isToggleEnabled(v) ? ContextCompat.getColor(getActivity(), R.color.orange_default) : Color.BLACK
            );
        }
    }

    boolean isToggleEnabled(View v) {
        // Identity match against the four toggles; any other view, including ivBack, counts as
        // off.
        if (v == binding.tvTwisty) return binding.getTwistyRoad();
        if (v == binding.tvAvoidHighways) return binding.getAvoidHighways();
        if (v == binding.tvAvoidTolls) return binding.getAvoidTolls();
        if (v == binding.tvAvoidFerries) return binding.getAvoidFerries();
        return false;
    }

    @Override
    public void onBackClick() {
        // With BralaFenFragment as listener, this hides its frag container and refocuses its route
        // options entry; without a listener the base class handles back.
        if (listener != null) listener.onCloseSubSubView();
        else super.onBackClick();
    }

    /**
     * Implemented by the host to close this fragment.
     */
    public interface Listener {
        void onCloseSubSubView();
    }
}
