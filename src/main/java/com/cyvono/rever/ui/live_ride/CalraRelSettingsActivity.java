/*
 * Settings screen for live rides: it drives toggles for a friends map, map-link sharing and SMS
 * notifications, editable start and end messages, and a list of safety contacts taken from the
 * device address book. onCreate loads the AccountSettings object from AccountManager, listens for
 * share-status changes, starts an async contact load and wires the views in initUI. Each toggle
 * handler updates the binding and the shared accountSettings, persists them through
 * accountManager.saveSettings and pushes SMS settings to TrackingServiceManager; link sharing also
 * asks the web service for a share URL. Adding a contact runs permission check, system contact
 * picker, retrieveContactNumber, an optional number picker for contacts with several numbers, then
 * createContact on a background thread.
 */
package com.cyvono.rever.ui.live_ride;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.util.Pair;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.adapter.ContactsRVAdapter;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.data.model.AccountSettingsWrapper;
import com.cyvono.rever.data.model.Contact;
import com.cyvono.rever.data.model.ShareLocationBody;
import com.cyvono.rever.databinding.ActivityCalraRelSettingsBinding;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.manager.AnswersManager;
import com.cyvono.rever.manager.CalraRelServiceManager;
import com.cyvono.rever.manager.PermissionsManager;
import com.cyvono.rever.manager.TrackingServiceManager;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.utils.Common;
import com.cyvono.rever.utils.EmptyUtils;
import com.cyvono.rever.utils.ErrorUtils;

import app.calrarel.callbacks.ContactsCallable;
import app.calrarel.callbacks.CalraRelHideProgressAction;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;
import app.calrarel.callbacks.*;
import com.cyvono.rever.data.model.ShareLocationResult;

public class CalraRelSettingsActivity extends ReverActivity {

    /**
     * Request codes for startActivityForResult and requestPermissions; they must stay distinct
     * from each other and from the literal 11 used for the phone-number picker.
     */
    private static final int CONTACT_RESULT = 4;
    private static final int PERMISSION_GET_CONTACTS = 6;
    private static final int PERMISSION_GET_CONTACTS_TOGGLE = 7;

    private AccountManager accountManager;
    private AccountSettings accountSettings;

    private ActivityCalraRelSettingsBinding binding;
    private Disposable contactDeleteDisposable;

    private ContactsRVAdapter contactsRVAdapter;
    private final ArrayList<Contact> contacts = new ArrayList<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Set from the contact picker result and read later by createContact to look up the display
     * name, so it must still point at the picked contact when a number arrives from the number
     * picker.
     */
    @Nullable
    private Uri uriContact = null;
    /**
     * Kept apart from compositeDisposable so a newer link-sharing request can cancel the older
     * one.
     */
    private Disposable enableDisableMapShareDisposable;

