package com.cyvono.rever;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyvono.rever.data.api.IReverWebService;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Account;
import com.cyvono.rever.host.Host;
import com.cyvono.rever.host.ReverTestRunner;
import com.cyvono.rever.ui.garage.GarageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@RunWith(ReverTestRunner.class)
public class GarageTest {
    private static IReverWebService api() {
        return ReverWebService.getInstance().getService();
    }

    private static RequestBody text(String s) {
        return RequestBody.create(MediaType.parse("text/plain"), s);
    }

    @Test
    public void garageListsMyBikesAndGear() {
        Account me = AccountSupport.signIn();
        api().uploadUserBike(text("1"), 2, 105, text("Blue Wing"), null, 2019).blockingAwait();
        api().uploadUserGear(me.getId(), text("Lid"), 1, 1, text("Full face"), null).blockingAwait();
        Activity garage = Host.open(GarageActivity.newIntent(RuntimeEnvironment.getApplication()));
        assertTrue(Host.waitFor(() -> Host.visibleTexts(garage).contains("Blue Wing") && Host.visibleTexts(garage).contains("Lid"), 5000));
    }
}
