package com.cyvono.rever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyvono.rever.adapter.CommentsListAdapter;
import com.cyvono.rever.adapter.FeedRVAdapter;
import com.cyvono.rever.adapter.LocalRidesRVAdapter;
import com.cyvono.rever.adapter.RemoteRidesPaginRVAdapter;
import com.cyvono.rever.adapter.RemoteRidesPagingRVAdapter;
import com.cyvono.rever.data.api.IReverWebService;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.constants.Reactions;
import com.cyvono.rever.data.mappers.CommunityRequestBody;
import com.cyvono.rever.data.model.Account;
import com.cyvono.rever.data.model.Advertisement;
import com.cyvono.rever.data.model.Comment;
import com.cyvono.rever.data.model.Community;
import com.cyvono.rever.data.model.CommunityCollection;
import com.cyvono.rever.data.model.FeedArticle;
import com.cyvono.rever.data.model.FeedChallenge;
import com.cyvono.rever.data.model.GeoPoint;
import com.cyvono.rever.data.model.OfflineMapRegion;
import com.cyvono.rever.data.model.PdfDataModel;
import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.data.model.FeedRide;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.RideDetails;
import com.cyvono.rever.data.model.RidePhoto;
import com.cyvono.rever.events.event_bus.UploadRidePhotosEvent;
import com.cyvono.rever.host.Host;
import com.cyvono.rever.host.ReverTestRunner;
import com.cyvono.rever.manager.TrackingServiceManager;
import com.cyvono.rever.service.TrackingService;
import com.cyvono.rever.tmp.AdvertisementData;
import com.cyvono.rever.tmp.data.AdvertisementViewType;
import com.cyvono.rever.ui.comments.RideCommentsActivity;
import com.cyvono.rever.ui.feed.FeedFragment;
import com.cyvono.rever.ui.gpx.ImportGPXActivity;
import com.cyvono.rever.ui.load_route.LoadRouteActivity;
import com.cyvono.rever.ui.main.MainActivity;
import com.cyvono.rever.ui.offline_maps.OfflineMapsActivity;
import com.cyvono.rever.ui.offline_maps.OfflineRegionsActivity;
import com.cyvono.rever.ui.pdf.PdfLibraryFragment;
import com.cyvono.rever.ui.photos.RidePhotosActivity;
import com.cyvono.rever.ui.ride_details.RecommendedRideDetailsActivity;
import com.cyvono.rever.ui.ride_details.RideDetailsActivity;
import com.cyvono.rever.ui.ride_details.RideReactionsActivity;
import com.cyvono.rever.ui.ride_details.SpeedLineHelper;
import com.cyvono.rever.ui.ride_details.fragments.RideDetails3dFragment;
import com.cyvono.rever.ui.ride_details.fragments.RideDetailsMapFragment2;
import com.cyvono.rever.ui.ride_details.fragments.RideReviewFragment;
import com.cyvono.rever.ui.ride_details.speed_line.SpeedLineActivity;
import com.cyvono.rever.ui.ride_details.ride_3d.PlaybackData;
import com.cyvono.rever.ui.ride_details.ride_3d.Ride3dActivity;
import com.cyvono.rever.ui.ride_details.ride_3d.Ride3dGlFragment;
import com.cyvono.rever.ui.ride_details.ride_3d.Ride3dRenderer;
import com.cyvono.rever.ui.rides_list.RidesActivity;
import com.cyvono.rever.ui.save_ride.SaveRideActivity;
import com.cyvono.rever.widgets.ChooseShareRideImageDialogNew;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;
import com.mapbox.geojson.Point;
import com.mapbox.maps.MapView;
import com.mapbox.maps.Style;
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource;
import com.mapbox.navigation.core.MapboxNavigationProvider;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import playservices.MapsModuleStandIn;

/** Jobs: the feed, ride lists, ride details and what opens from them, GPX and PDF imports, offline maps. */
@RunWith(ReverTestRunner.class)
public class RidesTest {

