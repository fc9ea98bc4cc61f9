/*
 * Lets the user fill in an event's name, description, start and end, location and banner image,
 * then hands the values to CreateEventViewModel to publish. Intents carry a communityId and,
 * optionally, an event to duplicate or, with the edit flag, to edit. onCreate passes these to the
 * view model before initView registers observers, so the stored event fills the form once its
 * LiveData delivers. Touching the start or end field opens a date picker and then a time picker,
 * and each step writes through setStart or setEnd. The banner photo goes through a permission
 * request, a chooser and CreatePhotoManager, and comes back as a GetAssociatedPhotoEvent tagged
 * with bannerImageUuid; EventBus is registered only between onStart and onStop.
 */
package com.cyvono.rever.ui.event

import android.annotation.SuppressLint
import android.app.Activity
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TimePicker
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.mapbox.api.geocoding.v5.models.CarmenFeature
import com.cyvono.rever.R
import com.cyvono.rever.base.ReverActivity
import com.cyvono.rever.data.model.Event
import com.cyvono.rever.databinding.ActivityCreateEventBinding
import com.cyvono.rever.events.event_bus.GetAssociatedPhotoEvent
import com.cyvono.rever.manager.AnswersManager
import com.cyvono.rever.manager.CreatePhotoManager
import com.cyvono.rever.manager.PermissionsManager
import com.cyvono.rever.utils.ImageLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID
import kotlin.math.abs

class CreateEventActivity : ReverActivity() {
    /**
     * Formats the start and end fields in 12-hour form with an AM/PM marker, so a local time of
     * 15:05 shows as "03:05 PM" after the date.
     */
    val dateFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm a")

    /**
     * One day in milliseconds, 86,400,000. The end-date validator uses it to move its lower bound
     * back one day from the stored start.
     */
    private val milliSecondsDay = 1000 * 60 * 60 * 24L
    /**
     * Created once for each activity instance. It tags the photo request so that onPhotoEvent
     * accepts only photos meant for this banner.
     */
    private var bannerImageUuid = UUID.randomUUID()

    private val createPhotoManager = CreatePhotoManager()

