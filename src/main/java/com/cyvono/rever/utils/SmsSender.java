/*
 * Builds a start-of-ride or end-of-ride text message and asks the Rever web service to send it to
 * each contact that ContactsCallable returns. A public sendStartSms or sendEndSms call stores its
 * arguments in fields, sets isStartSms, and then calls prepareSms. prepareSms returns early unless
 * the user is premium and online and a location is given. It builds the message at once when the
 * cached first name is usable; otherwise it does so after getMyInfo returns. Loading contacts and
 * each send run on the io scheduler and are observed on the main thread. The fields are read again
 * when the async callbacks run.
 */
package com.cyvono.rever.utils;

import android.content.Context;
import android.location.Location;

import app.calrarel.callbacks.ContactsCallable;

import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Contact;
import com.cyvono.rever.data.model.User;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class SmsSender {
    /**
     * Read both in prepareSms and later in onUserLoaded, so the value at callback time decides
     * which message is built.
     */
    private boolean isStartSms;
    private String userName;
    /**
     * Used only for the online checks in needToSend and prepareSms.
     */
    private Context ctx;
    /**
     * Set only by sendEndSms and read only by prepareEndSmsMessage; a start call leaves the
     * previous values in place.
     */
    private long rideDuration;
    private float rideDistance;
    private boolean isImperial = false;
    /**
     * Each stays null until its matching public call, and Java string concatenation would then
     * insert the text "null".
     */
    private String smsStartMsg = null;
    private String smsEndMsg = null;
    /**
     * The link is appended only to the start message, and only when the flag is true and the link
     * is non-null and non-empty.
     */
    private boolean isCalraRelMapLinkEnabled = false;
    private String calraRelMapLink = null;

    public SmsSender() {
    }

    /**
     * Continuation after getMyInfo. It stores the fetched first name and builds the message chosen
     * by the current isStartSms, using the name as it arrives.
     */
    private void onUserLoaded(String mapsLink, User user) {
        userName = user.firstName;
        if (isStartSms) {
            sendSmsToContacts(prepareStartSmsMessage(mapsLink, userName));
        } else {
            sendSmsToContacts(prepareEndSmsMessage(mapsLink, userName));
        }
    }

    private static void logPrepareFailure(Throwable throwable) {
        Timber.e(throwable);
    }

    private static void logSendSuccess() {
        Timber.d("sendSmsRequest() successful");
    }

    /**
     * Package-level static bridges that forward to the private instance method and the private
     * loggers.
     */
    static void onUserLoadedForSms(SmsSender sender, String mapsLink, User user) {
        sender.onUserLoaded(mapsLink, user);
    }

    static void logPrepareSmsFailure(Throwable throwable) {
        logPrepareFailure(throwable);
    }

    static void logSmsSent() {
        logSendSuccess();
    }

    static void logSendSmsRequestFailure(Throwable throwable) {
        logSendFailure(throwable);
    }

    static void onContactsLoaded(SmsSender sender, String smsMessage, List<Contact> contacts) {
        sender.sendToContacts(smsMessage, contacts);
    }

    static void logContactsSendFailure(Throwable throwable) {
        logContactsFailure(throwable);
    }

    private static void logSendFailure(Throwable throwable) {
        Timber.e(throwable, "sendSmsRequest() failed");
    }

    /**
     * Issues one independent request per contact, each with its own subscription; an empty list
     * sends nothing.
     */
    private void sendToContacts(String smsMessage, List<Contact> contacts) {
        for (Contact contact : contacts) {
            sendSmsRequest(contact.number, smsMessage);
        }
    }

    private static void logContactsFailure(Throwable throwable) {
        Timber.e(throwable, "sendSmsRequest() failed");
    }

    /**
     * Premium is checked first, so non-premium users never reach the connectivity check.
     */
    private boolean needToSend() {
        if (!ReverApp.getInstance().getAccountManager().isPremium()) {  // check if this is premium user
            return false;
        }
        // check if there is an Internet
        return Common.isOnline(ctx);
    }

    /**
     * Produces four newline-joined lines: "<name> says: <smsEndMsg>", "Time: <duration> Distance:
     * <distance> <unit>", "End location: <link>" and "Sent from Trailmark". The unit follows
     * isImperial.
     */
    private String prepareEndSmsMessage(String mapsLink, String userName) {
        String message = userName + " says: " + smsEndMsg;
        MetricsHelper metricsHelper = new MetricsHelper(isImperial);
        String locationText = "End location: " + mapsLink;
        String message2 = "Time: " + MetricsHelper.convertDuration(rideDuration) + " Distance: " + metricsHelper.convertDistance(rideDistance) + " " + metricsHelper.getDistanceUnit();
        return message + "\n" + message2 + "\n" + locationText + "\n" + "Sent from Trailmark";
    }

    /**
     * A null location ends the call with nothing sent and nothing logged.
     */
    private void prepareSms(Location location) {
        if (!needToSend()) {
            return;
        }
        if (location != null) {
            final String mapsLink = "https://maps.google.com/?q=" + location.getLatitude() + "," + location.getLongitude();
            userName = ReverApp.getInstance().getAccountManager().getUser().firstName;
            // The cached name is used only when it is non-null, non-empty and not the literal
            // "Unknown"; otherwise the user is fetched, which needs a second online check.
            if (userName != null && !userName.isEmpty() && !userName.equals("Unknown")) {
                if (isStartSms) {
                    sendSmsToContacts(prepareStartSmsMessage(mapsLink, userName));
                } else {
                    sendSmsToContacts(prepareEndSmsMessage(mapsLink, userName));
                }
            } else if (Common.isOnline(ctx)) {
                // If this second online check fails, the method ends without sending anything.
                ReverWebService.getInstance().getService().getMyInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SmsUserConsumer(this, mapsLink), new SmsErrorNotifyConsumer());
            }
        }
    }

    private String prepareStartSmsMessage(String mapsLink, String userName) {
        String message = userName + " says: " + smsStartMsg;
        // Equivalent to: the link is enabled, and the link is non-null and non-empty.
        if (!(!isCalraRelMapLinkEnabled || calraRelMapLink == null || calraRelMapLink.isEmpty())) {
            message += "\n" + calraRelMapLink;
        }
        String locationText = "Start location: " + mapsLink;
        return message + "\n" + locationText + "\n" + "Sent from Trailmark";
    }

    private void sendSmsRequest(String number, String message) {
        ReverWebService.getInstance().getService().sendSms(number, message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SmsCompleteAction(), new SmsErrorHandlerConsumer());
    }

    /**
     * Contacts are read off the main thread through Maybe.fromCallable; if the callable returns
     * null, the Maybe completes empty and no SMS is sent.
     */
    private void sendSmsToContacts(final String smsMessage) {
        Maybe.fromCallable(new ContactsCallable())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SmsContactsConsumer(this, smsMessage), new SmsErrorLogConsumer());
    }

    /**
     * All ride and message settings are stored before prepareSms, because prepareSms and the later
     * callbacks read them from fields.
     */
    public void sendEndSms(long rideDuration, float rideDistance, Context context, Location location, boolean isImperial, String smsEndMsg, boolean isCalraRelMapLinkEnabled, String calraRelMapLink) {
        ctx = context;
        this.rideDuration = rideDuration;
        this.rideDistance = rideDistance;
        this.isImperial = isImperial;
        this.smsEndMsg = smsEndMsg;
        this.isCalraRelMapLinkEnabled = isCalraRelMapLinkEnabled;
        this.calraRelMapLink = calraRelMapLink;

        isStartSms = false;
        prepareSms(location);
    }

    /**
     * Leaves rideDuration and rideDistance untouched.
     */
    public void sendStartSms(Context context, Location location, boolean isImperial, String smsStartMsg, boolean isCalraRelMapLinkEnabled, String calraRelMapLink) {
        ctx = context;
        isStartSms = true;
        this.isImperial = isImperial;
        this.smsStartMsg = smsStartMsg;
        this.isCalraRelMapLinkEnabled = isCalraRelMapLinkEnabled;
        this.calraRelMapLink = calraRelMapLink;
        prepareSms(location);
    }
}
