package com.cyvono.rever;

import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Account;
import com.cyvono.rever.data.model.Credentials;
import com.cyvono.rever.data.model.CredentialsWrapper;
import com.cyvono.rever.data.model.EmailWrapper;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.service.UploadRidesTask;
import com.mapbox.geojson.Point;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** Accounts and their rides for tests, made on the stand-in backend through the app's own web service. */
public final class AccountSupport {
    public static final String PASSWORD = "secret123";

    private AccountSupport() {}

    /** Creates an account and returns its email. */
    public static String signUp() {
        Credentials credentials = new Credentials();
        credentials.email = "rider" + System.nanoTime() + "@example.com";
        credentials.password = PASSWORD;
        credentials.password_confirmation = PASSWORD;
        credentials.firstName = "Test";
        credentials.lastName = "Rider";
        ReverWebService.getInstance().getService().singUp(new CredentialsWrapper(credentials)).blockingFirst();
        return credentials.email;
    }

    /** Signs a new rider in and stores the account, as the login screen does. */
    public static Account signIn() {
        Account account = ReverWebService.getInstance().getService()
                .login(new EmailWrapper(null, signUp(), PASSWORD)).blockingFirst();
        ReverApp.getInstance().getAccountManager().setAccount(account);
        return account;
    }

    /**
     * Records a ride of the given points for the rider, two minutes apart from an hour ago, uploads it with the app's
     * upload task and returns the stored ride.
     */
    public static Ride uploadRide(long riderId, String title, boolean planned, List<Point> points) throws Exception {
        Ride ride = new Ride();
        ride.title = title;
        ride.riderId = (int) riderId;
        ride.planned = planned;
        ride.status = Ride.PENDING_UPLOAD;
        ride.save();
        long start = System.currentTimeMillis() - 3_600_000;
        List<Date> dates = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) dates.add(new Date(start + 120_000L * i));
        ride.getSavePointsCompletable(points, dates, Collections.emptyList()).blockingAwait();
        assertTrue(UploadRidesTask.uploadRides(new ArrayList<>(Collections.singletonList(ride)), RuntimeEnvironment.getApplication()).success);
        return Ride.getById(ride.getId());
    }
}