    private static IReverWebService api() {
        return ReverWebService.getInstance().getService();
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void actAs(Account account) {
        ReverApp.getInstance().getAccountManager().setAccount(account);
    }

    private static void befriend(long userId) {
        JsonObject body = new JsonObject();
        body.addProperty("user_id", String.valueOf(userId));
        api().addToFriends(body).blockingAwait();
    }

    /** Records a ride on the device (points 2 minutes apart, ~1 km each, climbing) and uploads it through the app. */
    private static Ride upload(Account rider, String title, boolean planned) throws Exception {
        List<Point> points = new ArrayList<>();
        for (int i = 0; i < 6; i++) points.add(Point.fromLngLat(11.50 + 0.01 * i, 48.10 + 0.005 * i * i, 500 + 20 * i));
        Ride stored = AccountSupport.uploadRide(rider.getId(), title, planned, points);
        assertTrue(stored.remoteId > 0);
        return stored;
    }

    private static void post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ReverWebService.getEndpoint() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    private static File file(String name, String content) throws Exception {
        File f = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        return f;
    }

    private static void wait(BooleanSupplier condition) {
        assertTrue(Host.waitFor(condition, 40000));
    }

    /** Lets delayed work (animations, postDelayed) of the main looper run. */
    private static void elapse(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }

    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private static boolean dialogShows(String text) {
        Dialog d = dialog();
        return d != null && texts(d.getWindow().getDecorView()).contains(text);
    }

    private static String string(int id) {
        return app().getString(id);
    }

    /** The titles of the rides and the names of the other feed items the screen's list holds. */
    private static List<String> titles(View root) {
        RecyclerView.Adapter<?> a = ((RecyclerView) root.findViewById(R.id.recycler_view)).getAdapter();
        List<Object> items = new ArrayList<>();
        if (a instanceof FeedRVAdapter) items.addAll(((FeedRVAdapter) a).getItems());
        if (a instanceof RemoteRidesPaginRVAdapter) items.addAll(((RemoteRidesPaginRVAdapter) a).getItems());
        if (a instanceof RemoteRidesPagingRVAdapter) items.addAll(((RemoteRidesPagingRVAdapter) a).getItems());
        if (a instanceof LocalRidesRVAdapter) for (int i = 0; i < a.getItemCount(); i++) items.add(Ride.getById(a.getItemId(i)));
        List<String> out = new ArrayList<>();
        for (Object o : items) {
            if (o instanceof FeedRide) out.add(((FeedRide) o).getTitle());
            else if (o instanceof RemoteRide) out.add(((RemoteRide) o).getTitle());
            else if (o instanceof Ride) out.add(((Ride) o).title);
            else if (o instanceof FeedArticle) out.add("article:" + ((FeedArticle) o).getHeadline());
            else if (o instanceof FeedChallenge) out.add("challenge:" + ((FeedChallenge) o).getName());
            else if (o instanceof CommunityCollection) for (Community c : ((CommunityCollection) o).getCommunities()) out.add("community:" + c.getTitle());
        }
        return out;
    }

    /** The rides of the list the My rides menu picked (none while the feed shows). */
    private static List<String> myRides(View root) {
        return ((RecyclerView) root.findViewById(R.id.recycler_view)).getAdapter() instanceof FeedRVAdapter ? List.of() : titles(root);
    }

    /** MainActivity, with the tracking service bound as the system would bind it. */
    private static MainActivity openMain() throws Exception {
        for (Class<?> type : List.of(TrackingServiceManager.class, MapboxNavigationProvider.class)) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        MainActivity.resetSelectedPage();
        TrackingService service = Robolectric.buildService(TrackingService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(app(), TrackingService.class),
                service.onBind(new Intent(app(), TrackingService.class)));
        MainActivity main = (MainActivity) Host.open(new Intent(app(), MainActivity.class));
        wait(() -> main.getTrackFragment() != null && main.getTrackFragment().getView() != null);
        return main;
    }

    /** The Feed tab (tab 0) of MainActivity. */
    private static FeedFragment openFeed() throws Exception {
        MainActivity main = openMain();
        main.onFeedLink();
        wait(() -> main.getFeedFragment() != null && main.getFeedFragment().getView() != null);
        return main.getFeedFragment();
    }

    // ---- feed ----

    @Test
    public void feedShowsFriendsRidesCommunitiesChallengesAndArticles() throws Exception {
        Account me = AccountSupport.signIn();
        Account friend = AccountSupport.signIn();
        befriend(me.getId());
        upload(friend, "Friend's pass ride", false);
        Community community = new Community();
        community.setTitle("Alpine riders " + friend.getId());
        api().createCommunity(new CommunityRequestBody(community)).blockingFirst();
        post("/api/v3/articles", "{\"title\":\"Winter tyre test\",\"body\":\"Six tyres tried\",\"url\":\"https://example.com/tyres\"}");
        actAs(me);
        befriend(friend.getId());

        FeedFragment feed = openFeed();
        wait(() -> titles(feed.getView()).containsAll(List.of("Friend's pass ride",
                "article:Winter tyre test", "challenge:Ride 1,000 Miles", "community:Alpine riders " + friend.getId())));
        // a community card shows its community's name
        RecyclerView list = feed.requireView().findViewById(R.id.recycler_view);
        List<Object> items = ((FeedRVAdapter) list.getAdapter()).getItems();
        CommunityCollection communities = (CommunityCollection) items.stream().filter(CommunityCollection.class::isInstance).findFirst().orElseThrow();
        View cards = ScreensSupport.row(list, items.indexOf(communities));
        wait(() -> { elapse(50); return ScreensSupport.textView(cards, communities.getCommunities().get(0).getTitle()) != null; });
    }

    @Test
    public void myRidesFiltersShowTrackedPlannedFavoriteAndOfflineRides() throws Exception {
        Account me = AccountSupport.signIn();
        Ride tracked = upload(me, "Evening loop", false);
        upload(me, "Next weekend", true);
        api().favoriteRide(tracked.remoteId).blockingFirst();
        Ride kept = upload(me, "Kept offline", false);
        kept.offlined = true;
        kept.save();
        FeedFragment feed = openFeed();
        View root = feed.getView();

        feed.selectMyTrackedRides();
        wait(() -> myRides(root).equals(List.of("Kept offline", "Evening loop")));
        feed.selectMyPlannedRides();
        wait(() -> myRides(root).equals(List.of("Next weekend")));
        feed.selectMyFavoriteRides();
        wait(() -> myRides(root).equals(List.of("Evening loop")));
        feed.selectMyOfflineRides();
        wait(() -> myRides(root).equals(List.of("Kept offline")));
    }

    /** A filter picked while the last one's rides still load shows its own rides. */
    @Test
    public void myRidesFilterPickedWhileLoadingShowsItsRides() throws Exception {
        Account me = AccountSupport.signIn();
        Ride tracked = upload(me, "Evening loop", false);
        upload(me, "Next weekend", true);
        api().favoriteRide(tracked.remoteId).blockingFirst();
        FeedFragment feed = openFeed();
        View root = feed.getView();
        feed.selectMyPlannedRides();
        feed.selectMyFavoriteRides();
        wait(() -> myRides(root).equals(List.of("Evening loop")));
        elapse(500);
        assertEquals(List.of("Evening loop"), myRides(root));
    }

    @Test
    public void myRidesShownAsAListTakeALike() throws Exception {
        Account me = AccountSupport.signIn();
        upload(me, "Evening loop", false);
        Ride kept = upload(me, "Kept offline", false);
        kept.offlined = true;
        kept.save();
        FeedFragment feed = openFeed();
        View root = feed.getView();
        RecyclerView list = root.findViewById(R.id.recycler_view);
        root.findViewById(R.id.v_my_rides_list).performClick();

        // the like reaches the list's row as FeedFragment.setRideLiked hands it on
        feed.selectMyTrackedRides();
        wait(() -> myRides(root).equals(List.of("Kept offline", "Evening loop")) && list.getChildCount() > 0);
        ((RemoteRidesPaginRVAdapter) list.getAdapter()).likeRide(0, 1);
        assertTrue(((RemoteRide) ((RemoteRidesPaginRVAdapter) list.getAdapter()).getItems().get(0)).getLiked());

        feed.selectMyOfflineRides();
        wait(() -> list.getAdapter() instanceof LocalRidesRVAdapter && list.getChildCount() > 0);
        assertEquals(1, ((LocalRidesRVAdapter) list.getAdapter()).likeRide(0, 1, feed.requireContext()).likesCount);
    }

    @Test
    public void feedTabLabelIsLightOnTheTabBarWhileAnotherTabShows() throws Exception {
        AccountSupport.signIn();
        MainActivity main = openMain(); // a new process starts on the Track tab
        assertEquals(app().getColor(R.color.color_almost_white), ((TextView) main.findViewById(R.id.feed_label)).getCurrentTextColor());
    }

    @Test
    public void myRidesWithNoRidesSaySo() throws Exception {
        AccountSupport.signIn();
        FeedFragment feed = openFeed();
        feed.selectMyTrackedRides();
        TextView empty = feed.requireView().findViewById(R.id.tv_empty);
        wait(() -> empty.isShown() && string(R.string.no_rides).contentEquals(empty.getText()));
    }

    /** A short page (one ride) between full ones keeps an ad every fourth row instead of failing the next page. */
    @Test
    public void adsKeepTheirSpacingAcrossAShortPage() {
        AccountSupport.signIn();
        RemoteRidesPaginRVAdapter adapter = new RemoteRidesPaginRVAdapter(new ArrayList<>(), null);
        adapter.setAdvertisementData(new AdvertisementData(List.of(new Advertisement(AdvertisementViewType.FEED, true, "ad", null)), 4));
        adapter.setItems(List.of(new RemoteRide(), new RemoteRide(), new RemoteRide(), new RemoteRide()));
        adapter.addItems(List.of(new RemoteRide()));
        adapter.addItems(List.of(new RemoteRide(), new RemoteRide(), new RemoteRide(), new RemoteRide()));
        List<Integer> ads = new ArrayList<>();
        for (int i = 0; i < adapter.getItems().size(); i++) if (adapter.getItems().get(i) instanceof Advertisement) ads.add(i);
        assertEquals(List.of(1, 5, 9), ads);
    }

    // ---- rides list ----

    private static Activity openRides(long userId, int ownerType, String select) {
        return Host.open(new Intent(app(), RidesActivity.class).putExtra("userId", userId).putExtra("ownerType", ownerType).putExtra("select", select));
    }

    @Test
    public void myRidesListStartsAtTheFirstPage() throws Exception {
        Account me = AccountSupport.signIn();
        upload(me, "Only ride", false);
        Activity rides = openRides(me.getId(), RidesActivity.TYPE_USER_OWNER, null);
        wait(() -> titles(rides.getWindow().getDecorView()).equals(List.of("Only ride")));
    }

    @Test
    public void communityRidesListShowsTheRidesItFeatures() throws Exception {
        Account me = AccountSupport.signIn();
        Ride featured = upload(me, "Club outing", false);
        upload(me, "Solo ride", false);
        Community club = new Community();
        club.setTitle("Weekend club " + me.getId());
        long clubId = api().createCommunity(new CommunityRequestBody(club)).blockingFirst().getId();
        api().addCommunityFeaturedRides(clubId, String.valueOf(featured.remoteId)).blockingFirst();
        Activity rides = openRides(clubId, RidesActivity.TYPE_COMMUNITY_OWNER, null);
        wait(() -> titles(rides.getWindow().getDecorView()).equals(List.of("Club outing")));
    }

    @Test
    public void friendsRidesCanBeLikedAndSharedButKeptOfflineOnlyWithPro() throws Exception {
        Account me = AccountSupport.signIn();
        Account friend = AccountSupport.signIn();
        Ride ride = upload(friend, "Coast road", false);
        actAs(me);
        RidesActivity rides = (RidesActivity) openRides(friend.getId(), RidesActivity.TYPE_USER_OWNER, "tracked");
        View root = rides.getWindow().getDecorView();
        wait(() -> titles(root).equals(List.of("Coast road")));

        rides.onLikeClick(0, ride.remoteId);
        wait(() -> api().getRideDetails(ride.remoteId).blockingFirst().getRemoteRide().getLikes() == 1);
        RemoteRide shown = (RemoteRide) ((RemoteRidesPagingRVAdapter) ((RecyclerView) root.findViewById(R.id.recycler_view)).getAdapter()).getItems().get(0);
        for (int time = 1; time <= 2; time++) {   // shared, closed, and shared again
            rides.onShareClick(shown);
            Host.run(100);
            ChooseShareRideImageDialogNew share = (ChooseShareRideImageDialogNew) rides.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof ChooseShareRideImageDialogNew && f.isAdded()).findFirst().orElseThrow();
            wait(() -> ((ViewPager) share.requireView().findViewById(R.id.vp_rideimages)).getAdapter().getCount() > 0);
            share.requireView().findViewById(R.id.btn_close).performClick();
            Host.run(100);
        }

        rides.onOfflinedClick(0, ride.remoteId);
        wait(() -> dialogShows(string(R.string.offline_ride_premium)));
        Host.run(300);
        assertFalse(Ride.getRideByRemoteId(ride.remoteId).offlined);
    }

