/*
 * Shows an explanatory screen for one of two topics, picked by an int extra, and on OK saves
 * account settings and moves on. The companion's intent factories record where to go next, and
 * onCreate fills the data-binding flags from the extra and the premium status. Confirming sends
 * premium users to the recorded destination or back, and everyone else to PremiumActivity.
 */
package com.cyvono.rever.ui.planning

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.base.ReverActivity
import com.cyvono.rever.databinding.ActivityLearnMoreBinding
import com.cyvono.rever.manager.AccountManager
import com.cyvono.rever.ui.premium.PremiumActivity

class LearnMoreActivity : ReverActivity() {

    companion object {
        /**
         * Held in the companion, so every instance shares it; each factory call overwrites it, and
         * a call without a destination clears it.
         */
        private var nextDestination: Intent? = null
        private const val LEARN_ABOUT = "learn_about"
        private const val LEARN_ABOUT_ADVENTURE = 1
        private const val LEARN_ABOUT_TWISTY = 2

        fun newAdventureIntent(context: Context?, destination: Intent? = null): Intent {
            val intent = Intent(context, LearnMoreActivity::class.java)
            intent.putExtra(LEARN_ABOUT, LEARN_ABOUT_ADVENTURE)
            nextDestination = destination
            return intent
        }

        @JvmStatic fun onOkClicked(activity: LearnMoreActivity, view: View) = activity.onOk()

        /**
         * A checked box means the user has learned the topic, so the show flag is stored as its
         * inverse; onOk later calls saveSettings.
         */
        @JvmStatic fun onAdventureLearnChanged(activity: LearnMoreActivity, button: CompoundButton, isChecked: Boolean) {
            activity.accountManager.accountSettings.setShowAdventureLearnMore(!isChecked)
        }

        fun newTwistyIntent(context: Context?, destination: Intent? = null): Intent {
            val intent = Intent(context, LearnMoreActivity::class.java)
            intent.putExtra(LEARN_ABOUT, LEARN_ABOUT_TWISTY)
            nextDestination = destination
            return intent
        }
    }

    private val accountManager: AccountManager by lazy { ReverApp.getInstance().accountManager }

    private lateinit var binding: ActivityLearnMoreBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_learn_more)

        intent?.also { data ->
            when (data.getIntExtra(LEARN_ABOUT, LEARN_ABOUT_ADVENTURE)) {
                LEARN_ABOUT_ADVENTURE -> {
                    binding.learnAdventure = true
                    binding.learnTwisty = false
                }
                LEARN_ABOUT_TWISTY -> {
                    binding.learnAdventure = false
                    binding.learnTwisty = true
                }
            }
        }
        binding.isPro = accountManager.isPremium()
        binding.buttonOk.setOnClickListener(LearnMoreClickListener(this))

        // Inverse of the stored show flag, matching how the checkbox handler writes it.
        binding.adventureLearned = !accountManager.accountSettings.showAdventureLearnMore()
        binding.checkboxAdventureLearn.setOnCheckedChangeListener(LearnMoreCheckedChangeListener(this))
    }

    private fun onOk() {
        accountManager.saveSettings()
        // isPro was set from isPremium in onCreate, so a premium change while this screen is open
        // is not seen here.
        if (binding.isPro) {
            nextDestination?.let {
                startActivity(it)
                finish()
            } ?: onBackPressed()
        } else {
            startActivity(PremiumActivity.newIntent(this))
            finish()
        }
    }
}
