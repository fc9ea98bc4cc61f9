package com.cyvono.rever;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.data.api.IReverWebService;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.host.Host;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.service.TrackingService;
import com.cyvono.rever.ui.main.MainActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** Screen driving for the account screens' tests: typing, clicking, dialogs, lists, waiting on the main looper. */
public final class ScreensSupport {
    private ScreensSupport() {}


    public static IReverWebService api() {
        return ReverWebService.getInstance().getService();
    }

    public static AccountManager am() {
        return ReverApp.getInstance().getAccountManager();
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        Host.run(50);
    }

    public static void await(String what, BooleanSupplier cond) {
        assertTrue(what, Host.waitFor(cond, 30000));
    }

    public static void awaitText(Activity a, String text) {
        // The main looper's clock moves on too, so a snackbar queued behind an older one gets its turn.
        if (!Host.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return Host.visibleTexts(a).stream().anyMatch(t -> t.contains(text));
        }, 30000)) throw new AssertionError("shows " + text + ": " + Host.visibleTexts(a));
    }

    public static CharSequence error(Activity a, int layoutId) {
        return ((TextInputLayout) a.findViewById(layoutId)).getError();
    }

    public static void shownOnboarding() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("shownOnboarding", true).commit();
    }

    /** The activity the given one started last, as its class name (null when none). */
    public static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    public static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    public static void press(int which) {
        press(dialog(), which);
    }

    public static void press(AlertDialog d, int which) {
        d.getButton(which).performClick();
        Host.run(50);
    }

    /** The newest shown dialog whose texts include the given one; null when none. */
    public static AlertDialog dialogWith(String text) {
        List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--)
            if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing() && textView(shown.get(i).getWindow().getDecorView(), text) != null)
                return (AlertDialog) shown.get(i);
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type, Predicate<Fragment> extra) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (type.isInstance(f) && extra.test(f)) return (T) f;
        return null;
    }

    public static DialogFragment shownDialog(FragmentActivity a) {
        Host.run(50);
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment && f.isAdded()) return (DialogFragment) f;
        for (Fragment p : a.getSupportFragmentManager().getFragments())
            for (Fragment f : p.getChildFragmentManager().getFragments())
                if (f instanceof DialogFragment && f.isAdded()) return (DialogFragment) f;
        return null;
    }

    /** Sets the birthday dialog's pickers and confirms it. */
    public static void chooseBirthday(FragmentActivity a, int year, int month, int day) {
        View d = shownDialog(a).requireView();
        ((NumberPicker) d.findViewById(R.id.np_year)).setValue(year);
        ((NumberPicker) d.findViewById(R.id.np_month)).setValue(month);
        ((NumberPicker) d.findViewById(R.id.np_day_of_month)).setValue(day);
        d.findViewById(R.id.tv_ok).performClick();
        Host.run(50);
    }

    /** The item view of a list's row, the list laid out first so the row exists. */
    public static View row(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    public static TextView textView(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = textView(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Binds the tracking service as Android would when the main screen connects to it. */
    public static void trackingService() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, TrackingService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(intent.getComponent(),
                Robolectric.buildService(TrackingService.class, intent).create().get().onBind(intent));
    }

    public static ActivityController<MainActivity> main(Intent intent) {
        shownOnboarding();
        trackingService();
        MainActivity.resetSelectedPage(); // a new process starts on the track tab
        return Robolectric.buildActivity(MainActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    }

    public static MainActivity openMain(Intent intent) {
        return main(intent).get();
    }

    public static Fragment shownTab(MainActivity m) {
        Host.run(50);
        return fragment(m, Fragment.class, f -> f.getId() == R.id.container && f.isVisible());
    }

}
