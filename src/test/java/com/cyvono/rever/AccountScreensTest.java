package com.cyvono.rever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.cyvono.rever.ScreensSupport.*;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyvono.rever.adapter.TimeZoneSpinnerAdapter;
import com.cyvono.rever.data.mappers.CommunityRequestBody;
import com.cyvono.rever.data.model.Account;
import com.cyvono.rever.data.model.Community;
import com.cyvono.rever.data.model.EmailWrapper;
import com.cyvono.rever.data.model.Notification;
import com.cyvono.rever.data.model.PrivacyZone;
import com.cyvono.rever.host.Host;
import com.cyvono.rever.host.ReverTestRunner;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.ui.challenges.ChallengesActivity;
import com.cyvono.rever.ui.faq.HelpFragment;
import com.cyvono.rever.ui.feed.FeedFragment;
import com.cyvono.rever.ui.forgot_pass.ForgotPassActivity;
import com.cyvono.rever.ui.main.MainActivity;
import com.cyvono.rever.ui.notifications_center.NotificationsActivity;
import com.cyvono.rever.ui.onboarding.OnboardingActivity;
import com.cyvono.rever.ui.onboarding.SelectRideStylesFragment;
import com.cyvono.rever.ui.onboarding.WelcomeActivity;
import com.cyvono.rever.ui.participate.ParticipateFragment;
import com.cyvono.rever.ui.premium.PremiumActivity;
import com.cyvono.rever.ui.privacy_zones.PrivacyZoneActivity;
import com.cyvono.rever.ui.profile.ProfileEditActivity;
import com.cyvono.rever.ui.profile.ProfileFragment;
import com.cyvono.rever.ui.settings.SettingsActivity;
import com.cyvono.rever.ui.signup.SignUpActivity;
import com.cyvono.rever.ui.splash.SplashActivity;
import com.cyvono.rever.ui.track.TrackFragment;
import com.cyvono.rever.ui.web.WebViewActivity;
import com.cyvono.rever.widgets.Chooser;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import playservices.MapsModuleStandIn;

/** Jobs: sign-up, password reset, welcome and onboarding, the main tabs, profile, settings, zones, notifications, help. */
@RunWith(ReverTestRunner.class)
public class AccountScreensTest {

    @Test
    public void signUpRefusesEmptyAndInvalidEmailThenCreatesAccount() {
        SignUpActivity a = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        type(a, R.id.et_full_name, "Ann Marie Lee");
        type(a, R.id.et_password, "longenough1");
        String invalid = a.getString(R.string.invalid_email);
        for (String bad : new String[]{"", "ann@", "ann lee@example.com"}) {
            type(a, R.id.et_email, bad);
            click(a, R.id.btn_sign_up);
            assertEquals(bad, invalid, String.valueOf(error(a, R.id.tf_email)));
        }
        assertFalse(am().isAuthorized());
        assertNull(next(a));

        String email = "ann" + System.nanoTime() + "@example.com";
        type(a, R.id.et_email, email);
        click(a, R.id.btn_sign_up);
        await("signed up", a::isFinishing);
        assertEquals(WelcomeActivity.class.getName(), next(a));
        assertTrue(am().isAuthorized());
        assertEquals("Ann", am().getUser().firstName);
        assertEquals("Marie Lee", am().getUser().lastName);
        assertNotNull(api().login(new EmailWrapper(null, email, "longenough1")).blockingFirst().getToken());
    }

    @Test
    public void signUpWithTakenEmailOrShortPasswordIsRefused() {
        String taken = AccountSupport.signUp();
        SignUpActivity a = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        type(a, R.id.et_full_name, "Ann Lee");
        type(a, R.id.et_email, taken);
        type(a, R.id.et_password, "short");
        click(a, R.id.btn_sign_up);
        assertEquals(a.getString(R.string.short_password), String.valueOf(error(a, R.id.tf_password)));
        type(a, R.id.et_full_name, "Ann");
        type(a, R.id.et_password, "longenough1");
        click(a, R.id.btn_sign_up);
        assertEquals(a.getString(R.string.empty_name), String.valueOf(error(a, R.id.tf_full_name)));
        type(a, R.id.et_full_name, "Ann Lee");
        click(a, R.id.btn_sign_up);
        awaitText(a, "email --> 'has already been taken'");
        assertFalse(a.isFinishing());
        assertFalse(am().isAuthorized());
    }