    // ---- ride details ----

    private static File png(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static RidePhoto addPhoto(Ride ride) throws Exception {
        File png = png(new File(app().getCacheDir(), "photo.png"));
        MediaType text = MediaType.parse("text/plain");
        return api().createRidePhoto(ride.remoteId, RequestBody.create(text, "1.fuji"), RequestBody.create(text, "Summit"), null,
                RequestBody.create(text, "2024-05-01T10:00:00Z"),
                MultipartBody.Part.createFormData("route_photo[image]", "photo.png", RequestBody.create(MediaType.parse("image/png"), png)))
                .execute().body();
    }

    private static String myReaction(Ride ride) {
        return api().getRideReactions(ride.remoteId).blockingFirst().getRideReactionType();
    }

    private static RideDetails details(long remoteId) {
        return api().getRideDetails(remoteId).blockingFirst();
    }

    @Test
    public void rideDetailsShowStatsElevationPhotosAndTakeReactionsAndFavourite() throws Exception {
        Account me = AccountSupport.signIn();
        Account friend = AccountSupport.signIn();
        Ride ride = upload(friend, "Hill climb", false);
        assertNotNull(addPhoto(ride));
        actAs(me);
        RideDetailsActivity screen = (RideDetailsActivity) Host.open(RideDetailsActivity.newIntent(app(), ride.remoteId));
        View root = screen.getWindow().getDecorView();
        wait(() -> "Hill climb".equals(((TextView) root.findViewById(R.id.tv_ride_name)).getText().toString())
                && ((ViewGroup) root.findViewById(R.id.ll_photos)).getChildCount() == 1);
        assertTrue(((TextView) root.findViewById(R.id.tv_distance)).getText().length() > 0);
        LineChart chart = root.findViewById(R.id.elevation_chart);
        wait(() -> chart.getData() != null && chart.getData().getDataSetCount() > 0 && chart.getData().getDataSetByIndex(0).getEntryCount() > 1);
        assertNotNull(((ViewPager) root.findViewById(R.id.view_pager)).getAdapter());

        TextView top = root.findViewById(R.id.tv_top_reaction1), count = root.findViewById(R.id.tv_reactions_count);
        root.findViewById(R.id.tv_reaction_fire).performClick();
        wait(() -> "fire".equals(myReaction(ride)) && Reactions.FIRE.getEmoji().contentEquals(top.getText()));
        root.findViewById(R.id.tv_reaction_horn).performClick(); // another reaction replaces it
        wait(() -> "the-horns".equals(myReaction(ride)) && Reactions.HORNS.getEmoji().contentEquals(top.getText()));
        assertEquals(1, details(ride.remoteId).getRemoteRide().getLikes());
        root.findViewById(R.id.tv_reaction_horn).performClick(); // the same one again takes it back
        wait(() -> myReaction(ride) == null && "0".contentEquals(count.getText()));
        root.findViewById(R.id.iv_favorite).performClick();
        wait(() -> Boolean.TRUE.equals(details(ride.remoteId).getRemoteRide().isFavorited()));

        root.findViewById(R.id.iv_banner).performClick();
        Intent gallery = shadowOf(screen).getNextStartedActivity();
        assertEquals(RidePhotosActivity.class.getName(), gallery.getComponent().getClassName());
        Activity photos = Host.open(gallery);
        RecyclerView list = photos.findViewById(R.id.recycler_view_photos);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Hill climb", ((TextView) photos.findViewById(R.id.ride_name)).getText().toString());
    }

    @Test
    public void ownRideCanBeEditedAndDeleted() throws Exception {
        Account me = AccountSupport.signIn();
        Ride ride = upload(me, "To be removed", false);
        RideDetailsActivity screen = (RideDetailsActivity) Host.open(RideDetailsActivity.newIntent(app(), ride.remoteId));
        View root = screen.getWindow().getDecorView();
        wait(() -> "To be removed".equals(((TextView) root.findViewById(R.id.tv_ride_name)).getText().toString()));

        root.findViewById(R.id.iv_more).performClick();
        wait(() -> dialog() != null);
        ListView menu = ((AlertDialog) dialog()).getListView();
        assertEquals(string(R.string.edit_ride), menu.getAdapter().getItem(0));
        menu.performItemClick(null, 0, 0);
        wait(() -> {
            Intent next = shadowOf(screen).peekNextStartedActivity();
            return next != null && SaveRideActivity.class.getName().equals(next.getComponent().getClassName());
        });
        shadowOf(screen).getNextStartedActivity();

        root.findViewById(R.id.iv_more).performClick();
        wait(() -> dialog() != null);
        ((AlertDialog) dialog()).getListView().performItemClick(null, 1, 1);
        wait(() -> dialogShows(string(R.string.delete_ride_confirm)));
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        wait(screen::isFinishing);
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("wasDeleted", false));
        assertTrue(api().getTrackedMineRides(1, 20).blockingFirst().isEmpty());
    }

