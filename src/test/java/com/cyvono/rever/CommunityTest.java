package com.cyvono.rever;

import static com.cyvono.rever.ScreensSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import androidx.camera.lifecycle.ProcessCameraProvider;
import com.google.mlkit.common.internal.MlKitInitProvider;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import android.content.DialogInterface;
import android.content.Intent;
import com.cyvono.rever.widgets.DialogFragmentFriendRequest;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import android.widget.CompoundButton;
import android.widget.ImageView;
import com.cyvono.rever.ui.friends.invite.FriendInviteActivity;
import com.cyvono.rever.ui.live_ride.CalraRelSettingsActivity;
import com.cyvono.rever.ui.live_ride.PhoneNumberPickerActivity;
import android.util.Pair;
import org.robolectric.android.controller.ActivityController;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.cyvono.rever.ui.community.community_profile.CommunityEventsFragment;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.cyvono.rever.data.mappers.CommunityRequestBody;
import com.cyvono.rever.data.model.Account;
import com.cyvono.rever.data.model.Community;
import androidx.viewpager2.widget.ViewPager2;
import com.cyvono.rever.adapter.CommunityRideStylesRecyclerAdapter;
import com.cyvono.rever.ui.community.CommunityAdminFragment;
import com.cyvono.rever.ui.community.CommunityAdminListFragment;
import com.cyvono.rever.ui.community.CommunityDetailFragment;
import com.cyvono.rever.ui.community.CommunityRideStylesFragment;
import com.cyvono.rever.ui.community.StartCommunityFragment;
import com.cyvono.rever.ui.community.community_profile.CommunitiesFragment;
import com.cyvono.rever.ui.community.community_profile.CommunityProfileFragment;
import com.cyvono.rever.ui.community.CreateCommunityActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.cyvono.rever.ui.main.MainActivity;
import com.cyvono.rever.ui.participate.ParticipateFragment;
import com.cyvono.rever.ui.challenges.ChallengesActivity;
import com.cyvono.rever.data.model.Event;
import com.cyvono.rever.data.model.EventParticipant;
import com.cyvono.rever.data.model.EventRequestBody;
import com.cyvono.rever.ui.event.EventActivity;
import com.cyvono.rever.ui.event.EventParticipantsFragment;
import android.view.View;
import java.util.Date;
import org.robolectric.fakes.RoboMenuItem;
import com.cyvono.rever.ui.community.CommunitiesActivity;
import com.cyvono.rever.adapter.CommunitySearchAdapter;
import com.cyvono.rever.databinding.FragmentCommunitiesBinding;
import com.cyvono.rever.host.Host;
import com.cyvono.rever.host.ReverTestRunner;
import com.cyvono.rever.ui.challenge_details.ChallengeDetailsActivity;
import com.cyvono.rever.ui.friends.friend_profile.FriendProfileFragment;

import android.os.Message;
import android.os.Messenger;
import com.cyvono.rever.data.constants.Reactions;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.service.CalraRelService;
import com.cyvono.rever.ui.community.community_profile.CommunityViewModel;
import com.mapbox.geojson.Point;
import java.util.List;
import java.lang.reflect.Proxy;
import androidx.databinding.DataBindingUtil;
import com.cyvono.rever.adapter.CommunityMembersAdapter;
import com.cyvono.rever.adapter.CommunityMembersPendingAdapter;
import com.cyvono.rever.data.model.CommunityMember;
import com.cyvono.rever.databinding.ItemCommunityCardBinding;
import org.robolectric.android.controller.ServiceController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import com.cyvono.rever.manager.ChallengesManager;

/** Jobs: friends, communities, events, challenges, invites, live sharing. */
@RunWith(ReverTestRunner.class)
public class CommunityTest {

    private static AppCompatActivity host(Fragment f) {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        Host.run(100);
        return a;
    }

    private static String direction(long of) {
        return api().getFriendInfo(of).blockingFirst().friendshipDirection;
    }

    private static Account as(Account a) {
        am().setAccount(a);
        return a;
    }

    /** A asks B through B's profile and the confirmation dialog; B accepts on A's profile; B then removes A. */
    @Test
    public void friendRequestIsAcceptedThenRemoved() {
        Account b = AccountSupport.signIn(), a = AccountSupport.signIn();
        AppCompatActivity h = host(FriendProfileFragment.newInstance(b.getId(), null));
        awaitText(h, "Rider");
        click(h, R.id.tv_add_friend);
        press(DialogInterface.BUTTON_POSITIVE);
        await("request sent", () -> !"neither".equals(direction(b.getId())));

        as(b);
        AppCompatActivity hb = host(FriendProfileFragment.newInstance(a.getId(), null));
        awaitText(hb, "Rider");
        click(hb, R.id.tv_accept);
        awaitText(hb, "Invitation accepted");
        assertEquals("both", direction(a.getId()));

        click(hb, R.id.tv_delete_friend);
        press(DialogInterface.BUTTON_POSITIVE);
        await("unfriended", () -> "neither".equals(direction(a.getId())));
    }

