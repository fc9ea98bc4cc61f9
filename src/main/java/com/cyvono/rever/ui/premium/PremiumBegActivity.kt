package com.cyvono.rever.ui.premium

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.base.ReverActivity
import com.cyvono.rever.databinding.ActivityPremiumBegBinding
import com.cyvono.rever.ui.main.MainActivity

/**
 * Each exit path replaces the stack with one new screen.
 */
class PremiumBegActivity : ReverActivity() {

    private lateinit var binding: ActivityPremiumBegBinding

    private fun onMaybeLaterClicked() {
        // Launch the main activity; clear the stack
        finishAffinity()
        // Called after finishAffinity, so back from the new screen cannot return here.
        startActivity(Intent(this, MainActivity::class.java))
        // Must follow startActivity to apply to this transition.
        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out)
    }

    private fun onStartFreeTrial() {
        // Go to the premium activity; clear the stack
        finishAffinity()
        startActivity(Intent(this, PremiumActivity::class.java))
        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out)
    }

    override fun onBackPressed() {
        // When signed in and this is the task root, go to the main activity instead of leaving
        if (ReverApp.getInstance().accountManager.isAuthorized && isTaskRoot) {
            // Launch the main activity; clear the stack
            finishAffinity()
            startActivity(Intent(this, MainActivity::class.java))
            overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out)
        } else {
            // Not signed in, or other activities sit below: default back handling.
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Recorded on create, before the user picks either option.
        ReverApp.getInstance().setHasShownBegThisLaunch()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium_beg)

        binding.buttonSkip.setOnClickListener { onMaybeLaterClicked() }
        binding.buttonStart.setOnClickListener { onStartFreeTrial() }
    }
}
