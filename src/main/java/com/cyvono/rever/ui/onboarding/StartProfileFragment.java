/*
 * Onboarding profile screen that shows the user's avatar, name and email and lets them set a
 * birthday and a gender. Each time the view is created it loads user settings from the web
 * service, which fill the birthday and gender fields, and account settings from the account
 * manager, which fill the avatar and name and then start an email lookup. A date confirmed in
 * ChooseBirthdayDialog is written to the field and then uploaded together with the current gender.
 * Photo picking goes through AvatarPicHelper, fed by activity results and by a sticky EventBus
 * event. Every Rx subscription joins one CompositeDisposable that is cleared when the view is
 * destroyed.
 */
package com.cyvono.rever.ui.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.ReverFragment;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.StartProfileUserSettings;
import com.cyvono.rever.data.model.User;
import com.cyvono.rever.data.model.UserSettings;
import com.cyvono.rever.databinding.FragmentStartProfileBinding;
import com.cyvono.rever.events.event_bus.GetProfilePhotoEvent;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.utils.AvatarPicHelper;
import com.cyvono.rever.utils.EmptyUtils;
import com.cyvono.rever.utils.ErrorUtils;
import com.cyvono.rever.utils.ImageLoader;
import com.cyvono.rever.utils.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Implements ChooseBirthdayDialog.Listener to receive confirmed dates, and
 * AvatarPicHelper.MessageDisplay so the photo helper can report messages and loading state through
 * this fragment.
 */
