// Stand-in for Apptentive Kit's apptentive.com.android.feedback.Apptentive (feedback service SDK not served by the
// registry): register() keeps the configuration; engage() sends nothing and shows no survey or message UI.
package apptentive.com.android.feedback;

import android.app.Application;

public final class Apptentive {
    private static ApptentiveConfiguration configuration;

    private Apptentive() {}

    public static synchronized void register(Application application, ApptentiveConfiguration config) {
        if (application == null || config == null) throw new IllegalArgumentException("application and configuration are required");
        configuration = config;
    }

    public static synchronized void engage(String event) {
        if (configuration == null) android.util.Log.w("Apptentive", "engage(" + event + ") before register()");
    }
}
