package com.cyvono.rever;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.startup.InitializationProvider;

import com.cyvono.rever.data.api.IReverWebService;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.fcm.ReverInstanceIDListenerService;
import com.cyvono.rever.data.model.Account;
import com.cyvono.rever.data.model.AccountSettings.ButlerOverlay;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.RidePhoto;
import com.cyvono.rever.data.model.UploadResult;
import com.cyvono.rever.data.model.WayPoint;
import com.cyvono.rever.host.Host;
import com.cyvono.rever.host.ReverTestRunner;
import com.cyvono.rever.manager.ButlerLayerDBManager;
import com.cyvono.rever.manager.ShareRideManager;
import com.cyvono.rever.service.TrackingService;
import com.cyvono.rever.service.UploadRidePhotosTask;
import com.cyvono.rever.service.UploadRidesTask;
import com.cyvono.rever.utils.FileStorage;
import com.cyvono.rever.widgets.DialogFragmentFriendRequest;
import com.fentetec.mobile.sdk.FentetecMobile;
import com.fentetec.mobile.sdk.MessageStream;
import com.fentetec.mobile.sdk.internal.messaging.MessageView;
import com.fentetec.mobile.sdk.internal.messaging.MessageViewBuilder;
import com.google.firebase.messaging.RemoteMessage;
import com.mapbox.geojson.Point;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;