    @Test
    public void friendRequestIsRejected() {
        Account b = AccountSupport.signIn(), a = AccountSupport.signIn();
        api().addToFriends(params("user_id", String.valueOf(b.getId()))).blockingAwait();
        as(b);
        AppCompatActivity h = host(FriendProfileFragment.newInstance(a.getId(), null));
        awaitText(h, "Rider");
        click(h, R.id.tv_reject);
        awaitText(h, "Invitation declined");
        assertEquals("neither", direction(a.getId()));
    }

    /** Join on the details screen, then leave through the confirmation. */
    @Test
    public void challengeIsJoinedAndLeft() {
        AccountSupport.signIn();
        ChallengeDetailsActivity d = (ChallengeDetailsActivity) Host.open(
                ChallengeDetailsActivity.newIntent(1, RuntimeEnvironment.getApplication()));
        awaitText(d, "Ride 1,000 Miles");
        TextView join = d.findViewById(R.id.tv_join);
        assertEquals("Join", join.getText().toString());
        click(d, R.id.tv_join);
        await("joined", () -> "Leave challenge".contentEquals(join.getText()));
        assertTrue(api().getChallenge(1).blockingFirst().joined);
        Activity again = Host.open(ChallengeDetailsActivity.newIntent(1, RuntimeEnvironment.getApplication()));
        RecyclerView leaders = again.findViewById(R.id.rv_leaderboard);
        await("on the leaderboard", () -> leaders.getAdapter().getItemCount() > 0);
        dialog().dismiss(); // the congratulations
        click(d, R.id.tv_join);
        press(DialogInterface.BUTTON_POSITIVE);
        await("left", () -> "Join".contentEquals(join.getText()));
        assertFalse(api().getChallenge(1).blockingFirst().joined);
    }

    static Community community(String title) {
        Community c = new Community();
        c.setTitle(title);
        c.setDescription("Weekend rides");
        c.setLocation("Denver");
        c.setPrivacyId(Community.PUBLIC_TYPE);
        c.setClubTypeId(1);
        return api().createCommunity(new CommunityRequestBody(c)).blockingFirst();
    }

    /** A makes a community; B finds it by search, opens its profile and joins. */
    @Test
    public void communityIsFoundOpenedAndJoined() {
        AccountSupport.signIn();
        String title = "Peak Riders " + System.nanoTime();
        Community c = community(title);
        AccountSupport.signIn();
        CommunitiesActivity a = (CommunitiesActivity) Host.open(
                CommunitiesActivity.Companion.createFindCommunitiesIntent(RuntimeEnvironment.getApplication()));
        Host.run(200);
        FragmentCommunitiesBinding find = fragment(a, CommunitiesFragment.class,
                f -> ((CommunitiesFragment) f).getBinding().getIsRecommendedMode()).getBinding();
        find.etSearch.setText("peak riders");
        find.etSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
        RecyclerView found = find.rvCommunitySearch;
        await("found", () -> found.getAdapter() != null && found.getAdapter().getItemCount() == 2); // it and the footer
        ((CommunitySearchAdapter) found.getAdapter()).getOnSelect().invoke(c);
        awaitText(a, "Weekend rides");
        assertFalse(api().getCommunityById(c.getId()).blockingFirst().isJoined());
        fragment(a, CommunityProfileFragment.class, f -> true).requireView().findViewById(R.id.button_join).performClick();
        await("joined", () -> api().getCommunityById(c.getId()).blockingFirst().isJoined());
    }

    private static Community card(RecyclerView list, int i) {
        return ((ItemCommunityCardBinding) DataBindingUtil.getBinding(row(list, i))).getCommunity();
    }

    /** Joining from the map sheet's first card marks that community in the list, not the list's first row. */
    @Test
    public void joinFromTheMapSheetMarksThatCommunityInTheList() {
        AccountSupport.signIn();
        community("Sheet One " + System.nanoTime());
        community("Sheet Two " + System.nanoTime());
        AccountSupport.signIn();
        CommunitiesActivity a = (CommunitiesActivity) Host.open(
                CommunitiesActivity.Companion.createFindCommunitiesIntent(RuntimeEnvironment.getApplication()));
        Host.run(200);
        CommunitiesFragment f = fragment(a, CommunitiesFragment.class, x -> ((CommunitiesFragment) x).getBinding().getIsRecommendedMode());
        RecyclerView list = f.getBinding().rvCommunities;
        await("listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        f.showCommunityDetails(List.of(api().getCommunityById(card(list, 1).getId()).blockingFirst()));
        row(f.getBinding().layoutCommunityDetailSheet.rvDiscoverRouteDetails, 0).findViewById(R.id.iv_join).performClick();
        await("joined in the list", () -> card(list, 1).isJoined());
        assertFalse(card(list, 0).isJoined());
    }

    /** Dropping a member's row tells the list that a row went, not that it changed, and binds the rows below again. */
    @Test
    public void memberListsReportARemovedRow() {
        CommunityMember one = new CommunityMember(), two = new CommunityMember();
        CommunityMembersPendingAdapter pending = new CommunityMembersPendingAdapter(new java.util.ArrayList<>(List.of(one, two)),
                (CommunityMembersPendingAdapter.CommunityMemberPendingListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[]{CommunityMembersPendingAdapter.CommunityMemberPendingListener.class}, (p, m, args) -> null));
        CommunityMembersAdapter members = new CommunityMembersAdapter(new Community(), false,
                (CommunityMembersAdapter.CommunityMemberListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[]{CommunityMembersAdapter.CommunityMemberListener.class}, (p, m, args) -> null));
        members.setItems(List.of(one, two));
        int[] removed = {0}, rebound = {0};
        RecyclerView.AdapterDataObserver o = new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeRemoved(int start, int count) { removed[0] += count; }
            @Override public void onItemRangeChanged(int start, int count) { rebound[0] += count; }
        };
        pending.registerAdapterDataObserver(o);
        members.registerAdapterDataObserver(o);
        pending.removeItem(0);
        members.removeItem(0);
        assertEquals(2, removed[0]);
        // The row that moved up is bound again, so its menu hands on its new position.
        assertEquals(2, rebound[0]);
    }

