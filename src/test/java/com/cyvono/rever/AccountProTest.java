package com.cyvono.rever;

import static com.cyvono.rever.ScreensSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;
import com.cyvono.rever.host.Host;
import com.cyvono.rever.host.ReverTestRunner;
import com.cyvono.rever.ui.main.MainActivity;
import com.cyvono.rever.ui.premium.PartnerConnectActivity;
import com.cyvono.rever.ui.premium.PremiumActivity;
import com.cyvono.rever.ui.splash.SplashActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import io.branch.referral.Defines;
import playstore.PlayStoreBillingClient;

/** PRO jobs: the purchase screen with the unpaid store, locked features, the partner link, the check on start. */
@RunWith(ReverTestRunner.class)
public class AccountProTest {

    @Before
    public void freshStore() {
        PlayStoreBillingClient.clearPurchases();
    }

    static PremiumActivity premium() {
        return (PremiumActivity) Host.open(PremiumActivity.newIntent(RuntimeEnvironment.getApplication()));
    }

    /** The activity the splash screen moves on to once the signed-in account's settings are loaded. */
    static Activity afterSplash(Intent intent) {
        trackingService();
        Activity splash = Host.open(intent.setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
        await("splash moved on", splash::isFinishing);
        return Host.follow(splash);
    }

    @Test
    public void purchaseScreenListsStoreProductsAndTakesNoPayment() {
        AccountSupport.signIn();
        PremiumActivity p = premium();
        awaitText(p, "PRO Monthly: $5.99");
        awaitText(p, "PRO Yearly: $39.99");
        assertTrue(p.findViewById(R.id.button_start).isEnabled());

        click(p, R.id.button_start);
        ListView plans = dialog().getListView();
        assertEquals(2, plans.getCount());
        plans.performItemClick(plans.getAdapter().getView(1, null, plans), 1, 1);
        Host.run(50);
        awaitText(p, "No store is available to take a payment.");
        assertFalse(am().isPremium());
        assertFalse(am().hasSavedPurchaseInfo());

        click(p, R.id.tv_restore);
        awaitText(p, p.getString(R.string.no_purchase_found));
    }

    @Test
    public void restoredStorePurchaseIsRefusedByTheServerAndKeptForRetry() {
        AccountSupport.signIn();
        PlayStoreBillingClient.addPurchase("rever_yearly", "token-" + System.nanoTime());
        PremiumActivity p = premium();
        awaitText(p, "PRO Yearly");
        click(p, R.id.tv_restore);
        awaitText(p, "The purchase could not be verified.");
        assertFalse(am().isPremium());
        assertTrue(am().hasSavedPurchaseInfo());
        assertEquals("rever_yearly", am().getPurchasePlanName());
    }

    @Test
    public void proFeatureStaysLockedForFreeAccount() {
        AccountSupport.signIn();
        Intent gpx = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("file:///sdcard/Download/route.gpx"), "application/gpx+xml");
        MainActivity m = main(gpx).get();
        AlertDialog locked = dialogWith(m.getString(R.string.premium_feature));
        assertNotNull(locked);
        assertEquals(null, next(m));
        press(locked, DialogInterface.BUTTON_POSITIVE);
        assertEquals(PremiumActivity.class.getName(), next(m));
        assertFalse(am().isPremium());
    }

    @Test
    public void partnerLinkIsCheckedWithTheServerAndGrantsNoPro() {
        AccountSupport.signIn();
        String link = "{\"linkType\":\"partnerConnect\",\"source\":\"rpm\",\"uuid\":\"rpm-4711\"}";
        Activity next = afterSplash(new Intent().putExtra(Defines.IntentKeys.BranchData.getKey(), link));
        assertTrue(next instanceof PartnerConnectActivity);
        assertEquals("rpm-4711", am().getAccountSettings().getPartnerConnectId());
        type(next, R.id.et_email, "rider@partner.example");
        assertTrue(next.findViewById(R.id.button_submit).isEnabled());
        click(next, R.id.button_submit);
        TextInputLayout field = next.findViewById(R.id.tf_email);
        await("server answered", () -> field.getError() != null);
        assertTrue(String.valueOf(field.getError()), field.getError().toString().contains("No partner subscription found for rider@partner.example"));
        assertFalse(am().isPremium());

        // the Honda link sends the saved email at once; a refusal leads on without PRO
        am().setPartnerConnecting(true, "honda", "honda-42");
        shownOnboarding();
        PartnerConnectActivity honda = Robolectric.buildActivity(PartnerConnectActivity.class).setup().get();
        await("refusal shown", () -> dialogWith("No partner subscription found") != null);
        press(dialogWith("No partner subscription found"), DialogInterface.BUTTON_POSITIVE);
        assertEquals(MainActivity.class.getName(), next(honda));
        assertFalse(am().isPremium());
    }

    @Test
    public void proCheckOnStartReportsTheServerState() {
        AccountSupport.signIn();
        shownOnboarding();
        am().setPremium(true);
        PlayStoreBillingClient.addPurchase("rever_monthly", "token-" + System.nanoTime());
        MainActivity.resetCheckedForPurchases();
        Activity main = afterSplash(new Intent());
        assertTrue(main instanceof MainActivity);
        // the store's purchase was seen and acknowledged, sent to the server, which refused it
        BillingClient store = BillingClient.newBuilder(main).build();
        boolean[] acknowledged = {false};
        await("purchase checked", () -> {
            store.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                    (r, list) -> acknowledged[0] = list.get(0).isAcknowledged());
            Host.run(20);
            return acknowledged[0];
        });
        await("server answered", () -> !am().hasSavedPurchaseInfo());
        assertFalse(am().isPremium());
    }
}