/** Jobs: pushes and the FCM token, the in-app messaging SDK, the roads worker, uploads, the FileProvider. */
@RunWith(ReverTestRunner.class)
public class BackgroundTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));

    @Test
    public void invitePushesShowNotificationsThatOpenTheirScreens() throws Exception {
        AccountSupport.signIn();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ReverInstanceIDListenerService service = Robolectric.setupService(ReverInstanceIDListenerService.class);
        service.onMessageReceived(push("type", "Friend_INVITE", "friend_id", "42", "body", "Ann wants to be your friend"));
        service.onMessageReceived(push("type", "Group_INVITE", "group_id", "7", "body", "Join the Sunday ride"));
        service.onMessageReceived(push("type", "INFORMATION", "alert", "Pass closed", "message", "Snow on the pass"));

        Notification info = notifications.getNotification(5);
        assertEquals("Pass closed", info.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Snow on the pass", info.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Notification group = notifications.getNotification(4);
        Intent accept = shadowOf(group.actions[0].actionIntent).getSavedIntent();
        assertEquals("com.cyvono.rever.acceptRidingGroup", accept.getAction());
        assertEquals(7L, accept.getLongExtra("riding_group_id", 0));
        group.actions[1].actionIntent.send();
        assertTrue(Host.waitFor(() -> notifications.getNotification(4) == null, 30000));

        Notification friend = notifications.getNotification(3);
        assertEquals("Ann wants to be your friend", friend.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent open = shadowOf(friend.contentIntent).getSavedIntent();
        assertEquals("com.cyvono.rever.clickFriend", open.getAction());
        TrackingService tracking = Robolectric.setupService(TrackingService.class);   // bound as the system would
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TrackingService.class), tracking.onBind(open));
        FragmentManager fragments = ((FragmentActivity) Host.open(open)).getSupportFragmentManager();
        assertTrue(Host.waitFor(() -> fragments.findFragmentByTag(DialogFragmentFriendRequest.class.getName()) != null, 30000));
        DialogFragment request = (DialogFragment) fragments.findFragmentByTag(DialogFragmentFriendRequest.class.getName());
        TextView message = request.requireDialog().findViewById(android.R.id.message);
        assertEquals("Ann wants to be your friend", message.getText().toString());
    }

    @Test
    public void pushesPostNothingWhenSignedOutOrIncomplete() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ReverInstanceIDListenerService service = Robolectric.setupService(ReverInstanceIDListenerService.class);
        service.onMessageReceived(push("type", "INFORMATION", "alert", "Hi", "message", "signed out"));
        AccountSupport.signIn();
        service.onMessageReceived(push("type", "Friend_INVITE", "body", "no id"));
        service.onMessageReceived(push("type", "Group_INVITE", "group_id", "seven", "body", "bad id"));
        service.onMessageReceived(push("alert", "Hi", "message", "no type"));
        assertEquals(0, notifications.size());
    }

    @Test
    public void newTokenIsSentToTheBackends() {
        AccountSupport.signIn();
        Robolectric.setupService(ReverInstanceIDListenerService.class).onNewToken("tok-123");
        assertEquals("tok-123", ReverApp.getInstance().getFcmToken());
        assertTrue(Host.waitFor(() -> "tok-123".equals(device().optString("token")), 30000));
    }

    @Test
    public void sdkStoresSessionAndCustomEventsAndSendsThemWhenTheAppCloses() throws Exception {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        new FentetecMobile().logEvent("rode_the_pass");
        assertTrue(Host.waitFor(() -> rows("custom_events") == 1 && rows("session_events") == 1, 30000));

        screen.pause().stop();
        assertTrue(Host.waitFor(() -> device().optJSONArray("custom_events") != null && device().optJSONArray("custom_events").length() == 1, 30000));
        JSONObject device = device();
        assertEquals("rode_the_pass", device.getJSONArray("custom_events").getJSONObject(0).getString("name"));
        assertEquals(Arrays.asList("APP_OPEN", "SESSION_END"), codes(device.getJSONArray("events")));
        assertEquals(0, rows("custom_events") + rows("session_events"));
    }

    @Test
    public void sdkKeepsEventsItCouldNotSendAndSendsThemNextSession() throws Exception {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        new FentetecMobile().logEvent("offline_ride");
        assertTrue(Host.waitFor(() -> rows("custom_events") == 1, 30000));
        new FentetecMobile().setEndpoint(closedAddress());
        screen.pause().stop();
        assertTrue(Host.waitFor(() -> ShadowLog.getLogsForTag("FentetecMobile").stream()
                .anyMatch(log -> log.msg.startsWith("Events not sent")), 10000));
        assertEquals(3, rows("custom_events") + rows("session_events"));

        new FentetecMobile().setEndpoint("https://devices.carnivalmobile.com");
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
        assertTrue(Host.waitFor(() -> device().optJSONArray("events") != null && device().optJSONArray("events").length() == 4, 30000));
        assertEquals("offline_ride", device().getJSONArray("custom_events").getJSONObject(0).getString("name"));
        assertEquals(Arrays.asList("APP_OPEN", "SESSION_END", "APP_OPEN", "SESSION_END"), codes(device().getJSONArray("events")));
    }

    @Test
    public void inAppMessageFromTheBackendShowsAndIsDismissed() throws Exception {
        Robolectric.buildActivity(Activity.class).setup();
        String id = call("POST", "/fentetec/v1/messages", new JSONObject().put("title", "Winter tyres").put("text", "Season starts")
                .toString()).getJSONObject("message").getString("id");
        Robolectric.setupService(ReverInstanceIDListenerService.class)
                .onMessageReceived(push("_nid", "n-" + id, "_mid", id, "title", "News", "alert", "Open the app"));

        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        assertTrue(Host.waitFor(() -> banner(windows) != null, 30000));
        assertEquals("Winter tyres", ((TextView) banner(windows).findViewById(R.id.titleTextView)).getText().toString());
        assertEquals("Season starts", ((TextView) banner(windows).findViewById(R.id.bodyTextView)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertNull(banner(windows));
    }

    @Test
    public void inAppBannerHiddenBeforeItsScreenShowsStaysHidden() {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).create();
        MessageViewBuilder builder = new MessageViewBuilder(screen.get());
        builder.setTitle("Winter tyres");
        MessageView view = new MessageView(builder);
        view.setVisible(true);   // the screen has no window yet: the banner waits for it
        shadowOf(Looper.getMainLooper()).idle();
        view.setVisible(false);
        screen.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(banner(Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))));
    }

    @Test
    public void roadsWorkerStoresTheRoadsTheBackendServes() throws Exception {
        int version = call("POST", "/butler/v1/roads", "{\"layer\":\"G1\",\"name\":\"Pass road\",\"points\":[[11.0,47.0],[11.1,47.1]]}")
                .getInt("version");
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        app.getApplicationInfo().processName = app.getPackageName();   // as the system's package manager fills it in
        Robolectric.setupContentProvider(InitializationProvider.class);   // started by the system: WorkManager from the manifest

        ButlerLayerDBManager roads = new ButlerLayerDBManager(app);
        assertTrue(Host.waitFor(roads::isDBReady, 30000));
        List<Integer> found = new ArrayList<>();
        roads.getPaths(EnumSet.of(ButlerOverlay.G1), Point.fromLngLat(11.5, 47.5), Point.fromLngLat(10.5, 46.5), 10,
                (layer, path) -> found.addAll(Arrays.asList(layer, path.size())));
        roads.getPaths(EnumSet.of(ButlerOverlay.DIRT), Point.fromLngLat(11.5, 47.5), Point.fromLngLat(10.5, 46.5), 10,
                (layer, path) -> found.add(-1));
        roads.getPaths(EnumSet.of(ButlerOverlay.ALL), Point.fromLngLat(2, 2), Point.fromLngLat(1, 1), 10, (layer, path) -> found.add(-1));
        assertEquals(Arrays.asList(0, 2), found);
        assertEquals(version, ReverApp.getInstance().getAccountManager().getAccountSettings().getDownloadedButlerDbVersion());
        roads.close();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void unsentRideAndPhotoUploadWhenTheNetworkReturns() throws Exception {
        Account account = AccountSupport.signIn();
        Ride ride = new Ride();
        ride.title = "Offline loop";
        ride.riderId = (int) account.getId();
        ride.status = Ride.PENDING_UPLOAD;
        ride.save();
        long start = System.currentTimeMillis() - 600_000;
        ride.getSavePointsCompletable(Arrays.asList(Point.fromLngLat(11.50, 48.10, 500), Point.fromLngLat(11.52, 48.12, 520)),
                Arrays.asList(new Date(start), new Date(start + 600_000)), Collections.<WayPoint>emptyList()).blockingAwait();
        String endpoint = System.getProperty("rever.endpoint");
        UploadResult offline;
        try {
            System.setProperty("rever.endpoint", closedAddress());
            offline = UploadRidesTask.uploadRides(new ArrayList<>(Ride.getNotUploaded()), app);
        } finally {
            System.setProperty("rever.endpoint", endpoint);
        }
        assertFalse(offline.success);
        assertTrue(offline.resultMessage.endsWith(app.getString(R.string.error_network)));
        assertEquals(1, Ride.getNotUploaded().size());
        assertTrue(UploadRidesTask.uploadRides(new ArrayList<>(Ride.getNotUploaded()), app).success);
        assertTrue(Ride.getNotUploaded().isEmpty());
        long remoteId = Ride.getById(ride.getId()).remoteId;
        File jpeg = new File(app.getCacheDir(), "pass.jpg");
        try (OutputStream out = new FileOutputStream(jpeg)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        RidePhoto photo = new RidePhoto();
        photo.url = jpeg.getPath();
        UploadResult[] photos = new UploadResult[1];
        new UploadRidePhotosTask(result -> photos[0] = result, remoteId).execute(photo);
        assertTrue(Host.waitFor(() -> photos[0] != null, 30000));
        assertTrue(photos[0].resultMessage, photos[0].success);
        IReverWebService api = ReverWebService.getInstance().getService();
        assertEquals(1, api.fetchRidePhotos(remoteId).execute().body().getRidePhotos().size());
    }

    @Test
    public void sharedImageIsReadThroughTheFileProvider() throws Exception {
        File file = FileStorage.getNewSharePhotoFile();
        byte[] bytes = "ride image".getBytes(StandardCharsets.UTF_8);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        ShareRideManager share = new ShareRideManager(app);
        Uri uri = share.getUriForFile(file);
        assertEquals("content://com.cyvono.rever.fileprovider/share_images/" + file.getName(), uri.toString());
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        assertThrows(IllegalArgumentException.class, () -> share.getUriForFile(new File(app.getDataDir(), "private.txt")));
    }

    // ---- helpers ----

    /** A local address where nothing listens: the network is gone. */
    private static String closedAddress() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort();
        }
    }

    private static RemoteMessage push(String... data) {
        RemoteMessage.Builder builder = new RemoteMessage.Builder("rever@fcm.googleapis.com");
        for (int i = 0; i < data.length; i += 2) builder.addData(data[i], data[i + 1]);
        return builder.build();
    }

    /** The in-app message banner on screen, or null. */
    private static View banner(ShadowWindowManagerImpl windows) {
        for (View view : windows.getViews()) {
            if (view.findViewById(R.id.titleTextView) != null && view.isAttachedToWindow()) return view;
        }
        return null;
    }

    private int rows(String table) {
        File path = app.getDatabasePath("st_sdk_db");
        if (!path.exists()) return -1;
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path.getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
            return (int) android.database.DatabaseUtils.queryNumEntries(db, table);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static List<String> codes(JSONArray events) throws Exception {
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < events.length(); i++) codes.add(events.getJSONObject(i).getString("code"));
        return codes;
    }

    /** The SDK backend's record of this device (empty until the SDK has registered it). */
    private static JSONObject device() {
        String id = new MessageStream().getDeviceId();
        try {
            return id == null ? new JSONObject() : call("GET", "/fentetec/v1/devices/" + id, null).getJSONObject("device");
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    /** An operator's call to the stand-in backend, signed with the app's SDK API key. */
    private static JSONObject call(String method, String path, String body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("rever.endpoint") + path).openConnection();
        http.setRequestMethod(method);
        http.setRequestProperty("Authorization", "Basic "
                + Base64.getEncoder().encodeToString("stub-fentetec-api-key:".getBytes(StandardCharsets.UTF_8)));
        if (body != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            http.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(path + " -> " + http.getResponseCode(), http.getResponseCode() < 300);
        try (InputStream in = http.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
