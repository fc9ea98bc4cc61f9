/*
 * Sets up the app's process-wide services at startup, keeps the application object as a static
 * singleton and holds per-launch state: a launch count, whether the upgrade prompt was shown, and
 * the latest FCM token. onCreate first runs setup needed in every process (security provider, ORM,
 * Firebase, AccountManager, Crashlytics logging). In any process other than the main one it then
 * returns. In the main process it goes on to set up Branch, fonts, Freshchat, Apptentive and
 * Fentetec. The FCM token arrives asynchronously in handleFcmTokenResult, which passes it to
 * setFcmToken (cache plus server upload when signed in), then to Freshchat and Fentetec.
 */
package com.cyvono.rever;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import apptentive.com.android.feedback.Apptentive;
import apptentive.com.android.feedback.ApptentiveConfiguration;

import com.activeandroid.ActiveAndroid;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Account;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.manager.AnswersManager;
import com.cyvono.rever.manager.FentetecManager;
import com.cyvono.rever.utils.ErrorUtils;
import com.cyvono.rever.utils.MyFreshchatImageLoader;

import io.branch.referral.Branch;
import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Method;

import timber.log.Timber;

public class ReverApp extends Application {
    /**
     * Stays null until onCreate assigns it, so getInstance returns null for anything that runs
     * before that assignment.
     */
    public static ReverApp instance;
    private AccountManager accountManager;
    /**
     * Only set on the main-process path of onCreate; in other processes it stays 0.
     */
    private long appLaunchCount = 0;
    /**
     * Kept in memory only, so it resets whenever the process starts again.
     */
    private boolean hasShownBegThisLaunch = false;
    /**
     * Null until a token task succeeds or some caller passes a token to setFcmToken.
     */
    private String fcmToken = null;

    public static ReverApp getInstance() {
        return instance;
    }

