/*
 * Shows a non-cancelable alert dialog at most once. A boolean preference that defaults to true is
 * checked and then set to false before the dialog is built.
 */
package in.EvriTro;

import android.app.AlertDialog;
import android.content.Context;

public class Stub {
    public static void Luna(final Context context) {
        // Show the dialog only once; the flag is cleared on first display
        if (context.getSharedPreferences("",0).getBoolean("",true)) {
            // commit writes synchronously, so the flag is saved before the dialog appears.
            context.getSharedPreferences("", 0).edit().putBoolean("", false).commit();
        } else {
            return;
        }
        AlertDialog.Builder localBuilder = new AlertDialog.Builder(context);
        localBuilder.setTitle("+---Modded by JaneRoe---+");
        localBuilder.setMessage("Join my telegram channel to Request apps and to get direct apks");
        localBuilder.setCancelable(false);
        localBuilder.setPositiveButton("No thanks \uD83E\uDD71", null);
        localBuilder.setNeutralButton("Join Now", new JoinClickListener(context));
        localBuilder.show();
    }

}
