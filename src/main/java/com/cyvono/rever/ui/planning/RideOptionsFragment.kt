/*
 * Shows the ride-planning choices as three expandable cards (optimized, twisty, adventure), plus
 * buttons to load a saved route or import a GPX file, and starts the matching screen for each
 * choice. onCreateView hands each view a listener object built with this fragment, and the
 * companion functions forward to the private methods, so outside callbacks can reach them. Which
 * card is open is held in the binding's three expand flags, and each expand method leaves at most
 * one of them true. The premium-only paths read AccountManager. The GPX flow chains a permission
 * launcher and a document picker launcher.
 */
package com.cyvono.rever.ui.planning

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.base.ReverFragment
import com.cyvono.rever.databinding.FragmentRideOptionsBinding
import com.cyvono.rever.manager.AccountManager
import com.cyvono.rever.manager.AnswersManager
import com.cyvono.rever.manager.PermissionsManager
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.ui.gpx.ImportGPXActivity
import com.cyvono.rever.ui.main.MainActivity
import com.cyvono.rever.utils.ViewUtils
import timber.log.Timber

class RideOptionsFragment : ReverFragment() {

    private lateinit var binding: FragmentRideOptionsBinding
    var listener: RideOptionsListener? = null
    /**
     * Resolved on first use, so the application instance is only read once a planning action needs
     * it.
     */
    private val accountManager: AccountManager by lazy { ReverApp.getInstance().accountManager }
    /**
     * Activity-result launchers have to be registered before the fragment is created, which is why
     * this is a property initializer rather than code in onCreateView.
     */
    private val getActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        RideOptionsResultCallback(this) as ActivityResultCallback<ActivityResult>
    )

    /**
     * Does nothing when the picker was cancelled or returned no URI. Otherwise it hands the
     * document URI to ImportGPXActivity under the "URI" extra.
     */
    private fun onGpxPicked(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data
            if (uri != null) {
                Timber.d("GPX URI: $uri")
                val intent = Intent(context, ImportGPXActivity::class.java)
                intent.putExtra("URI", uri)
                startActivity(intent)
            }
        }
    }
    /**
     * When the permission is granted, onPermissionResult calls importGpx again, so the import
     * continues after the system prompt.
     */
    private val getPermissionResult = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        RideOptionsBooleanResultHandler(this) as ActivityResultCallback<Boolean>
    )

    /**
     * The binding must be inflated before setAppBar and the listener wiring, because both
     * dereference the lateinit field. Only the optimized detail text gets the pro span; all three
     * detail texts are bulletized.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ride_options, container, false)

        ViewUtils.supportFullscreen(binding)

        setAppBar()

        with(ViewUtils) {
            binding.tvOptimizedDetail.bulletize()
            binding.tvTwistyDetail.bulletize()
            binding.tvCustomDetail.bulletize()
            binding.tvOptimizedDetail.makeProSpan()
        }
        binding.ivOptimizedInfo.setOnClickListener(RideOptionsOptimizedInfoClickListener(this))
        binding.ivTwistyInfo.setOnClickListener(RideOptionsTwistyInfoClickListener(this))
        binding.ivAdventureInfo.setOnClickListener(RideOptionsAdventureInfoClickListener(this))
        binding.ivScrim.setOnClickListener(RideOptionsScrimClickListener(this))
        binding.buttonCreateOptimized.setOnClickListener(RideOptionsCreateOptimizedClickListener(this))
        binding.cardOptimizedRouting.setOnClickListener(RideOptionsOptimizedCardClickListener(this))
        binding.buttonCreateTwisty.setOnClickListener(RideOptionsClickListener(this))
        binding.cardTwistyRouting.setOnClickListener(RideOptionsTwistyCardClickListener(this))
        binding.buttonCreateCustom.setOnClickListener(RideOptionsCreateAdventureClickListener(this))
        binding.cardCustomRouting.setOnClickListener(RideOptionsAdventureCardClickListener(this))
        binding.buttonLoadRoute.setOnClickListener(RideOptionsLoadRouteClickListener(this))
        binding.buttonImportGpx.setOnClickListener(RideOptionsImportGpxClickListener(this))
        return binding.root
    }

    /**
     * Closes all three cards and is wired to the scrim click.
     */
    private fun collapseCards() {
        binding.expandOptimized = false
        binding.expandTwisty = false
        binding.expandCustom = false
    }

    /**
     * CLEAR_TOP with SINGLE_TOP means an existing MainActivity in the task is brought forward with
     * the activities above it removed, and it gets the intent through onNewIntent instead of a new
     * instance being created. The action is the package name plus ".actionSwitchToPlannedRides".
     */
    private fun loadRoute() {
        AnswersManager.logCreateRideLoadRoute()
        val intent = Intent(activity, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.action = requireActivity().packageName + ".actionSwitchToPlannedRides"
        startActivity(intent)
    }

    private fun setAppBar() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener(RideOptionsNavigationClickListener(this))
    }

    /**
     * Returns true only when a listener is set and has been asked to hide the planner panel. With
     * no listener, it returns false and does nothing.
     */
    fun onBackPressed(): Boolean {
        listener?.let {
            it.hideRidePlannerPanel()
            return true
        }
        return false
    }

    /**
     * Toggles the optimized card and clears the other two flags. For example, if twisty is open
     * and the optimized info is tapped, optimized becomes true and twisty false. A second tap
     * closes optimized and posts nothing. Only this card sets the scrim alpha to 0.5.
     */
    private fun expandOptimizedCard(button: View) {
        binding.ivScrim.alpha = 0.5f
        binding.expandOptimized = !binding.expandOptimized
        binding.expandTwisty = false
        binding.expandCustom = false
        if (binding.expandOptimized) {
            // The runnable is posted 150 ms after opening, only when the card ends up expanded.
            button.postDelayed(RideOptionsRefreshRunnable(this), 150)
        }
    }

    /**
     * Same toggle-and-clear rule as the optimized card. The delayed runnable also receives the
     * tapped view.
     */
    private fun expandTwistyCard(button: View) {
        binding.expandTwisty = !binding.expandTwisty
        binding.expandOptimized = false
        binding.expandCustom = false
        if (binding.expandTwisty) {
            button.postDelayed(RideOptionsDelayedRunnable(this, button), 150)
        }
    }

    /**
     * Same toggle-and-clear rule, applied to the custom (adventure) flag.
     */
    private fun expandAdventureCard(button: View) {
        binding.expandCustom = !binding.expandCustom
        binding.expandOptimized = false
        binding.expandTwisty = false
        if (binding.expandCustom) {
            button.postDelayed(RideOptionsRunnable(this), 150)
        }
    }

    /**
     * The target offset is the scroll view's own bottom coordinate within its parent, not the
     * height of its content.
     */
    private fun scrollToBottom() {
        binding.scrollView.smoothScrollTo(
                0,
                binding.scrollView.bottom
        )
    }

    private fun scrollToTop() {
        binding.scrollView.smoothScrollTo(0, 0)
    }

    /**
     * The target offset is the view's bottom edge in its parent's coordinates.
     */
    private fun scrollToViewBottom(view: View) {
        binding.scrollView.smoothScrollTo(
                0,
                view.bottom
        )
    }

    /**
     * Non-premium users only get the premium dialog. Premium users on API 28 or lower without read
     * permission are asked for it first, and the method returns until the permission callback
     * re-enters. On newer APIs the check is skipped.
     */
    private fun importGpx() {
        if (ReverApp.getInstance().accountManager.isPremium) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && !PermissionsManager.checkReadPermission(context)) {
                getPermissionResult.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                return
            }

            AnswersManager.logCreateRideImportGPX()
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "*/*"
            getActivityResult.launch(intent)
        } else {
            ViewUtils.doIfActivityAvailable(activity) {
                ReverDialog.showPremiumDialog(it, getString(R.string.import_gpx_premium))
            }
        }
    }

    /**
     * The event is logged before the premium check, so non-premium taps are counted too.
     * Non-premium users get a learn-more screen with no follow-up intent.
     */
    private fun startAdventurePlanning() {
        AnswersManager.logCreateAdventureRide()
        if (!accountManager.isPremium) {
            startActivity(LearnMoreActivity.newAdventureIntent(context))
            return
        }

        // Premium users see learn-more first, with the location chooser intent handed on as its
        // next step, whenever this setting returns true. This method does not change the setting.
        if (accountManager.accountSettings.showAdventureLearnMore()) {
            startActivity(
                LearnMoreActivity.newAdventureIntent(
                    context,
                    LocationChooserActivity.newAdventureRouteIntent(activity)
                )
            )
        } else {
            startActivity(LocationChooserActivity.newAdventureRouteIntent(activity))
        }
    }

    /**
     * There is no premium check, so every user goes straight to the location chooser.
     */
    private fun startOptimizedPlanning() {
        AnswersManager.logCreateABRide()
        startActivity(LocationChooserActivity.newOptimizedRouteIntent(activity))
    }

    /**
     * Non-premium users get the twisty learn-more screen and stop here.
     */
    private fun startTwistyPlanning() {
        AnswersManager.logCreateTwistyRide()
        if (!accountManager.isPremium) {
            startActivity(LearnMoreActivity.newTwistyIntent(context))
            return
        }

        // The flag is cleared and saved before the screen starts, so a premium user sees the
        // twisty learn-more once and later calls go straight to the chooser.
        if (accountManager.accountSettings.showTwistyLearnMoreToPro()) {
            accountManager.accountSettings.setShowTwistyLearnMoreToPro(false)
            accountManager.saveSettings()
            startActivity(
                LearnMoreActivity.newTwistyIntent(
                    context,
                    LocationChooserActivity.newTwistyRouteIntent(activity)
                )
            )
        } else {
            startActivity(LocationChooserActivity.newTwistyRouteIntent(activity))
        }
    }

    /**
     * Implemented by the host; it is the only way onBackPressed can report that it handled the
     * back press.
     */
    interface RideOptionsListener {
        fun hideRidePlannerPanel()
    }

    /**
     * Each function takes the fragment explicitly and forwards to one private member. The create
     * buttons and the cards of the same type start the same planning flow.
     */
    companion object {
        @JvmStatic fun onGpxResult(fragment: RideOptionsFragment, result: ActivityResult) = fragment.onGpxPicked(result)
        /**
         * A denied permission does nothing. A granted one re-runs importGpx, which now passes the
         * permission check.
         */
        @JvmStatic fun onPermissionResult(fragment: RideOptionsFragment, isGranted: Boolean) { if (isGranted) fragment.importGpx() }
        @JvmStatic fun onOptimizedInfoClick(fragment: RideOptionsFragment, view: View) = fragment.expandOptimizedCard(view)
        @JvmStatic fun onTwistyInfoClick(fragment: RideOptionsFragment, view: View) = fragment.expandTwistyCard(view)
        @JvmStatic fun onAdventureInfoClick(fragment: RideOptionsFragment, view: View) = fragment.expandAdventureCard(view)
        @JvmStatic fun onScrimClick(fragment: RideOptionsFragment, view: View) = fragment.collapseCards()
        @JvmStatic fun onCreateOptimizedClick(fragment: RideOptionsFragment, view: View) = fragment.startOptimizedPlanning()
        @JvmStatic fun onOptimizedClick(fragment: RideOptionsFragment, view: View) = fragment.startOptimizedPlanning()
        @JvmStatic fun onCreateTwistyClick(fragment: RideOptionsFragment, view: View) = fragment.startTwistyPlanning()
        @JvmStatic fun onTwistyClick(fragment: RideOptionsFragment, view: View) = fragment.startTwistyPlanning()
        @JvmStatic fun onCreateAdventureClick(fragment: RideOptionsFragment, view: View) = fragment.startAdventurePlanning()
        @JvmStatic fun onAdventureClick(fragment: RideOptionsFragment, view: View) = fragment.startAdventurePlanning()
        @JvmStatic fun onLoadRouteClick(fragment: RideOptionsFragment, view: View) = fragment.loadRoute()
        @JvmStatic fun onImportGpxClick(fragment: RideOptionsFragment, view: View) = fragment.importGpx()
        /**
         * The toolbar back arrow ignores the Boolean, so a missing listener is silently a no-op.
         */
        @JvmStatic fun onNavigationClick(fragment: RideOptionsFragment, view: View) { fragment.onBackPressed() }
        @JvmStatic fun scrollToBottom(fragment: RideOptionsFragment) = fragment.scrollToBottom()
        @JvmStatic fun scrollToViewBottom(fragment: RideOptionsFragment, view: View) = fragment.scrollToViewBottom(view)
        @JvmStatic fun scrollToTop(fragment: RideOptionsFragment) = fragment.scrollToTop()
    }
}
