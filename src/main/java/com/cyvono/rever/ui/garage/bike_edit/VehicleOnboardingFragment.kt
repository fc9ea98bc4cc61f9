/*
 * Runs one screen for adding a bike, editing a saved one, or entering a first bike during
 * onboarding, with year, make and model dropdowns, a name, an active toggle and a photo. The mode
 * comes from the arguments bundle, and edit mode fills the fields from the bike as the view
 * model's lists arrive. Text watchers record which of the three dropdowns hold valid values, and a
 * valid make clears the model and reloads models. A photo goes from a permission check to a
 * chooser, then to the result callback, which tags it with a fresh UUID, and then to an event that
 * is matched against that UUID. Save and delete results go to the listener or the onboarding
 * activity, and the screen closes by popping its own fragment.
 */
package com.cyvono.rever.ui.garage.bike_edit

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cyvono.rever.R
import com.cyvono.rever.base.ReverFragment
import com.cyvono.rever.data.model.Bike
import com.cyvono.rever.data.model.BikeMaker
import com.cyvono.rever.data.model.BikeModel
import com.cyvono.rever.databinding.FragmentVehicleOnboardingBinding
import com.cyvono.rever.events.event_bus.GetBikeEditPhotoEvent
import com.cyvono.rever.manager.CreatePhotoManager
import com.cyvono.rever.manager.PermissionsManager
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.ui.onboarding.OnboardingActivity
import com.cyvono.rever.utils.ImageLoader
import com.cyvono.rever.utils.ViewUtils
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class VehicleOnboardingFragment : ReverFragment() {
    private lateinit var binding: FragmentVehicleOnboardingBinding
    private val createPhotoManager = CreatePhotoManager()
    /**
     * Replaced on each successful image pick, so only the event for the latest pick updates the
     * photo.
     */
    private var photoUuid: UUID? = null
    /**
     * Assigned in onCreateView; onDeleteConfirmed and the watchers reach it, so they must not run
     * before the view exists.
     */
    lateinit var viewModel: VehicleOnboardingViewModel

    /**
     * Null for onboarding instances unless onAttach finds one, so every call on it goes through
     * "?.".
     */
    private var listener: Listener? = null
    // Both modes come from the arguments, so a fragment the system recreates keeps them.
    private val editMode: Boolean get() = arguments?.containsKey("bike") == true
    /**
     * False when there are no arguments or the key is missing.
     */
    private val onboardingMode: Boolean get() = arguments?.getBoolean("onboardingMode") == true

    /**
     * Recreated with each view, filled by the showX methods from the view model's lists.
     */
    private lateinit var yearAdapter: ArrayAdapter<String>
    private lateinit var makeAdapter: ArrayAdapter<String>
    private lateinit var modelAdapter: ArrayAdapter<String>

    interface Listener {
        fun onRefreshBikes()
        fun onRefreshBike(bike: Bike)
        fun onBikeDeleted(bike: Bike)
    }

    companion object {
        /**
         * Its arguments hold only the bike and no onboarding flag, so this instance is in edit
         * mode and not in onboarding mode.
         */
        fun createEditInstance(bike: Bike, listener: Listener): VehicleOnboardingFragment {
            return createInstance(listener).apply {
                // The bike travels in the arguments bundle under the key "bike", which sets edit
                // mode.
                arguments = Bundle().apply { putParcelable("bike", bike) }
            }
        }

        /**
         * Sets no arguments, so both modes are false and the screen adds a new bike; the listener
         * is kept only in the field.
         */
        fun createInstance(listener: Listener): VehicleOnboardingFragment {
            return VehicleOnboardingFragment().apply {
                this.listener = listener
            }
        }

        /**
         * Onboarding instances get no listener here; after a save they move the onboarding
         * activity to another tab instead.
         */
        fun createOnboardingInstance(): VehicleOnboardingFragment {
            return VehicleOnboardingFragment().apply {
                arguments = Bundle().apply { putBoolean("onboardingMode", true) }
            }
        }

        // Entry points for the listener classes.
        @JvmStatic
        fun onUserPhotoClick(fragment: VehicleOnboardingFragment, view: View) = fragment.addPhoto()

        @JvmStatic
        fun onAddUserPhotoClick(fragment: VehicleOnboardingFragment, view: View) = fragment.addPhoto()

        @JvmStatic
        fun onCompleteClick(fragment: VehicleOnboardingFragment, view: View) = fragment.saveBike()

        @JvmStatic
        fun onDeleteClick(fragment: VehicleOnboardingFragment, view: View) = fragment.deleteBike()

        @JvmStatic
        fun onSkipClick(fragment: VehicleOnboardingFragment, view: View) {
            // The "as?" cast gives null when the host is not an OnboardingActivity, and then the
            // skip does nothing.
            ViewUtils.run { (fragment.activity as? OnboardingActivity).getActivityIfAvailable() }?.onSkip()
        }

        @JvmStatic
        fun onBackClick(fragment: VehicleOnboardingFragment, view: View) {
            fragment.activity?.let {
                ViewUtils.doIfActivityAvailable(it) {
                    it.onBackPressed()
                }
            }
        }

        @JvmStatic
        fun onImageResult(fragment: VehicleOnboardingFragment, result: ActivityResult) {
            if(result.resultCode == Activity.RESULT_OK){
                val data = result.data
                if (data != null) {
                    val uuid = UUID.randomUUID()
                    fragment.photoUuid = uuid
                    fragment.createRidePhoto(data, uuid)
                }
            }
        }

        @JvmStatic
        fun onDeleteConfirmed(fragment: VehicleOnboardingFragment, dialog: DialogInterface?, which: Int) {
            // Stamping the time here makes saveBike and deleteBike ignore taps for 3000 ms after a
            // confirmed delete.
            fragment.mLastClickTime = SystemClock.elapsedRealtime()
            fragment.viewModel.deleteBike()
        }

        @JvmStatic
        fun onPermissionResult(fragment: VehicleOnboardingFragment, permissions: Map<String, Boolean>) {
            // Handle Permission granted/rejected
            if(PermissionsManager.checkCameraAndReadWithPhotoLocationPermissions(fragment.context)) {
                fragment.addPhoto();
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is not kept when the system recreates this fragment, so it is taken again
        // from the host activity or the fragment beside this one that implements it.
        listener = listener ?: context as? Listener ?: parentFragmentManager.fragments.firstOrNull { it is Listener } as? Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vehicle_onboarding, container, false)
        // The provider is scoped to the fragment, so the same view model and its lists survive a
        // new view.
        viewModel = ViewModelProvider(this)[VehicleOnboardingViewModel::class.java]

        binding.isEditMode = editMode
        binding.isOnboardingMode = onboardingMode
        // The typed getParcelable overload exists only from API 33; older versions use the untyped
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Stays null in add and onboarding modes, which decides the listener call after a save
            // or delete.
            viewModel.bike = arguments?.let { it.getParcelable("bike", Bike::class.java) }
        } else {
            viewModel.bike = arguments?.getParcelable("bike")
        }

        yearAdapter = ArrayAdapter(inflater.context, R.layout.item_simple_menu)
        makeAdapter = ArrayAdapter(inflater.context, R.layout.item_simple_menu)
        modelAdapter = ArrayAdapter(inflater.context, R.layout.item_simple_menu)

        binding.ivUserPhoto.setOnClickListener(VehicleOnboardingUserPhotoClickListener(this))
        binding.ivAddUserPhoto.setOnClickListener(VehicleOnboardingAddUserPhotoClickListener(this))
        binding.buttonComplete.setOnClickListener(VehicleOnboardingCompleteClickListener(this))

        binding.buttonDelete.setOnClickListener(VehicleOnboardingDeleteClickListener(this))

        binding.buttonSkip.setOnClickListener(VehicleOnboardingSkipClickListener(this))
        binding.ivBack.setOnClickListener(VehicleOnboardingBackClickListener(this))
        binding.etYear.setAdapter(yearAdapter)
        binding.etMake.setAdapter(makeAdapter)
        binding.etModel.setAdapter(modelAdapter)

        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed and are
        // added again with the next view.
        viewModel.years.observe(viewLifecycleOwner) { years: List<String> ->
            showYears(years)
        }

        viewModel.makers.observe(viewLifecycleOwner) { bikeMakers: List<BikeMaker> ->
            showBikeMakers(bikeMakers)
        }
        viewModel.models.observe(viewLifecycleOwner) { bikeModels: List<BikeModel> ->
            showBikeModels(bikeModels)
        }

        binding.etYear.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable?) {
                // isYearSet is one of the three flags that saveBike needs before it will save.
                binding.isYearSet = viewModel.isYearValid(s.toString())
                Timber.d("Year selected value: %s", s)
            }
        })

        binding.etMake.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each valid make text clears a chosen model and calls refreshModels, because
                // models depend on the make.
                if (viewModel.isMakeValid(s.toString())) {
                    binding.isMakeSet = true
                    Timber.d("make set")
                    if (binding.isModelSet) {
                        binding.isModelSet = false
                        modelAdapter.clear()
                        modelAdapter.notifyDataSetChanged()

                        // Clearing the filters and then the text fires the model watcher, which
                        // sets isModelSet again from isModelValid("").
                        binding.etModel.filters = arrayOf()
                        binding.etModel.setText("", false)
                    }
                    viewModel.refreshModels()
                } else {
                    binding.isMakeSet = false
                }
                Timber.d("Make selected value: %s", s)
            }
        })

        binding.etModel.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.isModelSet = viewModel.isModelValid(s.toString())
                Timber.d("Model selected value: %s", s)
            }
        })

        // The first value is the success flag; the second is the message shown when it fails.
        viewModel.bikeSaveResponse.observe(viewLifecycleOwner) { pair: Pair<Boolean, String> ->
            val result = pair.first
            val message = pair.second
            Timber.d("onSave event observed: $result")
            if (result) {
                // Onboarding success only switches tabs, with no message and no finish; otherwise
                // an edit sends the bike, and an add (bike null) asks for a full refresh.
                if (onboardingMode) {
                    val activityIfAvailable = ViewUtils.run { (activity as? OnboardingActivity).getActivityIfAvailable() }
                    activityIfAvailable?.goToRideStylesTab()
                } else {
                    viewModel.bike?.let {
                        listener?.onRefreshBike(it)
                    } ?: run {
                        listener?.onRefreshBikes()
                    }
                    showMessage("Vehicle Saved")
                    finish()
                }
            } else {
                showMessage(message)
            }
        }
        // After a delete the listener gets the deleted bike, or a general refresh when there is
        // none; then the screen closes.
        viewModel.bikeDeleteResponse.observe(viewLifecycleOwner) { pair: Pair<Boolean, String> ->
            val result = pair.first
            val message = pair.second
            if (result) {
                viewModel.bike?.let {
                    listener?.onBikeDeleted(it)
                } ?: run {
                    listener?.onRefreshBikes()
                }
                showMessage("Vehicle Deleted")
                finish()
            } else {
                showMessage(message)
            }
        }
        // Only the photo, name and toggle are filled here; year, make and model are set when their
        // lists arrive.
        viewModel.bike?.let { bike: Bike ->
            bike.mobileThumbImage?.let { showPhoto(it) }
            binding.etName.setText(bike.name)
            binding.toggleActive.isChecked = bike.isActive
        }




        return binding.root
    }
    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * constructed, before it is created, as the Activity Result API requires.
     */
    @Suppress("UNCHECKED_CAST")
    private val imageResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        VehicleOnboardingResultCallback(this) as ActivityResultCallback<ActivityResult>
    )

    @Suppress("UNCHECKED_CAST")
    private val permissionResult : ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        VehicleOnboardingPermissionCallback(this) as ActivityResultCallback<Map<String, Boolean>>
    )

    /**
     * Without the permissions it only requests them; onPermissionResult calls back here, and this
     * second call opens the chooser.
     */
    private fun addPhoto() {
        ViewUtils.doIfActivityAvailable(activity) { activity: FragmentActivity ->
            if (!PermissionsManager.checkCameraAndReadWithPhotoLocationPermissions(activity)) {
                permissionResult.launch(PermissionsManager.getCameraAndReadWithPhotoLocationPermissions(activity))
            } else {
                imageResult.launch(createPhotoManager.getPhotoChooserIntent(activity))
            }
        }
    }

    /**
     * When context is null nothing happens; exceptions are logged and dropped, so a failed photo
     * leaves the old image in place.
     */
    private fun createRidePhoto(intent: Intent, photoUuid: UUID) {
        context?.let {
            try {
                createPhotoManager.getRotatedLocalImagePathFromIntent(
                    it,
                    intent,
                    GetBikeEditPhotoEvent(intent, photoUuid)
                )
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetBikeEditPhotoEvent(event: GetBikeEditPhotoEvent) {
        // Events not associated with the current photoUuid, such as those from an earlier pick,
        // are ignored.
        if (event.isAssociated(photoUuid)) {
            event.localPath?.let {
                // The view model keeps the local path for the next save.
                showPhoto(event.localPath)
                viewModel.setPhotoUrl(event.localPath)
            }
        }
    }

    /**
     * Starts at 0 while elapsedRealtime counts from boot, so the first tap passes unless it comes
     * within 3 s of boot; stamped at 10000 ms, a tap at 12500 ms gives 2500 < 3000 and is ignored.
     */
    private var mLastClickTime: Long = 0

    private fun deleteBike() {
        // Only checked here; the stamp is set in onDeleteConfirmed, so cancelling the dialog does
        // not block the next tap.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) return
        ViewUtils.doIfActivityAvailable(activity) { activity: FragmentActivity ->
            val title = getString(R.string.delete_bike)
            val message = getString(R.string.are_you_sure_delete_bike)
            ReverDialog.showConfirmationDialog(activity,
                title, message,
                DeleteBikeDialogClickListener(this))
        }
    }

    /**
     * Removes and pops only when a fragment tagged with this class name is added and visible; a
     * fragment shown under another tag is not closed.
     */
    private fun finish() {
        ViewUtils.doIfActivityAvailable(activity) { activity: FragmentActivity ->
            val manager = activity.supportFragmentManager
            val dialogFragment: androidx.fragment.app.Fragment? = manager.findFragmentByTag(VehicleOnboardingFragment::class.java.name)
            if (dialogFragment != null && dialogFragment.isAdded && dialogFragment.isVisible) {
                val ft = manager.beginTransaction()
                ft.remove(dialogFragment)
                // commitAllowingStateLoss lets the removal run even after the activity has saved
                // its state.
                ft.commitAllowingStateLoss()
                manager.popBackStack()
            }
        }
    }

    private fun saveBike() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) return
        mLastClickTime = SystemClock.elapsedRealtime()

        // When a dropdown is unset the tap does nothing visible, but the stamp above still blocks
        // saves for 3 s.
        if (binding.isYearSet && binding.isMakeSet && binding.isModelSet) {
            viewModel.saveBike(binding.etName.text.toString(), binding.toggleActive.isChecked)
        }
    }

    private fun showYears(years: List<String>) {
        yearAdapter.clear()
        yearAdapter.addAll(years)
        yearAdapter.notifyDataSetChanged()
        if (editMode) {
            viewModel.bike?.let { bike: Bike ->
                binding.etYear.setText(bike.year, false)
            }
        }
    }

    private fun showBikeMakers(bikeMakers: List<BikeMaker>) {
        makeAdapter.clear()
        makeAdapter.addAll(bikeMakers.map { it.title })
        makeAdapter.notifyDataSetChanged()
        if (editMode) {
            viewModel.bike?.let { bike: Bike ->
                bikeMakers.firstOrNull { it.remoteId == bike.makerId }?.let {
                    binding.etMake.setText(it.title, false)
                }
            }
        }
    }

    private fun showBikeModels(bikeModels: List<BikeModel>) {
        Timber.d("Bike Models observed")
        modelAdapter.clear()
        modelAdapter.addAll(bikeModels.map { it.name })
        modelAdapter.notifyDataSetChanged()
        if (editMode) {
            viewModel.bike?.let { bike: Bike ->
                bikeModels.firstOrNull { it.remoteId == bike.modelId }?.let {
                    binding.etModel.setText(it.name, false)
                    return
                }

                bikeModels.firstOrNull { it.name == bike.model }?.let {
                    binding.etModel.setText(it.name, false)
                    return
                }
            }
        }
    }

    private fun showPhoto(imagePath: String) {
        ViewUtils.doIfActivityAvailable(activity) { _: FragmentActivity ->
            ImageLoader.loadImageCrop(
                activity,
                binding.ivHeader,
                imagePath
            )
            // isImageSet is set only after the activity check passes and the load is started.
            binding.isImageSet = true
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so photo events posted while the fragment is
        // stopped do not reach it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    fun showMessage(message: String) {
        // The snackbar is shown only when the activity is available; otherwise the message is
        // dropped.
        ViewUtils.doIfActivityAvailable(activity) {
            ReverDialog.showBasicSnackBar(
                message,
                it
            )
        }

    }

}