public class StartProfileFragment extends ReverFragment implements ChooseBirthdayDialog.Listener, AvatarPicHelper.MessageDisplay {
    private FragmentStartProfileBinding binding;
    private ChooseBirthdayDialog chooseBirthdayDialog;
    /**
     * Server-side birthday format, e.g. "1990-04-07"; Locale.US keeps parsing and formatting the
     * same whatever the device language is.
     */
    private final SimpleDateFormat birthdayWebFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * Format shown in etBirthday, e.g. "Apr 07, 1990"; the field text is parsed back with this
     * same format when seeding the dialog and when uploading.
     */
    private final SimpleDateFormat birthdayDisplayFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
    /**
     * Holds every subscription started here so onDestroyView can cancel them before the binding's
     * views go away.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private AvatarPicHelper avatarPicHelper;

    public static StartProfileFragment create() {
        StartProfileFragment fragment = new StartProfileFragment();

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with an inflater built from getContext(), with no parent and no attaching; the
        // root is returned for the framework to place.
        final LayoutInflater contextInflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(contextInflater, R.layout.fragment_start_profile, null, false);

        // Built before initUi and the loads because the photo clicks, permission results and
        // activity results all delegate to it; this fragment is both its host and its message
        // display.
        avatarPicHelper = new AvatarPicHelper(this, compositeDisposable, this);

        initUi();
        // Both loads run on every view creation and their results write into the binding, so the
        // binding must already be inflated at this point.
        getUserSettings();
        getAccountSettings();

        return binding.getRoot();
    }

    private void initUi() {
        // A fresh dialog for each view; this fragment is its listener, so a confirmed date comes
        // back through onBirthdayChosen.
        chooseBirthdayDialog = new ChooseBirthdayDialog();
        chooseBirthdayDialog.setListener(this);

        // Each view gets its own helper listener object constructed with this fragment.
        binding.ivUserPhoto.setOnClickListener(new StartProfileClickListener(this));
        binding.ivAddUserPhoto.setOnClickListener(new StartProfileSaveClickListener(this));
        binding.buttonNext.setOnClickListener(new StartProfileBackClickListener(this));
        binding.buttonSkip.setOnClickListener(new StartProfileSkipClickListener(this));
        // Keeps the keyboard hidden when the birthday field gains focus, since focus opens the
        // date dialog instead of taking typed text.
        binding.etBirthday.setShowSoftInputOnFocus(false);
        binding.etBirthday.setOnClickListener(new StartProfileContinueClickListener(this));
        binding.etBirthday.setOnFocusChangeListener(new StartProfileFocusChangeListener(this));
        // Fixed gender labels; setGender and uploadUserSettings convert between these capitalised
        // labels and lower-case values, e.g. "Female" is sent as "female".
        List<String> data = new ArrayList<>();
        data.add("Male");
        data.add("Female");
        data.add("Other");
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(),
                R.layout.item_simple_menu, data);
        binding.etGender.setAdapter(adapter);
    }

    private void handlePhotoClick(View view) {
        chooseProfilePicture();
    }

    private void handleAddPhotoClick(View view) {
        chooseProfilePicture();
    }

    private void handleNextClick(View view) {
        // The cast requires the fragment to be hosted by OnboardingActivity; any other host makes
        // it throw ClassCastException.
        final OnboardingActivity activity = (OnboardingActivity) getActivity();
        // Moves on only when ViewUtils reports the activity available; otherwise the click does
        // nothing.
        if (ViewUtils.INSTANCE.isActivityAvailable(activity)) {
            activity.onNext();
        }
    }

    private void handleSkipClick(View view) {
        final OnboardingActivity activity = (OnboardingActivity) getActivity();
        if (ViewUtils.INSTANCE.isActivityAvailable(activity)) {
            activity.onSkip();
        }
    }

    private void handleBirthdayClick(View view) {
        chooseBirthday();
    }

    /**
     * Only gaining focus opens the dialog; losing focus is ignored, and chooseBirthday drops a
     * second request while the dialog is already attached.
     */
    private void handleBirthdayFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            chooseBirthday();
        }
    }

    private void chooseProfilePicture() {
        avatarPicHelper.chooseProfilePicture();
    }

    public void getAccountSettings() {
        // The result comes back through onSettingsResult, which fills the avatar, name and email.
        ReverApp.getInstance().getAccountManager().getSettingsAndUserInfo(false, this::onSettingsResult);
    }

    private void showEmail(String email) {
        binding.tvEmail.setText(email);
    }

    private static void logEmailError(Throwable throwable) {
        Timber.e(throwable, "Error getting email.");
    }

    private void loadImage(Context context, ImageView imageView, String imageUrl) {
        ImageLoader.loadRoundedAvatarImage(context, imageView, imageUrl);
    }

    private void getUserSettings() {
        // Runs the request on the IO scheduler and delivers results on the main thread so the
        // consumers may touch views; the subscription joins compositeDisposable.
        compositeDisposable.add(ReverWebService.getInstance().getService().getUserSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StartProfileSettingsConsumer(this), new StartProfileErrorLogConsumer()));
    }

    /**
     * Each setter returns early on an empty value, so a missing birthday or gender leaves its
     * field as it was.
     */
    private void applyUserSettings(UserSettings userSettings) {
        setBirthday(userSettings.getBirthday());
        setGender(userSettings.getGender());
    }

    private static void logUserSettingsError(Throwable throwable) {
        Timber.e(throwable, "Error getting user settings: ");
    }

    private void setGender(String genderLowerCase) {
        if (genderLowerCase == null || genderLowerCase.isEmpty()) {
            return;
        }

        // Capitalises only the first character: "male" becomes "Male" and "non-binary" becomes
        // "Non-binary"; a value not in the adapter list is still shown.
        final String gender = genderLowerCase.substring(0, 1).toUpperCase() + genderLowerCase.substring(1);
        // Passing false turns off filtering, so setting the text does not open the suggestion
        // dropdown.
        binding.etGender.setText(gender, false);
    }

    private void setBirthday(String birthdayWeb) {
        if (EmptyUtils.isStringEmpty(birthdayWeb)) {
            return;
        }

        try {
            // Example: "1990-04-07" parses to 7 April 1990; Calendar.MONTH is zero-based, so
            // setBirthday(1990, 3, 7) is called and the field shows "Apr 07, 1990". A parse
            // failure is logged and the field keeps its old text.
            final Date birthdayDate = birthdayWebFormat.parse(birthdayWeb);
            final Calendar birthdayCal = Calendar.getInstance();
            birthdayCal.setTime(birthdayDate);
            setBirthday(birthdayCal.get(Calendar.YEAR), birthdayCal.get(Calendar.MONTH), birthdayCal.get(Calendar.DAY_OF_MONTH));
        } catch (Exception e) {
            Timber.e(e, "Error setting birthday. OnSet");
        }
    }

    private void chooseBirthday() {
        if (getChildFragmentManager() == null) {
            return;
        }

        // Returns while the dialog is attached, so a click and a focus change arriving together
        // show it only once.
        if (getChildFragmentManager().getFragments().contains(chooseBirthdayDialog)) {
            return;
        }

        final String birthdayDisplay;
        if (binding.etBirthday.getText() == null) {
            birthdayDisplay = null;
        } else {
            birthdayDisplay = binding.etBirthday.getText().toString();
        }

        // Seeds the dialog with the date currently shown so it opens on that date; if parsing
        // fails the error is logged and the dialog is shown without seeding.
        if (birthdayDisplay != null && !birthdayDisplay.isEmpty()) {
            try {
                final Date birthdayDate = birthdayDisplayFormat.parse(birthdayDisplay);
                final Calendar birthdayCal = Calendar.getInstance();
                birthdayCal.setTime(birthdayDate);
                chooseBirthdayDialog.setBirthday(birthdayCal.get(Calendar.YEAR), birthdayCal.get(Calendar.MONTH), birthdayCal.get(Calendar.DAY_OF_MONTH));
            } catch (Exception e) {
                Timber.e("Error parsing birthday. OnChoose");
            }
        }

        chooseBirthdayDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void onBirthdayChosen(int year, int month, int dayOfMonth) {
        // The field must be set first because uploadUserSettings reads the birthday back from
        // etBirthday, not from these arguments.
        setBirthday(year, month, dayOfMonth);
        uploadUserSettings();
    }

    private void setBirthday(int year, int month, int dayOfMonth) {
        Timber.d("OnSetBirthday()");
        // Starts from the current time and replaces year, zero-based month and day; only the date
        // part reaches the display format.
        final Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        binding.etBirthday.setText(birthdayDisplayFormat.format(cal.getTime()));
    }

    private void uploadUserSettings() {
        final String gender;
        if (binding.etGender.getText() == null) {
            gender = null;
        } else {
            // Lower-cases the chosen label, e.g. "Other" becomes "other"; an empty field yields an
            // empty string rather than null.
            gender = binding.etGender.getText().toString().toLowerCase();
        }

        String birthday;
        if (binding.etBirthday.getText() == null) {
            birthday = null;
        } else {
            birthday = binding.etBirthday.getText().toString();
        }

        // The field shows the display format; the server expects the web format
        if (!EmptyUtils.isStringEmpty(birthday)) {
            // Example: "Apr 07, 1990" becomes "1990-04-07"; an unparsable field sends a null
            // birthday instead of stopping the upload.
            try {
                final Date birthdayDate = birthdayDisplayFormat.parse(birthday);
                birthday = birthdayWebFormat.format(birthdayDate);
            } catch (Exception e) {
                Timber.e(e, "Error converting date for upload.");
                birthday = null;
            }
        } else {
            birthday = null;
        }

        // Gender and birthday are always sent together, so confirming a birthday also resends the
        // gender currently in the field.
        final StartProfileUserSettings settings = new StartProfileUserSettings(gender, birthday);
        // On success the fields are redrawn from the values that were sent, not from the server's
        // reply; errors go to StartProfileErrorHandler.
        compositeDisposable.add(ReverWebService.getInstance().getService().setUserSettings(settings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userSettings -> applySettingsUploaded(settings, userSettings), new StartProfileErrorHandler(this)));
    }

    private void applySettingsUploaded(StartProfileUserSettings settingsUploaded, UserSettings userSettings) {
        // Re-applies the sent values: the web-format birthday is parsed back into the display
        // format and the lower-case gender is capitalised again.
        setBirthday(settingsUploaded.getBirthday());
        setGender(settingsUploaded.getGender());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The helper sees the permission result before the superclass does.
        avatarPicHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request code 3 with RESULT_OK is used; the returned intent is wrapped in a
        // GetProfilePhotoEvent so it takes the same helper path as the EventBus delivery. The
        // superclass is called in every case.
        if ((requestCode == 3) && (resultCode == Activity.RESULT_OK)) {
            avatarPicHelper.usePhoto(new GetProfilePhotoEvent(data));
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void handleUploadSettingsError(Throwable throwable) {
        Timber.e(throwable, "Error uploading user settings.");
        showMessage(ErrorUtils.parseError(throwable));
    }

    @Override
    public void onDestroyView() {
        // clear() disposes pending requests but keeps the container usable, so a recreated view
        // can add new subscriptions to the same final field.
        compositeDisposable.clear();
        super.onDestroyView();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetProfilePhotoEvent(GetProfilePhotoEvent event) {
        // A sticky event is delivered again on every register; removing it first means the photo
        // is applied only once.
        EventBus.getDefault().removeStickyEvent(event);
        avatarPicHelper.usePhoto(event);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limit deliveries to the visible
        // period; a sticky photo event posted in between arrives at the next onStart.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Loading-state callbacks from AvatarPicHelper are accepted here but nothing is shown for
     * them.
     */
    @Override
    public void setIsLoadingAvatar(boolean loading) {
    }

    @Override
    public void setIsLoadingCoverPhoto(boolean loading) {
    }

    @Override
    public void onSettingsResult(boolean isSuccessful, User data, Throwable error) {
        User user = data;
        // On failure the error is shown and the account manager's stored user is used instead, so
        // the screen still fills in.
        if (!isSuccessful) {
            showMessage(ErrorUtils.parseError(error));
            user = ReverApp.getInstance().getAccountManager().getUser();
        }

        // The "set" tag marks that a custom avatar has been loaded
        if (!user.avatar.isEmpty() && !user.avatar.contains("rever-icon.png")) {
            loadImage(ReverApp.getInstance().getApplicationContext(), binding.ivUserPhoto, user.avatar);
            binding.ivUserPhoto.setTag("set");
        }

        // Nothing here clears the tag, so once a custom avatar has loaded the add-photo view stays
        // visible on later results.
        if (binding.ivUserPhoto.getTag() == "set") {
            binding.ivAddUserPhoto.setVisibility(View.VISIBLE);
        } else {
            binding.ivAddUserPhoto.setVisibility(View.GONE);
        }

        // Example: first "Ana" and last "Lee" give "Ana Lee"; only a last name gives "Lee"; with
        // neither, tvName keeps its current text.
        String displayName = null;
        if (user.firstName != null && !user.firstName.isEmpty()) {
            displayName = user.firstName;
        }

        if (user.lastName != null && !user.lastName.isEmpty()) {
            if (displayName != null) {
                displayName += " " + user.lastName;
            } else {
                displayName = user.lastName;
            }
        }

        if (displayName != null) {
            binding.tvName.setText(displayName);
        }

        // The email lookup starts only after the account result; it runs on the IO scheduler and
        // its failures are only logged.
        compositeDisposable.add(ReverApp.getInstance().getAccountManager().getEmail().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StartProfileUsernameConsumer(this), StartProfileFragment::logEmailError));
    }

    @Override
    public void showMessage(String message) {
        // The snackbar is shown against the host activity returned by getActivity().
        ReverDialog.showBasicSnackBar(message, getActivity());
    }

    // Entry points of the StartProfile* listener and consumer helpers.

    static void onPhotoClick(StartProfileFragment fragment, View view) {
        // Static and package-private, so classes in this package can run a private handler on a
        // given fragment instance.
        fragment.handlePhotoClick(view);
    }

    static void onAddPhotoClick(StartProfileFragment fragment, View view) {
        fragment.handleAddPhotoClick(view);
    }

    static void onNextClick(StartProfileFragment fragment, View view) {
        fragment.handleNextClick(view);
    }

    static void onSkipClick(StartProfileFragment fragment, View view) {
        fragment.handleSkipClick(view);
    }

    static void onBirthdayClick(StartProfileFragment fragment, View view) {
        fragment.handleBirthdayClick(view);
    }

    static void onBirthdayFocusChanged(StartProfileFragment fragment, View view, boolean hasFocus) {
        fragment.handleBirthdayFocusChanged(view, hasFocus);
    }

    static void onUserSettingsLoaded(StartProfileFragment fragment, UserSettings userSettings) {
        fragment.applyUserSettings(userSettings);
    }

    static void onUserSettingsError(Throwable throwable) {
        // Needs no fragment because it only logs; after a failed settings load the birthday and
        // gender fields stay as they were.
        logUserSettingsError(throwable);
    }

    static void onUploadSettingsError(StartProfileFragment fragment, Throwable throwable) {
        fragment.handleUploadSettingsError(throwable);
    }

    static void onEmailLoaded(StartProfileFragment fragment, String email) {
        fragment.showEmail(email);
    }
}
