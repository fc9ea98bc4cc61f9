package com.cyvono.rever.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Account;
import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.data.model.AccountSettingsWrapper;
import com.cyvono.rever.data.model.PdfDisplayData;
import com.cyvono.rever.data.model.User;
import com.cyvono.rever.utils.EmptyUtils;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Holds the signed-in account and what belongs to it, persisted in the "account" preferences:
 * the account (id, email, token), the account settings and the user as JSON, the premium state,
 * a pending Play purchase, counters, one-time flags and paired device ids. Premium is what the
 * server said: the user's role, or a purchase or partner link the server confirmed.
 */
public class AccountManager {

    public interface SettingsResultHandler {
        void onSettingsResult(boolean success, User user, Throwable throwable);
    }

    private static final String PREFS = "account";
    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_SAVED_EMAIL = "saved_email";
    private static final String KEY_SETTINGS = "account_settings";
    private static final String KEY_USER = "user";
    private static final String KEY_PREMIUM = "premium";
    private static final String KEY_PURCHASE_PLAN = "purchase_plan";
    private static final String KEY_PURCHASE_TOKEN = "purchase_token";
    private static final String KEY_APP_LAUNCH_COUNT = "app_launch_count";
    private static final String KEY_UNSEEN_COUNT = "unseen_count";
    private static final String KEY_FIRST_RIDE = "first_ride";
    private static final String KEY_FIRST_ADVENTURE_RIDE = "first_adventure_ride";
    private static final String KEY_FIRST_INCREDIBLE_RIDE = "first_incredible_ride";
    private static final String KEY_GO_IDENTIFIER = "rever_go_identifier";
    private static final String KEY_GO_MAJOR = "rever_go_major";
    private static final String KEY_GO_MINOR = "rever_go_minor";
    private static final String KEY_RLINK_IDENTIFIER = "rlink_identifier";
    private static final String KEY_RLINK_PIN = "rlink_emergency_pin";