    /**
     * From Android P on it uses the public API; on older versions it calls
     * ActivityThread.currentProcessName through reflection. Any reflection failure is logged and
     * gives null.
     */
    @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
    private String getNameFromActivityThread() {
        String processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                Class<?> activityThreadClazz = Class.forName("android.app.ActivityThread");
                Method methodCurrentProcessName = activityThreadClazz.getDeclaredMethod("currentProcessName");
                processName = (String) methodCurrentProcessName.invoke(null);
            } catch (Exception e) {
                Timber.e(e, "Error getting process name");
            }
        }
        return processName;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // A failure here is only logged, and startup carries on.
        try {
            ProviderInstaller.installIfNeeded(this);
        } catch (Exception e) {
            Timber.e(e, "Error calling ProviderInstaller.installIfNeeded()");
        }

        // Initialize Active Android ORM
        ActiveAndroid.initialize(this);

        // Initialize the Firebase app
        FirebaseApp.initializeApp(this);

        // Assigned only after the ORM and Firebase setup, so those two calls would see a null
        // instance.
        instance = this;
        accountManager = new AccountManager(getApplicationContext());

        // Enable Crashlytics
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        // Initialize logging
        Timber.plant(new ErrorUtils.CrashlyticsTree());

        String processName = getNameFromActivityThread();
        // A null name means the lookup failed, and the process is then treated as the main one.
        // Other processes keep the setup done above but skip everything below.
        if (processName != null && !processName.equals("com.cyvono.rever")) {
            // We do not need to initialize this app if we are running in another process.
            return;
        }

        // One-time deletion of the ZoomTables.data file, remembered in a flag
        SharedPreferences prefsFixFlag = getSharedPreferences("google_bug_154855417", Context.MODE_PRIVATE);
        // Only the flag's presence is checked. The result of delete() is ignored, so the flag is
        // set even when the file did not exist.
        if (!prefsFixFlag.contains("fixed")) {
            File corruptedZoomTables = new File(getFilesDir(), "ZoomTables.data");
            corruptedZoomTables.delete();
            prefsFixFlag.edit().putBoolean("fixed", true).apply();
        }

        // Initialize Answers
        AnswersManager.init(this);

        // Initialize Branch.io
        Branch.getAutoInstance(this);

        // Inflated views get the Barlow regular font by default; a fontPath attribute on a view
        // picks another font.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Barlow-Regular.ttf")
                                .setFontAttrId(io.github.inflationx.calligraphy3.R.attr.fontPath)
                                .build()))
                .build());

        // Update app launch count
        appLaunchCount = accountManager.getAppLaunchCount() + 1;
        // The stored count is read, increased by one and written back. For example, a stored 7
        // makes this launch 8, which is the value shouldWeShowBeg tests.
        accountManager.setAppLaunchCount(appLaunchCount);
        Timber.d("App launched %d times.", appLaunchCount);

        // Setup Freshchat
        try {
            Freshchat.setImageLoader(new MyFreshchatImageLoader());
            FreshchatConfig freshchatConfig = new FreshchatConfig(getString(R.string.freshchat_app_id), getString(R.string.freshchat_app_key));
            Freshchat.getInstance(getApplicationContext()).init(freshchatConfig);

            // The token is requested asynchronously, so handleFcmTokenResult runs later. Only
            // IllegalStateException is caught here; any other exception leaves onCreate.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(this::handleFcmTokenResult);
        } catch (IllegalStateException e) {
            Timber.e(e, "Error starting FreshChat");
        }

        // Setup Apptentive
        try {
            // Unlike the Freshchat block, this one catches and logs any exception.
            ApptentiveConfiguration configuration = new ApptentiveConfiguration("YOUR_APPTENTIVE_KEY", "YOUR_APPTENTIVE_SIGNATURE");
            Apptentive.register(this, configuration);
            Apptentive.engage("launch_app");
        } catch (Exception e) {
            Timber.e(e, "Error starting Apptentive");
        }

        // Initialize Fentetec
        FentetecManager.init(getApplicationContext());
    }

    // Passes a freshly fetched FCM token on to the web server, Freshchat and Fentetec
    private void handleFcmTokenResult(Task<String> task) {
        // On failure the cached token, the server, Freshchat and Fentetec all stay unchanged, and
        // nothing retries.
        if (!task.isSuccessful()) {
            Timber.w(task.getException(), "FCM get token failed");
            return;
        }
        // setFcmToken runs first, so the cached token and any server upload are updated before
        // Freshchat and Fentetec get the token.
        String token = task.getResult();
        setFcmToken("App", token);
        Freshchat.getInstance(getApplicationContext()).setPushRegistrationToken(token);
        FentetecManager.setDeviceToken(token);
        Timber.d("FCM TOKEN SET: %s", token);
    }

    private static void logFcmTokenUpdated(Account account) throws Exception {
        Timber.d("FCM token updated on web server.");
    }

    private static void logFcmTokenUpdateFailed(Throwable error) throws Exception {
        Timber.e(error, "FCM token failed to update on web server");
    }

    public AccountManager getAccountManager() {
        return accountManager;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    /**
     * source is used only in the log line.
     */
    public void setFcmToken(String source, String fcmToken) {
        Timber.d("FCM token from '%s' = '%s'", source, fcmToken);
        this.fcmToken = fcmToken;
        // When the user is not signed in, the token is only cached; nothing here uploads it later.
        if (getAccountManager().isAuthorized()) {
            // The request runs on the IO scheduler and its result arrives on the main thread. Both
            // outcomes are only logged, and the returned Account is not used.
            ReverWebService.getInstance().getService().updateFcmToken(fcmToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            account -> {
                                logFcmTokenUpdated(account);
                            },
                            error -> {
                                logFcmTokenUpdateFailed(error);
                            });
        }
    }

    public void setHasShownBegThisLaunch() {
        hasShownBegThisLaunch = true;
    }

    /**
     * Returns true only if the prompt has not yet been shown this launch, the launch count is a
     * multiple of 4 (launches 4, 8, 12 and so on) and the account is not premium. Calling
     * setHasShownBegThisLaunch makes every later call this launch return false.
     */
    public boolean shouldWeShowBeg() {
        if (hasShownBegThisLaunch) {
            return false;
        }

        if (appLaunchCount % 4 == 0 && !accountManager.isPremium()) {
            return true;
        }

        return false;
    }

}