    /** Once an event's row is removed, the join button of the row that moved up hands on that row's new position. */
    @Test
    public void eventRowBelowARemovedOneJoinsAtItsNewPosition() {
        AccountSupport.signIn();
        List<Event> events = new java.util.ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            Event e = new Event();
            e.setEventId(i);
            e.setTitle("Ride " + i);
            e.setStartAt(new Date(System.currentTimeMillis() + i * 86400000L));
            e.setEndAt(new Date(System.currentTimeMillis() + i * 86400000L + 3600000L));
            events.add(e);
        }
        Object[] joined = new Object[2];
        com.cyvono.rever.adapter.CommunityEventsAdapter adapter = new com.cyvono.rever.adapter.CommunityEventsAdapter(events,
                (com.cyvono.rever.adapter.CommunityEventsAdapter.CommunityEventListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[]{com.cyvono.rever.adapter.CommunityEventsAdapter.CommunityEventListener.class}, (p, m, args) -> {
                            if (m.getName().equals("onJoin")) System.arraycopy(args, 0, joined, 0, 2);
                            return null;
                        }));
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(a);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(a));
        list.setAdapter(adapter);
        a.setContentView(list);
        row(list, 2);
        adapter.removeItem(1);
        Host.run(100);
        row(list, 1).findViewById(R.id.iv_join).performClick();
        assertEquals(1, joined[0]);
        assertEquals(3L, ((Event) joined[1]).getEventId());
    }

    /** The owner's card in "my communities" shows B's request; once it is approved and the list refreshes, the alert is gone. */
    @Test
    public void myCommunityCardDropsItsAlertOnceTheRequestIsApproved() {
        Account owner = AccountSupport.signIn();
        Community c = community("Closed Club " + System.nanoTime());
        c.setPrivacyId(Community.PRIVATE_TYPE);
        api().updateCommunity(c.getId(), new CommunityRequestBody(c)).blockingFirst();
        Account b = AccountSupport.signIn();
        api().joinCommunity(c.getId()).blockingAwait();
        as(owner);
        CommunitiesActivity a = (CommunitiesActivity) Host.open(new Intent(RuntimeEnvironment.getApplication(), CommunitiesActivity.class));
        Host.run(200);
        RecyclerView mine = fragment(a, CommunitiesFragment.class,
                f -> !Boolean.TRUE.equals(((CommunitiesFragment) f).getBinding().getIsRecommendedMode())).getBinding().rvCommunities;
        await("alert", () -> mine.getAdapter() != null && mine.getAdapter().getItemCount() == 2 // it and the footer
                && row(mine, 0).findViewById(R.id.tv_alert_count).getVisibility() == View.VISIBLE);
        api().acceptCommunityMember(c.getId(), b.getId()).blockingFirst();
        a.getViewModel().refreshMyCommunities();
        await("alert gone", () -> row(mine, 0).findViewById(R.id.tv_alert_count).getVisibility() != View.VISIBLE);
    }

    /** The app's link session is up (it starts when a screen of the app resumes, as on a device). */
    private static void linkSession() {
        await("link session", () -> io.branch.referral.Branch.getInstance().getLatestReferringParams().has("+clicked_branch_link"));
    }

    /** A's invite screen shows A's link and its QR code; B scans that code with the camera and A's profile opens. */
    @Test
    public void inviteQrCodeIsScannedByAFriend() {
        Account a = AccountSupport.signIn();
        MainActivity.resetSelectedPage();
        openMain(new Intent());
        linkSession();
        Activity inviter = Host.open(new Intent(RuntimeEnvironment.getApplication(), FriendInviteActivity.class));
        TextView link = inviter.findViewById(R.id.tv_link);
        await("link", () -> link.getText().toString().startsWith("https://go.friends.example/"));
        Bitmap code = ((BitmapDrawable) ((ImageView) inviter.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();

        AccountSupport.signIn();
        try { // ML Kit's init provider, which a phone starts with the app
            MlKitContext.getInstance();
        } catch (IllegalStateException notYet) {
            Robolectric.setupContentProvider(MlKitInitProvider.class, "com.cyvono.rever.mlkitinitprovider");
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).addCamera("0", back);
        FriendInviteActivity scanner = (FriendInviteActivity) Host.open(new Intent(RuntimeEnvironment.getApplication(), FriendInviteActivity.class));
        click(scanner, R.id.tv_scan_code);
        Host.run(100);
        assertTrue(ProcessCameraProvider.showToCamera(code));
        await("inviter's profile", () -> scanner.getSupportFragmentManager().findFragmentByTag(FriendProfileFragment.class.getName()) != null);
        assertEquals(View.GONE, scanner.findViewById(R.id.cl_preview).getVisibility());
        assertEquals(a.getId(), ((FriendProfileFragment) scanner.getSupportFragmentManager()
                .findFragmentByTag(FriendProfileFragment.class.getName())).requireArguments().getLong("friend"));
    }

    /** A free rider cannot switch on the map link or the SMS: the switch stays off and the PRO dialog shows. */
    @Test
    public void liveShareLinkAndSmsAreLockedForFree() {
        AccountSupport.signIn();
        Activity a = Host.open(new Intent(RuntimeEnvironment.getApplication(), CalraRelSettingsActivity.class));
        for (int id : new int[] {R.id.tb_live_share_map_link, R.id.tb_send_sms}) {
            CompoundButton b = a.findViewById(id);
            b.setChecked(true);
            Host.run(100);
            assertFalse(b.isChecked());
            assertTrue(dialog().isShowing());
            dialog().dismiss();
        }
        assertFalse(am().getAccountSettings().isCalraRelShareMapLinkEnabled());
    }

    /** A rotation recreates the contact's number picker with its numbers still listed. */
    @Test
    public void phoneNumberPickerKeepsNumbersWhenRecreated() {
        AccountSupport.signIn();
        PhoneNumberPickerActivity.setPhoneNumbers(List.of(new Pair<>("Mobile", "+1 650-253-0000")));
        ActivityController<PhoneNumberPickerActivity> c = Robolectric.buildActivity(PhoneNumberPickerActivity.class).setup().recreate();
        assertFalse(c.get().isFinishing());
        awaitText(c.get(), "+1 650-253-0000");
    }

    /** The notification's Stop Sharing, with no screen bound, ends friend and link sharing and switches both off. */
    @Test
    public void notificationStopEndsAllLiveSharing() throws Exception {
        AccountSupport.signIn();
        am().getAccountSettings().setShowFriends(true);
        am().getAccountSettings().setCalraRelShareMapLinkEnabled(true);
        am().saveSettings();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalraRelService.class);
        ServiceController<CalraRelService> service = Robolectric.buildService(CalraRelService.class, intent).create();
        Messenger messenger = new Messenger(service.get().onBind(intent));
        messenger.send(Message.obtain(null, 2021));
        messenger.send(Message.obtain(null, 2001));
        Host.run(50);
        service.withIntent(new Intent(intent).setAction(CalraRelService.ACTION_STOP_SHARING)).startCommand(0, 1);
        Host.run(50);
        assertFalse(new AccountManager(RuntimeEnvironment.getApplication()).getAccountSettings().isShowFriends());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    /** Another reaction on a ride of the community's list replaces the rider's first one on the server. */
    @Test
    public void communityRideReactionIsReplaced() throws Exception {
        Account me = AccountSupport.signIn();
        Ride ride = AccountSupport.uploadRide(me.getId(), "Club loop", false,
                List.of(Point.fromLngLat(11.50, 48.10, 500), Point.fromLngLat(11.51, 48.11, 520), Point.fromLngLat(11.52, 48.12, 540)));
        api().postRideReaction(ride.remoteId, Reactions.FIRE.getType()).blockingFirst();
        new CommunityViewModel().sendReaction(ride.remoteId, 0, 1, Reactions.FIRE.getType(), Reactions.HORNS);
        await("replaced", () -> Reactions.HORNS.getType().equals(api().getRideReactions(ride.remoteId).blockingFirst().getRideReactionType()));
    }

    /** The community profile's share item sends the community's link through the chooser. */
    @Test
    public void communityIsShared() {
        AccountSupport.signIn();
        Community c = community("Share Club " + System.nanoTime());
        AppCompatActivity h = host(CommunityProfileFragment.Companion.getInstance(c.getId(), false));
        awaitText(h, "Weekend rides");
        linkSession();
        CommunityProfileFragment.Companion.onMenuItemClicked(fragment(h, CommunityProfileFragment.class, f -> true),
                new RoboMenuItem(R.id.menu_item_share));
        Intent send = shadowOf(h).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://go.friends.example/"));
    }

    private static long participants(long event) {
        return api().getEventParticipants(event, 1, 50).blockingFirst().getTotalCount();
    }

    /** Tomorrow's "Sunrise Ride" in the community, hosted by the signed-in rider. */
    private static long event(Community c) {
        Event e = new Event();
        e.setTitle("Sunrise Ride");
        e.setDescription("Coffee at the top");
        e.setLocation("Golden");
        e.setGeoLocation(39.75, -105.2);
        e.setStartAt(new Date(System.currentTimeMillis() + 86400000L));
        e.setEndAt(new Date(System.currentTimeMillis() + 90000000L));
        return api().createEvent(c.getId(), new EventRequestBody(e)).blockingFirst().event.getEventId();
    }

    /** A hosts an event in A's community; member B views it and its participants, joins (listed once, as A is), then leaves through the options menu. */
    @Test
    public void eventIsViewedJoinedAndLeft() {
        Account host = AccountSupport.signIn();
        Community c = community("Event Club " + System.nanoTime());
        long id = event(c);
        Account b = AccountSupport.signIn();
        api().joinCommunity(c.getId()).blockingAwait();
        EventActivity a = (EventActivity) Host.open(EventActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), id, c.getId()));
        awaitText(a, "Sunrise Ride");
        assertEquals(1, participants(id));
        RecyclerView going = a.findViewById(R.id.rv_participants);
        await("participants", () -> going.getAdapter() != null && going.getAdapter().getItemCount() == 2); // the host and the footer
        awaitText(a, "Test Rider");
        assertNotNull(textView(row(going, 0), "Hosts"));
        click(a, R.id.button_join);
        await("joined", () -> participants(id) == 2 && a.findViewById(R.id.button_join).getVisibility() == View.GONE);
        await("each participant once", () -> java.util.List.of(host.getId(), b.getId()).equals(ReflectionHelpers.<java.util.List<EventParticipant>>getField(
                going.getAdapter(), "participants").stream().map(EventParticipant::getId).collect(java.util.stream.Collectors.toList())));
        EventActivity.Companion.onOptionsMenuItemClick(a, new RoboMenuItem(R.id.menu_item_leave_event));
        await("left", () -> participants(id) == 1);
    }

    /** The host cancels the event from its options menu, then the owner deletes the community from its menu. */
    @Test
    public void eventIsCancelledAndCommunityDeleted() {
        AccountSupport.signIn();
        Community c = community("Short Club " + System.nanoTime());
        long id = event(c);
        EventActivity a = (EventActivity) Host.open(EventActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), id, c.getId()));
        awaitText(a, "Sunrise Ride");
        EventActivity.Companion.onOptionsMenuItemClick(a, new RoboMenuItem(R.id.menu_item_cancel_event));
        press(DialogInterface.BUTTON_POSITIVE);
        await("cancelled", a::isFinishing);
        assertTrue(api().getEvent(id).materialize().blockingFirst().isOnError());

        AppCompatActivity h = host(CommunityProfileFragment.Companion.getInstance(c.getId(), false));
        awaitText(h, "Weekend rides");
        CommunityProfileFragment.Companion.onMenuItemClicked(fragment(h, CommunityProfileFragment.class, f -> true),
                new RoboMenuItem(R.id.menu_item_delete));
        press(DialogInterface.BUTTON_POSITIVE);
        await("deleted", () -> api().getCommunityById(c.getId()).materialize().blockingFirst().isOnError());
    }

    /** The events calendar's month view of May 2026 (a Friday the 1st, after 30-day April) runs on to Sunday May 31. */
    @Test
    public void eventsCalendarMonthShowsEveryDayOfTheMonth() {
        AccountSupport.signIn();
        Community c = community("Calendar Club " + System.nanoTime());
        AppCompatActivity h = host(CommunityProfileFragment.Companion.getInstance(c.getId(), false));
        awaitText(h, "Weekend rides");
        FragmentManager pages = fragment(h, CommunityProfileFragment.class, f -> true).getChildFragmentManager();
        await("events tab", () -> pages.getFragments().stream().anyMatch(f -> f instanceof CommunityEventsFragment && f.getView() != null));
        View events = pages.getFragments().stream().filter(f -> f instanceof CommunityEventsFragment).findFirst().get().requireView();
        events.findViewById(R.id.iv_calendar).performClick();
        events.findViewById(R.id.iv_calendar_chevron).performClick();      // the month view
        for (int y = java.time.LocalDate.now().getYear(); y != 2026; y += y < 2026 ? 1 : -1)
            events.findViewById(y < 2026 ? R.id.iv_next : R.id.iv_previous).performClick();
        events.findViewById(R.id.tv_calendar_month).performClick();
        row(events.findViewById(R.id.rv_months), 4).performClick();        // May
        Host.run(100);
        RecyclerView days = events.findViewById(R.id.rv_calendar);
        assertEquals(42, days.getAdapter().getItemCount());                  // Sun Apr 26 to Sat Jun 6
        assertEquals("31", ((TextView) row(days, 35).findViewById(R.id.tv_date)).getText().toString());
    }

    /** The host's 21 rides to add come in two pages on the event's manage page, all listed; one featured and saved, the event page keeps one participants list. */
    @Test
    public void eventRidesToAddArePagedThenOneIsFeatured() throws Exception {
        Account host = AccountSupport.signIn();
        Community c = community("Ride Club " + System.nanoTime());
        long id = event(c);
        for (int i = 0; i < 21; i++)
            AccountSupport.uploadRide(host.getId(), "Loop " + i, false, java.util.List.of(com.mapbox.geojson.Point.fromLngLat(-105.2, 40.0),
                    com.mapbox.geojson.Point.fromLngLat(-105.19, 40.005), com.mapbox.geojson.Point.fromLngLat(-105.18, 40.01)));
        EventActivity a = (EventActivity) Host.open(EventActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), id, c.getId()));
        awaitText(a, "Sunrise Ride");
        click(a, R.id.button_add_featured_ride);
        RecyclerView add = a.findViewById(R.id.rv_add_rides);
        await("first page", () -> add.getAdapter() != null && add.getAdapter().getItemCount() == 21); // 20 rides and the footer
        add.smoothScrollToPosition(20);
        await("second page", () -> add.getAdapter().getItemCount() == 22);
        row(add, 0).performClick();
        click(a, R.id.tv_add);
        click(a, R.id.button_save);
        await("featured", () -> api().getEvent(id).blockingFirst().event.getRides().size() == 1);
        Host.run(200);
        assertEquals(1, a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof EventParticipantsFragment).count());
    }

    /** A route of an event keeps its own creation date, not the event's start. */
    @Test
    public void eventRouteIsDatedWhenItWasCreated() {
        Event e = new com.cyvono.rever.data.gson.EventDetailsDeserializer().deserialize(com.google.gson.JsonParser.parseString("{\"data\":{\"id\":1,"
                + "\"attributes\":{\"start_at\":\"2026-05-01T08:00:00.000Z\",\"end_at\":\"2026-05-01T12:00:00.000Z\","
                + "\"routes_data\":[{\"id\":2,\"created_at\":\"2025-04-01T10:00:00.000Z\"}]}}}"), null, null).event;
        assertEquals(java.time.Instant.parse("2025-04-01T10:00:00Z"), e.getRides().get(0).getCreatedAt().toInstant());
    }

    /** An event whose end time is JSON null, or that has no times, is still read, with those dates unset. */
    @Test
    public void eventWithoutItsTimesIsStillRead() {
        Event e = new com.cyvono.rever.data.gson.EventDetailsDeserializer().deserialize(com.google.gson.JsonParser.parseString("{\"data\":{\"id\":1,"
                + "\"attributes\":{\"name\":\"Sunrise Ride\",\"start_at\":\"2026-05-01T08:00:00.000Z\",\"end_at\":null}}}"), null, null).event;
        assertEquals(java.time.Instant.parse("2026-05-01T08:00:00Z"), e.getStartAt().toInstant());
        assertNull(e.getEndAt());
        e = new com.cyvono.rever.data.gson.EventDetailsDeserializer().deserialize(com.google.gson.JsonParser.parseString("{\"data\":{\"id\":1,"
                + "\"attributes\":{\"name\":\"Sunrise Ride\"}}}"), null, null).event;
        assertEquals("Sunrise Ride", e.getTitle());
        assertNull(e.getStartAt());
    }

    /** An event whose cover link or links are JSON null is read without a banner, alone and in a list. */
    @Test
    public void eventWithNullCoverIsReadWithoutBanner() {
        for (String links : new String[]{"{\"cover_url\":null}", "null"}) {
            Event e = new com.cyvono.rever.data.gson.EventDetailsDeserializer().deserialize(com.google.gson.JsonParser.parseString("{\"data\":{\"id\":1,"
                    + "\"attributes\":{\"name\":\"Sunrise Ride\",\"start_at\":\"2026-05-01T08:00:00.000Z\",\"end_at\":\"2026-05-01T12:00:00.000Z\"},"
                    + "\"links\":" + links + "}}"), null, null).event;
            assertEquals("Sunrise Ride", e.getTitle());
            assertNull(e.getBannerUrl());
            e = new com.cyvono.rever.data.gson.EventDeserializer().deserialize(com.google.gson.JsonParser.parseString("{\"data\":[{\"id\":1,"
                    + "\"attributes\":{\"name\":\"Sunrise Ride\",\"description\":\"\",\"start_at\":\"2026-05-01T08:00:00.000Z\","
                    + "\"end_at\":\"2026-05-01T12:00:00.000Z\",\"route_ids\":[]},\"links\":" + links + "}]}"), null, null).getEvents().get(0);
            assertEquals("Sunrise Ride", e.getTitle());
            assertNull(e.getBannerUrl());
        }
    }

    /** The participate tab shows featured challenges and communities; "view all" opens the challenges list. */
    @Test
    public void participateTabShowsFeaturedContent() {
        // The challenge store is new with each test's app: the manager left by an earlier test would not fetch again.
        ReflectionHelpers.setStaticField(ChallengesManager.class, "instance", null);
        AccountSupport.signIn();
        community("Featured Club " + System.nanoTime());
        MainActivity.resetSelectedPage();
        MainActivity m = openMain(new Intent());
        click(m, R.id.layout_challenges);
        assertTrue(shownTab(m) instanceof ParticipateFragment);
        RecyclerView ch = m.findViewById(R.id.rv_challenges);
        await("featured challenges", () -> ch.getAdapter() != null && ch.getAdapter().getItemCount() > 0);
        click(m, R.id.tv_view_all_challenges);
        assertEquals(ChallengesActivity.class.getName(), next(m));
        Activity list = Host.open(new Intent(m, ChallengesActivity.class));
        RecyclerView all = list.findViewById(R.id.rv_all_challenges);
        await("all challenges", () -> all.getAdapter().getItemCount() >= 2);
    }

    /** In the participate calendar a rider picks 29 February of a leap year, then steps to the next year. */
    @Test
    public void participateCalendarStepsFromLeapDayToNextYear() {
        AccountSupport.signIn();
        MainActivity.resetSelectedPage();
        MainActivity m = openMain(new Intent());
        click(m, R.id.layout_challenges);
        assertTrue(shownTab(m) instanceof ParticipateFragment);
        int leap = java.time.LocalDate.now().getYear();
        for (; !java.time.Year.isLeap(leap); leap++) click(m, R.id.iv_next);
        click(m, R.id.iv_calendar_chevron); // month view
        row(m.findViewById(R.id.rv_months), 1).performClick(); // February
        row(m.findViewById(R.id.rv_calendar), java.time.LocalDate.of(leap, 2, 1).getDayOfWeek().getValue() % 7 + 28).performClick();
        click(m, R.id.iv_next);
        assertEquals(String.valueOf(leap + 1), ((TextView) m.findViewById(R.id.tv_year)).getText().toString());
    }

    /** The wizard's details step keeps Next off while the name is missing. */
    @Test
    public void createCommunityRefusesMissingName() {
        AccountSupport.signIn();
        CreateCommunityActivity a = (CreateCommunityActivity) Host.open(new Intent(RuntimeEnvironment.getApplication(), CreateCommunityActivity.class));
        ((ViewPager2) a.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        Host.run(200);
        View d = fragment(a, CommunityDetailFragment.class, f -> true).requireView();
        ((EditText) d.findViewById(R.id.et_community_description)).setText("No name yet");
        Host.run(50);
        assertFalse(d.findViewById(R.id.button_next).isEnabled());
        d.findViewById(R.id.button_next).performClick();
        Host.run(200);
        assertFalse(a.isFinishing());
        assertEquals(2, ((ViewPager2) a.findViewById(R.id.view_pager)).getCurrentItem());
    }

    /** A makes a community in the wizard: a type, a ride style, the details, then friend B as an admin; its members tab lists each once. */
    @Test
    public void communityIsCreatedWithItsStyleAndAnAdmin() {
        Account b = AccountSupport.signIn(), a = AccountSupport.signIn();
        api().addToFriends(params("user_id", String.valueOf(b.getId()))).blockingAwait();
        as(b);
        api().acceptFriend(a.getId()).blockingAwait();
        as(a);
        CreateCommunityActivity w = (CreateCommunityActivity) Host.open(new Intent(RuntimeEnvironment.getApplication(), CreateCommunityActivity.class));
        View start = fragment(w, StartCommunityFragment.class, f -> true).requireView();
        ((EditText) start.findViewById(R.id.et_type)).setText("Riding Club");
        start.findViewById(R.id.button_next).performClick();
        RecyclerView styles = fragment(w, CommunityRideStylesFragment.class, f -> true).requireView().findViewById(R.id.recycler_view);
        await("styles", () -> styles.getAdapter() != null && styles.getAdapter().getItemCount() > 0);
        row(styles, 0).performClick();
        int style = ((CommunityRideStylesRecyclerAdapter) styles.getAdapter()).getData().get(0).getId();
        ((View) styles.getParent()).findViewById(R.id.button_complete).performClick();
        View d = fragment(w, CommunityDetailFragment.class, f -> true).requireView();
        ((EditText) d.findViewById(R.id.et_community_name)).setText("Dust Devils " + System.nanoTime());
        ((EditText) d.findViewById(R.id.et_community_description)).setText("Gravel on weekends");
        d.findViewById(R.id.button_next).performClick();
        ViewPager2 pager = w.findViewById(R.id.view_pager);
        await("created", () -> pager.getCurrentItem() == 3);
        View admin = fragment(w, CommunityAdminFragment.class, f -> true).requireView();
        admin.findViewById(R.id.iv_add_admin_chevron).performClick();
        Host.run(200);
        RecyclerView friends = fragment(w, CommunityAdminListFragment.class, f -> true).requireView().findViewById(R.id.rv_friends);
        await("friends", () -> friends.getAdapter() != null && friends.getAdapter().getItemCount() == 1);
        row(friends, 0).findViewById(R.id.button_invite).performClick();
        awaitText(w, "is now an admin");
        w.onBackPressed();
        admin.findViewById(R.id.button_done).performClick();
        await("done", w::isFinishing);
        Community c = api().getCommunityById(shadowOf(w).getResultIntent().getLongExtra("communityId", 0)).blockingFirst();
        assertEquals(java.util.List.of(style), c.getTagIds());
        assertEquals(java.util.List.of(b.getId()), c.getAdminIds());
        AppCompatActivity profile = host(CommunityProfileFragment.Companion.getInstance(c.getId(), false));
        await("members", () -> profile.findViewById(R.id.rv_members) != null && ((RecyclerView) profile.findViewById(R.id.rv_members)).getAdapter() != null);
        assertEquals(3, ((RecyclerView) profile.findViewById(R.id.rv_members)).getAdapter().getItemCount()); // A, B and the footer
    }

    /** B taps A's friend request notification: its dialog on the main screen accepts the request. */
    @Test
    public void friendRequestIsAcceptedFromTheNotification() {
        Account b = AccountSupport.signIn(), a = AccountSupport.signIn();
        api().addToFriends(params("user_id", String.valueOf(b.getId()))).blockingAwait();
        as(b);
        MainActivity m = openMain(new Intent("com.cyvono.rever.clickFriend").putExtra("friend_id", a.getId())
                .putExtra("message", "Test Rider wants to be your friend"));
        Host.run(100);
        TestScheduler network = new TestScheduler();   // the answer comes after the dialog has closed, as on a phone
        RxJavaPlugins.setIoSchedulerHandler(s -> network);
        try {
            press(dialogWith("wants to be your friend"), DialogInterface.BUTTON_POSITIVE);
            await("closed", () -> fragment(m, DialogFragmentFriendRequest.class, f -> true) == null);
            network.triggerActions();
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        awaitText(m, "Invitation accepted");
        assertEquals("both", direction(a.getId()));
    }

    static com.google.gson.JsonObject params(String... kv) {
        com.google.gson.JsonObject o = new com.google.gson.JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    /** The owner deletes a community opened from the profile tab's list: its screen closes back onto the profile. */
    @Test
    public void communityOpenedFromProfileIsDeleted() {
        AccountSupport.signIn();
        Community c = community("Profile Club " + System.nanoTime());
        MainActivity m = openMain(new Intent());
        click(m, R.id.layout_profile);
        RecyclerView list = m.findViewById(R.id.rv_communities);
        await("listed", () -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        awaitText(m, "Weekend rides");
        CommunityProfileFragment.Companion.onMenuItemClicked(fragment(m, CommunityProfileFragment.class, f -> true),
                new RoboMenuItem(R.id.menu_item_delete));
        press(DialogInterface.BUTTON_POSITIVE);
        await("closed", () -> fragment(m, CommunityProfileFragment.class, f -> true) == null);
        assertTrue(api().getCommunityById(c.getId()).materialize().blockingFirst().isOnError());
    }

    /** A edits the ride styles of a community that has the stand-in's styles 7 and 9: they show selected, 8 is added, all three are saved. */
    @Test
    public void communityStylesAreEditedAndKept() {
        AccountSupport.signIn();
        Community c = community("Style Club " + System.nanoTime());
        c.setTagIds(new java.util.ArrayList<>(java.util.List.of(7, 9)));
        c = api().updateCommunity(c.getId(), new CommunityRequestBody(c)).blockingFirst();
        CreateCommunityActivity w = (CreateCommunityActivity) Host.open(CreateCommunityActivity.Companion.createEditIntent(RuntimeEnvironment.getApplication(), c));
        fragment(w, StartCommunityFragment.class, f -> true).requireView().findViewById(R.id.button_next).performClick();
        RecyclerView styles = fragment(w, CommunityRideStylesFragment.class, f -> true).requireView().findViewById(R.id.recycler_view);
        await("styles", () -> styles.getAdapter() != null && styles.getAdapter().getItemCount() == 3); // 7, 8 and 9
        for (int i = 0; i < 3; i++)
            assertEquals(i != 1, shadowOf(row(styles, i).findViewById(R.id.container).getBackground()).getCreatedFromResId() == R.drawable.background_border_active);
        row(styles, 1).performClick();
        ((View) styles.getParent()).findViewById(R.id.button_complete).performClick();
        fragment(w, CommunityDetailFragment.class, f -> true).requireView().findViewById(R.id.button_next).performClick();
        ViewPager2 pager = w.findViewById(R.id.view_pager);
        await("admins step", () -> pager.getCurrentItem() == 3);
        fragment(w, CommunityAdminFragment.class, f -> true).requireView().findViewById(R.id.button_done).performClick();
        await("saved", w::isFinishing);
        assertEquals(java.util.List.of(7, 9, 8), api().getCommunityById(c.getId()).blockingFirst().getTagIds());
    }
}
