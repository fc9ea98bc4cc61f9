/*
 * Warns about power saving in one of two modes, chosen by a cancelable flag that newInstance
 * stores in the arguments. When cancelable, the dialog shows the power-saving text and a
 * do-not-show-again checkbox, and back or an outside touch can close it. Otherwise it shows the
 * restriction text, hides the checkbox and blocks those dismissals. Its buttons close it, open a
 * learn-more page in WebViewActivity, or open the system app-details settings for this package.
 * Ticking the checkbox writes the preference to the account settings and saves it at once.
 */
package com.cyvono.rever.ui.track;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.databinding.DialogPowerSavingWarningBinding;
import com.cyvono.rever.ui.web.WebViewActivity;

public class PowerSavingWarningDialog extends DialogFragment {

    private static final String CANCELABLE = "CANCELABLE";

    private DialogPowerSavingWarningBinding binding;
    private boolean cancelable = true;

    private void initUi() {
        if (getArguments() != null) {
            // Missing arguments or a missing key leave the default true, so a dialog built without
            // newInstance acts as cancelable.
            cancelable = getArguments().getBoolean(CANCELABLE, true);
        }
        binding.tvMsg.setText(getText(cancelable ? R.string.power_saving_msg : R.string.power_restriction_body));
        binding.cbDoNotShowAgain.setVisibility(cancelable ? View.VISIBLE : View.GONE);
        setCancelable(cancelable);

        binding.cbDoNotShowAgain.setOnCheckedChangeListener(new PowerSavingCheckedChangeListener());

        binding.tvOk.setOnClickListener(new PowerSavingWarningDismissListener(this));
        binding.tvLearnMore.setOnClickListener(new PowerSavingWarningLearnMoreClickListener(this));
        binding.tvAppInfo.setOnClickListener(new PowerSavingWarningAppInfoClickListener(this));
    }

    static void onOptionCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The flag is stored inverted: checked means do not show, so true is saved as false, and
        // each toggle is saved immediately.
        ReverApp.getInstance().getAccountManager().getAccountSettings().setShowPowerSavingWarning(!isChecked);
        ReverApp.getInstance().getAccountManager().saveSettings();
    }

    static void handleDismissClick(PowerSavingWarningDialog dialog, View v) {
        dialog.dismiss();
    }

    static void handleLearnMoreClick(PowerSavingWarningDialog dialog, View v) {
        Intent intent = new Intent(dialog.getContext(), WebViewActivity.class);
        intent.putExtra("url", dialog.getString(R.string.power_saving_learn_more_url));
        dialog.startActivity(intent);
    }

    static void handleAppInfoClick(PowerSavingWarningDialog dialog, View v) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI points the settings screen at this app rather than at the generic app
        // list.
        intent.setData(Uri.fromParts("package", ReverApp.getInstance().getPackageName(), null));
        dialog.startActivity(intent);
    }

    public static PowerSavingWarningDialog newInstance(boolean cancelable) {
        PowerSavingWarningDialog dialog = new PowerSavingWarningDialog();
        Bundle args = new Bundle(1);
        args.putBoolean(CANCELABLE, cancelable);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window.requestFeature must be called before content is added to the window, so it runs
        // here, before the view is inflated and returned.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_power_saving_warning, null, false);
        initUi();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog().getWindow() != null) {
            // Width is 99 percent of the screen, truncated by the cast: a 1080 px wide display
            // gives 1069 px. Height fills the screen. This runs after super.onStart has shown the
            // dialog.
            int width = (int) (getActivity().getResources().getDisplayMetrics().widthPixels * 0.99);
            getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