    /**
     * Launchers are registered in field initializers because registerForActivityResult must run
     * before the activity is started.
     */
    private val imageResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CreateEventResultCallback(this) as ActivityResultCallback<ActivityResult>)

    /**
     * The result maps each requested permission to whether it was granted.
     */
    private val permissionResult = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), CreateEventPermissionResultCallback(this) as ActivityResultCallback<Map<String, Boolean>>)

    /**
     * Set just before the code writes the location text itself, so the location TextWatcher skips
     * that one change. The watcher clears it again, so no search runs and locationUpdated is not
     * set.
     */
    private var autoSetLocation = false

    /**
     * Kept so that opening a new picker can dismiss the previous one and drop its listeners.
     */
    private var datePicker: MaterialDatePicker<Long>? = null
    private var timePicker: TimePickerDialog? = null

    /**
     * Assigned in initView before the locations observer subscribes, so showLocations always has
     * an adapter to fill.
     */
    private lateinit var locationAdapter: ArrayAdapter<String>

    companion object {
        @JvmStatic
        fun onBackClick(activity: CreateEventActivity, view: View) {
            activity.onBackPressed()
        }

        @JvmStatic
        fun onAddImageClick(activity: CreateEventActivity, view: View) {
            // Goes through the same permission check as every other photo request, so the picker
            // never opens without camera and storage access.
            activity.addPhoto()
        }

        @JvmStatic
        fun onEditImageLabelClick(activity: CreateEventActivity, view: View) {
            activity.addPhoto()
        }

        @JvmStatic
        fun onStartTimeTouch(activity: CreateEventActivity, view: View, event: MotionEvent): Boolean {
            // Seeds the pickers with the stored start, or with now when no start is stored yet.
            val time = activity.viewModel.event.value?.startAt?.time
                    ?: ZonedDateTime.now().toInstant().toEpochMilli()

            activity.showDatePicker(time, true) {
                // Move the picker's UTC-midnight selection to local midnight of the same date
                val chosen = ZonedDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault())
                // Picker selections are UTC midnights. In a zone at +02:00, a chosen day D arrives
                // as D 02:00 local; subtracting 7,200 s gives D 00:00. At −05:00 it arrives as
                // 19:00 on the day before; adding 18,000 s gives D 00:00. Truncating then clears
                // any remaining time of day.
                val offset = chosen.offset.totalSeconds.toLong()
                val date = if (chosen.offset.totalSeconds > 0)
                    chosen.minusSeconds(offset).truncatedTo(ChronoUnit.DAYS)
                else
                    chosen.plusSeconds(abs(offset)).truncatedTo(ChronoUnit.DAYS)

                // The day is stored at local midnight first. If the time dialog is then cancelled,
                // its set listener never runs, so the stored start stays at that midnight while
                // the field text and isStartSet are left as they were.
                activity.viewModel.setStart(date)

                val startAt = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault())
                // The time dialog opens on the hour and minute of the previous start (or now), not
                // on the newly chosen day.
                activity.showTimePicker(startAt) { lt ->
                    activity.viewModel.event.value?.let { event ->
                        val t = event.startAt?.toInstant() ?: Instant.now()
                        // with(lt) keeps the date of the stored start and swaps in the picked time
                        // of day. Instant.now() is used when no start is stored, and nothing
                        // happens when the event LiveData is empty.
                        val start = ZonedDateTime.ofInstant(t, ZoneId.systemDefault()).with(lt)
                        activity.binding.tfEventStart.error = null
                        activity.binding.etEventStart.setText(start.format(activity.dateFormatter))
                        activity.viewModel.setStart(start)
                        // The flag must be set after setText, because the etEventStart watcher
                        // resets isStartSet to false on every text change.
                        activity.binding.isStartSet = true
                    }
                }
            }

            // Consuming every touch, together with TYPE_NULL input, keeps the keyboard and cursor
            // away. Each touch event reopens the picker, and activity.showDatePicker dismisses the previous
            // one, so only one stays open.
            return true
        }

        @JvmStatic
        fun onEndTimeTouch(activity: CreateEventActivity, view: View, event: MotionEvent): Boolean {
            // Seeds the pickers with the stored end, or with now when none is stored. The end date
            // is limited by the validator in showDatePicker, which is bounded by the stored start.
            val time = activity.viewModel.event.value?.endAt?.time
                    ?: ZonedDateTime.now().toInstant().toEpochMilli()

            activity.showDatePicker(time, false) {
                // Move the picker's UTC-midnight selection to local midnight of the same date
                val chosen = ZonedDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault())
                // Converts the UTC-midnight selection to local midnight in the same way as for the
                // start field.
                val offset = chosen.offset.totalSeconds.toLong()
                val date = if (chosen.offset.totalSeconds > 0)
                    chosen.minusSeconds(offset).truncatedTo(ChronoUnit.DAYS)
                else
                    chosen.plusSeconds(abs(offset)).truncatedTo(ChronoUnit.DAYS)

                activity.viewModel.setEnd(date)

                val endAt = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault())
                activity.showTimePicker(endAt) { lt ->
                    activity.viewModel.event.value?.let { event ->
                        val t = event.endAt?.toInstant() ?: Instant.now()
                        // Keeps the stored end's date and applies the picked hour and minute,
                        // falling back to today when no end is stored.
                        val end = ZonedDateTime.ofInstant(t, ZoneId.systemDefault()).with(lt)
                        activity.binding.tfEventEnd.error = null
                        activity.binding.etEventEnd.setText(end.format(activity.dateFormatter))
                        activity.viewModel.setEnd(end)
                        // Set after setText, because the etEventEnd watcher clears isEndSet
                        // whenever the text changes.
                        activity.binding.isEndSet = true
                    }
                }
            }

            return true
        }

        @JvmStatic
        fun onPublishClick(activity: CreateEventActivity, view: View) {
            // Name and description are saved before the location check, so they reach the view
            // model even when the location is rejected. The description goes in as plain text
            // because toString drops the spans that the HTML conversion added.
            activity.viewModel.setEventDetails(activity.binding.etEventName.text.toString(), activity.binding.etEventDescription.text.toString())
            // Publishing runs only when setEventLocation returns true.
            if (activity.viewModel.setEventLocation(activity.binding.etLocation.text.toString())) {
                activity.viewModel.publishEvent()
            }
        }

        @JvmStatic
        fun onImageResult(activity: CreateEventActivity, result: ActivityResult) {
            Timber.d("activity result contract")
            // Cancelled picks, and results without data, are ignored. The photo is tied to
            // bannerImageUuid so the later EventBus event can be matched.
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    activity.createImage(data, activity.bannerImageUuid)
                }
            }
        }

        @JvmStatic
        fun onPermissionResult(activity: CreateEventActivity, result: Map<String, Boolean>) {
            // Requires every requested permission. An empty map also passes, and then addPhoto
            // simply checks the permissions again.
            if (result.values.all { it }) {
                activity.addPhoto()
            }
        }

        @JvmStatic
        fun onDateSelected(handler: Function1<Any?, Any?>, selection: Any?): Any? = handler(selection)

        @JvmStatic
        fun onTimeSet(handler: Function1<LocalTime, Unit>, picker: TimePicker, hourOfDay: Int, minute: Int) = handler(LocalTime.of(hourOfDay, minute))

        // Carries only communityId, so the form starts empty.
        fun createIntent(context: Context, communityId: Long): Intent {
            val intent = Intent(context, CreateEventActivity::class.java)
            intent.putExtra("communityId", communityId)
            return intent
        }

        // Without the edit flag, the supplied event's title is shown with "(copy)" added and the
        // toolbar keeps its default title.
        fun duplicateIntent(context: Context, communityId: Long, event: Event): Intent {
            val intent = Intent(context, CreateEventActivity::class.java)
            intent.putExtra("communityId", communityId)
            intent.putExtra("event", event)
            return intent
        }

        // Same extras as a duplicate plus edit=true, which keeps the title as it is and switches
        // the toolbar to the edit title.
        fun editIntent(context: Context, communityId: Long, event: Event): Intent {
            val intent = Intent(context, CreateEventActivity::class.java)
            intent.putExtra("communityId", communityId)
            intent.putExtra("event", event)
            intent.putExtra("edit", true)
            return intent
        }
    }

    lateinit var binding: ActivityCreateEventBinding
    lateinit var viewModel: CreateEventViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_event)
        // ViewModelProvider returns the same view model after a configuration change, so the
        // entered values survive recreation.
        viewModel = ViewModelProvider(this)[CreateEventViewModel::class.java]

        binding.isLoading = false

        binding.toolbar.setNavigationOnClickListener(CreateEventBackClickListener(this))

        if (intent.hasExtra("communityId")) {
            intent.extras?.getLong("communityId")?.let { id ->
                viewModel.communityId = id
            }
        }

        // setEvent runs before initView. The event observer registered there still receives the
        // current value when it subscribes.
        if (intent.hasExtra("event")) {
            intent.extras?.getParcelable<Event>("event")?.let { event ->
                val edit = intent.extras?.getBoolean("edit", false) ?: false
                viewModel.setEvent(event, edit)
                if (edit) {
                    binding.toolbar.title = getString(R.string.edit_event)
                }
            }
        }

        initView()

        AnswersManager.logCreateCommunityEventStart()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        binding.etEventName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Blank or whitespace-only names count as not set.
                binding.isNameSet = !editable?.toString().isNullOrBlank()
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        binding.etEventDescription.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                binding.isDescriptionSet = !editable?.toString().isNullOrBlank()
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        binding.etEventStart.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Any text change, including one the code makes itself, clears the error and the
                // set flag. Callers that fill this field therefore set isStartSet afterwards.
                binding.tfEventStart.error = null
                binding.isStartSet = false
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        binding.etEventEnd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                binding.tfEventEnd.error = null
                binding.isEndSet = false
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // The emitted value is ignored; every emission shows the error and clears the flag.
        viewModel.startTimeInvalid.observe(this) {
            binding.tfEventStart.error = "Start time must be in the future, and before the end time"
            binding.isStartSet = false
        }

        viewModel.endTimeInvalid.observe(this) {
            binding.tfEventEnd.error = "End time must be in the future, and after the start time"
            binding.isEndSet = false
        }

        viewModel.locationInvalid.observe(this) {
            binding.isLocationSet = false
            binding.tfLocation.error = "Select a location from the list"
        }

        viewModel.message.observe(this) {
            showMessage(it)
        }

        // Every emission, true or false, returns RESULT_OK with the current event's id and closes
        // the screen.
        viewModel.published.observe(this) {
            if (!it) {
                AnswersManager.logCreateCommunityEventFinish()
            }

            val returnIntent = Intent()
            returnIntent.putExtra("eventId", viewModel.event.value?.eventId)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }

        // Suggestions are plain strings built from each search result's place name.
        locationAdapter = ArrayAdapter(this, R.layout.item_simple_menu)
        binding.etLocation.setAdapter(locationAdapter)

        viewModel.locations.observe(this) {
            showLocations(it)
        }

        binding.etLocation.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // A programmatic fill consumes the flag here and skips the branch that marks the
                // location as updated and starts a search.
                if (autoSetLocation) {
                    autoSetLocation = false
                } else {
                    viewModel.locationUpdated = true
                    val search = editable?.toString()
                    // Non-empty typed text counts as set and starts a search. Empty text cancels
                    // any pending search and clears the suggestions.
                    if (!search.isNullOrEmpty()) {
                        binding.isLocationSet = true
                        binding.tfLocation.error = null
                        viewModel.searchForLocations(search, this@CreateEventActivity)
                    } else {
                        viewModel.cancelLocationSearch()
                        locationAdapter.clear()
                        binding.isLocationSet = false
                    }
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        binding.ivAddImage.setOnClickListener(CreateEventAddImageClickListener(this))

        binding.tvEditImageLabel.setOnClickListener(CreateEventEditImageClickListener(this))

        // TYPE_NULL keeps the soft keyboard from opening on these fields, so dates and times can
        // only come from the pickers.
        binding.etEventStart.setInputType(InputType.TYPE_NULL)
        binding.etEventEnd.setInputType(InputType.TYPE_NULL)
        binding.etEventStart.setOnTouchListener(CreateEventStartTimeTouchListener(this))

        binding.etEventEnd.setOnTouchListener(CreateEventEndTimeTouchListener(this))

        binding.buttonPublish.setOnClickListener(CreateEventPublishClickListener(this))

        viewModel.event.observe(this) { event ->
            event.title?.let {
                // A duplicate, as opposed to an edit, gets "(copy)" joined to its title through
                // the strings_with_space resource.
                if (viewModel.isEditMode) {
                    binding.etEventName.setText(it)
                } else {
                    binding.etEventName.setText(String.format(getString(R.string.strings_with_space), it, "(copy)"))
                }

                binding.isNameSet = true
            }

            event.startAt?.let {
                val startTime = it.toInstant()
                        .atZone(ZoneId.systemDefault())
                        .format(dateFormatter)

                // The isStartSet and isEndSet flags are set after setText for the same reason as
                // in the picker callbacks: the field watchers reset them.
                binding.etEventStart.setText(startTime)
                binding.isStartSet = true
            }

            event.endAt?.let {
                val endTime = it.toInstant()
                        .atZone(ZoneId.systemDefault())
                        .format(dateFormatter)

                binding.etEventEnd.setText(endTime)
                binding.isEndSet = true
            }

            event.description?.let {
                // Stored descriptions are HTML; legacy mode turns the markup into styled text for
                // display.
                binding.etEventDescription.setText(HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY))
                binding.isDescriptionSet = true
            }

            event.location?.let {
                // Prevents the prefilled location from starting a search or being marked as
                // updated.
                autoSetLocation = true
                binding.etLocation.setText(it)
                binding.isLocationSet = true
            }

            event.bannerUrl?.let {
                ImageLoader.loadImageBannerCommunity(this, binding.ivHeaderImage, it, 1)
                binding.isImageSet = true
            }
        }
    }

    private fun addPhoto() {
        // When permissions are missing, the request is launched and this call stops. A full grant
        // calls addPhoto again through onPermissionResult.
        if (!PermissionsManager.checkCameraAndReadWithPhotoLocationPermissions(this)) {
            permissionResult.launch(PermissionsManager.getCameraAndReadWithPhotoLocationPermissions(this))
            return
        }

        imageResult.launch(createPhotoManager.getPhotoChooserIntent(this))
    }

    private fun createImage(intent: Intent, uuid: UUID) {
        try {
            // Any failure is only logged at debug level, so the banner simply stays unchanged. The
            // event built here carries the uuid that onPhotoEvent later checks.
            createPhotoManager.getRotatedLocalImagePathFromIntent(this, intent, GetAssociatedPhotoEvent(intent, uuid))
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPhotoEvent(event: GetAssociatedPhotoEvent) {
        // Photo events for other uuids are ignored, as are events without a local path. The
        // handler runs on the main thread because it updates views.
        if (event.isAssociated(bannerImageUuid)) {
            event.localPath?.let {
                showBannerPhoto(it)
                viewModel.setBannerPhotoUrl(it)
            }
        }
    }

    private fun showBannerPhoto(url: String) {
        ImageLoader.loadImageCrop(this, binding.ivHeaderImage, url)
        binding.isImageSet = true
    }

    private fun showDatePicker(currentSelection: Long, isStart: Boolean, c: (selection: Long) -> Unit = {}) {
        try {
            val dateValidator = object : CalendarConstraints.DateValidator {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {}

                override fun isValid(date: Long): Boolean {
                    // Despite the name, this is one day before the stored start, or now when no
                    // start is stored. With a start at 08:00 UTC on day D, D's UTC midnight passes
                    // and the day before fails, so the end may fall on the start's day or later.
                    // Without a start, today's UTC midnight is before now and fails.
                    val tomorrowMilli = viewModel.event.value?.startAt?.let {
                        it.time - milliSecondsDay
                    } ?: Instant.now().toEpochMilli()

                    return if (isStart) {
                        // Start dates are compared with today's date as a UTC midnight, so today
                        // stays selectable.
                        date >= MaterialDatePicker.todayInUtcMilliseconds()
                    } else {
                        date >= tomorrowMilli
                    }
                }
            }

            // The old picker's listeners are removed before it is dismissed. The new listener
            // reads the datePicker field, so an older picker would otherwise report the newest
            // picker's selection.
            datePicker?.clearOnPositiveButtonClickListeners()
            datePicker?.dismiss()
            datePicker = null

            // A zero selection falls back to today. The constraints keep the calendar from
            // starting before the current month.
            val dp = MaterialDatePicker.Builder.datePicker()
                    .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                    .setSelection(if (currentSelection == 0L) MaterialDatePicker.todayInUtcMilliseconds() else currentSelection)
                    .setCalendarConstraints(CalendarConstraints.Builder().setStart(ZonedDateTime.now().toInstant().toEpochMilli()).setValidator(dateValidator).build())
                    .build()

            dp.addOnPositiveButtonClickListener(CreateEventDatePickedListener {
                datePicker?.selection?.let { date ->
                    c(date)
                }
            } as MaterialPickerOnPositiveButtonClickListener<Long>)

            // Errors such as showing the dialog after the activity's state has been saved are
            // caught and logged. The field is assigned only after a successful show.
            dp.show(supportFragmentManager, "DatePicker")
            datePicker = dp
        } catch (e: Exception) {
            Timber.d(e, "Error showing date picker")
        }
    }

    /**
     * Replaces the whole suggestion list in result order; an empty list empties the dropdown.
     */
    private fun showLocations(locations: List<CarmenFeature>) {
        locationAdapter.clear()
        locationAdapter.addAll(locations.map { it.placeName() })
        locationAdapter.notifyDataSetChanged()
    }

    private fun showTimePicker(currentSelection: ZonedDateTime, onComplete: (selection: LocalTime) -> Unit = {}) {
        try {
            // Any previous dialog is dismissed first so that only one time picker is open.
            timePicker?.dismiss()
            timePicker = null

            // The dialog follows the device's 12- or 24-hour setting. Its listener fires only on
            // confirmation, never on cancel.
            timePicker = TimePickerDialog(this, CreateEventTimeSetListener(onComplete),
                    currentSelection.hour,
                    currentSelection.minute,
                    DateFormat.is24HourFormat(this))

            timePicker?.show()
        } catch (e: Exception) {
            Timber.d(e, "Error showing time picker")
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only while the activity is started, so photo events posted while it is
        // stopped are not received. Pairing register here with unregister in onStop prevents
        // double registration.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
}
