/*
 * Reports whether a PendingIntent launches an activity. A null intent throws NullPointerException.
 */
package message.click;

import android.app.PendingIntent;

public abstract class PendingIntentChecks {

    public static boolean isActivityIntent(PendingIntent intent) {
        return intent.isActivity();
    }
}
