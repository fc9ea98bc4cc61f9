/*
 * Hosts the signed-in main screen, where a MainFragmentAdapter swaps five tab fragments in one
 * container: 0 feed, 1 participate, 2 track, 3 profile and 4 help. Intents, notification actions
 * and deeplink callbacks mostly just set the static selectedPageIndex and pass work to fragments
 * or the presenter. switchToSelectedPage then shows the chosen page; onStart always calls it, and
 * the link handlers call it when the index changed. Actions aimed at the track page are retried
 * once a second until TrackFragment accepts them. Static fields carry the page, the pulse state
 * and the preview days across instances in the process.
 */
package com.cyvono.rever.ui.main;

import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.adapter.MainFragmentAdapter;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.data.constants.RequestCodes;
import com.cyvono.rever.data.constants.ResultCodes;
import com.cyvono.rever.data.model.User;
import com.cyvono.rever.databinding.ActivityMainBinding;
import com.cyvono.rever.events.event_bus.NotificationEvent;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.manager.AnswersManager;
import com.cyvono.rever.manager.ApptentiveManager;
import com.cyvono.rever.manager.ChallengesManager;
import com.cyvono.rever.manager.CalraRelServiceManager;
import com.cyvono.rever.manager.TrackingServiceManager;
import com.cyvono.rever.ui.challenge_details.ChallengeDetailsActivity;
import com.cyvono.rever.ui.challenges.ChallengesActivity;
import com.cyvono.rever.ui.community.CommunitiesActivity;
import com.cyvono.rever.ui.community.community_profile.CommunityProfileFragment;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.ui.event.EventActivity;
import com.cyvono.rever.ui.faq.HelpFragment;
import com.cyvono.rever.ui.feed.FeedFragment;
import com.cyvono.rever.ui.friends.friend_profile.FriendProfileFragment;
import com.cyvono.rever.ui.gpx.ImportGPXActivity;
import com.cyvono.rever.ui.participate.ParticipateFragment;
import com.cyvono.rever.ui.premium.PartnerConnectActivity;
import com.cyvono.rever.ui.premium.PremiumActivity;
import com.cyvono.rever.ui.profile.ProfileFragment;
import com.cyvono.rever.ui.ride_details.RideDetailsActivity;
import com.cyvono.rever.ui.splash.SplashActivity;
import com.cyvono.rever.ui.track.TrackFragment;
import com.cyvono.rever.utils.DeeplinkHelper;
import com.cyvono.rever.utils.EmptyUtils;
import com.cyvono.rever.widgets.DialogFragmentFriendRequest;

import io.branch.referral.Defines;

import java.lang.reflect.Field;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Plays two roles. As MainMvpView it receives presenter results such as the unread count, the
 * navigation status and a forced return to the splash screen. As DeeplinkListener it gets one
 * on...Link callback per deeplink kind from DeeplinkHelper, and turns each into a page change, an
 * added fragment or a new activity.
 */
public class MainActivity extends ReverActivity implements MainMvpView, DeeplinkHelper.DeeplinkListener {

    /**
     * Values of currentNavigationState. setRecordNavigationState pulses the track tab for TRACKED
     * and PAUSED alike and clears the pulse for NORMAL; any other value leaves the animation as it
     * is.
     */
    public static final int NAVIGATION_STATE_NORMAL = 0;
    public static final int NAVIGATION_STATE_TRACKED = 1;
    public static final int NAVIGATION_STATE_PAUSED = 2;

    /**
     * Written in onCreate and onConfigurationChanged from the current resource configuration.
     * enableFullscreen reads it to decide whether the system bars are hidden.
     */
    public static boolean isLandscape;
    /**
     * Static, so a state set through setNavigationStatus outlives this instance;
     * initNavigationMenu reapplies it when a new instance builds its menu.
     */
    public static int currentNavigationState = NAVIGATION_STATE_NORMAL;
    /**
     * Shared by every instance in the process and starts at 2, the track page. Intent checks and
     * link handlers write it first, and the page only becomes visible when switchToSelectedPage
     * runs.
     */
    static int selectedPageIndex = 2;
    /**
     * Set by checkProPreview to a value from 0 to 14; it is 0 whenever no preview applies.
     */
    static int previewDaysLeft = 0;
    /**
     * Set once a MainActivity has been created in this process.
     */
    static boolean isMainActivity = false;

    /**
     * Makes onResume request a subscription check once per process, until resetCheckedForPurchases
     * clears it.
     */
    private static boolean checkedForPurchases = false;

    private ActivityMainBinding binding;
    private MainFragmentAdapter adapter;
    private MainPresenter presenter;
    private DeeplinkHelper deeplinkHelper;