    /**
     * Does nothing unless a contact was picked first; the database work runs on the io scheduler
     * and the result is delivered on the main thread.
     */
    private void addContactPhoneNumber(@NonNull String number) {
        if (uriContact == null) {
            return;
        }

        compositeDisposable.add(Maybe.<Contact>fromCallable(new CalraRelSettingsCallable(this, number))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ContactAddedConsumer(this), new AddContactErrorConsumer()));
    }

    /**
     * Without contacts permission a consent dialog is shown and picking waits for
     * onRequestPermissionsResult; with it, the picker opens at once.
     */
    private void checkContactPermissions() {
        if (!PermissionsManager.checkContactsPermission(this)) {
            ReverDialog.showConsentDialog(this, getString(R.string.contacts_permission_title),
                    getString(R.string.contact_request),
                    new ContactPermissionConfirmClick(this),
                    new ContactPermissionDismissClick());
            return;
        }

        startContactPickActivity();
    }

    /**
     * Reads the display name of uriContact, normalises the number and rejects duplicates; returns
     * null when the contact row or name column is missing or the number is already in the list.
     */
    private Contact createContact(String number) {
        Cursor cursor = getContentResolver().query(uriContact, null, null, null, null);
        if (!cursor.moveToFirst()) {
            return null;
        }

        int nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
        if (nameIndex == -1) {
            cursor.close();
            return null;
        }

        String name = cursor.getString(nameIndex);
        cursor.close();

        // A contact with no display name is listed under its number instead.
        if (EmptyUtils.isStringEmpty(name)) {
            name = number;
        }

        // Formats using the device's country, e.g. "(650) 555-1234" with country "US" gives
        // "+16505551234"; when parsing fails the raw number is kept so the contact is still added.
        String e164Number = PhoneNumberUtils.formatNumberToE164(number, Locale.getDefault().getCountry());
        if (e164Number == null) {
            e164Number = number;
        }

        // Duplicates are found by comparing the formatted number, so "650-555-1234" and
        // "+16505551234" count as the same contact in the US.
        for (Contact contact : contacts) {
            if (EmptyUtils.isStringEmpty(contact.number)) {
                continue;
            }

            if (contact.number.equals(e164Number)) {
                return null;
            }
        }

        // Persisted before being returned, so the contact survives even if the screen is closed
        // before the list refreshes.
        Contact contact = new Contact(name, e164Number);
        contact.save();
        return contact;
    }

    /**
     * A request still in flight is disposed first, so its response can no longer overwrite the
     * state chosen by a newer toggle.
     */
    private void enableDisableLinkSharing(boolean enable) {
        if (enableDisableMapShareDisposable != null) {
            enableDisableMapShareDisposable.dispose();
            enableDisableMapShareDisposable = null;
        }

        ShareLocationBody body = new ShareLocationBody();
        body.isEnabled = enable;

        enableDisableMapShareDisposable = ReverWebService.getInstance().getService()
                .setIsCalraRelMapShareEnabled(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new LinkSharingStartConsumer(this))
                .doFinally(new CalraRelHideProgressAction(this))
                .subscribe(new ShareLinkResultConsumer(this, enable), new LinkSharingErrorConsumer());

    }

    /**
     * Copies the stored settings into the binding first, then attaches the listeners and the
     * contacts list.
     */
    private void initUI() {
        binding.setFriendsMapEnabled(accountSettings.isShowFriends());
        binding.setCalraRelShareMapLinkEnabled(accountSettings.isCalraRelShareMapLinkEnabled());
        binding.setMapLink(accountSettings.getCalraRelShareMapLink() == null ? "" : accountSettings.getCalraRelShareMapLink());
        // The link row shows only when sharing is on and a non-empty link is stored, e.g. sharing
        // on with a null link gives "" and keeps the row hidden.
        binding.setShowMapLink(binding.getCalraRelShareMapLinkEnabled() && !binding.getMapLink().isEmpty());
        // The SMS switch appears on only when notifications are enabled and the contacts
        // permission is still held, so a revoked permission shows it off even if the setting says
        // on.
        binding.setSendSmsEnabled(accountSettings.isNotificationsEnabled() && PermissionsManager.checkContactsPermission(this));
        binding.setStartMsg(accountSettings.getStartMessage());
        binding.setEndMsg(accountSettings.getEndMessage());

        binding.ivCloser.setOnClickListener(new CalraRelBackClick(this));
        binding.tbShowFriends.setOnCheckedChangeListener(new FriendsMapCheckedChange(this));

        binding.tbLiveShareMapLink.setOnCheckedChangeListener(new LinkSharingCheckedChange(this));

        binding.tvCalraRelLink.setOnClickListener(new CalraRelLinkClick(this));
        binding.tvShareLink.setOnClickListener(new ShareLinkClick(this));

        binding.tbSendSms.setOnCheckedChangeListener(new SendSmsCheckedChange(this));
        binding.buttonAddContacts.setOnClickListener(new AddContactsClick(this));

        binding.rvSafetyContacts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        Drawable divider = ContextCompat.getDrawable(this, R.drawable.item_decoration_drawable);
        if (divider != null) {
            DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            decoration.setDrawable(divider);
            binding.rvSafetyContacts.addItemDecoration(decoration);
        }

        contactsRVAdapter = new ContactsRVAdapter();
        binding.rvSafetyContacts.setAdapter(contactsRVAdapter);

        // Delete clicks from the adapter are handled on this subscription, which onDestroy
        // disposes separately from compositeDisposable.
        contactDeleteDisposable = contactsRVAdapter.getDeleteClickObservable()
                .subscribe(new ContactDeleteConsumer(this));

        // Shows the current contents of contacts; contacts loaded by readContacts are added when
        // that load finishes.
        refreshContactsLayout();
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, CalraRelSettingsActivity.class);
    }

    /**
     * Removes the contact both from the in-memory list and from storage, then rebinds the adapter.
     */
    private void onContactDeleteClicked(Contact contact) {
        contacts.remove(contact);
        contact.delete();
        refreshContactsLayout();
    }

    /**
     * The list is cleared before loading so the loaded contacts, added to it in onContactsLoaded,
     * are not appended to stale entries; loading runs on the io scheduler and results come back on
     * the main thread.
     */
    private void readContacts() {
        contacts.clear();
        compositeDisposable.add(Single.<List<Contact>>fromCallable(new ContactsCallable())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ContactsListConsumer(this), new ContactsLoadErrorConsumer()));
    }

    /**
     * Guarded because the adapter only exists after initUI has run.
     */
    private void refreshContactsLayout() {
        if (contactsRVAdapter != null) {
            contactsRVAdapter.setItems(contacts);
        }
    }

    /**
     * Resolves a picked contact URI to one phone number in two queries: first the contact's _ID,
     * then every phone row with that CONTACT_ID. Returns null when nothing is found or when
     * several numbers exist, since the choice is then made in the number picker.
     */
    @Nullable
    private String retrieveContactNumber(Uri uri) {
        String phoneNumber = null;

        Cursor cursor1 = getContentResolver().query(uri, new String[]{ContactsContract.Contacts._ID}, null, null, null);

        if (!cursor1.moveToFirst()) {
            cursor1.close();
            return null;
        }

        int contactIDIndex = cursor1.getColumnIndex(ContactsContract.Contacts._ID);
        if (contactIDIndex == -1) {
            cursor1.close();
            return null;
        }

        String contactID = cursor1.getString(contactIDIndex);
        cursor1.close();

        if (contactID == null) {
            return null;
        }

        //get all numbers.
        Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER,
                        ContactsContract.CommonDataKinds.Phone.TYPE}, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                new String[]{contactID}, null);

        // With more than one row each number is paired with its localised type label, e.g. a
        // mobile number gives a pair of the mobile label and the number, and the list is handed
        // over through a static setter before the picker is launched.
        if (phones.getCount() > 1) {
            // Several numbers: let the user pick one; the result arrives in onActivityResult
            List<Pair<String, String>> phoneNumbers = new ArrayList<>();

            while (phones.moveToNext()) {
                int numberIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                int typeIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);
                if (numberIndex < 0 || typeIndex < 0) {
                    continue;
                }

                String number = phones.getString(numberIndex);
                int type = phones.getInt(typeIndex);
                // Custom phone types fall back to the empty label passed here.
                String pairType = (String) ContactsContract.CommonDataKinds.Phone.getTypeLabel(this.getResources(), type,  "");
                phoneNumbers.add(new Pair<>(pairType, number));
            }

            if (!phoneNumbers.isEmpty()) {
                PhoneNumberPickerActivity.setPhoneNumbers(phoneNumbers);
                startPhoneNumberPickActivity();
            }
        } else if (phones.moveToFirst()) {
            int numberIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            if (numberIndex >= 0) {
                phoneNumber = phones.getString(numberIndex);
            }
        }
        phones.close();

        return phoneNumber;

    }

    /**
     * Only sends the settings to the server when online; nothing is queued for later, and the
     * local copy has already been saved by the caller.
     */
    private void saveSettingsRequest() {
        if (Common.isOnline(CalraRelSettingsActivity.this)) {
            AccountSettingsWrapper wrapper = accountManager.getAccountSettingsRequestBody();
            ReverWebService.getInstance().getService().saveSettings(wrapper)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SettingsSavedConsumer(), new SaveSettingsErrorConsumer(this));
        }
    }

    /**
     * Shares the current map link as plain text through the system chooser.
     */
    private void shareLink() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        shareIntent.putExtra(Intent.EXTRA_TEXT, binding.getMapLink());
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_link)));
    }

    private void startContactPickActivity() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, CONTACT_RESULT);
    }

    private void startPhoneNumberPickActivity() {
        startActivityForResult(PhoneNumberPickerActivity.newIntent(this), 11);
    }

    /**
     * Canceled or empty results return before anything else runs, including super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null || resultCode != RESULT_OK) {
            return;
        }

        // A picked contact with one number is added at once; one with several numbers continues
        // when request 11 returns.
        if (requestCode == CONTACT_RESULT) {
            uriContact = data.getData();
            String retrievedNumber = retrieveContactNumber(uriContact);

            if (retrievedNumber != null) {
                addContactPhoneNumber(retrievedNumber);
            }
        } else if (requestCode == 11 && data.hasExtra("phoneNumber")) {
            addContactPhoneNumber(data.getStringExtra("phoneNumber"));
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initUI and before any async callback touches it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_ride_settings);

        accountManager = ReverApp.getInstance().getAccountManager();
        accountSettings = accountManager.getAccountSettings();

        // When the share status changes, onAccountStatusChanged re-reads the toggles from the
        // stored settings.
        compositeDisposable.add(CalraRelServiceManager.getInstance().getShareStatusNotifier()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AccountStatusConsumer(this)));

        // readContacts runs before initUI, but its result is posted to the main thread and so
        // arrives after onCreate has built the adapter.
        readContacts();
        initUI();
        // Keeps the keyboard closed on entry even though the screen contains message text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected void onDestroy() {
        if (contactDeleteDisposable != null) {
            contactDeleteDisposable.dispose();
        }

        compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Saves the typed start and end messages every time the screen leaves the foreground; a null
     * text falls back to the default message string.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (binding.etStartMsg.getText() != null) {
            accountSettings.setStartMessage(binding.etStartMsg.getText().toString());
        } else {
            accountSettings.setStartMessage(getString(R.string.notifications_start_message));
        }

        if (binding.etEndMsg.getText() != null) {
            accountSettings.setEndMessage(binding.etEndMsg.getText().toString());
        } else {
            accountSettings.setEndMessage(getString(R.string.notifications_end_message));
        }

        accountManager.saveSettings();
        TrackingServiceManager.getInstance().setSmsSettings();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Permission granted after tapping add contacts goes straight on to the contact picker.
        if (requestCode == PERMISSION_GET_CONTACTS) {
            // Check if the only required permission has been granted
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startContactPickActivity();
            } else {
                ReverDialog.showBasicSnackBar(getString(R.string.sorry_you_did_not_grand_permissions), this);
            }
            return;
        }

        // Permission granted from the SMS toggle only switches the binding value on here; the
        // other steps in onSendSmsToggled are not run from this branch.
        if (requestCode == PERMISSION_GET_CONTACTS_TOGGLE) {
            // Check if the only required permission has been granted
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.setSendSmsEnabled(true);
            } else {
                ReverDialog.showBasicSnackBar(getString(R.string.sorry_you_did_not_grand_permissions), this);
            }
        }
    }

    /**
     * Static handlers take the activity as a parameter; as members of this class they can use its
     * private fields and methods.
     */
    public static void onBackClicked(CalraRelSettingsActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * Saves the friends-map choice and starts or stops friends sharing to match.
     */
    public static void onFriendsMapToggled(CalraRelSettingsActivity activity, CompoundButton buttonView, boolean isChecked) {
        // If activity.requestMapPermissions(true) returns false, the toggle is stored and applied as
        // off rather than left on.
        if (isChecked && !activity.requestMapPermissions(true)) {
            isChecked = false;
        }
        activity.binding.setFriendsMapEnabled(isChecked);
        activity.accountSettings.setShowFriends(isChecked);
        activity.accountManager.saveSettings();
        if (isChecked) {
            CalraRelServiceManager.getInstance().startFriendsSharing();
            AnswersManager.logCalraRelShowFriendsOn();
        } else {
            CalraRelServiceManager.getInstance().stopFriendsSharing();
        }
    }

    /**
     * For non-premium accounts turning the switch on is undone and a premium dialog shown; turning
     * it off returns without saving anything.
     */
    public static void onLinkSharingToggled(CalraRelSettingsActivity activity, CompoundButton buttonView, boolean isChecked) {
        if (!ReverApp.getInstance().getAccountManager().isPremium()) {
            if (isChecked) {
                activity.binding.setCalraRelShareMapLinkEnabled(false);
                ReverDialog.showPremiumDialog(activity, activity.getString(R.string.live_ride__share_map_link_premium));
            }
            return;
        }
        if (isChecked && !activity.requestMapPermissions(true)) {
            isChecked = false;
        }
        // The stored link is cleared and hidden until the server returns a new one in
        // activity.enableDisableLinkSharing.
        activity.binding.setShowMapLink(false);
        activity.binding.setCalraRelShareMapLinkEnabled(isChecked);
        activity.accountSettings.setCalraRelShareMapLinkEnabled(isChecked);
        activity.accountSettings.setCalraRelShareMapLink(null);
        activity.accountManager.saveSettings();
        TrackingServiceManager.getInstance().setSmsSettings();
        activity.enableDisableLinkSharing(isChecked);

        if (isChecked) {
            CalraRelServiceManager.getInstance().startLinkSharing();
            AnswersManager.logCalraRelLinkOn();
        } else {
            CalraRelServiceManager.getInstance().stopLinkSharing();
        }
    }

    /**
     * Non-premium accounts get a premium dialog, and a missing contacts permission resets the
     * switch and asks for consent before anything is saved.
     */
    public static void onSendSmsToggled(CalraRelSettingsActivity activity, CompoundButton buttonView, boolean isChecked) {
        if (!ReverApp.getInstance().getAccountManager().isPremium()) {
            if (isChecked) {
                activity.binding.setSendSmsEnabled(false);
                ReverDialog.showPremiumDialog(activity, activity.getString(R.string.notifications_premium));
            }
            return;
        }

        if (isChecked && !PermissionsManager.checkContactsPermission(activity)) {
            activity.binding.setSendSmsEnabled(false);
            ReverDialog.showConsentDialog(activity, activity.getString(R.string.contacts_permission_title),
                    activity.getString(R.string.contact_request),
                    new SmsPermissionConfirmClick(activity),
                    new SmsPermissionDismissClick());
            return;
        }

        activity.binding.setSendSmsEnabled(isChecked);
        activity.accountSettings.setIsNotificationsEnabled(isChecked);
        activity.accountManager.saveSettings();
        TrackingServiceManager.getInstance().setSmsSettings();
        activity.saveSettingsRequest();
        // Turning SMS on also switches the link-sharing toggle on in the binding, without changing
        // accountSettings or calling the server.
        if (isChecked && !activity.binding.getCalraRelShareMapLinkEnabled()) {
            activity.binding.setCalraRelShareMapLinkEnabled(true);
        }
        if (isChecked) {
            AnswersManager.logCalraRelSmsOn();
        }
    }

    public static void onCalraRelLinkClicked(CalraRelSettingsActivity activity, View view) {
        activity.shareLink();
    }

    public static void onShareLinkClicked(CalraRelSettingsActivity activity, View view) {
        activity.shareLink();
    }

    public static void onAddContactsClicked(CalraRelSettingsActivity activity, View view) {
        activity.checkContactPermissions();
    }

    public static void onContactPermissionDialogConfirmed(CalraRelSettingsActivity activity, DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS}, PERMISSION_GET_CONTACTS);
    }

    public static void onContactPermissionDialogDismissed(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onSmsPermissionDialogConfirmed(CalraRelSettingsActivity activity, DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS}, PERMISSION_GET_CONTACTS_TOGGLE);
    }

    public static void onSmsPermissionDialogDismissed(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onContactDeleteRequested(CalraRelSettingsActivity activity, Contact contact) {
        activity.onContactDeleteClicked(contact);
    }

    public static Contact createContactFromNumber(CalraRelSettingsActivity activity, String number) {
        return activity.createContact(number);
    }

    /**
     * Appends a newly saved contact and refreshes the list.
     */
    public static void onContactAdded(CalraRelSettingsActivity activity, Contact contact) {
        activity.contacts.add(contact);
        activity.refreshContactsLayout();
    }

    public static void onAddContactError(Throwable throwable) {
        Timber.e(throwable, "Error loading contacts from db");
    }

    /**
     * Adds the loaded contacts to the list cleared in readContacts, then refreshes the adapter.
     */
    public static void onContactsLoaded(CalraRelSettingsActivity activity, List<Contact> list) {
        activity.contacts.addAll(list);
        activity.refreshContactsLayout();
    }

    public static void onContactsLoadError(Throwable throwable) {
        Timber.e(throwable, "Error loading contacts from db");
    }

    public static void onLinkSharingStarted(CalraRelSettingsActivity activity, Disposable disposable) {
        activity.showProgressDialog(null);
    }

    /**
     * Stores the server's share URL, which may be null, then updates the link row; a null URL
     * becomes "" in the binding and keeps the row hidden.
     */
    public static void onShareLinkResult(CalraRelSettingsActivity activity, boolean enable, ShareLocationResult result) {
        Timber.d("setIsCalraRelMapShareEnabled(%s): result = '%s', shareUrl ='%s', isEnabled = '%s'",
                enable, result.result, result.shareUrl, result.isEnabled);
        activity.accountSettings.setCalraRelShareMapLink(result.shareUrl);
        activity.accountManager.saveSettings();
        TrackingServiceManager.getInstance().setSmsSettings();
        activity.binding.setMapLink(result.shareUrl == null ? "" : activity.accountSettings.getCalraRelShareMapLink());
        activity.binding.setShowMapLink(activity.binding.getCalraRelShareMapLinkEnabled() && !activity.binding.getMapLink().isEmpty());
    }

    public static void onLinkSharingError(Throwable throwable) {
        Timber.e(throwable, "Error sharing location.");
    }

    public static void onSettingsSaved(AccountSettingsWrapper response) {
    }

    public static void onSaveSettingsError(CalraRelSettingsActivity activity, Throwable throwable) {
        ReverDialog.showBasicSnackBar(ErrorUtils.parseError(throwable), activity);
    }

    /**
     * The emitted value is ignored; both toggles are re-read from accountSettings.
     */
    public static void onAccountStatusChanged(CalraRelSettingsActivity activity, Boolean value) {
        activity.binding.setFriendsMapEnabled(activity.accountSettings.isShowFriends());
        activity.binding.setCalraRelShareMapLinkEnabled(activity.accountSettings.isCalraRelShareMapLinkEnabled());
    }

}