    @Test
    public void editedRideShowsItsNewNameOnItsDetails() throws Exception {
        Account me = AccountSupport.signIn();
        Ride ride = upload(me, "Old name", false);
        RideDetailsActivity screen = (RideDetailsActivity) Host.open(RideDetailsActivity.newIntent(app(), ride.remoteId));
        TextView name = screen.findViewById(R.id.tv_ride_name);
        wait(() -> "Old name".contentEquals(name.getText()));
        screen.findViewById(R.id.iv_more).performClick();
        wait(() -> dialog() != null);
        ((AlertDialog) dialog()).getListView().performItemClick(null, 0, 0);
        wait(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent edit = shadowOf(screen).getNextStartedActivity();
        SaveRideActivity save = (SaveRideActivity) Host.open(edit);
        Host.run(500);
        ((EditText) save.findViewById(R.id.et_ride_name)).setText("New name");
        save.findViewById(R.id.button_save).performClick();
        wait(save::isFinishing);
        shadowOf(screen).receiveResult(edit, shadowOf(save).getResultCode(), shadowOf(save).getResultIntent());
        wait(() -> "New name".contentEquals(name.getText()));
    }

    /** A rotation recreates the details' pages: the map still draws the ride, its expand button and the 3D preview still open their screens. */
    @Test
    public void rideDetailsPagesKeepTheirRideAndListenerWhenRecreated() throws Exception {
        Account me = AccountSupport.signIn();
        Ride ride = upload(me, "Turned around", false);
        ActivityController<RideDetailsActivity> c = Robolectric.buildActivity(RideDetailsActivity.class, RideDetailsActivity.newIntent(app(), ride.remoteId)).setup();
        wait(() -> page(c.get(), RideDetailsMapFragment2.class) != null);
        c.recreate();
        wait(() -> page(c.get(), RideDetailsMapFragment2.class) != null && showsPath(page(c.get(), RideDetailsMapFragment2.class)));
        page(c.get(), RideDetailsMapFragment2.class).findViewById(R.id.iv_expand).performClick();
        assertEquals(SpeedLineActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
        page(c.get(), RideDetails3dFragment.class).findViewById(R.id.iv_preview).performClick();
        assertEquals(Ride3dActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Whether the map page's map shows a line (the source of its polyline annotations holds one). */
    private static boolean showsPath(View page) {
        Style style = ((MapView) page.findViewById(R.id.mapview)).getMapboxMap().getStyle();
        return style != null && style.sourceMap().entrySet().stream().anyMatch(e -> e.getKey().contains("polylineAnnotation")
                && !((GeoJsonSource) e.getValue()).features().isEmpty());
    }

    private static View page(FragmentActivity screen, Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) return f.getView();
        return null;
    }

    // ---- reactions and comments ----

    @Test
    public void reactionsListShowsWhoReacted() throws Exception {
        Account me = AccountSupport.signIn();
        Ride ride = upload(me, "Sunday run", false);
        Account friend = AccountSupport.signIn();
        api().postRideReaction(ride.remoteId, "fire").blockingFirst();
        actAs(me);
        Activity reactions = Host.open(RideReactionsActivity.Companion.newIntent(ride.remoteId, app()));
        RecyclerView list = reactions.findViewById(R.id.rv_reactions);
        wait(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void emptyCommentIsNotSentAndATypedOneIsPosted() throws Exception {
        Account me = AccountSupport.signIn();
        Ride ride = upload(me, "Lake tour", false);
        Activity comments = Host.open(RideCommentsActivity.newIntent(ride.remoteId, app()));
        Host.run(300);
        comments.findViewById(R.id.send_button).performClick();
        wait(() -> Host.visibleTexts(comments).contains("Please, enter comment"));
        Host.run(300);
        assertTrue(api().getRideComments(ride.remoteId).blockingFirst().getComments().isEmpty());

        ((EditText) comments.findViewById(R.id.commentEditText)).setText("Great views");
        comments.findViewById(R.id.send_button).performClick();
        RecyclerView list = comments.findViewById(R.id.commentsList);
        wait(() -> list.getAdapter() != null && ((CommentsListAdapter) list.getAdapter()).getComments().size() == 1);
        Comment posted = ((CommentsListAdapter) list.getAdapter()).getComments().get(0);
        assertEquals("Great views", posted.getBody());
        assertEquals(1, api().getRideComments(ride.remoteId).blockingFirst().getComments().size());
    }

    /** The server refuses a comment of blanks: the send button and the field come back for the next one. */
    @Test
    public void refusedCommentGivesTheSendButtonBack() throws Exception {
        Account me = AccountSupport.signIn();
        Ride ride = upload(me, "River road", false);
        Activity comments = Host.open(RideCommentsActivity.newIntent(ride.remoteId, app()));
        Host.run(300);
        EditText field = comments.findViewById(R.id.commentEditText);
        field.setText("  ");
        comments.findViewById(R.id.send_button).performClick();
        wait(() -> comments.findViewById(R.id.send_button).getVisibility() == View.VISIBLE
                && comments.findViewById(R.id.progress_bar_send).getVisibility() == View.GONE);
        assertTrue(field.isEnabled());
        assertTrue(api().getRideComments(ride.remoteId).blockingFirst().getComments().isEmpty());
    }

    @Test
    public void reviewIsSentOnceAStarIsChosenWithThatRating() throws Exception {
        Account me = AccountSupport.signIn();
        Ride ride = upload(me, "Canyon loop", true);
        Activity details = Host.open(RecommendedRideDetailsActivity.newIntent(app(), ride.remoteId));
        RecyclerView reviews = details.findViewById(R.id.rv_reviews);
        wait(() -> reviews.isShown() && reviews.getChildCount() == 2);
        // the rider's own rating row, touched beside its stars: the review opens with no star chosen
        reviews.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cl_root).performClick();
        wait(() -> ((FragmentActivity) details).getSupportFragmentManager().findFragmentByTag(RideReviewFragment.class.getName()) != null);
        View review = ((FragmentActivity) details).getSupportFragmentManager().findFragmentByTag(RideReviewFragment.class.getName()).requireView();
        View send = review.findViewById(R.id.button_send);
        Host.run(100);
        assertFalse(send.isEnabled());
        review.findViewById(R.id.iv_star_user_rating4).performClick();
        Host.run(100);
        assertTrue(send.isEnabled());
        send.performClick();
        wait(() -> details(ride.remoteId).getRemoteRide().getUserRating() == 4);
    }

    /** A submitted ride sent to the recommended ride's screen as a Parcel keeps its creator and UGC status. */
    @Test
    public void parceledSubmittedRideKeepsItsCreator() {
        RemoteRide ride = new RemoteRide();
        ride.setSubmitted(true);
        ride.setCreatorId(7);
        ride.setCreatorName("Ann Rider");
        ride.setCreatorAvatarUrl("https://example.com/ann.png");
        ride.setUgcStatus("approved");
        android.os.Parcel parcel = android.os.Parcel.obtain();
        ride.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        RemoteRide copy = RemoteRide.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertTrue(copy.isSubmitted() && copy.getCreatorId() == 7 && "approved".equals(copy.getUgcStatus()));
        assertEquals("Ann Rider https://example.com/ann.png", copy.getCreatorName() + " " + copy.getCreatorAvatarUrl());
    }

    /** A recommended ride's photos show below it, once each when fetched again, and a tap opens the viewer. */
    @Test
    public void recommendedRidePhotosShowOnceAndOpenTheViewer() throws Exception {
        Account me = AccountSupport.signIn();
        Ride ride = upload(me, "Canyon loop", true);
        assertNotNull(addPhoto(ride));
        Activity details = Host.open(RecommendedRideDetailsActivity.newIntent(app(), ride.remoteId));
        ViewGroup photos = details.findViewById(R.id.ll_photos);
        wait(() -> photos.getChildCount() == 1);
        EventBus.getDefault().post(new UploadRidePhotosEvent());
        Host.run(1000);
        assertEquals(1, photos.getChildCount());
        photos.getChildAt(0).performClick();
        wait(() -> dialog() != null);
    }

    /** Once reviewed, the review's comment takes the own-rating row's place: tapping it opens no review form. */
    @Test
    public void reviewCommentInTheOwnRatingRowsPlaceOpensNoReviewForm() throws Exception {
        Account me = AccountSupport.signIn();
        Ride ride = upload(me, "Canyon loop", true);
        FragmentActivity details = (FragmentActivity) Host.open(RecommendedRideDetailsActivity.newIntent(app(), ride.remoteId));
        RecyclerView reviews = details.findViewById(R.id.rv_reviews);
        wait(() -> reviews.isShown() && reviews.getChildCount() == 2);
        reviews.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_star_user_rating4).performClick();
        String form = RideReviewFragment.class.getName();
        wait(() -> details.getSupportFragmentManager().findFragmentByTag(form) != null);
        View review = details.getSupportFragmentManager().findFragmentByTag(form).requireView();
        ((EditText) review.findViewById(R.id.et_comment)).setText("Fine curves");
        review.findViewById(R.id.button_send).performClick();
        wait(() -> details.getSupportFragmentManager().findFragmentByTag(form) == null && reviews.isShown()
                && reviews.findViewHolderForAdapterPosition(1) != null
                && ScreensSupport.textView(reviews.findViewHolderForAdapterPosition(1).itemView, "Fine curves") != null);
        reviews.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cl_root).performClick();
        Host.run(200);
        assertNull(details.getSupportFragmentManager().findFragmentByTag(form));
    }

    // ---- speed line ----

    @Test
    public void speedLineColoursFollowTheRideSpeeds() throws Exception {
        Account me = AccountSupport.signIn();
        Ride ride = upload(me, "Speedy", false);
        List<GeoPoint> points = ride.getTrimmedRidePoints();
        SpeedLineHelper helper = new SpeedLineHelper();
        assertTrue(helper.initialize(points));
        // Segments grow longer along the ride (latitude steps 0.005 * (2i + 1)) at equal times: each is faster.
        for (int i = 1; i < points.size() - 1; i++) assertTrue(helper.getSpeed(i) > helper.getSpeed(i - 1));
        assertEquals(helper.getSpeed(points.size() - 2), helper.getMaxSpeed(), 1e-9);
        assertEquals(0xff00914e, helper.getSegmentColor(helper.getMaxSpeed()));
        assertEquals(0xffff132b, helper.getSegmentColor(0));
        assertFalse(helper.initialize(new ArrayList<>()));
        // the screen draws each segment in its speed's colour and shares a snapshot of that map as an image
        Activity a = Host.open(SpeedLineActivity.newIntent(app(), ride.getId(), true));
        wait(() -> MapsModuleStandIn.lineColours().size() == points.size() - 1);
        for (int i = 0; i < points.size() - 1; i++) {
            assertEquals(helper.getSegmentColor(helper.getSpeed(i)), (int) MapsModuleStandIn.lineColours().get(i));
        }
        a.findViewById(R.id.iv_share).performClick();
        wait(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        try (InputStream in = app().getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM))) {
            assertNotNull(BitmapFactory.decodeStream(in));
        }
        // the chooser fills the chosen app into its callback (on SDK 35 filed as the chooser-result sender); the share is logged with it
        List<String> logged = new ArrayList<>();
        timber.log.Timber.Tree tree = new timber.log.Timber.Tree() {
            @Override protected void log(int priority, String tag, String message, Throwable t) { logged.add(message); }
        };
        timber.log.Timber.plant(tree);
        ((android.content.IntentSender) chooser.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER)).sendIntent(a, 0,
                new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, new ComponentName("com.facebook.katana", "ShareActivity")), null, null);
        wait(() -> logged.stream().anyMatch(m -> m.startsWith("Analytics event share_ride")));
        timber.log.Timber.uproot(tree);
        assertTrue(logged.toString(), logged.stream().anyMatch(m -> m.startsWith("Analytics event share_ride") && m.contains("intent=Facebook")));
    }

    // ---- GPX import and planned routes ----

    private static final String GPX = "<?xml version=\"1.0\"?><gpx version=\"1.1\"><wpt lat=\"48.10\" lon=\"11.50\"><name>Start</name></wpt>"
            + "<trk><trkseg><trkpt lat=\"48.100\" lon=\"11.500\"><ele>500</ele><time>2024-05-01T10:00:00Z</time></trkpt>"
            + "<trkpt lat=\"48.109\" lon=\"11.500\"><ele>510</ele><time>2024-05-01T10:10:00Z</time></trkpt>"
            + "<trkpt lat=\"48.118\" lon=\"11.500\"><ele>520</ele><time>2024-05-01T10:20:00Z</time></trkpt></trkseg></trk></gpx>";

    @Test
    public void gpxFileIsImportedWithItsPointsAndDistance() throws Exception {
        AccountSupport.signIn();
        Uri uri = Uri.fromFile(file("route.gpx", GPX));
        ImportGPXActivity screen = (ImportGPXActivity) Host.open(new Intent(app(), ImportGPXActivity.class).putExtra("URI", uri));
        TextView stats2 = screen.findViewById(R.id.tv_stats2);
        wait(() -> stats2.getText().length() > 0);
        assertEquals(String.format(screen.getString(R.string.gpx_stats), 1, 3), ((TextView) screen.findViewById(R.id.tv_stats)).getText().toString());
        screen.findViewById(R.id.button_save_as).performClick();
        assertEquals(3, ImportGPXActivity.getTrackPoints().size());
        assertEquals(1200, ImportGPXActivity.getDurationSecs());
        assertEquals(2002, ImportGPXActivity.getDistanceM(), 5);
        assertEquals("Start", ImportGPXActivity.getWayPoints().get(0).title);
    }

    @Test
    public void malformedGpxFileIsReported() throws Exception {
        AccountSupport.signIn();
        Uri uri = Uri.fromFile(file("broken.gpx", "<gpx><trk><trkpt lat=\"48.1\""));
        Activity screen = Host.open(new Intent(app(), ImportGPXActivity.class).putExtra("URI", uri));
        wait(() -> dialogShows(string(R.string.gpx_invalid_alert_msg)));
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        wait(screen::isFinishing);
    }

    @Test
    public void loadRouteOpensMyPlannedRidesAndLocksGpxImportForFree() throws Exception {
        Account me = AccountSupport.signIn();
        upload(me, "Planned pass", true);
        upload(me, "Ridden pass", false);
        Activity load = Host.open(new Intent(app(), LoadRouteActivity.class));

        load.findViewById(R.id.tv_garme_rel_btn).performClick();
        wait(() -> dialogShows(string(R.string.import_gpx_premium)));
        assertNull(shadowOf(load).getNextStartedActivity());
        dialog().dismiss();

        load.findViewById(R.id.tv_planned_route_btn).performClick();
        Activity rides = Host.follow(load);
        assertEquals("planned", rides.getIntent().getStringExtra("select"));
        wait(() -> titles(rides.getWindow().getDecorView()).equals(List.of("Planned pass")));
    }

    // ---- 3D fly-over ----

    @Test
    public void flyOverIsBuiltFromTheRidePointsAndPlays() throws Exception {
        Account me = AccountSupport.signIn();
        Ride ride = upload(me, "Pass in 3D", false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_MEDIA_LOCATION);
        Ride3dActivity screen = (Ride3dActivity) Host.open(Ride3dActivity.newIntent(app(), ride.getId()));
        // The menu fades the title in, then the terrain and map are fetched, the model and the camera path built.
        Field data = Ride3dActivity.class.getDeclaredField("playbackData"), vertices = PlaybackData.class.getDeclaredField("worldVertices");
        data.setAccessible(true);
        vertices.setAccessible(true);
        wait(() -> {
            elapse(500);
            return screen.canChangeMapStyle();
        });
        float[] path = (float[]) vertices.get(data.get(screen));
        int points = ride.getTrimmedRidePoints().size();
        assertEquals(3 * points, path.length);
        assertTrue(path[3 * (points - 1)] > path[0]); // the ride heads east, so does the camera path
        assertTrue(path[3 * (points - 1) + 1] > path[1]); // and climbs: the terrain's heights under it rise

        elapse(3000);
        Ride3dRenderer renderer = ((Ride3dGlFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment)).getRenderer();
        screen.onPlayClicked();
        assertEquals(String.valueOf(renderer.getDesiredAnimationLengthMsecs() / 1000), ((TextView) screen.findViewById(R.id.tv_seek_end)).getText().toString());
        elapse(1000);
        assertFalse(renderer.isPaused());
        screen.findViewById(R.id.iv_play).performClick();
        assertTrue(renderer.isPaused());
    }

    // ---- offline maps ----

    private static View regionRow(RecyclerView list, String name) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.tv_name)).getText())) return row;
        }
        return null;
    }

    @Test
    public void offlineMapRegionsAreDownloadedListedAndOneDeleted() throws Exception {
        AccountSupport.signIn();
        String name = "Dolomites " + System.nanoTime(), other = "Alps " + System.nanoTime();
        Activity maps = Host.open(new Intent(app(), OfflineMapsActivity.class));
        Host.run(300);
        for (String region : List.of(name, other)) {
            maps.findViewById(R.id.button_download).performClick();
            Host.run(100);
            AlertDialog naming = (AlertDialog) dialog();
            naming.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Host.run(100);
            assertTrue(naming.isShowing()); // a region needs a name
            ((EditText) naming.findViewById(R.id.et_map_name)).setText(region);
            naming.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            wait(() -> OfflineMapRegion.getByName(region) != null);
        }

        Activity regions = Host.open(new Intent(app(), OfflineRegionsActivity.class));
        RecyclerView list = regions.findViewById(R.id.rv_offline_maps);
        wait(() -> regionRow(list, name) != null);
        regionRow(list, name).findViewById(R.id.iv_menu).performClick();
        Host.run(100);
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        wait(() -> regionRow(list, name) == null);
        wait(() -> OfflineMapRegion.getByName(name) == null);
        assertNotNull(OfflineMapRegion.getByName(other)); // the other region's record stays
    }

    // ---- PDF maps ----

    /** A map imported earlier: its record and its images in the library's storage. */
    private static PdfDataModel storedMap(String name) throws Exception {
        PdfDataModel map = new PdfDataModel(name, 1000);
        ArrayList<List<Double>> corners = new ArrayList<>();
        for (double[] c : new double[][]{{11.5, 48.2}, {11.7, 48.2}, {11.7, 48.1}, {11.5, 48.1}}) corners.add(List.of(c[0], c[1]));
        map.setMapCoordinates(corners);
        map.save();
        png(map.getIconImageFile());
        png(map.getMapImageFile());
        return map;
    }

    private static final String GEO_PDF = "%PDF-1.7\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n2 0 obj << /Type /Pages /Kids [3 0 R] /Count 1 >> endobj\n"
            + "3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 20 10] /UserUnit 8 /VP [<< /Type /Viewport /BBox [0 0 20 10] /Measure"
            + " << /Type /Measure /Subtype /GEO /GPTS [48.1 11.5 48.2 11.5 48.2 11.7 48.1 11.7] >> >>] >> endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n";

    @Test
    public void pdfLibraryOpensFromTheTrackTabAndOnlyTheFirstMapIsFreeAndLaidOverTheMap() throws Exception {
        AccountSupport.signIn();
        PdfDataModel first = storedMap("Alps"), second = storedMap("Dolomites");
        MainActivity main = openMain();
        assertTrue(main.getTrackFragment().startPdfImport(Uri.fromFile(file("Trail.pdf", GEO_PDF))));
        Host.run(300);
        PdfLibraryFragment library = (PdfLibraryFragment) main.getTrackFragment().getChildFragmentManager().findFragmentById(R.id.fl_ride_planner);
        // The file is copied into the library, listed, rendered and cropped to its georeferenced map, and stored.
        wait(() -> library.getView() != null && library.pdfAdapter.getItemCount() == 3);
        wait(() -> PdfDataModel.getAll().size() == 3);
        PdfDataModel imported = PdfDataModel.getByUUID(library.pdfAdapter.getItem(2).uuid);
        assertEquals(4, imported.getMapCoordinates().size());
        assertTrue(imported.getMapImageFile().length() > 0 && imported.getIconImageFile().length() > 0);
        assertFalse(imported.getPdfFile().exists());

        library.onItemClick(second);
        wait(() -> dialogShows(string(R.string.import_pdf_premium)));
        dialog().dismiss();
        library.onItemClick(first); // the free map is laid over the Track map
        assertEquals(first, library.pdfAdapter.getSelectedItem().getPdf());
        MapView map = main.getTrackFragment().requireView().findViewById(R.id.mapview);
        wait(() -> map.getMapboxMap().getStyle() != null && map.getMapboxMap().getStyle().styleLayerExists("pdf-overlay-map"));
    }
}
