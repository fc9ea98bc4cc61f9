/*
 * Fragment in the create-community flow that collects a name, description, location, logo and
 * banner, then either advances the hosting CreateCommunityActivity or asks the shared
 * CreateCommunityViewModel to create the community. Picking a photo runs from a click to addPhoto,
 * which launches either a permission request or a photo chooser; each launcher's result reaches a
 * companion handler, and the handler passes the data to createImage with the logo or banner UUID.
 * A GetAssociatedPhotoEvent carrying that UUID reaches onPhotoEvent over EventBus between onStart
 * and onStop, and the UUID decides which image view and view-model field are updated. Typing in
 * the location field starts view-model searches, and their observed results fill the dropdown
 * adapter.
 */
package com.cyvono.rever.ui.community

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.mapbox.api.geocoding.v5.models.CarmenFeature
import com.cyvono.rever.R
import com.cyvono.rever.base.ReverFragment
import com.cyvono.rever.databinding.FragmentCommunityDetailBinding
import com.cyvono.rever.events.event_bus.GetAssociatedPhotoEvent
import com.cyvono.rever.manager.CreatePhotoManager
import com.cyvono.rever.manager.PermissionsManager
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.utils.ErrorUtils
import com.cyvono.rever.utils.ImageLoader
import com.cyvono.rever.utils.ViewUtils.doIfActivityAvailable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import java.util.UUID

class CommunityDetailFragment : ReverFragment() {