    /**
     * Installed in onCreate on API 28 and later only. With a display cutout it uses the cutout's
     * safe insets, otherwise the system bar insets. Either way, the top and bottom values are
     * stored in the account settings and the bottom value becomes the bottom margin of
     * spaceBottom; a 48 px bottom inset gives a 48 px margin. The insets are returned unconsumed,
     * and any exception is only logged.
     */
    private WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        try {
            if (windowInsets.getDisplayCutout() != null) {
                int top = windowInsets.getDisplayCutout().getSafeInsetTop();
                int bottom = windowInsets.getDisplayCutout().getSafeInsetBottom();
                ReverApp.getInstance().getAccountManager().getAccountSettings().setDisplayCutoutInset(top);
                ReverApp.getInstance().getAccountManager().getAccountSettings().setBottomInset(bottom);
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.spaceBottom.getLayoutParams();
                lp.bottomMargin = bottom;
                binding.spaceBottom.setLayoutParams(lp);
            } else {
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                int left = insets.left;
                int right = insets.right;
                int top = insets.top;
                int bottom = insets.bottom;
                ReverApp.getInstance().getAccountManager().getAccountSettings().setDisplayCutoutInset(top);
                ReverApp.getInstance().getAccountManager().getAccountSettings().setBottomInset(bottom);
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.spaceBottom.getLayoutParams();
                lp.bottomMargin = bottom;
                binding.spaceBottom.setLayoutParams(lp);
                Timber.d("WindowInsets - onUpdate() top=%s, bottom=%s, left=%s, right=%s", top, bottom, left, right);
            }
            // Runs after the settings are written, so the track fragment reads the new values. It
            // is null until the adapter has created page 2.
            TrackFragment trackFragment = getTrackFragment();
            if (trackFragment != null) {
                trackFragment.onWindowInsetsChanged();
            }
        } catch (Exception e) {
            Timber.d(e);
        }
        return windowInsets;
    }

    // Entry points of the helper classes (tab, dialog, insets and back listeners).
    static WindowInsetsCompat onApplyWindowInsets(MainActivity activity, View view, WindowInsetsCompat windowInsets) {
        return activity.applyWindowInsets(view, windowInsets);
    }

    /**
     * The tab click listeners call these static entry points, which forward to private handlers.
     * Each handler only maps its tab to a page index for selectPage.
     */
    static void onFeedTabClick(MainActivity activity, View view) {
        activity.handleFeedTabClick(view);
    }

    static void onParticipateTabClick(MainActivity activity, View view) {
        activity.handleParticipateTabClick(view);
    }

    static void onTrackTabClick(MainActivity activity, View view) {
        activity.handleTrackTabClick(view);
    }

    static void onProfileTabClick(MainActivity activity, View view) {
        activity.handleProfileTabClick(view);
    }

    static void onHelpTabClick(MainActivity activity, View view) {
        activity.handleHelpTabClick(view);
    }

    /**
     * Positive path of the exit prompt: both service connections are dropped and the activity
     * leaves after a delay, through disconnectAndExit.
     */
    static void onExitConfirmed(MainActivity activity, DialogInterface dialog, int which) {
        activity.disconnectAndExit(dialog, which);
    }

    static void onExitCancelled(DialogInterface dialog, int which) {
        dismissExitDialog(dialog, which);
    }

    /**
     * Runs the inherited back behaviour directly. This skips the override below with its tab
     * handling and exit prompt, so it cannot reopen the prompt.
     */
    static void callSuperOnBackPressed(MainActivity activity) {
        activity.superBackPressed();
    }

    /**
     * Clearing the flag makes the next onResume of any MainActivity run the subscription check
     * again.
     */
    public static void resetCheckedForPurchases() {
        checkedForPurchases = false;
    }

    /**
     * Moves the shared index back to the track page; the page is shown on the next
     * switchToSelectedPage, for example in onStart.
     */
    public static void resetSelectedPage() {
        selectedPageIndex = 2;
    }

    /**
     * Rotation is unlocked only while the track page is selected. On any other page the call
     * changes nothing.
     */
    public void allowLandscape() {
        if (selectedPageIndex == 2) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
    }

    /**
     * Locks portrait whatever page is selected. allowLandscape lifts the lock again only on the
     * track page.
     */
    public void blockLandscape() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Acts only for a user with a preview start date, no subscription date and a role other than
     * free. Both dates are cut to local midnight, and the whole days between them are subtracted
     * from 14. Started 3 days ago: 259200 s, 3 days, 11 left. Dated 2 days ahead: -2 days gives
     * 16, capped at 14. Started 20 days ago: -6, raised to 0, which switches the role to free and
     * saves it.
     */
    public void checkProPreview() {
        User user = ReverApp.getInstance().getAccountManager().getUser();
        if (!EmptyUtils.isStringEmpty(user.proPreviewDate) && EmptyUtils.isStringEmpty(user.subscribedAt) && !user.role.equals("free")) {
            ZonedDateTime previewDate = Instant.parse(user.proPreviewDate).atZone(ZoneId.systemDefault()).truncatedTo(ChronoUnit.DAYS);
            ZonedDateTime todayDate = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS);
            // The gap between the two midnights in seconds. Integer division by 86400 turns it
            // into whole days and drops any remainder, such as the hour gained or lost across a
            // daylight-saving change.
            long difference = todayDate.toEpochSecond() - previewDate.toEpochSecond();
            // The preview lasts 14 days; 86400 is the number of seconds in a day
            previewDaysLeft = (int) Math.max(14L - (difference / 86400L), 0L);
            if (previewDaysLeft > 14) {
                previewDaysLeft = 14;
            }
            // Reaching 0 ends the preview for good. Once the saved role is free the outer
            // condition fails on later calls, and previewDaysLeft stays 0.
            if (previewDaysLeft == 0) {
                user.role = "free";
                AccountManager.saveUser(user);
            }
        } else {
            previewDaysLeft = 0;
        }
    }

    /**
     * Passes the grant to the track and feed fragments after the base class has handled it. A
     * fragment the adapter has not created yet is skipped.
     */
    @Override
    protected void onGotLocationPermission() {
        super.onGotLocationPermission();
        TrackFragment trackFragment = getTrackFragment();
        if (trackFragment != null) {
            trackFragment.onGotLocationPermission();
        }
        FeedFragment feedFragment = getFeedFragment();
        if (feedFragment != null) {
            feedFragment.onGotLocationPermission();
        }
    }

    /**
     * Requests the count with false. The event-bus handler requests it with true.
     */
    public void fetchUnreadNotificationsCount() {
        presenter.fetchUnreadNotificationCount(false);
    }

    /**
     * Cast from adapter slot 0. It can be null while the fragment does not exist, so every caller
     * in this class checks it.
     */
    public FeedFragment getFeedFragment() {
        return (FeedFragment) adapter.getFragment(0);
    }

    public int getPreviewDaysLeft() {
        return previewDaysLeft;
    }

    /**
     * Cast from adapter slot 2, with the same null case as the feed fragment.
     */
    public TrackFragment getTrackFragment() {
        return (TrackFragment) adapter.getFragment(2);
    }

    public View getView() {
        return binding.getRoot();
    }

    /**
     * Two results trigger refreshes. A notification screen reporting read items re-fetches the
     * unread count. A challenge screen, started by onChallengeLink, reporting a join or leave
     * reloads the challenge list with true.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCodes.REQUEST_CODE_NOTIFICATION_READ && resultCode == ResultCodes.RESULT_CODE_READED) {
            presenter.fetchUnreadNotificationCount(false);
        } else if (requestCode == RequestCodes.REQUEST_CODE_CHALLENGE && resultCode == ResultCodes.RESULT_JOIN_LEAVE) {
            ChallengesManager.getInstance().fetchChallenges(true);
        }
    }

    /**
     * Back is tried in this order. First, the selected tab's fragment; a true return ends the
     * press. Next, a non-empty fragment back stack is popped, which removes profiles added by
     * links. If the stack is empty, the track tab asks to confirm exit, the feed tab closes an
     * open details view, and any other tab returns to the track tab. Example: Back on help with
     * nothing stacked shows page 2 instead of closing.
     */
    @Override
    public void onBackPressed() {
        boolean handled = false;

        switch (selectedPageIndex) {
            case 0:
                FeedFragment feedFragment = (FeedFragment) adapter.getFragment(0);
                if (feedFragment != null) {
                    handled = feedFragment.onBackPressed();
                }
                if (handled) {
                    return;
                }
                break;
            case 1:
                ParticipateFragment participateFragment = (ParticipateFragment) adapter.getFragment(1);
                if (participateFragment != null) {
                    handled = participateFragment.onBackPressed();
                }
                if (handled) {
                    return;
                }
                break;
            case 2:
                TrackFragment trackFragment = (TrackFragment) adapter.getFragment(2);
                if (trackFragment != null) {
                    handled = trackFragment.onBackPressed();
                }
                if (handled) {
                    return;
                }
                break;
            case 3:
                ProfileFragment profileFragment = (ProfileFragment) adapter.getFragment(3);
                if (profileFragment != null) {
                    handled = profileFragment.onBackPressed();
                }
                if (handled) {
                    return;
                }
                break;
            case 4:
                HelpFragment helpFragment = (HelpFragment) adapter.getFragment(4);
                if (helpFragment != null) {
                    handled = helpFragment.onBackPressed();
                }
                if (handled) {
                    return;
                }
                break;
        }
        if (!handled) {
            // Counts entries added with addToBackStack, such as the community and friend profiles
            // opened from links.
            int backEntries = getSupportFragmentManager().getBackStackEntryCount();
            if (backEntries > 0) {
                super.onBackPressed();
            } else if (selectedPageIndex == 2) {
                // Only the track tab reaches this prompt, so the activity is always left from page
                // 2. The positive listener leads to disconnectAndExit.
                ReverDialog.getDialogBuilder(this)
                        .setTitle(R.string.exit_prompt)
                        .setMessage(R.string.exit_planner_title)
                        .setPositiveButton(R.string.yes, new MainDialogPositiveListener(this))
                        .setNegativeButton(R.string.no, new MainDialogNegativeListener())
                        .show();
            } else if (selectedPageIndex == 0) {
                // On the feed tab with an empty back stack, Back only closes an open details view.
                // With none open, the press changes nothing and the activity stays.
                FeedFragment fragment = (FeedFragment) adapter.getFragment(0);
                if (fragment != null && fragment.isDetailsShowing()) {
                    fragment.detailsBackPressed();
                }
            } else {
                // Participate, profile and help fall back to the track page instead of closing the
                // activity.
                selectedPageIndex = 2;
                switchToSelectedPage();
            }
        }
    }

    /**
     * Started for a result, so a join or leave reported back reloads the challenges in
     * onActivityResult.
     */
    @Override
    public void onChallengeLink(long id) {
        Intent detailsIntent = ChallengeDetailsActivity.newIntent(id, this);
        startActivityForResult(detailsIntent, RequestCodes.REQUEST_CODE_CHALLENGE);
    }

    @Override
    public void onChallengesLink() {
        startActivity(new Intent(this, ChallengesActivity.class));
    }

    @Override
    public void onCommunitiesLink() {
        startActivity(new Intent(this, CommunitiesActivity.class));
    }

    /**
     * Adds the community profile over the page container and onto the back stack, so Back pops it,
     * then marks the profile tab selected. The page switches only if another tab was showing.
     * commitAllowingStateLoss lets the transaction run after the state has been saved, though then
     * it is not restored.
     */
    @Override
    public void onCommunityLink(long id) {
        int oldPageIndex = selectedPageIndex;
        getSupportFragmentManager()
                .beginTransaction()
                .add(
                        R.id.fragment,
                        CommunityProfileFragment.Companion.getInstance(id, true),
                        CommunityProfileFragment.class.getName()
                )
                .addToBackStack(CommunityProfileFragment.class.getName())
                .commitAllowingStateLoss();
        selectedPageIndex = 3;
        if (oldPageIndex != selectedPageIndex) {
            switchToSelectedPage();
        }
    }

    /**
     * Updates the existing views in place instead of rebuilding the screen, so the fragments and
     * their state stay. The label toggles and fullscreen handling then follow the new orientation.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Timber.d("onConfigurationChanged()");
        // Copy layout attributes of a freshly inflated layout onto the current views
        ActivityMainBinding newBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_main, null, false);
        // getFields returns only public fields, which is how the generated binding exposes its
        // views. Non-view fields are skipped, a null current view is skipped, and a failure on one
        // field is logged without stopping the loop.
        for (Field field : ActivityMainBinding.class.getFields()) {
            try {
                Object o = field.get(newBinding);
                if (o instanceof View) {
                    View newBoundView = (View) o;
                    View currentBoundView = (View) field.get(binding);
                    if (currentBoundView != null) {
                        currentBoundView.setLayoutParams(newBoundView.getLayoutParams());
                        currentBoundView.setPadding(newBoundView.getPaddingLeft(), newBoundView.getPaddingTop(), newBoundView.getPaddingRight(), newBoundView.getPaddingBottom());
                        currentBoundView.setRotation(newBoundView.getRotation());
                    }
                }
            } catch (Exception e) {
                Timber.e(e, "Error with field");
            }
        }
        // Portrait shows the horizontal labels and counter. Landscape hides them and shows the
        // v-prefixed set. The two counters are switched by alpha rather than visibility.
        isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        binding.feedLabel.setVisibility(isLandscape ? View.GONE : View.VISIBLE);
        binding.discoverLabel.setVisibility(isLandscape ? View.GONE : View.VISIBLE);
        binding.trackLabel.setVisibility(isLandscape ? View.GONE : View.VISIBLE);
        binding.challengesLabel.setVisibility(isLandscape ? View.GONE : View.VISIBLE);
        binding.profileLabel.setVisibility(isLandscape ? View.GONE : View.VISIBLE);
        binding.notificationCounter.setAlpha(isLandscape ? 0f : 1f);
        binding.vFeedLabel.setVisibility(isLandscape ? View.VISIBLE : View.GONE);
        binding.vDiscoverLabel.setVisibility(isLandscape ? View.VISIBLE : View.GONE);
        binding.vTrackLabel.setVisibility(isLandscape ? View.VISIBLE : View.GONE);
        binding.vChallengesLabel.setVisibility(isLandscape ? View.VISIBLE : View.GONE);
        binding.vProfileLabel.setVisibility(isLandscape ? View.VISIBLE : View.GONE);
        binding.vNotificationCounter.setAlpha(isLandscape ? 1f : 0f);
        binding.imageTrack.addOnLayoutChangeListener(configLayoutChangeListener);
        // Called last, after isLandscape has been updated, so the system bars match the new
        // orientation.
        enableFullscreen();
    }

    /**
     * A signed-out user is sent to the splash screen, and the task's activities up to this one are
     * finished. A link payload whose linkType is partnerConnect is forwarded unchanged. A payload
     * without linkType throws JSONException, which is logged, and the plain redirect follows. On
     * these paths binding, presenter and adapter stay null, and onDestroy checks the presenter for
     * that reason.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMainActivity = true;
        if (!ReverApp.getInstance().getAccountManager().isAuthorized()) {
            Intent intentOrigin = getIntent();
            if (intentOrigin.hasExtra(Defines.IntentKeys.BranchData.getKey())) {
                String dataString = intentOrigin.getStringExtra(Defines.IntentKeys.BranchData.getKey());
                if (dataString != null) {
                    try {
                        JSONObject data = new JSONObject(dataString);
                        String linkType = data.getString("linkType");
                        if (linkType.equals("partnerConnect")) {
                            Intent intent = new Intent(this, SplashActivity.class);
                            intent.putExtra(Defines.IntentKeys.BranchData.getKey(), dataString);
                            finishAffinity();
                            startActivity(intent);
                            return;
                        }
                    } catch (JSONException e) {
                        Timber.d(e);
                    }
                }
            }
            finishAffinity();
            startActivity(new Intent(this, SplashActivity.class));
            showMessage(R.string.log_in);
            return;
        }
        // Binding, presenter, deeplink helper and adapter are created before the intent checks
        // because those checks use them. The checks only record a page and start work; onStart
        // shows the page.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        presenter = new MainPresenter(this);
        presenter.initWithView(this);
        deeplinkHelper = new DeeplinkHelper(this);
        initNavigationMenu();
        checkActionSwitchToTrack(getIntent());
        checkActionSwitchToRides(getIntent());
        checkInviteFriend(getIntent());
        checkInviteToRidingGroup(getIntent());
        // checkConnectedRide may replace the activity intent with an empty one. The GPX and PDF
        // checks after it call getIntent() again, so they then see no data URI.
        checkConnectedRide(getIntent());
        checkImportGpx(getIntent());
        checkImportPdf(getIntent());
        isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        presenter.observeRideStatus();
        // Passes whether the activity is being restored from saved state.
        presenter.fetchUnreadNotificationCount(savedInstanceState != null);
        presenter.checkLocalDB();
        // Insets are listened to only on API 28 and later. On older devices this class never
        // updates the stored inset values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), new MainWindowInsetsListener(this));
        }
    }

    /**
     * Runs on every path, including the signed-out redirect in onCreate. The presenter is detached
     * only if it was created, and both service managers are disconnected either way.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        TrackingServiceManager.getInstance().disconnect();
        CalraRelServiceManager.getInstance().disconnect();
    }

    @Override
    public void onEventLink(long id) {
        startActivity(EventActivity.Companion.newIntent(this, id));
    }

    /**
     * Selects favourite rides inside the feed fragment. Nothing is selected while that fragment
     * does not exist.
     */
    @Override
    public void onFavoriteRidesLink() {
        int oldPageIndex = selectedPageIndex;
        FeedFragment feedFragment = (FeedFragment) adapter.getFragment(0);
        if (feedFragment != null) {
            feedFragment.selectMyFavoriteRides();
        }
        if (oldPageIndex != selectedPageIndex) {
            switchToSelectedPage();
        }
    }

    @Override
    public void onFeedLink() {
        int oldPageIndex = selectedPageIndex;
        selectedPageIndex = 0;
        if (oldPageIndex != selectedPageIndex) {
            switchToSelectedPage();
        }
    }

    /**
     * A link to the signed-in user's own id is ignored. Any other id adds a friend profile on the
     * back stack and selects the profile tab.
     */
    @Override
    public void onFriendLink(long id) {
        int oldPageIndex = selectedPageIndex;
        if (id != ReverApp.getInstance().getAccountManager().getMyId()) {
            FriendProfileFragment friendProfileFragment = FriendProfileFragment.newInstance(id, null);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment, friendProfileFragment, FriendProfileFragment.class.getName())
                    .addToBackStack(FriendProfileFragment.class.getName())
                    .commitAllowingStateLoss();
            selectedPageIndex = 3;
            if (oldPageIndex != selectedPageIndex) {
                switchToSelectedPage();
            }
        }
    }

    /**
     * Opens map settings only when they are not already visible, so a repeated link leaves them as
     * they are.
     */
    @Override
    public void onMapSettingsLink() {
        int oldPageIndex = selectedPageIndex;
        TrackFragment trackFragment = (TrackFragment) adapter.getFragment(2);
        if (trackFragment != null) {
            if (!trackFragment.isMapSettingsVisible()) {
                trackFragment.showMapSettings();
            }
        }
        if (oldPageIndex != selectedPageIndex) {
            switchToSelectedPage();
        }
    }

    /**
     * setIntent comes first, so getIntent() returns the new intent for the checks and the deeplink
     * helper. The checks match onCreate's, plus the rider-profile check, which runs only here. The
     * helper gets true here and false in onStart. The page is switched only if the index changed.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        Timber.d("onNewIntent");
        super.onNewIntent(intent);
        setIntent(intent);
        int oldPageIndex = selectedPageIndex;
        checkActionSwitchToTrack(intent);
        checkActionSwitchToRides(getIntent());
        checkInviteFriend(intent);
        checkInviteToRidingGroup(intent);
        checkConnectedRide(intent);
        checkImportGpx(getIntent());
        checkRiderProfile(getIntent());
        checkImportPdf(getIntent());
        deeplinkHelper.handleDeeplink(this, true);
        if (oldPageIndex != selectedPageIndex) {
            switchToSelectedPage();
        }
    }

    /**
     * Delivered on the main thread while the activity is registered, from onStart to onStop. Each
     * event fetches the unread count with true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationEvent(NotificationEvent event) {
        presenter.fetchUnreadNotificationCount(true);
    }

    @Override
    public void onOfflineRidesLink() {
        int oldPageIndex = selectedPageIndex;
        FeedFragment feedFragment = (FeedFragment) adapter.getFragment(0);
        if (feedFragment != null) {
            feedFragment.selectMyOfflineRides();
        }
        if (oldPageIndex != selectedPageIndex) {
            switchToSelectedPage();
        }
    }

    @Override
    public void onParticipateLink() {
        int oldPageIndex = selectedPageIndex;
        selectedPageIndex = 1;
        if (oldPageIndex != selectedPageIndex) {
            switchToSelectedPage();
        }
    }

    /**
     * A link is used only with a valid source and a non-empty token; otherwise any pending
     * connection is cleared. Signed in, the source and token are stored and the connect screen
     * opens. Signed out, the link payload from the current intent goes to the splash screen and
     * the task's activities up to this one are finished.
     */
    @Override
    public void onPartnerConnect(@NonNull String source, @NonNull String token) {
        if (PartnerConnectActivity.Companion.isValidSource(source) && !EmptyUtils.isStringEmpty(token)) {
            if (ReverApp.getInstance().getAccountManager().isAuthorized()) {
                Timber.d("PartnerConnect deeplink received - logged in");
                ReverApp.getInstance().getAccountManager().setPartnerConnecting(true, source, token);
                startActivity(new Intent(this, PartnerConnectActivity.class));
            } else {
                Timber.d("PartnerConnect deeplink received - not logged in");
                Intent intent = new Intent(this, SplashActivity.class);
                intent.putExtra(Defines.IntentKeys.BranchData.getKey(), getIntent().getStringExtra(Defines.IntentKeys.BranchData.getKey()));
                finishAffinity();
                startActivity(intent);
            }
        } else {
            ReverApp.getInstance().getAccountManager().clearPartnerConnecting();
        }
    }

    @Override
    public void onPlannedRidesLink() {
        int oldPageIndex = selectedPageIndex;
        FeedFragment feedFragment = (FeedFragment) adapter.getFragment(0);
        if (feedFragment != null) {
            feedFragment.selectMyPlannedRides();
        }
        if (oldPageIndex != selectedPageIndex) {
            switchToSelectedPage();
        }
    }

    @Override
    public void onPremiumAdLink() {
        startActivity(PremiumActivity.Companion.newIntent(this));
    }

    /**
     * Runs the checks that must follow settings or time on every return to the screen: screen-on
     * flag, subscription, location sharing, preview days and the premium screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The hardware volume keys adjust the music stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        checkScreenLockSetting();
        // The flag is set before the call, so another onResume during the check does not start a
        // second one.
        if (!checkedForPurchases) {
            checkedForPurchases = true;
            presenter.checkSubscription();
        }
        // Each sharing mode starts only when its presenter setting is enabled. Disabled modes are
        // not stopped here.
        if (presenter.isCalraRelFriendsEnabled()) {
            CalraRelServiceManager.getInstance().startFriendsSharing();
        }
        if (presenter.isCalraRelShareMapLinkEnabled()) {
            CalraRelServiceManager.getInstance().startLinkSharing();
        }
        // Recalculated on every resume, so the days left and a role downgrade follow the calendar
        // day without a restart.
        checkProPreview();

        if (ReverApp.getInstance().shouldWeShowBeg()) {
            startActivity(new Intent(this, PremiumActivity.class));
        }
    }

    @Override
    public void onRideLink(long id) {
        startActivity(RideDetailsActivity.newIntent(this, id));
    }

    /**
     * Registers for events before the pending deeplink is handled. switchToSelectedPage here shows
     * the page picked by onCreate's intent checks, or the one an earlier instance left in the
     * static index.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Timber.d("onStart");
        EventBus.getDefault().register(this);
        deeplinkHelper.handleDeeplink(this, false);
        switchToSelectedPage();
    }

    /**
     * Unregisters before the base class stops, pairing with the register in onStart, so no events
     * reach a stopped activity.
     */
    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onTrackLink() {
        int oldPageIndex = selectedPageIndex;
        selectedPageIndex = 2;
        if (oldPageIndex != selectedPageIndex) {
            switchToSelectedPage();
        }
    }

    @Override
    public void onTrackedRidesLink() {
        int oldPageIndex = selectedPageIndex;
        FeedFragment feedFragment = (FeedFragment) adapter.getFragment(0);
        if (feedFragment != null) {
            feedFragment.selectMyTrackedRides();
        }
        if (oldPageIndex != selectedPageIndex) {
            switchToSelectedPage();
        }
    }

    /**
     * Each refresh forwards to the feed fragment and does nothing while that fragment does not
     * exist.
     */
    public void refreshMyBikes() {
        FeedFragment feedFragment = getFeedFragment();
        if (feedFragment != null) {
            feedFragment.refreshMyBikes();
        }
    }

    public void refreshOfflineRides() {
        FeedFragment feedFragment = getFeedFragment();
        if (feedFragment != null) {
            feedFragment.refreshOfflineRides();
        }
    }

    public void refreshTrackedRides() {
        FeedFragment feedFragment = getFeedFragment();
        if (feedFragment != null) {
            feedFragment.refreshTrackedRides();
        }
    }

    /**
     * The status goes into the static field before it is applied, so a later instance starts with
     * the same pulse.
     */
    @Override
    public void setNavigationStatus(int status) {
        currentNavigationState = status;
        updateNavigationState();
    }

    /**
     * Feeds the count both to the binding's tab badge variable and to the profile fragment, if it
     * exists.
     */
    @Override
    public void setUnseenCount(int count) {
        binding.setUnseenCount(count);
        ProfileFragment fragment = (ProfileFragment) adapter.getFragment(3);
        if (fragment != null) {
            fragment.setUnseenCount(count);
        }
    }

    @Override
    public void showRideDetailsActivity(long id) {
        startActivity(RideDetailsActivity.newIntent(this, id));
    }

    /**
     * Finishes the task's activities up to this one before the splash screen starts, so Back from
     * splash does not come back here.
     */
    @Override
    public void showSplashActivity() {
        finishAffinity();
        startActivity(new Intent(this, SplashActivity.class));
    }

    /**
     * Handles three package-prefixed actions. Each selects the feed page plus a list inside it:
     * tracked rides, planned rides, or the rides of one bike. The bike case needs a bikeId above
     * 0; a missing extra gives -1 and changes nothing. The index is only stored here; the caller
     * switches the page.
     */
    private void checkActionSwitchToRides(Intent intent) {
        String actionSwitchToTrack = getPackageName() + ".actionSwitchToRides";
        if (intent.getAction() != null && intent.getAction().equals(actionSwitchToTrack)) {
            selectedPageIndex = 0;
            FeedFragment feedFragment = (FeedFragment) adapter.getFragment(0);
            if (feedFragment != null) {
                feedFragment.selectMyTrackedRides();
            }
        }
        actionSwitchToTrack = getPackageName() + ".actionSwitchToPlannedRides";
        if (intent.getAction() != null && intent.getAction().equals(actionSwitchToTrack)) {
            selectedPageIndex = 0;
            FeedFragment feedFragment = (FeedFragment) adapter.getFragment(0);
            if (feedFragment != null) {
                feedFragment.selectMyPlannedRides();
            }
        }
        actionSwitchToTrack = getPackageName() + ".actionSwitchToBikeRides";
        if (intent.getAction() != null && intent.getAction().equals(actionSwitchToTrack)) {
            long bikeId = intent.getLongExtra("bikeId", -1);
            String bikeName = intent.getStringExtra("bikeName");
            if (bikeId > 0) {
                selectedPageIndex = 0;
                FeedFragment feedFragment = (FeedFragment) adapter.getFragment(0);
                if (feedFragment != null) {
                    feedFragment.selectMyVehicleRides(bikeId, bikeName);
                }
            }
        }
    }

    /**
     * Selects the track page, then starts up to four separate actions from extras. A non-zero
     * startTracking starts recording, following followRideId (0 when absent). A non-zero startNav
     * starts navigation. A non-zero editRideId opens that ride for editing. Point navigation needs
     * both coordinates, since missing extras default to NaN, so 0.0 counts as a real coordinate.
     */
    private void checkActionSwitchToTrack(Intent intent) {
        String actionSwitchToTrack = getPackageName() + ".actionSwitchToTrack";
        if (intent.getAction() != null && intent.getAction().equals(actionSwitchToTrack)) {
            selectedPageIndex = 2;
            if (intent.getIntExtra("startTracking", 0) != 0) {
                long followRideId = intent.getLongExtra("followRideId", 0);
                startRideTracking(followRideId);
            }
            if (intent.getIntExtra("startNav", 0) != 0) {
                startNav();
            }
            long editRideId = intent.getLongExtra("editRideId", 0);
            if (editRideId != 0) {
                editRide(editRideId);
            }
            double startPoiNavLat = intent.getDoubleExtra("startPoiNavLat", Double.NaN);
            double startPoiNavLng = intent.getDoubleExtra("startPoiNavLng", Double.NaN);
            if (!Double.isNaN(startPoiNavLat) && !Double.isNaN(startPoiNavLng)) {
                startPoiNav(startPoiNavLat, startPoiNavLng);
            }
        }
    }

    /**
     * Accepts only VIEW intents whose data authority contains one of the two authority strings
     * declared at the end of the class. Because the match is a substring, an authority with extra
     * text around them also passes. The activity intent is replaced before processing, so later
     * reads of getIntent() no longer find this URI. The feed page is selected.
     */
    private void checkConnectedRide(Intent intent) {
        if (intent != null
            && intent.getAction() != null
            && intent.getAction().equals(Intent.ACTION_VIEW)
            && intent.getData() != null
            && intent.getData().getAuthority() != null
            && (intent.getData().getAuthority().contains(bmwDataAuthority)
            || intent.getData().getAuthority().contains(rlinkDataAuthority))) {

            setIntent(new Intent());
            selectedPageIndex = 0;
            presenter.processConnectedRide(this, intent.getData());
        }
    }

    /**
     * Recognises GPX in three steps and stops at the first match. First, the URI ends with .gpx or
     * the type contains gpx. Next, the resolver's mime_type column contains gpx. Last, the display
     * name ends with gpx. Text is lower-cased first, so Route.GPX matches. A failed query shows a
     * generic error, and a URI that does not match is ignored without a message. Only premium
     * accounts reach the import screen; others get the premium dialog.
     */
    private void checkImportGpx(Intent intent) {
        if (intent.getData() != null) {
            boolean goodUri = false;
            if (intent.getData().toString().toLowerCase().endsWith(".gpx")
                    || (intent.getType() != null && intent.getType().toLowerCase().contains("gpx"))) {
                goodUri = true;
            } else  {
                try (Cursor cursor = getContentResolver().query(intent.getData(), null, null, null, null)){
                    if (cursor != null && cursor.moveToFirst()) {
                        int mimeTypeIndex = cursor.getColumnIndex("mime_type");
                        if (mimeTypeIndex >= 0) {
                            String mimeType = cursor.getString(mimeTypeIndex);
                            if (mimeType != null && mimeType.toLowerCase().contains("gpx")) {
                                goodUri = true;
                            }
                        }
                        if (!goodUri) {
                            // Falls back to the literal column name when the OpenableColumns
                            // constant is not in the cursor. A negative index means the column is
                            // absent, and that test is skipped.
                            int displayNameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                            if (displayNameIndex < 0) {
                                displayNameIndex = cursor.getColumnIndex("display_name");
                            }
                            if (displayNameIndex >= 0) {
                                String displayName = cursor.getString(displayNameIndex);
                                if (displayName != null && displayName.toLowerCase().endsWith("gpx")) {
                                    goodUri = true;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Timber.e(e, "Error querying cursor while importing gpx");
                    showMessage(R.string.error_unknown);
                }
            }
            if (!goodUri) {
                return;
            }
            if (!ReverApp.getInstance().getAccountManager().isPremium()) {
                ReverDialog.showPremiumDialog(this, getString(R.string.import_gpx_premium));
            } else {
                Intent intentImport = new Intent(this, ImportGPXActivity.class);
                intentImport.putExtra("URI", intent.getData());
                startActivity(intentImport);
            }
        }
    }

    /**
     * Uses the same three-step test as checkImportGpx with pdf, without a premium check. A
     * recognised URI goes to startPdfImport, which waits for the track page. Both checks run on
     * every intent that carries data, so a URI that is neither type may be queried twice.
     */
    private void checkImportPdf(Intent intent) {
        if (intent.getData() != null) {
            boolean goodUri = false;
            if (intent.getData().toString().toLowerCase().endsWith(".pdf")
                    || (intent.getType() != null && intent.getType().toLowerCase().contains("pdf"))) {
                goodUri = true;
            } else {
                try (Cursor cursor = getContentResolver().query(intent.getData(), null, null, null, null)){
                    if (cursor != null && cursor.moveToFirst()) {
                        int mimeTypeIndex = cursor.getColumnIndex("mime_type");
                        if (mimeTypeIndex >= 0) {
                            String mimeType = cursor.getString(mimeTypeIndex);
                            if (mimeType != null && mimeType.toLowerCase().contains("pdf")) {
                                goodUri = true;
                            }
                        }
                        if (!goodUri) {
                            int displayNameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                            if (displayNameIndex < 0) {
                                displayNameIndex = cursor.getColumnIndex("display_name");
                            }
                            if (displayNameIndex >= 0) {
                                String displayName = cursor.getString(displayNameIndex);
                                if (displayName != null && displayName.toLowerCase().endsWith("pdf")) {
                                    goodUri = true;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Timber.e(e, "Error querying cursor while importing pdf");
                    showMessage(R.string.error_unknown);
                }
            }
            if (!goodUri) {
                return;
            }
            startPdfImport(intent.getData());
        }
    }

    /**
     * Handles three package-prefixed friend-request actions. Accept and reject cancel the
     * notification by notification_id (0 when missing) and send the answer for friend_id through
     * the presenter. Open shows the request dialog only for a non-zero id while the activity is
     * not finishing. It then removes friend_id, so a later pass over the same Intent object reads
     * 0 and shows nothing.
     */
    private void checkInviteFriend(Intent intent) {
        if (intent.getAction() == null) {
            return;
        }
        String acceptAction = getPackageName() + ".acceptFriend";
        String rejectAction = getPackageName() + ".rejectFriend";
        String openAction = getPackageName() + ".clickFriend";
        if (intent.getAction().equals(acceptAction)) {
            long id = intent.getLongExtra("friend_id", 0);
            int notificationId = intent.getIntExtra("notification_id", 0);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.cancel(notificationId);
            presenter.acceptFriendInvitation(id);
        } else if (intent.getAction().equals(rejectAction)) {
            long id = intent.getLongExtra("friend_id", 0);
            int notificationId = intent.getIntExtra("notification_id", 0);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.cancel(notificationId);
            presenter.rejectFriendInvitation(id);
        } else if (intent.getAction().equals(openAction)) {
            long id = intent.getLongExtra("friend_id", 0);
            if (!isFinishing() && id != 0) {
                DialogFragment dialogFragmentFriendRequest = DialogFragmentFriendRequest.newInstance(intent.getStringExtra("message"), id);
                dialogFragmentFriendRequest.setCancelable(true);
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(dialogFragmentFriendRequest, DialogFragmentFriendRequest.class.getName());
                fragmentTransaction.commitAllowingStateLoss();
                intent.removeExtra("friend_id");
            }
        }
    }

    /**
     * Accepting from the notification cancels it by notification_id and sends the acceptance for
     * riding_group_id through the presenter.
     */
    private void checkInviteToRidingGroup(Intent intent) {
        String acceptAction = getPackageName() + ".acceptRidingGroup";
        if (intent.getAction() != null && intent.getAction().equals(acceptAction)) {
            long ridingGroupId = intent.getLongExtra("riding_group_id", 0);
            int notificationId = intent.getIntExtra("notification_id", 0);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.cancel(notificationId);
            presenter.acceptGroupInvitation(ridingGroupId);
        }
    }

    /**
     * Reached only from onNewIntent. It opens another user's profile on the back stack and selects
     * the profile tab. A missing userId (-1) and the user's own id are ignored. The extra is
     * removed afterwards, so the same Intent object does not open the profile twice.
     */
    private void checkRiderProfile(Intent intent) {
        if (intent.getAction() == null) {
            return;
        }
        String actionViewFriend = getPackageName() + ".viewContentCreator";
        if (intent.getAction().equals(actionViewFriend)) {
            long id = intent.getLongExtra("userId", -1L);
            if (!isFinishing() && id != -1 && id != ReverApp.getInstance().getAccountManager().getMyId()) {
                FriendProfileFragment fragment = FriendProfileFragment.newInstance(id, null);
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment, fragment, FriendProfileFragment.class.getName())
                        .addToBackStack(FriendProfileFragment.class.getName())
                        .commitAllowingStateLoss();
                intent.removeExtra("userId");
                selectedPageIndex = 3;
            }
        }
    }

    /**
     * Read again on every resume, so a changed setting applies the next time the screen comes to
     * the front. The flag keeps the display on only while this window is visible.
     */
    private void checkScreenLockSetting() {
        if (ReverApp.getInstance().getAccountManager().getAccountSettings().isLockScreenEnabled()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Disconnects both services first, then posts MainActivityBackPressRunnable to run 500 ms
     * later on the current looper. The dialog and button arguments are not used.
     */
    private void disconnectAndExit(DialogInterface dialog, int which) {
        TrackingServiceManager.getInstance().disconnect();
        CalraRelServiceManager.getInstance().disconnect();
        new Handler().postDelayed(new MainActivityBackPressRunnable(this), 500L);
    }

    private static void dismissExitDialog(DialogInterface dialog, int which) {}

    /**
     * A one-shot timer whose only tick falls at its end, so onFinish alone matters. Each failed
     * attempt starts a new timer, and attempts repeat every second, with the same ride id
     * captured, until the track fragment accepts.
     */
    private void editRide(long id) {
        TrackFragment trackFragment = getTrackFragment();
        if (trackFragment == null || !trackFragment.editRide(id)) {
            // Track screen not ready yet, try again in a second
            new CountDownTimer(1000, 1000) {

                @Override
                public void onFinish() {
                    editRide(id);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                }
            }.start();
        }
    }

    /**
     * Landscape (only the track page may rotate) hides the system bars so the map gets the whole
     * screen; they show again on a swipe and come back in portrait.
     */
    private void enableFullscreen() {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (isLandscape) {
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            controller.hide(WindowInsetsCompat.Type.systemBars());
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars());
        }
    }

    private void handleFeedTabClick(View v) {
        selectPage(0);
    }

    private void handleHelpTabClick(View v) {
        selectPage(4);
    }

    private void handleParticipateTabClick(View v) {
        selectPage(1);
    }

    private void handleProfileTabClick(View v) {
        selectPage(3);
    }

    private void handleTrackTabClick(View v) {
        selectPage(2);
    }

    /**
     * Builds the adapter on the support fragment manager, reapplies the stored pulse state and
     * wires the five tab layouts. The layout named layoutChallenges opens page 1, the participate
     * page.
     */
    private void initNavigationMenu() {
        adapter = new MainFragmentAdapter(this, getSupportFragmentManager());
        updateNavigationState();
        binding.layoutFeed.setOnClickListener(new FeedTabClickListener(this));
        binding.layoutTrack.setOnClickListener(new TrackTabClickListener(this));
        binding.layoutChallenges.setOnClickListener(new ParticipateTabClickListener(this));
        binding.layoutProfile.setOnClickListener(new ProfileTabClickListener(this));
        binding.layoutHelp.setOnClickListener(new HelpTabClickListener(this));
    }

    private void superBackPressed() {
        super.onBackPressed();
    }

    /**
     * Each view gets its own freshly loaded animation, so the image and the label pulse
     * separately. Any exception is only logged.
     */
    private void setRecordNavigationState(int status) {
        try {
            switch (status) {
                case NAVIGATION_STATE_NORMAL:
                    binding.imageTrack.clearAnimation();
                    binding.trackLabel.clearAnimation();
                    break;

                case NAVIGATION_STATE_TRACKED:
                case NAVIGATION_STATE_PAUSED:
                    binding.imageTrack.startAnimation(AnimationUtils.loadAnimation(this, R.anim.pulse_anim_tracking));
                    binding.trackLabel.startAnimation(AnimationUtils.loadAnimation(this, R.anim.pulse_anim_tracking));
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            Timber.d("Exception in setRecordNavigationState()%s\n%s", e.getMessage(), e.getStackTrace());
        }
    }

    /**
     * Same one-second retry as editRide, repeating until the track fragment reports that
     * navigation started.
     */
    private void startNav() {
        TrackFragment trackFragment = getTrackFragment();
        if (trackFragment == null || !trackFragment.startNav()) {
            new CountDownTimer(1000, 1000) {

                @Override
                public void onFinish() {
                    startNav();
                }

                @Override
                public void onTick(long millisUntilFinished) {
                }
            }.start();
        }
    }

    /**
     * Same one-second retry, with the URI captured so every attempt imports the same document.
     */
    private void startPdfImport(Uri uri) {
        TrackFragment trackFragment = getTrackFragment();
        if (trackFragment == null || !trackFragment.startPdfImport(uri)) {
            new CountDownTimer(1000, 1000) {

                @Override
                public void onFinish() {
                    startPdfImport(uri);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                }
            }.start();
        }
    }

    /**
     * Same one-second retry, with both coordinates captured so every attempt asks for directions
     * to the same point.
     */
    private void startPoiNav(double startPoiNavLat, double startPoiNavLng) {
        TrackFragment trackFragment = getTrackFragment();
        if (trackFragment == null || !trackFragment.onGetPoiDirection(startPoiNavLat, startPoiNavLng)) {
            new CountDownTimer(1000, 1000) {

                @Override
                public void onFinish() {
                    startPoiNav(startPoiNavLat, startPoiNavLng);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                }
            }.start();
        }
    }

    /**
     * Same one-second retry, with followRideId captured, repeating until the track fragment
     * reports that recording started.
     */
    private void startRideTracking(long followRideId) {
        TrackFragment trackFragment = getTrackFragment();
        if (trackFragment == null || !trackFragment.startRideTracking(followRideId)) {
            new CountDownTimer(1000, 1000) {

                @Override
                public void onFinish() {
                    startRideTracking(followRideId);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                }
            }.start();
        }
    }

    /**
     * Brings the binding's selected-page variable and the adapter's visible fragment in line with
     * selectedPageIndex. Any change to the index becomes visible only through this method.
     */
    private void switchToSelectedPage() {
        binding.setSelectedPage(selectedPageIndex);
        adapter.changeFragment(selectedPageIndex);
    }

    private void updateNavigationState() {
        setRecordNavigationState(currentNavigationState);
    }

    /**
     * Where tab clicks end up. A click on the page the binding already shows returns at once, so
     * no duplicate analytics event is logged. Otherwise the page is switched, the pulse reapplied
     * and the tab logged; the profile tab also records a viewed_profile event. The track page may
     * then rotate unless its fragment blocks landscape, and every other page is locked to
     * portrait.
     */
    void selectPage(int index) {
        if (binding.getSelectedPage() == index) {
            return;
        }
        selectedPageIndex = index;
        switchToSelectedPage();
        binding.setSelectedPage(index);
        updateNavigationState();
        switch (index) {
            case 0:
                AnswersManager.logSwitchToTab("Feed");
                break;
            case 1:
                AnswersManager.logSwitchToTab("Participate");
                break;
            case 2:
                AnswersManager.logSwitchToTab("Track");
                break;
            case 3:
                AnswersManager.logSwitchToTab("Profile");
                ApptentiveManager.logEvent(this, "viewed_profile");
                break;
            case 4:
                AnswersManager.logSwitchToTab("Help");
                break;
        }
        if (selectedPageIndex == 2) {
            TrackFragment trackFragment = getTrackFragment();
            if (trackFragment != null && trackFragment.isLandscapeBlocked()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            }
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private final String expectedSenderAction = Intent.ACTION_VIEW;
    /**
     * Authority substrings that checkConnectedRide looks for in a VIEW intent's data URI.
     */
    private final String bmwDataAuthority = "com.bmw.ConnectedRide";
    private final String rlinkDataAuthority = "com.rlink.mobileapp";

    // Removes itself once the track image has been laid out after a configuration change
    private final View.OnLayoutChangeListener configLayoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            binding.imageTrack.removeOnLayoutChangeListener(this);
        }
    };

}
