package com.cyvono.rever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.EditText;

import com.cyvono.rever.data.model.Account;
import com.cyvono.rever.host.Host;
import com.cyvono.rever.host.ReverTestRunner;
import com.cyvono.rever.ui.friends.friend_profile.FriendProfileFragment;
import com.cyvono.rever.ui.login.LoginActivity;
import com.cyvono.rever.ui.main.MainActivity;
import com.cyvono.rever.ui.onboarding.WelcomeActivity;
import com.cyvono.rever.ui.splash.SplashActivity;
import com.cyvono.rever.utils.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import io.branch.referral.Branch;

/** Jobs: the app starts, the signed-out launch shows the welcome screen, and email sign-in; links from outside the app. */
@RunWith(ReverTestRunner.class)
public class EntryTest {

    @Test
    public void appStartsAndCountsLaunches() {
        ReverApp app = (ReverApp) RuntimeEnvironment.getApplication();
        assertEquals(app, ReverApp.getInstance());
        assertNotNull(app.getAccountManager());
        assertEquals(1, app.getAccountManager().getAppLaunchCount());
        assertFalse(app.getAccountManager().isAuthorized());
    }

    @Test
    public void signedOutLaunchShowsWelcomeAndLogInOpensLogin() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.cyvono.rever");
        Activity splash = Host.open(launch);
        assertTrue(splash instanceof SplashActivity);
        assertTrue(Host.visibleTexts(splash).contains(splash.getString(R.string.start_using_rever)));
        splash.findViewById(R.id.button_log_in).performClick();
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordStaysOnLoginAndRightOneOpensWelcome() {
        String email = AccountSupport.signUp();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText("wrong-password");
        login.findViewById(R.id.button_sign_in).performClick();
        assertTrue(Host.waitFor(() -> Host.visibleTexts(login).contains("Invalid email or password."), 30000));
        assertFalse(login.isFinishing());
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        assertFalse(ReverApp.getInstance().getAccountManager().isAuthorized());

        ((EditText) login.findViewById(R.id.et_password)).setText(AccountSupport.PASSWORD);
        login.findViewById(R.id.button_sign_in).performClick();
        assertTrue(Host.waitFor(login::isFinishing, 30000));
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(ReverApp.getInstance().getAccountManager().isAuthorized());
        assertEquals(email, ReverApp.getInstance().getAccountManager().getSavedEmail());
    }

    /** Links tapped outside the app reach its main screen: its own scheme, and a friend's Branch link opens the friend's profile. */
    @Test
    public void outsideLinkOpensItsScreen() {
        Account friend = AccountSupport.signIn();
        MainActivity shared = ScreensSupport.openMain(new Intent());
        ScreensSupport.await("link session", () -> Branch.getInstance().getLatestReferringParams().has("+clicked_branch_link"));
        String link = ShareUtils.getInviteLink(shared);
        assertTrue(link, link.startsWith("https://go.friends.example/"));

        AccountSupport.signIn();
        for (String tapped : new String[] {"rever://feed", link}) {
            List<ResolveInfo> apps = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(tapped)).addCategory(Intent.CATEGORY_BROWSABLE), 0);
            assertEquals(tapped, 1, apps.size());
            assertEquals(MainActivity.class.getName(), apps.get(0).activityInfo.name);
        }
        MainActivity opened = ScreensSupport.openMain(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE));
        ScreensSupport.await("friend's profile", () -> opened.getSupportFragmentManager().findFragmentByTag(FriendProfileFragment.class.getName()) != null);
        assertEquals(friend.getId(), ((FriendProfileFragment) opened.getSupportFragmentManager()
                .findFragmentByTag(FriendProfileFragment.class.getName())).requireArguments().getLong("friend"));
    }
}