    @Test
    public void forgotPasswordChecksTheEmailAndSendsTheRequest() {
        ForgotPassActivity a = Robolectric.buildActivity(ForgotPassActivity.class).setup().get();
        type(a, R.id.et_email, "not-an-email");
        click(a, R.id.button_submit);
        assertEquals(a.getString(R.string.invalid_email), String.valueOf(error(a, R.id.tf_email)));
        type(a, R.id.et_email, "nobody" + System.nanoTime() + "@example.com");
        click(a, R.id.button_submit);
        awaitText(a, "email --> 'not found'");
        assertFalse(a.isFinishing());
    }

    /** The reset instructions stay on screen until the user dismisses them; only then does the screen close. */
    @Test
    public void forgotPasswordShowsTheInstructionsBeforeClosing() {
        String email = AccountSupport.signUp();
        ForgotPassActivity a = Robolectric.buildActivity(ForgotPassActivity.class).setup().get();
        type(a, R.id.et_email, email);
        click(a, R.id.button_submit);
        await("instructions shown", () -> dialogWith(a.getString(R.string.instructions)) != null);
        assertFalse(a.isFinishing());
        press(dialogWith(a.getString(R.string.instructions)), DialogInterface.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
    }

    @Test
    public void welcomeAndOnboardingSaveProfileBikeAndRideStyles() {
        Account account = AccountSupport.signIn();
        WelcomeActivity w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        awaitText(w, "Test Rider");
        awaitText(w, account.getEmail());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(w).getBoolean("shownOnboarding", false));

        // profile photo: the camera answers with a picture, which is uploaded as the avatar
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_MEDIA_LOCATION);
        click(w, R.id.iv_user_photo);
        Intent chooser = shadowOf(w).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff3366cc);
        shadowOf(w).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        await("avatar uploaded", () -> api().getMyInfo().blockingGet().avatar.contains("/files/"));

        click(w, R.id.button_start);
        assertEquals(OnboardingActivity.class.getName(), next(w));
        OnboardingActivity o = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        ViewPager page = o.findViewById(R.id.view_pager);
        ((AutoCompleteTextView) page.findViewById(R.id.et_gender)).setText("Female", false);
        page.findViewById(R.id.et_birthday).performClick();
        chooseBirthday(o, 1990, 2, 7);
        await("birthday and gender saved", () -> "1990-03-07".equals(api().getUserSettings().blockingFirst().getBirthday()));
        assertEquals("female", api().getUserSettings().blockingFirst().getGender());
        page.findViewById(R.id.button_next).performClick();
        Host.run(50);
        assertEquals(1, page.getCurrentItem());

        // first bike: year, make and model come from the server's lists
        View bike = fragment(o, com.cyvono.rever.ui.garage.bike_edit.VehicleOnboardingFragment.class, f -> true).requireView();
        AutoCompleteTextView year = bike.findViewById(R.id.et_year), make = bike.findViewById(R.id.et_make), model = bike.findViewById(R.id.et_model);
        await("makers listed", () -> year.getAdapter().getCount() > 0 && make.getAdapter().getCount() > 0);
        year.setText((String) year.getAdapter().getItem(0), false);
        make.setText((String) make.getAdapter().getItem(0), false);
        await("models listed", () -> model.getAdapter().getCount() > 0);
        model.setText((String) model.getAdapter().getItem(0), false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        bike.findViewById(R.id.button_complete).performClick();
        await("bike saved", () -> api().fetchUsersBikes().blockingFirst().getBikeList().size() == 1);
        await("ride styles page", () -> page.getCurrentItem() == 2);

        // ride styles: the last page; completing it leaves onboarding for the PRO offer (free account)
        View styles = fragment(o, com.cyvono.rever.ui.onboarding.SelectRideStylesFragment.class, f -> true).requireView();
        await("ride styles listed", () -> ((RecyclerView) styles.findViewById(R.id.recycler_view)).getAdapter() != null
                && ((RecyclerView) styles.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);
        row(styles.findViewById(R.id.recycler_view), 0).performClick();
        Host.run(50);
        styles.findViewById(R.id.button_complete).performClick();
        await("onboarding done", o::isFinishing);
        Intent premium = shadowOf(o).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), premium.getComponent().getClassName());
        assertTrue(premium.getBooleanExtra("onboarding", false));
        assertEquals(1, api().getMyInfo().blockingGet().tags.size());
    }

    /** The profile's ride-styles screen keeps its Save and back when the system rebuilds it. */
    @Test
    public void profileRideStylesStayInProfileModeWhenRebuilt() {
        AccountSupport.signIn();
        ActivityController<androidx.appcompat.app.AppCompatActivity> c = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup();
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, SelectRideStylesFragment.Companion.create(true)).commitNow();
        c.recreate();
        View styles = fragment(c.get(), SelectRideStylesFragment.class, f -> true).requireView();
        assertEquals(View.VISIBLE, styles.findViewById(R.id.iv_back).getVisibility());
        assertEquals("Save", ((TextView) styles.findViewById(R.id.button_complete)).getText().toString());
    }

    @Test
    public void mainTabsSwitchAndDeepLinksOpenTheirScreens() {
        AccountSupport.signIn();
        ActivityController<MainActivity> c = main(new Intent());
        MainActivity m = c.get();
        assertTrue(shownTab(m) instanceof TrackFragment);
        Object[][] tabs = {{R.id.layout_feed, FeedFragment.class}, {R.id.layout_challenges, ParticipateFragment.class},
                {R.id.layout_profile, ProfileFragment.class}, {R.id.layout_help, HelpFragment.class}, {R.id.layout_track, TrackFragment.class}};
        for (Object[] tab : tabs) {
            click(m, (Integer) tab[0]);
            assertTrue(String.valueOf(tab[1]), ((Class<?>) tab[1]).isInstance(shownTab(m)));
        }

        c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("rever://feed")));
        assertTrue(shownTab(m) instanceof FeedFragment);
        c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("rever://open?linkType=challenges")));
        assertEquals(ChallengesActivity.class.getName(), next(m));
        MainActivity linked = openMain(new Intent(Intent.ACTION_VIEW, Uri.parse("rever://ad_premium")));
        assertEquals(PremiumActivity.class.getName(), next(linked));
    }

    @Test
    public void rideLinkWithAnEmptyIdOpensTheTrackTab() {
        AccountSupport.signIn();
        MainActivity m = openMain(new Intent(Intent.ACTION_VIEW, Uri.parse("rever://ride?rideId=")));
        assertTrue(shownTab(m) instanceof TrackFragment);
        assertNull(m.getIntent().getData());
    }

    @Test
    public void signedOutMainGoesToSplash() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).create().get();
        assertTrue(m.isFinishing());
        assertEquals(SplashActivity.class.getName(), next(m));
    }

    @Test
    public void profileTabShowsOwnProfileAndSignOutReturnsToSplash() {
        AccountSupport.signIn();
        MainActivity m = openMain(new Intent());
        click(m, R.id.layout_profile);
        awaitText(m, "Test Rider");
        ProfileFragment profile = fragment(m, ProfileFragment.class, f -> true);
        View logout = profile.requireView().findViewById(R.id.button_logout);
        logout.performClick();
        Host.run(50);
        assertFalse(am().isAuthorized());
        assertTrue(m.isFinishing());
        assertEquals(SplashActivity.class.getName(), next(m));
        // the next sign-in in this process opens the main screen on the track tab again
        AccountSupport.signIn();
        assertTrue(shownTab(Robolectric.buildActivity(MainActivity.class).setup().get()) instanceof TrackFragment);
    }

    @Test
    public void editedProfileShowsAfterReload() {
        AccountSupport.signIn();
        ProfileEditActivity e = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        await("loaded", () -> "Test".equals(((EditText) e.findViewById(R.id.et_first_name)).getText().toString())
                && ((Spinner) e.findViewById(R.id.spinner_time_zone)).getAdapter() != null);
        type(e, R.id.et_first_name, "Annika");
        click(e, R.id.tv_choose_birthday);
        chooseBirthday(e, 1985, 10, 23);
        click(e, R.id.tv_choose_gender);
        View g = shownDialog(e).requireView();
        ((NumberPicker) g.findViewById(R.id.np_gender)).setValue(1);
        g.findViewById(R.id.tv_ok).performClick();
        Spinner zones = e.findViewById(R.id.spinner_time_zone);
        zones.setSelection(((TimeZoneSpinnerAdapter) zones.getAdapter()).getTimeZoneIndex("Europe/Berlin"));
        click(e, R.id.tv_save);
        await("saved", e::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(e).getResultCode());

        ProfileEditActivity again = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        Spinner z = again.findViewById(R.id.spinner_time_zone);
        await("reloaded", () -> "Annika".equals(((EditText) again.findViewById(R.id.et_first_name)).getText().toString())
                && z.getAdapter() != null && "Europe/Berlin".equals(((TimeZoneSpinnerAdapter) z.getAdapter()).getTimeZoneId(z.getSelectedItemPosition())));
        assertEquals("Nov 23, 1985", ((TextView) again.findViewById(R.id.tv_choose_birthday)).getText().toString());
        assertEquals("Female", ((TextView) again.findViewById(R.id.tv_choose_gender)).getText().toString());
    }

    @Test
    public void profileWithoutLastNameIsNotSaved() {
        AccountSupport.signIn();
        ProfileEditActivity e = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        await("loaded", () -> "Rider".equals(((EditText) e.findViewById(R.id.et_last_name)).getText().toString()));
        type(e, R.id.et_last_name, "  ");
        click(e, R.id.tv_save);
        awaitText(e, e.getString(R.string.missing_name));
        assertFalse(e.isFinishing());
        assertEquals("Rider", api().getUserSettings().blockingFirst().getLastName());
    }

    @Test
    public void settingsSaveUnitsAndSwitchesAndDeleteTheAccount() {
        Account account = AccountSupport.signIn();
        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // units: a press on the other cell of the chooser (0 imperial, 1 metric) switches them
        Chooser units = s.findViewById(R.id.chooser_units);
        boolean metric = units.getSelectedIndex() == 0;
        units.draw(new Canvas(Bitmap.createBitmap(units.getWidth(), units.getHeight(), Bitmap.Config.ARGB_8888)));
        long t = SystemClock.uptimeMillis();
        units.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, units.getWidth() * (metric ? 0.75f : 0.25f), units.getHeight() / 2f, 0));
        await("units saved", () -> (metric ? "metric" : "imperial").equals(api().getAccountSettings().blockingFirst().units));
        assertEquals(!metric, am().getAccountSettings().isImperialMetrics());

        ((CompoundButton) s.findViewById(R.id.toggle_hide_max_speed_lock)).setChecked(true);
        await("hide max speed saved", () -> api().getAccountSettings().blockingFirst().hideMaxSpeed);
        CompoundButton lock = s.findViewById(R.id.toggle_button_screen_lock);
        lock.setChecked(!lock.isChecked());
        assertEquals(lock.isChecked(), new AccountManager(s).getAccountSettings().isLockScreenEnabled());
        assertEquals(lock.isChecked(), (s.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        click(s, R.id.button_delete_account);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(am().isAuthorized());
        click(s, R.id.button_delete_account);
        press(DialogInterface.BUTTON_POSITIVE);
        press(DialogInterface.BUTTON_POSITIVE);
        await("account deleted", () -> !am().isAuthorized());
        assertTrue(s.isFinishing());
        assertEquals(SplashActivity.class.getName(), next(s));
        try {
            api().login(new EmailWrapper(null, account.getEmail(), AccountSupport.PASSWORD)).blockingFirst();
            throw new AssertionError("the deleted account still signs in");
        } catch (RuntimeException expected) {
            assertTrue(String.valueOf(expected.getMessage()).contains("401"));
        }
    }

    @Test
    public void privacyZonesAreListedOpenedForEditAndDeleted() throws Exception {
        long me = AccountSupport.signIn().getId();
        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        RecyclerView zones = s.findViewById(R.id.rv_privacy_zones);
        await("zones loaded", () -> zones.getAdapter() != null);

        // create: the zone is the circle at the map's centre; the rider drags the map, sets radius and name
        click(s, R.id.button_add_privacy_zone);
        Intent add = shadowOf(s).getNextStartedActivityForResult().intent;
        PrivacyZoneActivity z = (PrivacyZoneActivity) Host.open(add);
        MapsModuleStandIn.drag(120, -80);
        ((SeekBar) z.findViewById(R.id.sb_radius)).setProgress(1500);
        type(z, R.id.et_name, "Home");
        click(z, R.id.tv_save);
        await("zone saved", z::isFinishing);
        LatLng at = MapsModuleStandIn.camera().target;
        PrivacyZone saved = api().getPrivacyZones(me).blockingFirst().get(0);
        assertEquals("Home 2000", saved.name + " " + saved.radius);
        assertEquals(at.latitude, saved.lat, 1e-9);
        assertEquals(at.longitude, saved.lon, 1e-9);
        shadowOf(s).receiveResult(add, shadowOf(z).getResultCode(), null);
        awaitText(s, "Home");

        // edit: with location allowed the map opens on the zone; a new name and radius are saved there
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        row(zones, 0).findViewById(R.id.cl_root).performClick();
        Intent edit = shadowOf(s).getNextStartedActivityForResult().intent;
        z = (PrivacyZoneActivity) Host.open(edit);
        assertEquals("Home", ((EditText) z.findViewById(R.id.et_name)).getText().toString());
        assertEquals(1500, ((SeekBar) z.findViewById(R.id.sb_radius)).getProgress());
        ((SeekBar) z.findViewById(R.id.sb_radius)).setProgress(400);
        type(z, R.id.et_name, "Office");
        click(z, R.id.tv_save);
        await("zone edited", z::isFinishing);
        PrivacyZone edited = api().getPrivacyZones(me).blockingFirst().get(0);
        assertEquals("Office 900", edited.name + " " + edited.radius);
        assertEquals(saved.lat, edited.lat, 1e-9);
        assertEquals(saved.lon, edited.lon, 1e-9);
        shadowOf(s).receiveResult(edit, shadowOf(z).getResultCode(), null);
        awaitText(s, "Office");

        row(zones, 0).findViewById(R.id.iv_delete).performClick();
        Host.run(50);
        press(DialogInterface.BUTTON_POSITIVE);
        await("zone deleted", () -> api().getPrivacyZones(me).blockingFirst().isEmpty());
        await("list emptied", () -> !Host.visibleTexts(s).contains("Office"));
    }

    @Test
    public void privacyZoneEditedWithoutLocationPermissionStaysInPlace() {
        long me = AccountSupport.signIn().getId();
        api().savePrivacyZone(me, okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), "Home"), 48.137, 11.575, 1000).blockingFirst();
        PrivacyZone zone = api().getPrivacyZones(me).blockingFirst().get(0);
        PrivacyZoneActivity z = (PrivacyZoneActivity) Host.open(PrivacyZoneActivity.newIntent(RuntimeEnvironment.getApplication(), zone));
        type(z, R.id.et_name, "Office");
        click(z, R.id.tv_save);
        await("zone edited", z::isFinishing);
        PrivacyZone edited = api().getPrivacyZones(me).blockingFirst().get(0);
        assertEquals("Office", edited.name);
        assertEquals(48.137, edited.lat, 1e-6);
        assertEquals(11.575, edited.lon, 1e-6);
    }

    @Test
    public void notificationsListMarkReadAcceptFriendAndDeclineCommunityInvite() {
        Account me = AccountSupport.signIn();
        Account friend = AccountSupport.signIn();
        api().addToFriends(JsonParser.parseString("{\"user_id\":" + me.getId() + "}").getAsJsonObject()).blockingAwait();
        Community club = new Community();
        club.setTitle("Alpine Riders");
        long clubId = api().createCommunity(new CommunityRequestBody(club)).blockingFirst().getId();
        api().sendCommunityInvite(clubId, JsonParser.parseString("{\"data\":{\"attributes\":{\"friends\":[" + me.getId() + "]}}}")
                .getAsJsonObject()).blockingFirst();
        am().setAccount(me);

        NotificationsActivity n = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        awaitText(n, "invited you to join Alpine Riders");
        awaitText(n, "sent you a friend request");
        List<String> texts = Host.visibleTexts(n);
        assertTrue(texts.toString(), texts.contains("Accept") && texts.contains("Decline"));

        // newest first: the community invite, then the friend request
        textView(row(n.findViewById(R.id.recycler_view), 0), "Decline").performClick();
        await("invite declined", () -> unread(me.getId()) == 1);
        assertTrue(api().getCommunities(me.getId()).blockingFirst().getCommunities().isEmpty());
        textView(row(n.findViewById(R.id.recycler_view), 1), "Accept").performClick();
        await("friend accepted", () -> unread(me.getId()) == 0);
        assertEquals("both", api().getFriendInfo(friend.getId()).blockingFirst().friendshipDirection);
    }

    @Test
    public void notificationsShowUnreadOnGrayAndReadOnWhite() {
        Account me = AccountSupport.signIn();
        AccountSupport.signIn();
        api().addToFriends(JsonParser.parseString("{\"user_id\":" + me.getId() + "}").getAsJsonObject()).blockingAwait();
        am().setAccount(me);

        NotificationsActivity n = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        awaitText(n, "sent you a friend request");
        View list = n.findViewById(R.id.recycler_view);
        assertEquals(n.getColor(R.color.gray_unread), ((ColorDrawable) row(list, 0).getBackground()).getColor());
        textView(row(list, 0), "Decline").performClick();
        await("shown as read", () -> ((ColorDrawable) row(list, 0).getBackground()).getColor() == n.getColor(R.color.white));
    }

    static int unread(long me) {
        int count = 0;
        for (Notification x : api().fetchAllNotifications(me, 1, 20).blockingGet().getNotifications()) if (!x.read) count++;
        return count;
    }

    @Test
    public void helpTabLoadsHelpAndWebPageShowsTheLinkedPage() {
        AccountSupport.signIn();
        MainActivity m = openMain(new Intent());
        click(m, R.id.layout_help);
        HelpFragment help = fragment(m, HelpFragment.class, f -> true);
        WebView web = help.requireView().findViewById(R.id.web_view);
        assertEquals("https://www.company.example/help?app=true", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(s, R.id.tv_tos);
        Intent page = shadowOf(s).getNextStartedActivity();
        WebViewActivity w = (WebViewActivity) Host.open(page);
        assertEquals("file:///android_asset/terms_of_service.html", shadowOf((WebView) w.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(((WebViewActivity) Host.open(new Intent(s, WebViewActivity.class))).isFinishing());
    }
}
