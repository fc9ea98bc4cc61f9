/*
 * Runs a three-page onboarding pager and records in default shared preferences that onboarding was
 * shown, and when. Paging is switched off on the pager, so pages advance through onSkip, onNext
 * and goToRideStylesTab, and a page listener keeps the current page's tab indicator selected. On
 * the last page, onSkip and onNext clear the task and open either the main screen, for premium
 * users with a subscription date, or the premium onboarding screen. The two differ only in the
 * transition animation and in onSkip's loading state.
 */
package com.cyvono.rever.ui.onboarding;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.adapter.OnboardingPagerAdapter;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.databinding.ActivityOnboardingBinding;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.ui.main.MainActivity;
import com.cyvono.rever.ui.premium.PremiumActivity;
import com.cyvono.rever.utils.EmptyUtils;

import java.util.Calendar;

public class OnboardingActivity extends ReverActivity {

    private ActivityOnboardingBinding binding;

    @Override
    public void onBackPressed() {
        // Back never leaves directly: it moves to the next page, or on the last page finishes
        // onboarding the same way skip does.
        onSkip();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Both values are written as soon as the screen is created, so onboarding counts as shown
        // even if the user leaves early. The time is stored in epoch milliseconds.
        preferences.edit().putBoolean("shownOnboarding", true).apply();
        preferences.edit().putLong("shownOnboardingTime", Calendar.getInstance().getTime().getTime()).apply();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding);
        binding.setIsLoading(false);
        initViewPager();
    }

    private void initViewPager() {
        binding.ivTab1.setSelected(true);
        OnboardingPagerAdapter pagerAdapter = new OnboardingPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setPagingEnabled(false);
        // A limit of two pages on either side keeps all three onboarding pages alive while moving
        // between them.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // All three indicators are cleared before one is selected, so only the current
                // page's tab stays highlighted; positions beyond 2 leave none selected.
                binding.ivTab1.setSelected(false);
                binding.ivTab2.setSelected(false);
                binding.ivTab3.setSelected(false);

                switch (position) {
                    case 0:
                        binding.ivTab1.setSelected(true);
                        break;
                    case 1:
                        binding.ivTab2.setSelected(true);
                        break;
                    case 2:
                        binding.ivTab3.setSelected(true);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void onSkip() {
        // Index 2 is the last of the three pages; any earlier page just advances by one.
        if (binding.viewPager.getCurrentItem() == 2) {
            binding.setIsLoading(true);

            AccountManager accountManager = ReverApp.getInstance().getAccountManager();
            // The main app opens only when the user is premium and has a non-empty subscription
            // date; otherwise the premium screen opens. finishAffinity runs first, which clears
            // the onboarding task so back cannot return here.
            if (accountManager.isPremium() && !EmptyUtils.isStringEmpty(accountManager.getUser().subscribedAt)) {
                // We're done with onboarding, go to main app
                finishAffinity();
                startActivity(new Intent(this, MainActivity.class));
            } else {
                // Otherwise show the premium screen
                finishAffinity();
                startActivity(PremiumActivity.Companion.newOnboardingIntent(this));
            }
            overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
        } else {
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
        }
    }

    public void onNext() {
        if (binding.viewPager.getCurrentItem() == 2) {
            AccountManager accountManager = ReverApp.getInstance().getAccountManager();
            if (accountManager.isPremium() && !EmptyUtils.isStringEmpty(accountManager.getUser().subscribedAt)) {
                // No need to purchase Premium, go to main app
                finishAffinity();
                startActivity(new Intent(this, MainActivity.class));
            } else {
                // Otherwise show the premium purchase screen
                finishAffinity();
                startActivity(PremiumActivity.Companion.newOnboardingIntent(OnboardingActivity.this));
            }
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
        }
    }

    public void goToRideStylesTab() {
        // Moves forward by one page from wherever the pager currently is, rather than jumping to a
        // fixed index.
        binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
    }
}
