package com.cyvono.rever;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cyvono.rever.data.api.IReverWebService;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Account;
import com.cyvono.rever.data.model.Bike;
import com.cyvono.rever.data.model.GearItemDTO;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.WayPoint;
import com.cyvono.rever.host.Host;
import com.cyvono.rever.service.UploadRidesTask;
import com.mapbox.geojson.Point;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Garage and device tests' helpers: backend data through the app's web service, and driving screens. */
final class GarageSupport {
    static final String REFUSED = "Please fill in all fields.";

    static IReverWebService api() {
        return ReverWebService.getInstance().getService();
    }

    static RequestBody text(String s) {
        return RequestBody.create(MediaType.parse("text/plain"), s);
    }

    /** Runs the main looper with its clock moving (layout passes, delayed posts, the screens' 3 s tap guards). */
    static boolean await(BooleanSupplier condition) {
        return Host.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        }, 30000);
    }

    /** Lets the screens' 3 s double-tap guards run out. */
    static void pass() {
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
    }

    static boolean shows(Activity activity, String text) {
        return Host.visibleTexts(activity).contains(text);
    }

    /** Clicks the first shown view under root whose text is the given one, or its clickable row. */
    static boolean clickText(View root, String text) {
        if (!root.isShown()) return false;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View v = root;
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
            return v.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (clickText(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    static List<String> textsUnder(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(textsUnder(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static Bike addBike(String name, long maker, long model) {
        api().uploadUserBike(text("1"), maker, model, text(name), null, 2019).blockingAwait();
        for (Bike b : api().fetchUsersBikes().blockingFirst().getBikeList()) if (name.equals(b.getName())) return b;
        throw new AssertionError(name);
    }

    static List<Bike> bikes() {
        return api().fetchUsersBikes().blockingFirst().getBikeList();
    }

    static List<GearItemDTO> gear(Account me) {
        return api().fetchUserGear(me.getId(), 0, 20).blockingGet().getGearItemModels();
    }

    static void rideOn(Account me, Bike bike) throws Exception {
        Ride ride = new Ride();
        ride.title = "Loop";
        ride.riderId = (int) me.getId();
        ride.userBikeId = (int) bike.getRemoteId();
        ride.status = Ride.PENDING_UPLOAD;
        ride.save();
        long start = System.currentTimeMillis() - 600_000;
        List<Point> points = Arrays.asList(Point.fromLngLat(11.50, 48.10), Point.fromLngLat(11.51, 48.11), Point.fromLngLat(11.52, 48.12));
        List<Date> dates = Arrays.asList(new Date(start), new Date(start + 300_000), new Date(start + 600_000));
        ride.getSavePointsCompletable(points, dates, Collections.<WayPoint>emptyList()).blockingAwait();
        assertTrue(UploadRidesTask.uploadRides(new ArrayList<>(Collections.singletonList(Ride.getById(ride.getId()))),
                RuntimeEnvironment.getApplication()).success);
    }
}
