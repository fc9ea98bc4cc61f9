/*
 * Opt-in pager that marks hazards as requested on open, shows the HazardInfoAdapter pages with an
 * indicator, and reveals an enable button only on the page at index 2. Tapping that button turns
 * hazards on locally, saves the settings, sends them to the server when online, returns RESULT_OK,
 * and opens speech setup. Leaving any other way keeps the RESULT_CANCELED result set in onCreate.
 */
package com.cyvono.rever.ui.hazards;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cyvono.rever.ReverApp;
import com.cyvono.rever.adapter.HazardInfoAdapter;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.AccountSettingsWrapper;
import com.cyvono.rever.databinding.ActivityHazardOptInBinding;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.utils.Common;
import com.cyvono.rever.utils.ErrorUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HazardOptInActivity extends ReverActivity {

    private ActivityHazardOptInBinding binding;
    private HazardInfoAdapter adapter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReverApp.getInstance().getAccountManager().getAccountSettings().setHazardsRequested(true);
        ReverApp.getInstance().getAccountManager().saveSettings();
        this.binding = ActivityHazardOptInBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivCloser.setOnClickListener(v -> onBackPressed());

        adapter = new HazardInfoAdapter(this);
        binding.viewPager.setAdapter(adapter);
        // Keeps every page except the current one alive off screen, so with three pages the limit
        // is 2 and no page is rebuilt while swiping.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        binding.indicator.initViewPager(binding.viewPager);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // The index is fixed at 2, so the button shows only on that page and hides again
                // when the user swipes away from it.
                binding.tvButton.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
            }
        });

        // Set before any click, so back or the close icon returns RESULT_CANCELED; only the button
        // replaces it with RESULT_OK.
        setResult(RESULT_CANCELED);
        binding.tvButton.setOnClickListener(v -> {
            ReverApp.getInstance().getAccountManager().getAccountSettings().setHazardsEnabled(true);
            ReverApp.getInstance().getAccountManager().saveSettings();
            // Runs after setHazardsEnabled, so the request body is built once the flag is set.
            saveSettingsRequest();
            setResult(RESULT_OK);
            // Finishing before starting speech setup delivers the result to the caller and keeps
            // this screen out of the back stack.
            finish();
            startActivity(HazardSpeechSetUpActivity.newIntent(this));
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void saveSettingsRequest() {
        // When offline, the request is skipped and only the local save above takes effect.
        if (Common.isOnline(this)) {
            AccountSettingsWrapper settings = ReverApp.getInstance().getAccountManager().getAccountSettingsRequestBody();
            // The request runs on the io scheduler with results observed on the main thread; the
            // success value is ignored and errors appear as a snackbar with the parsed message.
            ReverWebService.getInstance().getService()
                    .saveSettings(settings)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            accountSettingsWrapper -> {},
                            error -> ReverDialog.showBasicSnackBar(ErrorUtils.parseError(error), this)
                    );
        }
    }

}
