/*
 * Drives the overlay menu shown over a ride's 3D view. It shows the ride title, then a rendering
 * progress bar, then reveals Explore, Play and Record actions and an options panel for clip
 * length, social optimisation, photos and map style. A host sets a Listener, calls setRide to
 * start the title fade (which then asks the host to begin the initial render), feeds setProgress,
 * and calls renderingFinished to reveal the actions; taps before that do nothing. Option changes
 * are written to the shared AccountSettings, saved through AccountManager and passed to the
 * listener. Style and photo changes put the menu back into the rendering state, and action taps
 * must pass a premium gate that can spend a limited free view and then replay the tap.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import android.animation.Animator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.ReverFragment;
import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.databinding.FragmentRide3dMenuBinding;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.manager.AnswersManager;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.utils.DateFormater;

import java.text.DecimalFormat;

public class Ride3dMenuFragment extends ReverFragment {
    /**
     * Non-premium accounts may spend free views while the stored count is below this value. With a
     * count of 0, 1 or 2 a free view is offered; at 3 or more only the plain premium dialog
     * appears.
     */
    private static final int MAX_FREE_3D_VIEWS = 3;

    /**
     * Base step for the menu fades, in milliseconds. renderingFinished staggers its reveals by
     * multiples of this value. These timing fields are public, static and not final, so any code
     * can change them at runtime.
     */
    public static long ANIMATION_DURATION_MSECS = 500;
    /**
     * The two clip lengths, in seconds, offered by the duration chooser: index 0 is the short
     * length and index 1 is the long length.
     */
    public static long SHORT_RIDE_LENGTH_SECS = 15;
    public static long LONG_RIDE_LENGTH_SECS = 30;
    public static long STYLE_CHANGE_ANIMATION_DURATION_MSECS = 250;
    public static long OPTIONS_ANIMATION_DURATION_MSECS = 100;

    /**
     * Becomes false only when a hide fade after an action tap has finished, and becomes true again
     * in reShow. While the fade is still running it stays true.
     */
    private boolean isShowing = true;
    /**
     * Whether the options panel is open. onOptionsClicked flips it after choosing the open or
     * close animation, so it always describes the state before the current tap.
     */
    private boolean optionsShowing = false;
    private boolean isPremium = false;
    /**
     * Gates every action tap and the options button. It becomes true in renderingFinished and
     * false again in showRendering.
     */
    private boolean isRenderingFinished = false;
    private Listener listener = null;
    private Ride ride;
    private FragmentRide3dMenuBinding binding;
    private AccountManager accountManager = null;
    private AccountSettings accountSettings = null;
    /**
     * Set by useFreeView and cleared nowhere in this class. After one free view, further Explore,
     * Play or Record taps on this fragment instance pass canUse3d without spending another view.
     */
    private boolean justUsedAFreeView = false;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The account settings are read here once and cached. Every later handler changes this
        // same AccountSettings object and then calls saveSettings to store it.
        super.onCreateView(inflater, container, savedInstanceState);
        accountManager = ReverApp.getInstance().getAccountManager();
        accountSettings = accountManager.getAccountSettings();
        isPremium = accountManager.isPremium();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ride_3d_menu, container, false);
        binding.ivExplore.setOnClickListener(new FragmentClickListenerC(this));
        binding.tvExplore.setOnClickListener(new FragmentClickListenerD(this));
        binding.tvExploreDesc.setOnClickListener(new FragmentClickListenerP(this));
        binding.ivPlay.setOnClickListener(new FragmentClickListenerE(this));
        binding.tvPlay.setOnClickListener(new FragmentClickListenerQ(this));
        binding.tvPlayDesc.setOnClickListener(new FragmentClickListenerF(this));
        binding.ivRecord.setOnClickListener(new FragmentClickListenerR(this));
        binding.tvRecord.setOnClickListener(new FragmentClickListenerS(this));
        binding.tvRecordDesc.setOnClickListener(new FragmentClickListenerT(this));
        binding.tvOptions.setOnClickListener(new FragmentClickListenerU(this));
        binding.ivOptions.setOnClickListener(new FragmentClickListenerX(this));

        // Only a stored length equal to the long length selects index 1. Any other value, such as
        // 15 or an unexpected 20, falls back to index 0.
        int defaultDuration = accountSettings.getRide3dLengthSecs();
        binding.chooserDuration.setSelectedIndex(defaultDuration == LONG_RIDE_LENGTH_SECS ? 1 : 0);
        binding.chooserDuration.setSelectedIndexChangedListener(new FragmentSelectedIndexListenerY(this));

        // Each toggle gets its stored value before its listener is attached. The initial
        // setChecked therefore does not trigger a save, a re-render or a listener call.
        binding.toggleOptimizeSocial.setChecked(accountSettings.isRide3dOptimizeForSocial());
        binding.toggleOptimizeSocial.setOnCheckedChangeListener(new FragmentCheckedListenerZ(this));

        binding.toggleShowPhotos.setChecked(accountSettings.isRide3dShowPhotos());
        binding.toggleShowPhotos.setOnCheckedChangeListener(this::onToggleShowPhotos);

        int defaultStyle = accountSettings.getRide3dMapStyle();
        // The stored map style is used directly as the chooser index, so style values and chooser
        // positions must stay in the same order.
        binding.chooserMapStyle.setSelectedIndex(defaultStyle);
        binding.chooserMapStyle.setSelectedIndexChangedListener(new FragmentSelectedIndexListenerB(this));

        return binding.getRoot();
    }

    public boolean isShowing() {
        return isShowing;
    }

    /**
     * Decides whether an action may go ahead. Premium accounts, a free view already spent here,
     * and surface type 7 rides all pass. Otherwise a dialog is shown and false is returned, and
     * the caller stops. The dialog offering a free view carries the action, so accepting it can
     * replay that action through useFreeView.
     */
    private boolean canUse3d(PremiumAction premiumAction) {
        if (isPremium || justUsedAFreeView) return true;
        // Rides with surface type 7 can always be viewed in 3D
        if (ride != null && ride.surfaceType == 7) return true;
        if (accountSettings.getFree3dViewCount() >= MAX_FREE_3D_VIEWS) {
            ReverDialog.showPremiumDialog(requireContext(), getString(R.string.three_d_premium));
        } else {
            ReverDialog.showPremiumDialog(requireContext(), getString(R.string.use_free_3d_view), new FragmentPremiumDialogListenerW(this, premiumAction));
        }
        return false;
    }

    /**
     * Uses one free 3D view and replays the action it was asked for.
     */
    private void useFreeView(PremiumAction premiumAction) {
        // The count is raised and saved before the replay. justUsedAFreeView is set before the
        // switch, so the replayed call passes canUse3d instead of showing the dialog again. The
        // replay still needs isRenderingFinished to be true, or it returns without doing anything.
        accountSettings.incrementFree3dViewCount();
        accountManager.saveSettings();
        justUsedAFreeView = true;
        switch (premiumAction) {
            case PLAY:
                onPlayClicked();
                break;

            case RECORD:
                onRecordClicked();
                break;

            case EXPLORE:
                onExploreClicked();
                break;
        }
    }

    /**
     * Lets the host move the style chooser by code, for example to match a style it has applied
     * itself. Unlike a user selection, this path does not save the setting.
     */
    public void onMapStyleChanged(int style) {
        binding.chooserMapStyle.setSelectedIndex(style);
    }

    /**
     * A selection counts only if a listener exists and agrees. If the listener is null or refuses,
     * the chooser snaps back to previousIndex and nothing is saved. An accepted style first hides
     * the actions through showRendering, then saves the style and tells the listener.
     */
    private void onMapStyleSelectionChanged(int selectedIndex, int previousIndex) {
        if (listener != null && listener.canChangeMapStyle()) {
            showRendering();
            accountSettings.setRide3dMapStyle(selectedIndex);
            accountManager.saveSettings();
            if (listener != null) listener.onMapStyleChanged(selectedIndex);
        } else {
            binding.chooserMapStyle.setSelectedIndex(previousIndex);
        }
    }

    /**
     * A ViewPropertyAnimator keeps its listener for later animations. Passing null clears the hide
     * listener set by an action tap; without this, the end of this fade-in would run that listener
     * again, setting isShowing to false and hiding the view.
     */
    public void reShow() {
        isShowing = true;
        binding.getRoot().setVisibility(View.VISIBLE);
        binding.getRoot().animate()
                .alpha(1f)
                .setDuration(ANIMATION_DURATION_MSECS)
                .setListener(null);
    }

    public void renderingFinished(long durationMsecs) {
        // Rendering can finish after the fragment has left its host, so the method returns early
        // then rather than touching views or string resources.
        if (getContext() == null || isDetached()) return;
        isRenderingFinished = true;
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(1);
        // Each label is the clip length plus the render time in seconds, with at most one decimal
        // place. For example, durationMsecs 2340 gives 2.34, so the labels read "17.3" and "32.3"
        // followed by the localised secs word. The division uses a float, so fractions are kept.
        binding.chooserDuration.setText(0, df.format(SHORT_RIDE_LENGTH_SECS + durationMsecs / 1000f) + " " + getString(R.string.secs));
        binding.chooserDuration.setText(1, df.format(LONG_RIDE_LENGTH_SECS + durationMsecs / 1000f) + " " + getString(R.string.secs));
        binding.tvRendering.animate()
                .alpha(0f)
                .setDuration(ANIMATION_DURATION_MSECS);
        binding.progressBar.animate()
                .alpha(0f)
                .setDuration(ANIMATION_DURATION_MSECS);

        // The reveal runs in stages, each lasting 500 ms: Explore starts at 500 ms, Play at 1000
        // ms, Record at 1500 ms and Options at 2000 ms, so the last fade ends at 2500 ms. The
        // delays persist on each view's animator, which is why the hiding animations elsewhere set
        // the delay back to 0.
        binding.ivExplore.animate()
                .alpha(1f)
                .setStartDelay(ANIMATION_DURATION_MSECS)
                .setDuration(ANIMATION_DURATION_MSECS);
        binding.tvExplore.animate()
                .alpha(1f)
                .setStartDelay(ANIMATION_DURATION_MSECS)
                .setDuration(ANIMATION_DURATION_MSECS);
        binding.tvExploreDesc.animate()
                .alpha(1f)
                .setStartDelay(ANIMATION_DURATION_MSECS)
                .setDuration(ANIMATION_DURATION_MSECS);

        binding.ivPlay.animate()
                .alpha(1f)
                .setStartDelay(ANIMATION_DURATION_MSECS * 2)
                .setDuration(ANIMATION_DURATION_MSECS);
        binding.tvPlay.animate()
                .alpha(1f)
                .setStartDelay(ANIMATION_DURATION_MSECS * 2)
                .setDuration(ANIMATION_DURATION_MSECS);
        binding.tvPlayDesc.animate()
                .alpha(1f)
                .setStartDelay(ANIMATION_DURATION_MSECS * 2)
                .setDuration(ANIMATION_DURATION_MSECS);

        binding.ivRecord.animate()
                .alpha(1f)
                .setStartDelay(ANIMATION_DURATION_MSECS * 3)
                .setDuration(ANIMATION_DURATION_MSECS);
        binding.tvRecord.animate()
                .alpha(1f)
                .setStartDelay(ANIMATION_DURATION_MSECS * 3)
                .setDuration(ANIMATION_DURATION_MSECS);
        binding.tvRecordDesc.animate()
                .alpha(1f)
                .setStartDelay(ANIMATION_DURATION_MSECS * 3)
                .setDuration(ANIMATION_DURATION_MSECS);

        binding.tvOptions.animate()
                .alpha(1f)
                .setStartDelay(ANIMATION_DURATION_MSECS * 4)
                .setDuration(ANIMATION_DURATION_MSECS);
        binding.ivOptions.animate()
                .alpha(1f)
                .setStartDelay(ANIMATION_DURATION_MSECS * 4)
                .setDuration(ANIMATION_DURATION_MSECS);

        // showRendering has already faded out the option controls, so the open flag is cleared to
        // match. The runnable is posted for 5 × 500 = 2500 ms, which is when the Options fade-in
        // ends.
        if (optionsShowing) {
            optionsShowing = false;
            binding.tvOptions.postDelayed(new FragmentRunnableV(this), ANIMATION_DURATION_MSECS * 5);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Needs the binding, so it may only be called after onCreateView. The same applies to setRide
     * and the other public view methods.
     */
    public void setProgress(int percent) {
        binding.progressBar.setProgress(percent);
    }

    /**
     * Sets the title and a formatted creation date, then fades both in. When the date fade ends,
     * the rendering label and progress bar appear and the listener is asked to begin the first
     * render. A listener set after this fade ends misses that call.
     */
    public void setRide(Ride ride) {
        this.ride = ride;
        // The formatter is built with the account's imperial setting before it formats the
        // creation date.
        DateFormater formater = new DateFormater(ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics());
        binding.tvTitle.setText(ride.title);
        binding.tvStats.setText(formater.getFormattedDate(ride.createdAt, DateFormater.Pattern.DATE_TIME));
        binding.tvTitle.animate()
                .alpha(1f)
                .setDuration(ANIMATION_DURATION_MSECS);
        binding.tvStats.animate()
                .alpha(1f)
                .setDuration(ANIMATION_DURATION_MSECS)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        binding.tvRendering.animate()
                                .alpha(1f)
                                .setDuration(ANIMATION_DURATION_MSECS);
                        binding.progressBar.animate()
                                .alpha(1f)
                                .setDuration(ANIMATION_DURATION_MSECS);
                        if (listener != null) listener.onBeginInitialRender();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
    }

    /**
     * Taps before rendering finishes are ignored. The premium gate comes next, because canUse3d
     * may show a dialog and stop here. The analytics log reads ride.remoteId, so setRide must have
     * been called first.
     */
    private void onExploreClicked() {
        if (!isRenderingFinished) return;
        if (!canUse3d(PremiumAction.EXPLORE)) return;
        AnswersManager.log3dRideExplore(ride.remoteId);
        // The listener hears about the tap at once, while the menu fades out over 500 ms and is
        // then removed from layout. The listener set here stays on the root animator until reShow
        // clears it.
        if (listener != null) listener.onExploreClicked();
        binding.getRoot().animate()
                .alpha(0f)
                .setDuration(ANIMATION_DURATION_MSECS)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        isShowing = false;
                        binding.getRoot().setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
    }

    /**
     * Same flow as onExploreClicked: the rendering gate, then the premium gate, then logging, the
     * listener call and the fade-out. Only the action used for a replay differs.
     */
    private void onPlayClicked() {
        if (!isRenderingFinished) return;
        if (!canUse3d(PremiumAction.PLAY)) return;
        AnswersManager.log3dRidePlay(ride.remoteId);
        if (listener != null) listener.onPlayClicked();
        binding.getRoot().animate()
                .alpha(0f)
                .setDuration(ANIMATION_DURATION_MSECS)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        isShowing = false;
                        binding.getRoot().setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
    }

    /**
     * Same flow as onExploreClicked, using the RECORD action for the premium replay and the record
     * analytics call.
     */
    private void onRecordClicked() {
        if (!isRenderingFinished) return;
        if (!canUse3d(PremiumAction.RECORD)) return;
        AnswersManager.log3dRideRecord(ride.remoteId);
        if (listener != null) listener.onRecordClicked();
        binding.getRoot().animate()
                .alpha(0f)
                .setDuration(ANIMATION_DURATION_MSECS)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        isShowing = false;
                        binding.getRoot().setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
    }

    /**
     * The setting is stored in seconds, but the listener receives milliseconds. Index 0 gives 15 ×
     * 1000 = 15000 and index 1 gives 30000.
     */
    private void onTimeSelectionChanged(int selectedIndex, int previousIndex) {
        accountSettings.setRide3dLengthSecs((int) (selectedIndex == 0 ? SHORT_RIDE_LENGTH_SECS : LONG_RIDE_LENGTH_SECS));
        accountManager.saveSettings();
        if (listener != null) listener.onLengthChanged((selectedIndex == 0 ? SHORT_RIDE_LENGTH_SECS : LONG_RIDE_LENGTH_SECS) * 1000);
    }

    /**
     * Does nothing until rendering finishes. The icon rotation uses absolute angles (-270 for
     * open, -90 for closed), so repeated taps switch between two fixed angles instead of adding
     * up.
     */
    private void onOptionsClicked() {
        if (!isRenderingFinished) return;
        if (!optionsShowing) {
            // Opening reveals the controls from top to bottom in 100 ms steps: duration at 0,
            // social at 100, photos at 200 and map style at 300, while the icon turns over 400 ms.
            binding.ivOptions.animate()
                    .rotation(-270f)
                    .setStartDelay(0)
                    .setDuration(OPTIONS_ANIMATION_DURATION_MSECS * 4);
            binding.chooserDuration.animate()
                    .alpha(1f)
                    .setStartDelay(0)
                    .setDuration(OPTIONS_ANIMATION_DURATION_MSECS);
            binding.toggleOptimizeSocial.animate()
                    .alpha(1f)
                    .setStartDelay(OPTIONS_ANIMATION_DURATION_MSECS)
                    .setDuration(OPTIONS_ANIMATION_DURATION_MSECS);
            binding.tvOptimizeSocial.animate()
                    .alpha(1f)
                    .setStartDelay(OPTIONS_ANIMATION_DURATION_MSECS)
                    .setDuration(OPTIONS_ANIMATION_DURATION_MSECS);
            binding.toggleShowPhotos.animate()
                    .alpha(1f)
                    .setStartDelay(OPTIONS_ANIMATION_DURATION_MSECS * 2)
                    .setDuration(OPTIONS_ANIMATION_DURATION_MSECS);
            binding.tvShowPhotos.animate()
                    .alpha(1f)
                    .setStartDelay(OPTIONS_ANIMATION_DURATION_MSECS * 2)
                    .setDuration(OPTIONS_ANIMATION_DURATION_MSECS);
            binding.chooserMapStyle.animate()
                    .alpha(1f)
                    .setStartDelay(OPTIONS_ANIMATION_DURATION_MSECS * 3)
                    .setDuration(OPTIONS_ANIMATION_DURATION_MSECS);
        } else {
            // Closing reverses the order, so map style fades first and duration last. Each delay
            // is set explicitly, because the animator would otherwise keep the delay from the
            // opening animation.
            binding.ivOptions.animate()
                    .rotation(-90f)
                    .setStartDelay(0)
                    .setDuration(OPTIONS_ANIMATION_DURATION_MSECS * 4);
            binding.chooserDuration.animate()
                    .alpha(0f)
                    .setStartDelay(OPTIONS_ANIMATION_DURATION_MSECS * 3)
                    .setDuration(OPTIONS_ANIMATION_DURATION_MSECS);
            binding.toggleOptimizeSocial.animate()
                    .alpha(0f)
                    .setStartDelay(OPTIONS_ANIMATION_DURATION_MSECS * 2)
                    .setDuration(OPTIONS_ANIMATION_DURATION_MSECS);
            binding.tvOptimizeSocial.animate()
                    .alpha(0f)
                    .setStartDelay(OPTIONS_ANIMATION_DURATION_MSECS * 2)
                    .setDuration(OPTIONS_ANIMATION_DURATION_MSECS);
            binding.toggleShowPhotos.animate()
                    .alpha(0f)
                    .setStartDelay(OPTIONS_ANIMATION_DURATION_MSECS)
                    .setDuration(OPTIONS_ANIMATION_DURATION_MSECS);
            binding.tvShowPhotos.animate()
                    .alpha(0f)
                    .setStartDelay(OPTIONS_ANIMATION_DURATION_MSECS)
                    .setDuration(OPTIONS_ANIMATION_DURATION_MSECS);
            binding.chooserMapStyle.animate()
                    .alpha(0f)
                    .setStartDelay(0)
                    .setDuration(OPTIONS_ANIMATION_DURATION_MSECS);
        }
        optionsShowing = !optionsShowing;
    }

    /**
     * Returns the menu to the waiting state: progress goes to 0, taps are blocked, and the
     * rendering label and bar fade in. Every action and option control fades out over 250 ms. Each
     * fade-out sets its delay to 0 so it does not inherit the staggered delays from
     * renderingFinished or onOptionsClicked. Only renderingFinished brings the controls back.
     */
    private void showRendering() {
        setProgress(0);
        isRenderingFinished = false;
        binding.tvRendering.animate()
                .alpha(1f)
                .setDuration(STYLE_CHANGE_ANIMATION_DURATION_MSECS);
        binding.progressBar.animate()
                .alpha(1f)
                .setDuration(STYLE_CHANGE_ANIMATION_DURATION_MSECS);

        binding.ivExplore.animate()
                .alpha(0f)
                .setStartDelay(0)
                .setDuration(STYLE_CHANGE_ANIMATION_DURATION_MSECS);
        binding.tvExplore.animate()
                .alpha(0f)
                .setStartDelay(0)
                .setDuration(STYLE_CHANGE_ANIMATION_DURATION_MSECS);
        binding.tvExploreDesc.animate()
                .alpha(0f)
                .setStartDelay(0)
                .setDuration(STYLE_CHANGE_ANIMATION_DURATION_MSECS);

        binding.ivPlay.animate()
                .alpha(0f)
                .setStartDelay(0)
                .setDuration(STYLE_CHANGE_ANIMATION_DURATION_MSECS);
        binding.tvPlay.animate()
                .alpha(0f)
                .setStartDelay(0)
                .setDuration(STYLE_CHANGE_ANIMATION_DURATION_MSECS);
        binding.tvPlayDesc.animate()
                .alpha(0f)
                .setStartDelay(0)
                .setDuration(STYLE_CHANGE_ANIMATION_DURATION_MSECS);

        binding.ivRecord.animate()
                .alpha(0f)
                .setStartDelay(0)
                .setDuration(STYLE_CHANGE_ANIMATION_DURATION_MSECS);
        binding.tvRecord.animate()
                .alpha(0f)
                .setStartDelay(0)
                .setDuration(STYLE_CHANGE_ANIMATION_DURATION_MSECS);
        binding.tvRecordDesc.animate()
                .alpha(0f)
                .setStartDelay(0)
                .setDuration(STYLE_CHANGE_ANIMATION_DURATION_MSECS);

        binding.tvOptions.animate()
                .alpha(0f)
                .setStartDelay(0)
                .setDuration(STYLE_CHANGE_ANIMATION_DURATION_MSECS);
        binding.ivOptions.animate()
                .alpha(0f)
                .setStartDelay(0)
                .setDuration(STYLE_CHANGE_ANIMATION_DURATION_MSECS);

        binding.chooserDuration.animate()
                .alpha(0f)
                .setStartDelay(0)
                .setDuration(STYLE_CHANGE_ANIMATION_DURATION_MSECS);
        binding.toggleOptimizeSocial.animate()
                .alpha(0f)
                .setStartDelay(0)
                .setDuration(STYLE_CHANGE_ANIMATION_DURATION_MSECS);
        binding.tvOptimizeSocial.animate()
                .alpha(0f)
                .setStartDelay(0)
                .setDuration(STYLE_CHANGE_ANIMATION_DURATION_MSECS);
        binding.toggleShowPhotos.animate()
                .alpha(0f)
                .setStartDelay(0)
                .setDuration(STYLE_CHANGE_ANIMATION_DURATION_MSECS);
        binding.tvShowPhotos.animate()
                .alpha(0f)
                .setStartDelay(0)
                .setDuration(STYLE_CHANGE_ANIMATION_DURATION_MSECS);
        binding.chooserMapStyle.animate()
                .alpha(0f)
                .setStartDelay(0)
                .setDuration(STYLE_CHANGE_ANIMATION_DURATION_MSECS);
    }

    /**
     * Only saves the setting and notifies the listener. Unlike the photo toggle, it does not call
     * showRendering, so the actions stay visible.
     */
    private void onToggleOptimizeForSocial(CompoundButton compoundButton, boolean isChecked) {
        accountSettings.setRide3dOptimizeForSocial(isChecked);
        accountManager.saveSettings();
        if (listener != null) listener.onOptimizeForSocialChanged(isChecked);
    }

    /**
     * Changing photos counts as a re-render: the setting is saved, the menu goes back to the
     * rendering state, and then the listener is told. The menu stays in that state until the host
     * calls renderingFinished.
     */
    private void onToggleShowPhotos(CompoundButton compoundButton, boolean isChecked) {
        accountSettings.setRide3dShowPhotos(isChecked);
        accountManager.saveSettings();
        showRendering();
        if (listener != null) listener.onShowPhotosChanged(isChecked);
    }

    /**
     * Callbacks to the hosting screen. onLengthChanged takes milliseconds. canChangeMapStyle is
     * asked before every user style selection, and a false answer reverts the chooser.
     */
    public interface Listener {
        void onBeginInitialRender();
        void onExploreClicked();
        void onPlayClicked();
        void onRecordClicked();
        void onLengthChanged(long lengthMsecs);
        void onMapStyleChanged(int style);
        void onOptimizeForSocialChanged(boolean optimizeForSocial);
        void onShowPhotosChanged(boolean showPhotos);
        boolean canChangeMapStyle();
    }

    /**
     * Names the action waiting behind the free-view dialog, so useFreeView knows which tap to
     * replay.
     */
    enum PremiumAction {
        EXPLORE,
        PLAY,
        RECORD
    }

    // Static entry points of the listener helper classes.
    static void dispatchExploreClick(Ride3dMenuFragment fragment, View view) {
        fragment.onExploreClicked();
    }

    static void dispatchExploreTap(Ride3dMenuFragment fragment, View view) {
        fragment.onExploreClicked();
    }

    static void dispatchExploreAction(Ride3dMenuFragment fragment, View view) {
        fragment.onExploreClicked();
    }

    /**
     * All three play entry points call onPlayClicked and ignore the View they receive.
     */
    static void dispatchPlayClick(Ride3dMenuFragment fragment, View view) {
        fragment.onPlayClicked();
    }

    static void dispatchPlayTap(Ride3dMenuFragment fragment, View view) {
        fragment.onPlayClicked();
    }

    static void dispatchPlayAction(Ride3dMenuFragment fragment, View view) {
        fragment.onPlayClicked();
    }

    /**
     * All three record entry points call onRecordClicked and ignore the View they receive.
     */
    static void dispatchRecordButton(Ride3dMenuFragment fragment, View view) {
        fragment.onRecordClicked();
    }

    static void dispatchRecordTap(Ride3dMenuFragment fragment, View view) {
        fragment.onRecordClicked();
    }

    static void dispatchRecordClick(Ride3dMenuFragment fragment, View view) {
        fragment.onRecordClicked();
    }

    static void dispatchOptionsClick(Ride3dMenuFragment fragment, View view) {
        fragment.onOptionsClicked();
    }

    static void dispatchOptionsTap(Ride3dMenuFragment fragment, View view) {
        fragment.onOptionsClicked();
    }

    /**
     * Takes no View, unlike the click forms, but still goes through onOptionsClicked and its
     * isRenderingFinished check.
     */
    static void dispatchOptionsToggle(Ride3dMenuFragment fragment) {
        fragment.onOptionsClicked();
    }

    /**
     * Forwards the duration chooser's new and previous index. The previous index is not used
     * downstream.
     */
    static void dispatchTimeSelection(Ride3dMenuFragment fragment, int selectedIndex, int previousIndex) {
        fragment.onTimeSelectionChanged(selectedIndex, previousIndex);
    }

    /**
     * Forwards both indices because onMapStyleSelectionChanged needs the previous one to revert a
     * refused change.
     */
    static void dispatchMapStyleChange(Ride3dMenuFragment fragment, int selectedIndex, int previousIndex) {
        fragment.onMapStyleSelectionChanged(selectedIndex, previousIndex);
    }

    static void dispatchOptimizeToggle(Ride3dMenuFragment fragment, CompoundButton compoundButton, boolean isChecked) {
        fragment.onToggleOptimizeForSocial(compoundButton, isChecked);
    }

    /**
     * The dialog and button index are ignored, so any call here spends a free view and replays the
     * given action.
     */
    static void dispatchPremiumChoice(Ride3dMenuFragment fragment, PremiumAction action, DialogInterface dialog, int which) {
        fragment.useFreeView(action);
    }
}