    private lateinit var binding: FragmentCommunityDetailBinding
    /**
     * These codes never reach Android; they only tell addPhoto which pair of launchers to use, so
     * the two values must differ.
     */
    private val bannerImageRequest = 101
    private val logoImageRequest = 202
    /**
     * Both UUIDs are generated once per fragment instance. A recreated fragment gets new ones, so
     * photo events tagged with the old UUIDs no longer match in onPhotoEvent.
     */
    private var bannerImageUuid = UUID.randomUUID()
    private var logoImageUuid = UUID.randomUUID()
    private val createPhotoManager = CreatePhotoManager()
    /**
     * Activity-result launchers must be registered before the fragment reaches CREATED, which is
     * why all four are property initializers.
     */
    private val bannerImageResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CommunityDetailBannerImageResultForwarder(this) as ActivityResultCallback<ActivityResult>)

    private val bannerPermissionResult = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), CommunityDetailBannerPermissionResultForwarder(this) as ActivityResultCallback<Map<String, Boolean>>)

    private val logoImageResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CommunityDetailLogoImageResultForwarder(this) as ActivityResultCallback<ActivityResult>)

    private val logoPermissionResult = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), CommunityDetailLogoPermissionResultForwarder(this) as ActivityResultCallback<Map<String, Boolean>>)

    companion object {
        // Only RESULT_OK with non-null data continues, so a cancelled chooser changes nothing.
        // Passing bannerImageUuid makes the later photo event update the banner.
        @JvmStatic
        fun handleBannerImageResult(fragment: CommunityDetailFragment, result: ActivityResult) {
            Timber.d("activity result contract")
            if(result.resultCode == Activity.RESULT_OK){
                result.data?.let {
                    fragment.createImage(it, fragment.bannerImageUuid)
                }
            }
        }

        @JvmStatic
        fun handleBannerPermissionResult(fragment: CommunityDetailFragment, result: Map<String, Boolean>) {
            if (result.values.all { it }){
                fragment.addPhoto(fragment.bannerImageRequest)
            }
        }

        @JvmStatic
        fun handleLogoImageResult(fragment: CommunityDetailFragment, result: ActivityResult) {
            Timber.d("activity result contract")
            if(result.resultCode == Activity.RESULT_OK){
                result.data?.let {
                    fragment.createImage(it, fragment.logoImageUuid)
                }
            }
        }

        @JvmStatic
        fun handleLogoPermissionResult(fragment: CommunityDetailFragment, result: Map<String, Boolean>) {
            Timber.d("permission result contract")
            if (result.values.all { it }){
                fragment.addPhoto(fragment.logoImageRequest)
            }
        }

        // The add and edit controls for each image follow the same path, since addPhoto decides
        // between requesting permissions and opening the chooser.
        @JvmStatic
        fun onLogoAddClick(fragment: CommunityDetailFragment, view: View) = fragment.addPhoto(fragment.logoImageRequest)

        @JvmStatic
        fun onLogoEditClick(fragment: CommunityDetailFragment, view: View) = fragment.addPhoto(fragment.logoImageRequest)

        @JvmStatic
        fun onBannerAddClick(fragment: CommunityDetailFragment, view: View) = fragment.addPhoto(fragment.bannerImageRequest)

        @JvmStatic
        fun onBannerLabelClick(fragment: CommunityDetailFragment, view: View) = fragment.addPhoto(fragment.bannerImageRequest)

        @JvmStatic
        fun onSubmitClick(fragment: CommunityDetailFragment, view: View) {
            val binding = fragment.binding
            val viewModel = fragment.viewModel
            val name = binding.etCommunityName.text.toString()
            val description = binding.etCommunityDescription.text.toString()
            viewModel.setCommunityDetails(name, description)
            viewModel.setCommunityLocation(binding.etLocation.text.toString())
            if (viewModel.isEditMode) {
                doIfActivityAvailable(fragment.activity as CreateCommunityActivity) {
                    it.onNext()
                }
            } else {
                viewModel.createCommunity()
                binding.isLoading = true
            }
        }
    }

    /**
     * Taken from the hosting activity's ViewModelProvider, so every fragment of that activity
     * shares one instance and its edit-mode state.
     */
    private lateinit var viewModel: CreateCommunityViewModel
    private lateinit var locationAdapter: ArrayAdapter<String>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_community_detail, container, false)
        doIfActivityAvailable(activity as CreateCommunityActivity) {
            viewModel = ViewModelProvider(it).get(CreateCommunityViewModel::class.java)
        }
        // Each text field gets two watchers: one clears the field's error state, the other keeps
        // the binding flag that the layout reads in sync with whether the field is empty.
        binding.etCommunityName.addTextChangedListener(ErrorUtils.TextErrorWatcher(binding.tfCommunityName))
        binding.etCommunityDescription.addTextChangedListener(ErrorUtils.TextErrorWatcher(binding.tfCommunityDescription))
        binding.etCommunityName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.isNameSet = !s.isNullOrEmpty()
            }

        })
        binding.etCommunityDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.isDescriptionSet = !s.isNullOrEmpty()
            }

        })

        locationAdapter = ArrayAdapter(inflater.context, R.layout.item_simple_menu)
        binding.etLocation.setAdapter(locationAdapter)

        // Observing with viewLifecycleOwner stops updates once this view is destroyed. The items
        // list is assumed non-null.
        viewModel.locations.observe(viewLifecycleOwner, { items -> showLocations(items!!) })

        binding.etLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Non-empty text starts a search. Empty text cancels any pending search and clears the
            // dropdown, so stale suggestions disappear. Because this watcher is added before the
            // edit-mode prefill, setting the saved location below also starts a search.
            override fun afterTextChanged(editable: Editable?) {
                val text: String? = editable?.toString()
                if (text != null && text.isNotEmpty()) {
                    viewModel.searchForLocations(text, context)
                } else {
                    viewModel.cancelLocationSearch()
                    locationAdapter.clear()
                }
            }
        })

        binding.ivAddLogoImage.setOnClickListener(CommunityDetailLogoAddClickForwarder(this))
        binding.ivEditLogoImage.setOnClickListener(CommunityDetailLogoEditClickForwarder(this))
        binding.ivAddImage.setOnClickListener(CommunityDetailBannerAddClickForwarder(this))
        binding.tvEditImageLabel.setOnClickListener(CommunityDetailBannerLabelClickForwarder(this))
        binding.buttonNext.setOnClickListener(CommunityDetailSubmitClickForwarder(this))
        // The first value is the success flag and the second is a message. Loading is cleared in
        // every case, and a failure with a blank message shows nothing.
        viewModel.communityCreateResponse.observe(viewLifecycleOwner, { pair ->
            binding.isLoading = false
            if (pair.first) {
                doIfActivityAvailable(activity as CreateCommunityActivity) {
                    it.onNext()
                }
            } else if (pair.second.isNotBlank()){
                showMessage(pair.second)
            }
        })

        // Edit mode prefills the form from the stored community, and only non-null fields are
        // applied. The description is stored as HTML and is shown as styled text.
        if (viewModel.isEditMode) {
            val community = viewModel.community

            community.title?.let {
                binding.etCommunityName.setText(it)
                binding.isNameSet = true
            }

            community.description?.let {
                binding.etCommunityDescription.setText(HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY))
                binding.isDescriptionSet = true
            }

            community.location?.let {
                binding.etLocation.setText(it)
            }

            community.logoUrl?.let {
                showLogoPhoto(it)
                binding.isLogoImageSet = true
            }

            community.bannerUrl?.let {
                ImageLoader.loadImageBannerCommunity(activity, binding.ivHeaderImage, it, 1)
                binding.isImageSet = true
            }

        }
        return binding.root
    }

    /**
     * Open activity for photo choose.
     * @param requestCode result request code to determine what should be changed (e.g. banner or logo).
     */
    private fun addPhoto(requestCode: Int) {
        // Without an attached activity, neither permissions nor the chooser can be launched.
        activity ?: return

        // Missing permissions launch the permission launcher for the same image kind, whose
        // handler calls back here. Otherwise the chooser intent goes to the matching result
        // launcher. A request code that is neither constant does nothing.
        if (!PermissionsManager.checkCameraAndReadWithPhotoLocationPermissions(activity)) {
           if (requestCode == logoImageRequest) {
               doIfActivityAvailable(activity) {
                   val getCameraAndReadWithPhotoLocationPermissions = PermissionsManager.getCameraAndReadWithPhotoLocationPermissions(it)
                   logoPermissionResult.launch(getCameraAndReadWithPhotoLocationPermissions)
               }
           } else if (requestCode == bannerImageRequest) {
               doIfActivityAvailable(activity) {
                   val permissions = PermissionsManager.getCameraAndReadWithPhotoLocationPermissions(it)
                   bannerPermissionResult.launch(permissions)
               }
           }
        } else {
            if (requestCode == logoImageRequest) {
                doIfActivityAvailable(activity) {
                    logoImageResult.launch(createPhotoManager.getPhotoChooserIntent(it))
                }
            } else if (requestCode == bannerImageRequest) {
                doIfActivityAvailable(activity) {
                    bannerImageResult.launch(createPhotoManager.getPhotoChooserIntent(it))
                }
            }
        }
    }

    /**
     * Create photo from data intent.
     * @param intent data intent from result of photo choose activity.
     * @param uuid new photo uui to associate it with photo type (e.g. banner or logo).
     */
    private fun createImage(intent: Intent, uuid: UUID) {
        // The outcome arrives later in onPhotoEvent rather than as a return value; the event built
        // here carries the uuid used to match it. Exceptions are only logged, so the image shown
        // before stays in place.
        context ?: return
        try {
            createPhotoManager.getRotatedLocalImagePathFromIntent(context, intent, GetAssociatedPhotoEvent(intent, uuid))
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Replaces the dropdown contents with the place names of the latest search results.
     */
    private fun showLocations(locations: List<CarmenFeature>) {
        locationAdapter.clear()
        locationAdapter.addAll(locations.map { it.placeName() })
        locationAdapter.notifyDataSetChanged()
    }

    private fun showLogoPhoto(url: String) {
        activity ?: return
        // Padding and tint are removed so the loaded avatar fills the view instead of being drawn
        // like the placeholder icon.
        binding.ivAddLogoImage.setPadding(0, 0, 0, 0)
        binding.ivAddLogoImage.imageTintList = null
        ImageLoader.loadRoundedAvatarImage(activity, binding.ivAddLogoImage, url)
        binding.isLogoImageSet = true
    }

    private fun showBannerPhoto(url: String) {
        activity ?: return
        ImageLoader.loadImageCrop(activity, binding.ivHeaderImage, url)
        binding.isImageSet = true
    }

    fun showMessage(message: String) {
        doIfActivityAvailable(activity) {
            ReverDialog.showBasicSnackBar(message, it)
        }
    }


    /**
     * Delivered on the main thread because it touches views. Events are received only while the
     * fragment is registered, between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPhotoEvent(event: GetAssociatedPhotoEvent) {
        // The logo UUID is checked first. An event matching neither UUID, or one without a local
        // path, is ignored. A match updates both the preview and the view-model URL.
        if (event.isAssociated(logoImageUuid)) {
            event.localPath?.let { path ->
                showLogoPhoto(path)
                viewModel.setLogoPhotoUrl(path)
            }
        } else if (event.isAssociated(bannerImageUuid)) {
            event.localPath?.let { path ->
                showBannerPhoto(path)
                viewModel.setBannerPhotoUrl(path)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop keeps registration balanced; EventBus
        // throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
}
