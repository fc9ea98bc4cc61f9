package com.cyvono.rever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Account;
import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.UploadResult;
import com.cyvono.rever.data.model.WayPoint;
import com.cyvono.rever.host.ReverTestRunner;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.service.UploadRidesTask;
import com.mapbox.geojson.Point;

import com.cyvono.rever.data.model.User;
import com.cyvono.rever.utils.ErrorUtils;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** Issue 3's jobs: the account kept across restarts, and the upload of unsent rides. */
@RunWith(ReverTestRunner.class)
public class CoreTest {

    @Test
    public void accountIsKeptAcrossRestartsUntilSignOut() {
        Account account = AccountSupport.signIn();
        AccountManager restarted = new AccountManager(RuntimeEnvironment.getApplication());
        assertTrue(restarted.isAuthorized());
        assertEquals(account.getId(), restarted.getMyId());
        assertEquals(account.getToken(), restarted.getToken());

        restarted.logout();
        assertFalse(new AccountManager(RuntimeEnvironment.getApplication()).isAuthorized());
    }

    @Test
    public void unsentRideIsUploadedAndMarked() throws Exception {
        Account account = AccountSupport.signIn();
        Ride ride = new Ride();
        ride.title = "Morning loop";
        ride.riderId = (int) account.getId();
        ride.status = Ride.PENDING_UPLOAD;
        ride.save();
        long start = System.currentTimeMillis() - 600_000;
        List<Point> points = Arrays.asList(Point.fromLngLat(11.50, 48.10, 500), Point.fromLngLat(11.51, 48.11, 510),
                Point.fromLngLat(11.52, 48.12, 520));
        List<Date> dates = Arrays.asList(new Date(start), new Date(start + 300_000), new Date(start + 600_000));
        ride.getSavePointsCompletable(points, dates, Collections.<WayPoint>emptyList()).blockingAwait();
        assertEquals(1, Ride.getNotUploaded().size());

        UploadResult result = UploadRidesTask.uploadRides(new ArrayList<>(Ride.getNotUploaded()), RuntimeEnvironment.getApplication());

        assertTrue(result.success);
        Ride stored = Ride.getById(ride.getId());
        assertTrue(stored.remoteId > 0);
        assertEquals(600, stored.duration);
        assertTrue(Ride.getNotUploaded().isEmpty());
        List<RemoteRide> mine = ReverWebService.getInstance().getService().getTrackedMineRides(1, 20).blockingFirst();
        assertEquals(1, mine.size());
        assertEquals("Morning loop", mine.get(0).getTitle());
    }

    @Test
    public void premiumFollowsOnlyTheServersRole() {
        AccountManager accounts = ReverApp.getInstance().getAccountManager();
        User user = new User();
        user.role = "free";
        AccountManager.saveUser(user);
        assertFalse(accounts.isPremium());
        user.role = "premium";
        AccountManager.saveUser(user);
        assertTrue(accounts.isPremium());
        user.role = null;
        AccountManager.saveUser(user);
        assertFalse(accounts.isPremium());
    }

    @Test
    public void serverErrorsBecomeTheTextShown() {
        MediaType json = MediaType.get("application/json");
        assertEquals("email --> 'is taken''is invalid'\n", ErrorUtils.parseError(new HttpException(
                Response.error(422, ResponseBody.create("{\"email\":[\"is taken\",\"is invalid\"]}", json)))));
        assertEquals("Invalid email or password.", ErrorUtils.parseError(new HttpException(
                Response.error(401, ResponseBody.create("{\"message\":\"Invalid email or password.\"}", json)))));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_unknown),
                ErrorUtils.parseError(new IllegalStateException("not an HTTP error")));
    }
}
