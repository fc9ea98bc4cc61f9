package com.cyvono.rever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvono.rever.data.model.Account;
import com.cyvono.rever.host.ReverTestRunner;
import com.cyvono.rever.manager.AccountManager;

import com.cyvono.rever.data.model.Tag;
import com.cyvono.rever.data.model.User;
import com.cyvono.rever.utils.ErrorUtils;
import com.cyvono.rever.utils.JsonUtils;
import com.cyvono.rever.widgets.Chooser;
import com.google.gson.JsonParser;

import android.view.View;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


/** Jobs: the account kept across restarts (the upload of unsent rides: BackgroundTest), and core rules. */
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

    @Test
    public void userWithTagsIsJavaSerialized() throws Exception {
        User user = new User();
        user.tags.add(new Tag(3, "Touring"));
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(user);
    }

    @Test
    public void riderWithoutAvatarIsReadAsEmptyRider() {
        JsonUtils.Rider rider = JsonUtils.getRider(JsonParser.parseString("{\"included\":[{\"type\":\"users\",\"id\":5,"
                + "\"attributes\":{\"full_name\":\"Ann Rider\"},\"links\":{\"avatar_url\":null}}]}").getAsJsonObject(), 5);
        assertNull(rider.getName());
        assertNull(rider.getAvatarUrl());
    }

    @Test
    public void chooserGrowsForALongerLabel() {
        Chooser chooser = new Chooser(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.text1, "Day").addAttribute(R.attr.text2, "Week").build());
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        chooser.measure(spec, spec);
        chooser.layout(0, 0, chooser.getMeasuredWidth(), chooser.getMeasuredHeight());
        int width = chooser.getMeasuredWidth();
        chooser.setText(0, "Whole season");
        chooser.measure(spec, spec);
        assertTrue(chooser.getMeasuredWidth() > width);
    }

    @Test
    public void chooserSelectionFollowsItsLabelWhenOneIsRemoved() {
        Chooser chooser = new Chooser(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.text1, "Day").addAttribute(R.attr.text2, "Week").addAttribute(R.attr.text3, "Month").build());
        chooser.setSelectedIndex(2);
        chooser.setText(0, null);
        assertEquals("Month", chooser.getText(chooser.getSelectedIndex()));
        chooser.setText(1, null);
        assertEquals("Week", chooser.getText(chooser.getSelectedIndex()));
    }
}
