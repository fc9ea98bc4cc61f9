/*
 * Shows the onboarding welcome screen. It records in default shared preferences that onboarding
 * was shown, fills name, email and a formatted welcome title from the cached account user, then
 * asks the account manager for fresh settings and refreshes those views and the avatar in
 * onSettingsResult. Choosing a profile photo first requests any missing permissions, then launches
 * a photo chooser intent. A chosen image, or a sticky GetProfilePhotoEvent received while
 * registered between onStart and onStop, is passed to AvatarPicHelper. Start opens
 * OnboardingActivity, while Skip and the back key both go through onSkip.
 */
package com.cyvono.rever.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.base.ReverActivity
import com.cyvono.rever.data.model.User
import com.cyvono.rever.databinding.ActivityWelcomeBinding
import com.cyvono.rever.events.event_bus.GetProfilePhotoEvent
import com.cyvono.rever.manager.AnswersManager
import com.cyvono.rever.manager.CreatePhotoManager
import com.cyvono.rever.manager.PermissionsManager
import com.cyvono.rever.ui.main.MainActivity
import com.cyvono.rever.ui.premium.PremiumActivity
import com.cyvono.rever.utils.AvatarPicHelper
import com.cyvono.rever.utils.EmptyUtils
import com.cyvono.rever.utils.ImageLoader
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WelcomeActivity : ReverActivity(), AvatarPicHelper.MessageDisplay {
    private val compositeDisposable = CompositeDisposable()
    private val createPhotoManager = CreatePhotoManager()
    private lateinit var avatarPicHelper: AvatarPicHelper
    private lateinit var binding: ActivityWelcomeBinding
    /**
     * Both launchers are registered in property initializers, during construction, because
     * registerForActivityResult must be called before the activity reaches the started state.
     */
    private val imageResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        WelcomeActivityResultCallback(this) as ActivityResultCallback<ActivityResult>)
    private val permissionResult: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        WelcomePermissionsResultCallback(this) as ActivityResultCallback<Map<String, Boolean>>)

    /**
     * The success flag and throwable are not read; only a null user stops the update. The avatar
     * loads only when it is non-empty and does not contain the default rever-icon.png path, and
     * only then is isImageSet set on the binding.
     */
    override fun onSettingsResult(success: Boolean, user: User?, throwable: Throwable?) {
        if (user == null) {
            return
        }
        user.avatar.let {
            if (it.isNotEmpty()) {
                if (!it.contains("rever-icon.png")) {
                    ImageLoader.loadRoundedAvatarImage(this, binding.ivUserPhoto, user.avatar)
                    binding.isImageSet = true
                }
            }
        }
        binding.tvName.text = user.fullName

        binding.tvEmail.text = user.email
        val welcomeTitle = binding.tvWelcomeTitle
        welcomeTitle.text = String.format(getString(R.string.welcome_title), user.firstName)
    }

    /**
     * Because the subscription is sticky, an event posted before register in onStart is still
     * delivered. Removing it stops the next onStart from delivering the same photo again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGetProfilePhotoEvent(event: GetProfilePhotoEvent?) {
        EventBus.getDefault().removeStickyEvent(event)
        avatarPicHelper.usePhoto(event)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun setIsLoadingAvatar(isLoadingAvatar: Boolean) {
    }

    override fun setIsLoadingCoverPhoto(isLoadingCoverPhoto: Boolean) {
    }

    override fun onStop() {
        // Unregistering here balances the register in onStart, so no events reach the activity
        // while it is stopped.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroy() {
        // This also ends any work AvatarPicHelper added, since it was given the same disposable
        // container in onCreate.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    private fun onSkip() {
        AnswersManager.logOnboardingSkip()
        val accountManager = ReverApp.getInstance().accountManager
        // Only premium users with a non-empty subscribedAt go to MainActivity. Everyone else,
        // including premium users without that date, is sent to the premium offer.
        if (accountManager.isPremium && !EmptyUtils.isStringEmpty(accountManager.user.subscribedAt)) {
            finishAffinity()
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            finishAffinity()
            startActivity(PremiumActivity.newOnboardingIntent(this))
        }
    }

    private fun chooseProfilePicture() {
        // When permissions are missing, the chooser is not opened here. onPermissionsResult calls
        // back into this method only if the check then passes, so a denial ends the flow silently.
        if (!PermissionsManager.checkCameraAndReadWithPhotoLocationPermissions(this)) {
            permissionResult.launch(PermissionsManager.getCameraAndReadWithPhotoLocationPermissions(this))
            return
        }
        imageResult.launch(createPhotoManager.getPhotoChooserIntent(this))
    }

    /**
     * The back key never just closes this screen; it always takes the skip path.
     */
    override fun onBackPressed() {
        onSkip()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome)
        avatarPicHelper = AvatarPicHelper(this, compositeDisposable, this)
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = sharedPreferences.edit()
        // Each apply writes on its own, storing the flag and the current time in epoch
        // milliseconds.
        editor.putBoolean("shownOnboarding", true).apply()
        editor.putLong("shownOnboardingTime", Calendar.getInstance().time.time).apply()
        val user = ReverApp.getInstance().accountManager.user
        // With no cached user the text views keep their layout values until onSettingsResult
        // supplies a user.
        if (user != null) {
            binding.tvName.text = user.fullName
            binding.tvEmail.text = user.email
            val welcomeTitle = binding.tvWelcomeTitle
            welcomeTitle.text = String.format(getString(R.string.welcome_title), user.firstName)
        }
        binding.ivUserPhoto.setOnClickListener(WelcomeActivityButtonClickListener(this))
        binding.ivAddUserPhoto.setOnClickListener(WelcomeActivityNavClickListener(this))
        binding.buttonStart.setOnClickListener(WelcomeActivityActionClickListener(this))
        binding.buttonSkip.setOnClickListener(WelcomeActivityExtraClickListener(this))
        ReverApp.getInstance().accountManager.getSettingsAndUserInfo(false, WelcomeSettingsResultHandler(this))
    }

    companion object {
        @JvmStatic
        fun onImageResult(activity: WelcomeActivity, result: ActivityResult) {
            // Cancelled picks and results with no data intent are ignored.
            if (result.resultCode != Activity.RESULT_OK) return
            result.data?.let {
                activity.avatarPicHelper.usePhoto(GetProfilePhotoEvent(it))
            }
        }

        @JvmStatic
        fun onChoosePhotoClicked(activity: WelcomeActivity, view: View) {
            activity.chooseProfilePicture()
        }

        @JvmStatic
        fun onAddPhotoClicked(activity: WelcomeActivity, view: View) {
            activity.chooseProfilePicture()
        }

        @JvmStatic
        fun onStartClicked(activity: WelcomeActivity, view: View) {
            AnswersManager.logOnboardingStart()
            activity.startActivity(Intent(activity, OnboardingActivity::class.java))
            // Finishing keeps the welcome screen off the back stack behind OnboardingActivity.
            activity.finish()
        }

        @JvmStatic
        fun onSkipClicked(activity: WelcomeActivity, view: View) {
            activity.onSkip()
        }

        @JvmStatic
        fun onPermissionsResult(activity: WelcomeActivity, map: Map<*, *>) {
            // The granted map is not read. The permission check is repeated instead, so every
            // required permission must now be held.
            if (PermissionsManager.checkCameraAndReadWithPhotoLocationPermissions(activity)) {
                activity.chooseProfilePicture()
            }
        }
    }
}
