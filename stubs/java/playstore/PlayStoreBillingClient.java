/*
 * Stand-in for the Google Play Store's billing service, which the app reaches through Play
 * Billing's BillingClient (com.android.billingclient); the host's BillingClient.Builder hands it out
 * (start/.../host/PlayBillingStandIn). There is no store here: this client lists
 * the store's two PRO subscriptions, takes no payment (every purchase flow answers
 * BILLING_UNAVAILABLE), and owns only the purchases a test adds with addPurchase.
 */
package playstore;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlayStoreBillingClient extends BillingClient {

    /** The store's subscriptions: product id, title, billing period, price in micros, shown price. */
    private static final String[][] CATALOG = {
            {"rever_monthly", "PRO Monthly", "P1M", "5990000", "$5.99"},
            {"rever_yearly", "PRO Yearly", "P1Y", "39990000", "$39.99"}};

    /** Purchases owned by the signed-in store account; only addPurchase (a test) adds them. */
    private static final List<JSONObject> owned = new ArrayList<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private int state = ConnectionState.DISCONNECTED;

    /** Test hook: the store account owns this subscription, not yet acknowledged. */
    public static synchronized Purchase addPurchase(String productId, String purchaseToken) {
        try {
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA." + purchaseToken)
                    .put("packageName", "com.cyvono.rever")
                    .put("productIds", new JSONArray().put(productId))
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", purchaseToken)
                    .put("acknowledged", false)
                    .put("autoRenewing", true);
            owned.add(json);
            return new Purchase(json.toString(), "");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Test hook: the store account owns nothing again. */
    public static synchronized void clearPurchases() {
        owned.clear();
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static synchronized List<Purchase> ownedPurchases() {
        List<Purchase> purchases = new ArrayList<>();
        for (JSONObject json : owned) {
            try {
                purchases.add(new Purchase(json.toString(), ""));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return purchases;
    }

    /** ProductDetails is built by the billing library from the store's JSON (its constructor is package-private). */
    private static ProductDetails productDetails(String[] product) throws Exception {
        JSONObject phase = new JSONObject().put("priceAmountMicros", Long.parseLong(product[3]))
                .put("priceCurrencyCode", "USD").put("formattedPrice", product[4])
                .put("billingPeriod", product[2]).put("recurrenceMode", 1).put("billingCycleCount", 0);
        JSONObject offer = new JSONObject().put("basePlanId", product[0])
                .put("offerIdToken", "offer-" + product[0])
                .put("pricingPhases", new JSONArray().put(phase)).put("offerTags", new JSONArray());
        JSONObject json = new JSONObject().put("productId", product[0]).put("type", ProductType.SUBS)
                .put("title", product[1] + " (Rever)").put("name", product[1])
                .put("description", product[1]).put("skuDetailsToken", "token-" + product[0])
                .put("subscriptionOfferDetails", new JSONArray().put(offer));
        Constructor<ProductDetails> constructor = ProductDetails.class.getDeclaredConstructor(String.class);
        constructor.setAccessible(true);
        return constructor.newInstance(json.toString());
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        state = ConnectionState.CONNECTED;
        main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    @Override
    public void endConnection() {
        state = ConnectionState.CLOSED;
    }

    @Override
    public boolean isReady() {
        return state == ConnectionState.CONNECTED;
    }

    @Override
    public int getConnectionState() {
        return state;
    }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        return result(FeatureType.SUBSCRIPTIONS.equals(feature) ? BillingResponseCode.OK
                : BillingResponseCode.FEATURE_NOT_SUPPORTED, "");
    }

    /** Lists the whole catalog for a subscriptions query (the app asks for exactly these products). */
    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        try {
            for (String[] product : CATALOG) {
                details.add(productDetails(product));
            }
        } catch (Exception e) {
            main.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.ERROR, e.toString()),
                    Collections.<ProductDetails>emptyList()));
            return;
        }
        main.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    /** No payment can be taken here, so no purchase flow starts. */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return result(BillingResponseCode.BILLING_UNAVAILABLE, "No store is available to take a payment.");
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases = ownedPurchases();
        main.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
    }

    @Override
    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        queryPurchasesAsync((QueryPurchasesParams) null, listener);
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        synchronized (PlayStoreBillingClient.class) {
            for (JSONObject json : owned) {
                if (params.getPurchaseToken().equals(json.optString("purchaseToken"))) {
                    try {
                        json.put("acknowledged", true);
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                    code = BillingResponseCode.OK;
                }
            }
        }
        BillingResult answer = result(code, "");
        main.post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        main.post(() -> listener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED, ""), params.getPurchaseToken()));
    }

    @Override
    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener listener) {
        main.post(() -> listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""), Collections.emptyList()));
    }

    @Override
    public void queryPurchaseHistoryAsync(String productType, PurchaseHistoryResponseListener listener) {
        queryPurchaseHistoryAsync((QueryPurchaseHistoryParams) null, listener);
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        main.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), Collections.emptyList()));
    }

    @Override
    public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener listener) {
        return result(BillingResponseCode.OK, "");
    }

    @Override
    public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params,
                                                  PriceChangeConfirmationListener listener) {
        main.post(() -> listener.onPriceChangeConfirmationResult(result(BillingResponseCode.BILLING_UNAVAILABLE, "")));
    }
}