    /**
     * The PDF overlay holds bitmaps and lives in memory only.
     */
    private static final Gson gson = new GsonBuilder()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    return f.getDeclaredClass() == PdfDisplayData.class;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            })
            .create();

    private final Context context;
    private final SharedPreferences prefs;
    private volatile Account account;
    private AccountSettings accountSettings;
    private User user;
    private boolean gotUserInfoFromServer = false;

    public AccountManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        loadSettings();
        refreshPreferences();
    }

    private void loadSettings() {
        AccountSettings settings = fromJson(prefs.getString(KEY_SETTINGS, null), AccountSettings.class);
        accountSettings = settings != null ? settings : new AccountSettings();
    }

    /**
     * Reloads account and user from the stored preferences. The settings object stays the same
     * instance, since screens hold on to it.
     */
    public void refreshPreferences() {
        account = fromJson(prefs.getString(KEY_ACCOUNT, null), Account.class);
        user = fromJson(prefs.getString(KEY_USER, null), User.class);
    }

    private static <T> T fromJson(String json, Class<T> type) {
        if (EmptyUtils.isStringEmpty(json)) return null;
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            Timber.e(e, "Stored %s unreadable", type.getSimpleName());
            return null;
        }
    }

    // Account

    public void setAccount(Account account) {
        this.account = account;
        prefs.edit().putString(KEY_ACCOUNT, gson.toJson(account)).apply();
        if (account != null && !EmptyUtils.isStringEmpty(account.getEmail())) {
            saveEmail(account.getEmail());
        }
    }

    public boolean isAuthorized() {
        return !EmptyUtils.isStringEmpty(getToken());
    }

    public String getToken() {
        return account != null ? account.getToken() : null;
    }

    /**
     * The account id, -1 when no one is signed in.
     */
    public long getMyId() {
        return account != null ? account.getId() : -1;
    }

    public void saveEmail(String email) {
        prefs.edit().putString(KEY_SAVED_EMAIL, email).apply();
    }

    public String getSavedEmail() {
        return prefs.getString(KEY_SAVED_EMAIL, null);
    }

    /**
     * The saved email, or the user's email from GET /users/me.json (then saved).
     */
    @SuppressWarnings("unchecked")
    public Single<String> getEmail() {
        String saved = getSavedEmail();
        if (!EmptyUtils.isStringEmpty(saved)) {
            return Single.just(saved);
        }
        return ReverWebService.getInstance().getService().getMyInfo()
                .map(new AccountUserMapper())
                .doOnSuccess(new AccountEmailSaveConsumer(this));
    }

    /**
     * Forgets the account and everything tied to it; only the app launch count stays.
     */
    public void logout() {
        long launchCount = getAppLaunchCount();
        prefs.edit().clear().putLong(KEY_APP_LAUNCH_COUNT, launchCount).apply();
        gotUserInfoFromServer = false;
        loadSettings();
        refreshPreferences();
    }

    // Settings and user

    public AccountSettings getAccountSettings() {
        return accountSettings;
    }

    /**
     * Stores the current settings locally; the server copy is saved with a separate PUT.
     */
    public void saveSettings() {
        prefs.edit().putString(KEY_SETTINGS, gson.toJson(accountSettings)).apply();
    }

    public AccountSettingsWrapper getAccountSettingsRequestBody() {
        AccountSettings s = accountSettings;
        return new AccountSettingsWrapper(s.getUnits(), s.isNotificationsEnabled(), s.isIncludeStatsInSms(),
                s.isHideMaxSpeed(), s.getGender(), s.getBirthday());
    }

    /**
     * Never null: before the first user info arrives this is an empty User.
     */
    public User getUser() {
        return user != null ? user : new User();
    }

    public static void saveUser(User user) {
        ReverApp.getInstance().getAccountManager().storeUser(user);
    }

    /**
     * The role is the server's word on premium: anything but "free" is premium.
     */
    private void storeUser(User user) {
        this.user = user;
        prefs.edit()
                .putString(KEY_USER, gson.toJson(user))
                .putBoolean(KEY_PREMIUM, user.role != null && !"free".equals(user.role))
                .apply();
    }

    public boolean gotUserInfoFromServer() {
        return gotUserInfoFromServer;
    }

    /**
     * GET /users/me/app-settings.json, then GET /users/me.json; the handler gets the user or the
     * first error. With refresh false the server's settings replace the local ones (as after
     * signing in); with refresh true they only fill what is still unset locally.
     */
    @SuppressWarnings("unchecked")
    public void getSettingsAndUserInfo(boolean refresh, SettingsResultHandler handler) {
        ReverWebService.getInstance().getService().getAccountSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AccountSettingsResultConsumer(this, refresh, handler),
                        new AccountSettingsErrorConsumer(handler));
    }

    @SuppressWarnings("unchecked")
    static void handleAccountSettings(AccountManager accountManager, boolean refresh,
                                      SettingsResultHandler handler, AccountSettingsWrapper server) {
        AccountSettings s = accountManager.accountSettings;
        if (!refresh || s.getUnits() == null) s.setUnits(server.units);
        if (!refresh || s.getGender() == null) s.setGender(server.gender);
        if (!refresh || s.getBirthday() == null) s.setBirthday(server.birthday);
        if (!refresh) {
            s.setIsNotificationsEnabled(server.isNotificationsEnabled);
            s.setIncludeStatsInSms(server.includeStatsInSms);
            s.setHideMaxSpeed(server.hideMaxSpeed);
        }
        accountManager.saveSettings();
        ReverWebService.getInstance().getService().getMyInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AccountUserSettingsConsumer(accountManager, refresh, handler),
                        new AccountErrorConsumer(handler));
    }

    static void handleUserSettings(AccountManager accountManager, boolean refresh,
                                   SettingsResultHandler handler, User user) {
        accountManager.storeUser(user);
        accountManager.gotUserInfoFromServer = true;
        if (!EmptyUtils.isStringEmpty(user.email)) {
            accountManager.saveEmail(user.email);
        }
        handler.onSettingsResult(true, user, null);
    }

    static String mapUser(User user) {
        return user.email != null ? user.email : "";
    }

    static void handleAccountSettingsError(SettingsResultHandler handler, Throwable throwable) {
        Timber.e(throwable, "Error getting account settings.");
        handler.onSettingsResult(false, null, throwable);
    }

    static void handleUserSettingsError(SettingsResultHandler handler, Throwable throwable) {
        Timber.e(throwable, "Error getting user info.");
        handler.onSettingsResult(false, null, throwable);
    }

    // Premium and purchases

    public boolean isPremium() {
        return prefs.getBoolean(KEY_PREMIUM, false);
    }

    /**
     * Called once the server confirmed a purchase or partner link.
     */
    public void setPremium(boolean premium) {
        prefs.edit().putBoolean(KEY_PREMIUM, premium).apply();
    }

    /**
     * Tags the support chat user as a premium subscriber.
     */
    public void setFreschchatPremiumSubscription() {
        try {
            Freshchat.getInstance(context).setUserProperty("premium", "true");
        } catch (Exception e) {
            Timber.e(e, "Error setting Freshchat premium property");
        }
    }

    /**
     * Keeps a Play purchase until the server has taken it.
     */
    public void savePurchaseInfo(String planName, String purchaseToken) {
        prefs.edit().putString(KEY_PURCHASE_PLAN, planName).putString(KEY_PURCHASE_TOKEN, purchaseToken).apply();
    }

    public boolean hasSavedPurchaseInfo() {
        return !EmptyUtils.isStringEmpty(getPurchasePlanName()) && !EmptyUtils.isStringEmpty(getPurchaseToken());
    }

    public String getPurchasePlanName() {
        return prefs.getString(KEY_PURCHASE_PLAN, null);
    }

    public String getPurchaseToken() {
        return prefs.getString(KEY_PURCHASE_TOKEN, null);
    }

    public void clearPurchaseInfo() {
        prefs.edit().remove(KEY_PURCHASE_PLAN).remove(KEY_PURCHASE_TOKEN).apply();
    }

    // Partner link (kept in the settings)

    public void setPartnerConnecting(boolean connecting, String source, String id) {
        accountSettings.setPartnerConnecting(connecting);
        accountSettings.setPartnerConnectSource(source);
        accountSettings.setPartnerConnectId(id);
        saveSettings();
    }

    public void clearPartnerConnecting() {
        setPartnerConnecting(false, "", "");
    }

    // Counters and one-time flags

    public long getAppLaunchCount() {
        return prefs.getLong(KEY_APP_LAUNCH_COUNT, 0);
    }

    public void setAppLaunchCount(long count) {
        prefs.edit().putLong(KEY_APP_LAUNCH_COUNT, count).apply();
    }

    public int getUnseenCount() {
        return prefs.getInt(KEY_UNSEEN_COUNT, 0);
    }

    public void setUnseenCount(int count) {
        prefs.edit().putInt(KEY_UNSEEN_COUNT, count).apply();
    }

    public boolean getFirstRide() {
        return prefs.getBoolean(KEY_FIRST_RIDE, true);
    }

    public void setFirstRide(boolean firstRide) {
        prefs.edit().putBoolean(KEY_FIRST_RIDE, firstRide).apply();
    }

    public boolean getFirstAdventureRide() {
        return prefs.getBoolean(KEY_FIRST_ADVENTURE_RIDE, true);
    }

    public void setFirstAdventureRide(boolean firstAdventureRide) {
        prefs.edit().putBoolean(KEY_FIRST_ADVENTURE_RIDE, firstAdventureRide).apply();
    }

    public boolean getFirstIncredibleRide() {
        return prefs.getBoolean(KEY_FIRST_INCREDIBLE_RIDE, true);
    }

    public void setFirstIncredibleRide(boolean firstIncredibleRide) {
        prefs.edit().putBoolean(KEY_FIRST_INCREDIBLE_RIDE, firstIncredibleRide).apply();
    }

    // Paired devices

    /**
     * -1 when no Go beacon is paired.
     */
    public long getReverGoIdentifier() {
        return prefs.getLong(KEY_GO_IDENTIFIER, -1);
    }

    public void setReverGoIdentifier(long identifier) {
        prefs.edit().putLong(KEY_GO_IDENTIFIER, identifier).apply();
    }

    public String getReverGoMajor() {
        return prefs.getString(KEY_GO_MAJOR, "");
    }

    public void setReverGoMajor(String major) {
        prefs.edit().putString(KEY_GO_MAJOR, major).apply();
    }

    public String getReverGoMinor() {
        return prefs.getString(KEY_GO_MINOR, "");
    }

    public void setReverGoMinor(String minor) {
        prefs.edit().putString(KEY_GO_MINOR, minor).apply();
    }

    /**
     * Gear id of the paired R-Link, -1 when none.
     */
    public long getRlinkIdentifier() {
        return prefs.getLong(KEY_RLINK_IDENTIFIER, -1);
    }

    public void removeRlinkIdentifier() {
        prefs.edit().remove(KEY_RLINK_IDENTIFIER).apply();
    }

    /**
     * "" when no emergency PIN is stored.
     */
    public String getRlinkEmergencyPin() {
        return prefs.getString(KEY_RLINK_PIN, "");
    }

    public void setRlinkEmergencyPin(String pin) {
        prefs.edit().putString(KEY_RLINK_PIN, pin).apply();
    }

    public void removeRlinkEmergencyPin() {
        prefs.edit().remove(KEY_RLINK_PIN).apply();
    }
}
