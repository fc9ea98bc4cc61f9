/*
 * Profile editing screen. On create it starts three independent loads: the time-zone list, the
 * user settings, and the account info with its avatar and cover images. It fills the form as each
 * one arrives. On save it checks the names, converts the displayed birthday back to the server
 * format and uploads one UserSettings object. Typing in the location field runs a place search
 * whose results appear in a list under the field, and picking one writes it back. All RxJava
 * subscriptions share one CompositeDisposable. Small listener and consumer classes reach the
 * private handlers only through the static entry points at the end of the class.
 */
package com.cyvono.rever.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mapbox.api.geocoding.v5.GeocodingCriteria;
import com.mapbox.api.geocoding.v5.MapboxGeocoding;
import com.mapbox.api.geocoding.v5.models.GeocodingResponse;
import com.mapbox.geojson.Point;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.adapter.LocationsRVAdapter;
import com.cyvono.rever.adapter.TimeZoneSpinnerAdapter;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.TimeZoneCollection;
import com.cyvono.rever.data.model.User;
import com.cyvono.rever.data.model.UserSettings;
import com.cyvono.rever.databinding.ActivityProfileEditBinding;
import com.cyvono.rever.events.event_bus.GetProfilePhotoEvent;
import com.cyvono.rever.manager.ReverLocationManager;
import com.cyvono.rever.ui.onboarding.ChooseBirthdayDialog;
import com.cyvono.rever.ui.onboarding.ChooseGenderDialog;
import com.cyvono.rever.utils.AvatarPicHelper;
import com.cyvono.rever.utils.ErrorUtils;
import com.cyvono.rever.utils.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileEditActivity extends ReverActivity implements ChooseBirthdayDialog.Listener, ChooseGenderDialog.Listener, AvatarPicHelper.MessageDisplay, LocationsRVAdapter.Listener {

    /**
     * Server-side birthday format, used to parse settings from the server and to format the
     * upload. It is pinned to Locale.US so its digits and separators do not depend on the device
     * locale.
     */
    private final SimpleDateFormat birthdayWebFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * Format of the text shown in tvChooseBirthday. Upload and chooseBirthday parse that text back
     * with this same formatter, so any birthday written there must come from it. For example,
     * server "1990-03-05" shows as "Mar 05, 1990" in an English locale.
     */
    private final SimpleDateFormat birthdayDisplayFormat = new SimpleDateFormat("MMM dd, yyyy");

    private ActivityProfileEditBinding binding;

    private ChooseBirthdayDialog chooseBirthdayDialog;
    private ChooseGenderDialog chooseGenderDialog;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private TimeZoneSpinnerAdapter timeZoneSpinnerAdapter;
    /**
     * Time zone from user settings, kept only when the settings arrive before the time-zone list,
     * so that applyTimeZones can select it later.
     */
    private String userTimeZone;

    private LocationsRVAdapter locationsRVAdapter;
    /**
     * One-shot flag, set just before the code itself writes etLocation. The text watcher then
     * skips the search for that change and clears the flag.
     */
    private boolean ignoreLocationChange = false;
    /**
     * Geocoding request in flight, if any; kept so that a newer query or an emptied field can
     * cancel it.
     */
    private MapboxGeocoding mapboxGeocoding = null;

    private AvatarPicHelper avatarPicHelper;
    /**
     * Set when a photo arrives through the event bus, so that back or cancel returns RESULT_OK
     * instead of RESULT_CANCELED.
     */
    private boolean picChanged = false;

    public static Intent newIntent(Context context) {
        return new Intent(context, ProfileEditActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The helper shares the composite disposable, so its subscriptions are also disposed in
        // onDestroy.
        avatarPicHelper = new AvatarPicHelper(this, compositeDisposable, this);

        chooseBirthdayDialog = new ChooseBirthdayDialog();
        chooseBirthdayDialog.setListener(this);

        chooseGenderDialog = new ChooseGenderDialog();
        chooseGenderDialog.setListener(this);

        binding = ActivityProfileEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tvCancel.setOnClickListener(this::onCancelClick);
        binding.tvSave.setOnClickListener(new ProfileEditSaveClickListener(this));

        binding.ivAvatar.setOnClickListener(new ProfileEditAvatarClickListener(this));
        binding.ivBanner.setOnClickListener(new ProfileEditBannerClickListener(this));

        binding.tvChooseBirthday.setOnClickListener(new ProfileEditBirthdayClickListener(this));
        binding.tvChooseGender.setOnClickListener(new ProfileEditGenderClickListener(this));

        locationsRVAdapter = new LocationsRVAdapter(this, this);
        binding.rvLocations.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvLocations.setAdapter(locationsRVAdapter);
        // Each user edit either clears the suggestions (empty text) or starts a new search. There
        // is no debounce, so every keystroke issues a request and cancels the previous one.
        binding.etLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!ignoreLocationChange) {
                    String text = s.toString();
                    if (text.isEmpty()) {
                        // Cancel the pending search so a late response cannot show the list again
                        // after it has been hidden here.
                        if (mapboxGeocoding != null) {
                            mapboxGeocoding.cancelCall();
                            mapboxGeocoding = null;
                        }
                        locationsRVAdapter.clear();
                        binding.rvLocations.setVisibility(View.GONE);
                    } else {
                        search(text);
                    }
                } else {
                    // A write made by the code uses up the flag, so the user's next keystroke
                    // searches normally.
                    ignoreLocationChange = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The three loads run in parallel and may finish in any order; applyTimeZones and
        // applyUserSettings together handle either order for the time zone.
        getTimeZones();
        getUserSettings();
        getAccountSettings();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops delivery from any outstanding web request, so its consumer cannot touch
        // the views after the activity is gone.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A sticky photo event posted while this screen was stopped is delivered as soon as
        // registration happens here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetProfilePhotoEvent(GetProfilePhotoEvent event) {
        picChanged = true;
        // Removing the sticky event keeps it from being delivered again at the next onStart
        // registration.
        EventBus.getDefault().removeStickyEvent(event);
        avatarPicHelper.usePhoto(event);
    }

    //region Getting User Settings

    private void getTimeZones() {
        compositeDisposable.add(ReverWebService.getInstance().getService().getTimeZones()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ProfileEditTimeZoneConsumer(this),
                        new ProfileEditErrorConsumer(this)
                )
        );
    }

    /**
     * The spinner adapter is created only on the first call. If user settings came first, their
     * stored time zone is selected once the list exists.
     */
    private void applyTimeZones(TimeZoneCollection timeZoneCollection) {
        if (timeZoneSpinnerAdapter == null) {
            timeZoneSpinnerAdapter = new TimeZoneSpinnerAdapter(this);
            binding.spinnerTimeZone.setAdapter(timeZoneSpinnerAdapter);
        }
        timeZoneSpinnerAdapter.setTimeZoneCollection(timeZoneCollection);
        if (userTimeZone != null) {
            selectTimeZone(userTimeZone);
        }
    }

    private void logTimeZonesError(Throwable throwable) {
        Log.e(getClass().getSimpleName(), "Error getting user settings: ", throwable);
    }

    private void getUserSettings() {
        compositeDisposable.add(ReverWebService.getInstance().getService().getUserSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ProfileEditUserSettingsConsumer(this),
                        new ProfileEditUserSettingsErrorConsumer(this)
                )
        );
    }

    /**
     * Fills the form from the server settings. The time zone is selected now if the list is
     * already loaded; otherwise it is stored for applyTimeZones.
     */
    private void applyUserSettings(UserSettings userSettings) {
        setBirthday(userSettings.getBirthday());
        setGender(userSettings.getGender());
        if (timeZoneSpinnerAdapter != null) {
            selectTimeZone(userSettings.getTimeZone());
        } else {
            userTimeZone = userSettings.getTimeZone();
        }
        // Set before setText so that restoring the saved location does not start a search.
        ignoreLocationChange = true;
        binding.etLocation.setText(userSettings.getLocation());
        binding.etAboutMe.setText(userSettings.getAboutMe());
    }

    private void logUserSettingsError(Throwable throwable) {
        Log.e(getClass().getSimpleName(), "Error getting user settings: ", throwable);
    }

    /**
     * Both image spinners show until the account info, and then each image, finishes loading.
     */
    public void getAccountSettings() {
        binding.setIsLoadingAvatar(true);
        binding.setIsLoadingCoverPhoto(true);
        ReverApp.getInstance().getAccountManager().getSettingsAndUserInfo(false, new ProfileEditSettingsResultHandler(this));
    }

    @Override
    public void onSettingsResult(boolean success, User user, Throwable e) {
        // On failure both spinners are cleared, the parsed error is shown, and the screen closes
        // with no result set.
        if (!success) {
            binding.setIsLoadingAvatar(false);
            binding.setIsLoadingCoverPhoto(false);
            showMessage(ErrorUtils.parseError(e));
            finish();
            return;
        }
        // Spinners are cleared first and turned back on only for images that will load. An empty
        // avatar URL, or one containing rever-icon.png, is skipped, and the same holds for an
        // empty cover URL. Each image's completion callback clears its own spinner.
        binding.setIsLoadingAvatar(false);
        binding.setIsLoadingCoverPhoto(false);
        if (!user.avatar.isEmpty() && (!user.avatar.contains("rever-icon.png"))) {
            binding.setIsLoadingAvatar(true);
            ImageLoader.loadRoundedAvatarImage(this, binding.ivAvatar, user.avatar, this::stopAvatarLoading);
        }
        if (!user.coverPhoto.isEmpty()) {
            binding.setIsLoadingCoverPhoto(true);
            ImageLoader.loadImage(this, binding.ivBanner, user.coverPhoto, new ProfileEditImageLoadListener(this));
        }

        binding.etFirstName.setText(user.firstName);
        binding.etLastName.setText(user.lastName);
        binding.tvEmailAddress.setText(user.email);
    }

    private void stopAvatarLoading(boolean isSuccess, Drawable drawable) {
        binding.setIsLoadingAvatar(false);
    }

    private void stopCoverPhotoLoading(boolean isSuccess, Drawable drawable) {
        binding.setIsLoadingCoverPhoto(false);
    }

    //endregion

    private void selectTimeZone(String timeZoneName) {
        // A negative index means the name is not in the list, and the current selection is left as
        // it is.
        int position = timeZoneSpinnerAdapter.getTimeZoneIndex(timeZoneName);
        if (position >= 0) {
            binding.spinnerTimeZone.setSelection(position);
        }
    }

    @Override
    public void onBirthdayChosen(int year, int month, int day) {
        setBirthday(year, month, day);
    }

    @Override
    public void onGenderChosen(String gender) {
        setGender(gender);
    }

    @Override
    public void setIsLoadingAvatar(boolean isLoadingAvatar) {
        binding.setIsLoadingAvatar(isLoadingAvatar);
    }

    @Override
    public void setIsLoadingCoverPhoto(boolean isLoadingCoverPhoto) {
        binding.setIsLoadingCoverPhoto(isLoadingCoverPhoto);
    }

    private void onCancelClick(View view) {
        onBackPressed();
    }

    /**
     * Cancel and system back both end here. The result is RESULT_OK only if a photo changed,
     * because field edits are sent only through Save.
     */
    @Override
    public void onBackPressed() {
        if (picChanged) {
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private void onAvatarClick(View view) {
        chooseProfilePicture();
    }

    private void onBannerClick(View view) {
        chooseCoverPhoto();
    }

    private void chooseProfilePicture() {
        avatarPicHelper.chooseProfilePicture();
    }

    private void chooseCoverPhoto() {
        avatarPicHelper.chooseCoverPhoto();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == RESULT_OK) { // photo picked
            // The returned intent is wrapped in the same event type the event bus delivers, so
            // both routes share avatarPicHelper.usePhoto.
            avatarPicHelper.usePhoto(new GetProfilePhotoEvent(data));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarded first so the avatar helper can act on results for the permissions it
        // requested.
        avatarPicHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void onBirthdayClick(View view) {
        chooseBirthday();
    }

    private void onGenderClick(View view) {
        chooseGender();
    }

    private void onSaveClick(View view) {
        uploadUserSettings();
    }

    /**
     * While the birthday and gender labels still show their prompt strings, they count as unset
     * and are sent as null. Gender is lowercased, which undoes setGender's capitalisation:
     * "Female" is sent as "female".
     */
    private void uploadUserSettings() {
        String birthday = (binding.tvChooseBirthday.getText() != null && !binding.tvChooseBirthday.getText().equals(getString(R.string.choose_birthday))) ? binding.tvChooseBirthday.getText().toString() : null;
        String gender = (binding.tvChooseGender.getText() != null && !binding.tvChooseGender.getText().equals(getString(R.string.choose_gender))) ? binding.tvChooseGender.getText().toString().toLowerCase() : null;

        // Both names are required after trimming; a name of only spaces counts as empty and
        // nothing is sent.
        if ((binding.etFirstName.getText() == null) || binding.etFirstName.getText().toString().trim().isEmpty() ||
                (binding.etLastName.getText() == null) || binding.etLastName.getText().toString().trim().isEmpty()) {
            showMessage(R.string.missing_name);
            return;
        }

        // Null when the time-zone list never loaded.
        String timeZone = (timeZoneSpinnerAdapter == null) ? null : timeZoneSpinnerAdapter.getTimeZoneId(binding.spinnerTimeZone.getSelectedItemPosition());

        // The display text is converted back to the server format, e.g. "Mar 05, 1990" becomes
        // "1990-03-05". If parsing fails, the birthday is sent as null instead of blocking the
        // save.
        if (birthday != null) {
            try {
                Date date = birthdayDisplayFormat.parse(birthday);
                birthday = birthdayWebFormat.format(date);
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), "Error converting date for upload.", e);
                birthday = null;
            }
        }
        UserSettings userSettings = new UserSettings(
                binding.etFirstName.getText().toString().trim(),
                binding.etLastName.getText().toString().trim(),
                gender,
                birthday,
                binding.etLocation.getText().toString().trim(),
                timeZone,
                binding.etAboutMe.getText().toString().trim());

        // On success finishUpload shows a message and closes with RESULT_OK. On error the parsed
        // message is shown and the screen stays open, so Save can be tried again.
        compositeDisposable.add(ReverWebService.getInstance().getService().setUserSettings(userSettings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ProfileEditUploadSuccessConsumer(this),
                        new ProfileEditUploadErrorConsumer(this)
                )
        );
    }

    private void finishUpload(UserSettings info) {
        showMessage(R.string.updated_successfully);
        setResult(RESULT_OK);
        finish();
    }

    private void logUploadError(Throwable throwable) {
        Log.e(getClass().getSimpleName(), "Error uploading user settings.", throwable);
        showMessage(ErrorUtils.parseError(throwable));
    }

    //region LocationsRVAdapter.Listener

    @Override
    public void onClickLocation(String location) {
        binding.rvLocations.setVisibility(View.GONE);
        // Set before setText so the chosen suggestion does not start another search.
        ignoreLocationChange = true;
        binding.etLocation.setText(location);
        binding.etLocation.requestFocus();
    }

    @Override
    public void onCloseLocations() {
        binding.rvLocations.setVisibility(View.GONE);
        binding.etLocation.requestFocus();
    }

    //endregion

    private void search(String text) {
        // Only the latest query matters, so the previous call is cancelled and its results cannot
        // replace newer ones.
        if (mapboxGeocoding != null) {
            mapboxGeocoding.cancelCall();
            mapboxGeocoding = null;
        }

        Location location = ReverLocationManager.getInstance(this).getLocation();
        // Asks for at most five place-type results. When the device location is known, results are
        // biased toward it; Point.fromLngLat takes longitude first.
        MapboxGeocoding.Builder builder = MapboxGeocoding.builder()
                .accessToken(getString(R.string.map_box_token))
                .query(text)
                .limit(5)
                .geocodingTypes(GeocodingCriteria.TYPE_PLACE);
        if (location != null) {
            builder.proximity(Point.fromLngLat(location.getLongitude(), location.getLatitude()));
        }
        mapboxGeocoding = builder.build();

        mapboxGeocoding.enqueueCall(new Callback<GeocodingResponse>() {
            @Override
            public void onResponse(@NotNull Call<GeocodingResponse> call, @NotNull Response<GeocodingResponse> response) {
                // A body with no features counts as no results and shows a message. Otherwise the
                // list is shown, the view scrolls down to reveal it, and focus returns to the
                // field so typing can go on.
                if ((response.body() != null) && (response.body().features().size() > 0)) {
                    locationsRVAdapter.setItems(response.body().features());
                    binding.rvLocations.setVisibility(View.VISIBLE);
                    binding.scrollView.fullScroll(View.FOCUS_DOWN);
                    binding.etLocation.requestFocus();
                } else {
                    showMessage(R.string.no_results);
                }
            }

            @Override
            public void onFailure(@NotNull Call<GeocodingResponse> call, @NotNull Throwable throwable) {
                // Failures are only logged, and the suggestion list stays as it was.
                Log.e(getClass().getSimpleName(), "Error getting search results.", throwable);
            }
        });
    }

    //region Picking Birthday and Gender

    private void setBirthday(int year, int month, int day) {
        // Calendar.MONTH is zero-based, so callers must pass months that way (2 for March), as
        // setBirthday(String) does through Calendar.get.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        binding.tvChooseBirthday.setText(birthdayDisplayFormat.format(calendar.getTime()));
        binding.tvChooseBirthday.setTextColor(ContextCompat.getColor(this, R.color.black));
        binding.tvChooseBirthday.setVisibility(View.VISIBLE);
    }

    /**
     * A null or empty string keeps the prompt text; a string that cannot be parsed is logged and
     * ignored.
     */
    private void setBirthday(String dateString) {
        if ((dateString != null) && !dateString.isEmpty()) {
            try {
                Date date = birthdayWebFormat.parse(dateString);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                setBirthday(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), "Error setting birthday.", e);
            }
        }
    }

    private void chooseBirthday() {
        // The same dialog instance is reused, so a request made while it is already added to the
        // fragment manager is ignored rather than shown twice.
        if (getSupportFragmentManager().getFragments().contains(chooseBirthdayDialog)) {
            return;
        }
        // The dialog is preset from the displayed text. If that text is still the prompt, parsing
        // fails and is logged, and the dialog opens with whatever date it already held.
        if ((binding.tvChooseBirthday.getText() != null) && !binding.tvChooseBirthday.getText().toString().isEmpty()) {
            try {
                Date date = birthdayDisplayFormat.parse(binding.tvChooseBirthday.getText().toString());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                chooseBirthdayDialog.setBirthday(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), "Error parsing birthday.");
            }
        }
        chooseBirthdayDialog.show(getSupportFragmentManager(), "");
    }

    private void setGender(String gender) {
        if ((gender != null) && !gender.isEmpty()) {
            // Only the first letter is capitalised and the rest is kept as sent, e.g. "male"
            // becomes "Male".
            gender = gender.substring(0, 1).toUpperCase() + gender.substring(1);
            binding.tvChooseGender.setText(gender);
            binding.tvChooseGender.setTextColor(ContextCompat.getColor(this, R.color.black));
            binding.tvChooseGender.setVisibility(View.VISIBLE);
        }
    }

    private void chooseGender() {
        if (getSupportFragmentManager().getFragments().contains(chooseGenderDialog)) {
            return;
        }
        if ((binding.tvChooseGender.getText() != null) && !binding.tvChooseGender.getText().toString().isEmpty()) {
            // The text passed may be the prompt string when no gender has been set yet.
            chooseGenderDialog.setGender(binding.tvChooseGender.getText().toString());
        }
        chooseGenderDialog.show(getSupportFragmentManager(), "");
    }

    //endregion

    //region Entry points of the helper listeners and consumers

    static void onSaveClick(ProfileEditActivity activity, View view) {
        activity.onSaveClick(view);
    }

    static void onAvatarClick(ProfileEditActivity activity, View view) {
        activity.onAvatarClick(view);
    }

    static void onBannerClick(ProfileEditActivity activity, View view) {
        activity.onBannerClick(view);
    }

    static void onBirthdayClick(ProfileEditActivity activity, View view) {
        activity.onBirthdayClick(view);
    }

    static void onGenderClick(ProfileEditActivity activity, View view) {
        activity.onGenderClick(view);
    }

    static void handleTimeZones(ProfileEditActivity activity, TimeZoneCollection timeZoneCollection) {
        activity.applyTimeZones(timeZoneCollection);
    }

    static void handleTimeZonesError(ProfileEditActivity activity, Throwable throwable) {
        activity.logTimeZonesError(throwable);
    }

    static void handleUserSettings(ProfileEditActivity activity, UserSettings userSettings) {
        activity.applyUserSettings(userSettings);
    }

    static void handleUserSettingsError(ProfileEditActivity activity, Throwable throwable) {
        activity.logUserSettingsError(throwable);
    }

    static void handleUploadSuccess(ProfileEditActivity activity, UserSettings info) {
        activity.finishUpload(info);
    }

    static void handleUploadError(ProfileEditActivity activity, Throwable throwable) {
        activity.logUploadError(throwable);
    }

    static void handleCoverPhotoLoaded(ProfileEditActivity activity, boolean isSuccess, Drawable drawable) {
        activity.stopCoverPhotoLoading(isSuccess, drawable);
    }

    //endregion
}
