/*
 * Info screen that records in the account settings that hazards were requested, then lets the user
 * back out or continue to the opt-in screen.
 */
package com.cyvono.rever.ui.hazards;

import android.content.Intent;
import android.os.Bundle;

import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.databinding.ActivityHazardInfoBinding;

public class HazardInfoActivity extends ReverActivity {

    ActivityHazardInfoBinding binding;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is saved as soon as the screen opens, before the user picks either button.
        ReverApp.getInstance().getAccountManager().getAccountSettings().setHazardsRequested(true);
        ReverApp.getInstance().getAccountManager().saveSettings();
        this.binding = ActivityHazardInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tvCancel.setOnClickListener(v -> onBackPressed());

        binding.tvOk.setOnClickListener(v -> {
            // Finishing first keeps this screen out of the back stack, so backing out of the
            // opt-in screen skips it.
            finish();
            startActivity(new Intent(HazardInfoActivity.this, HazardOptInActivity.class));
        });
    }
}
