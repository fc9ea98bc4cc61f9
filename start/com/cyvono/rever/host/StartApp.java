package com.cyvono.rever.host;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The app's start on its host: Robolectric has created ReverApp from the manifest; this opens the launcher activity
 * (or -Dstart.activity with -Dstart.extras="key=value;..."), runs the main looper, follows the screens it opens, then
 * prints the screen that shows with its visible texts and writes a screenshot (-Dstart.png, default target/start.png).
 * Run by the README's start command; not part of the test suite.
 */
@RunWith(ReverTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("start.activity", "");
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setComponent(new ComponentName(app, name));
        for (String pair : System.getProperty("start.extras", "").split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
        }
        Activity activity = Host.open(intent);
        for (int i = 0; i < 10; i++) {
            Host.run(Long.getLong("start.wait", 3000));
            Activity next = Host.follow(activity);
            if (next == null) break;
            activity = next;
        }
        String png = System.getProperty("start.png", new File("target/start.png").getAbsolutePath());
        Host.screenshot(activity, png);
        System.out.println("SCREEN: " + activity.getClass().getName());
        for (String text : Host.visibleTexts(activity)) System.out.println("  TEXT: " + text);
        System.out.println("SCREENSHOT: " + png);
    }
}
