/*
 * Drives email sign-up for a SignUpMvpView. submitSignUp validates the credentials, fills in a zip
 * code from the device location when one is missing and permission allows, and then sends the
 * sign-up request off the main thread. On success it stores the account and email, logs in again
 * with the device token, and then fetches settings and user info before telling the view to move
 * on. Failures at any step end up as a message on the view, and a 422 response is turned into
 * per-field messages. Each subscription is held in compositeDisposable.
 */
package com.cyvono.rever.ui.signup;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.util.Patterns;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Account;
import com.cyvono.rever.data.model.Credentials;
import com.cyvono.rever.data.model.CredentialsWrapper;
import com.cyvono.rever.data.model.EmailWrapper;
import com.cyvono.rever.data.model.LocationParameters;
import com.cyvono.rever.data.model.User;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.manager.AnswersManager;
import com.cyvono.rever.manager.ApptentiveManager;
import com.cyvono.rever.manager.PermissionsManager;
import com.cyvono.rever.manager.ReverLocationManager;
import com.cyvono.rever.manager.SignUpManager;
import com.cyvono.rever.utils.Common;
import com.cyvono.rever.utils.EmptyUtils;
import com.cyvono.rever.utils.ErrorUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;

import timber.log.Timber;

class SignUpEmailPresenter extends Presenter<SignUpMvpView> {

    private final Context context;
    private final SignUpManager manager;
    /**
     * Built once with the default locale and used only for the reverse lookup in
     * getZipCodeFromLocation.
     */
    private final Geocoder geocoder;

    SignUpEmailPresenter(Context context) {
        this.context = context;
        manager = new SignUpManager();
        geocoder = new Geocoder(context, Locale.getDefault());
    }

    /**
     * Last step of a successful sign-up; its outcome is delivered to handleAccountSettingsResult.
     */
    private void accountSettingsRequest() {
        ReverApp.getInstance().getAccountManager().getSettingsAndUserInfo(false, this::handleAccountSettingsResult);
    }

    /**
     * Reverse-geocodes the current location, asking for up to 8 addresses and keeping the first
     * non-empty postal code. It returns "" when there is no location, no geocoder backend, no
     * match or an IOException. The lookup blocks, so submitSignUp runs it on the io scheduler.
     */
    private String getZipCodeFromLocation() {
        String zip = "";
        Location location = ReverLocationManager.getInstance(context).getLocation();
        if (location == null) return zip;

        if (Geocoder.isPresent()) {
            try {
                if (geocoder != null) {
                    List<Address> addressList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 8);
                    for (Address address : addressList) {
                        String postalCode = address.getPostalCode();
                        if (postalCode != null && !postalCode.isEmpty()) {
                            zip = postalCode;
                            break;
                        }
                    }
                }
            } catch (IOException e) {
                // ignored; an empty zip code is returned
            }
        }

        return zip;
    }

    private boolean isValidEmail(String email) {
        return !EmptyUtils.isStringEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    private boolean isValidPassword(String password) {
        // Only length is checked, so "abc12345" passes and "abc1234" fails.
        return !EmptyUtils.isStringEmpty(password) && password.length() >= 8;
    }

    private void handleAccountSettingsResult(boolean success, User user, Throwable error) {
        // The view may already be detached when this asynchronous callback arrives.
        if (getMvpView() == null) return;

        if (success) {
            getMvpView().showNextActivity();
        } else {
            getMvpView().showErrorMessage(ErrorUtils.parseError(error));
        }
    }

    /**
     * Login succeeded, so the chain continues with the settings fetch, whose callback picks
     * between the next screen and an error.
     */
    private void handleAccountReceived(Account account) {
        accountSettingsRequest();
    }

    private void handleFcmTokenFailure(Throwable error) {
        getMvpView().showErrorMessage(ErrorUtils.parseError(error));
    }

    private void handleSignUpEmailFailure(Throwable error) {
        logSignUpEventEmail(false);
    }

    /**
     * Saves the new account and email, then logs in with the same email and password plus the
     * device token. The success analytics event is sent while that login is still running.
     */
    private void handleSignUpSuccess(Credentials credentials, Account account) {
        AccountManager accountManager = ReverApp.getInstance().getAccountManager();
        accountManager.setAccount(account);
        accountManager.saveEmail(credentials.email);

        sendFcmToken(credentials.email, credentials.password);
        logSignUpEventEmail(true);
    }

    /**
     * A 422 body such as {"email":["is taken"]} becomes "email --> 'is taken'" followed by a
     * newline. Values that are not arrays are skipped. If nothing is collected or parsing fails,
     * the generic already-registered text is shown; every other error goes through ErrorUtils.
     */
    private void handleSignUpError(Throwable error) throws IOException {
        if (error instanceof HttpException) {
            HttpException httpException = (HttpException) error;
            if (httpException.response().code() == 422) {
                if(httpException.response().errorBody() != null) {
                    // Reading the body can throw IOException, which is why this method declares
                    // it.
                    String body = httpException.response().errorBody().string();
                    try {
                        // the body maps field names to arrays of messages
                        StringBuilder builder = new StringBuilder();
                        JSONObject jsonError = new JSONObject(body);
                        Iterator<String> errorFields = jsonError.keys();
                        while (errorFields.hasNext()) {
                            String field = errorFields.next();
                            Object errorObject = jsonError.get(field);
                            if (errorObject instanceof JSONArray) {
                                builder.append(field).append(" --> ");
                                JSONArray array = (JSONArray) errorObject;
                                for (int i = 0; i < array.length(); i++) {
                                    builder.append("'").append(array.getString(i)).append("'");
                                }
                                builder.append("\n");
                            }
                        }
                        // An empty builder means no field held an array, so the fixed message
                        // below is used instead.
                        if(builder.length() > 0) {
                            getMvpView().showErrorMessage(builder.toString());
                            return;
                        }
                    } catch (Exception e) {
                        Timber.e(e, "Problem parsing error message '%s'", body);
                    }
                }
                getMvpView().showErrorMessage(context.getString(R.string.email_already_registered));
                return;
            }
        }
        getMvpView().showErrorMessage(ErrorUtils.parseError(error));
    }

    private void logSignUpEventEmail(boolean success) {
        // Without location permission the event carries empty LocationParameters. With permission
        // the parameters are resolved on the io thread, because that lookup blocks.
        if (!PermissionsManager.forceCheckLocationPermission(context)) {
            AnswersManager.signUpEvent(success, "email", new LocationParameters());
        } else {
            Location location = ReverLocationManager.getInstance(context).getLocation();
            // The geocoder lookup blocks, so this event is sent from the io thread.
            Schedulers.io().scheduleDirect(() -> AnswersManager.signUpEvent(success, "email",
                    AnswersManager.getLocationParametersFromLocation(context, location)));
        }
        // Person data is pushed only after a successful sign-up.
        if(success) {
            ApptentiveManager.setPersonData();
        }
    }

    private void sendFcmToken(String email, String password) {
        String fcmToken = ReverApp.getInstance().getFcmToken();
        EmailWrapper emailWrapper = new EmailWrapper(fcmToken, email, password);
        // The request runs on the io scheduler and results come back on the main thread, where the
        // view can be touched.
        compositeDisposable.add(ReverWebService.getInstance().getService().login(emailWrapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleAccountReceived, this::handleFcmTokenFailure));
    }

    private void signUpRequest(Credentials credentials) {
        CredentialsWrapper credentialsWrapper = new CredentialsWrapper(credentials);
        // doOnError records the failure event first, and handleSignUpError then shows the message.
        // The success lambda keeps the original credentials, because the email and password are
        // needed again for the login.
        compositeDisposable.add(manager.getObservableSignUp(credentialsWrapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnError(this::handleSignUpEmailFailure)
                .subscribe(account -> handleSignUpSuccess(credentials, account),
                        this::handleSignUpError));
    }

    /**
     * Checks run in order and the first failure shows one message and stops. For example, an empty
     * last name together with a bad email reports only the name error.
     */
    void submitSignUp(Credentials credentials) {
        if (!Common.isOnline(context)) {
            getMvpView().showErrorMessage(context.getString(R.string.check_internet_connection));
            return;
        }

        if (credentials.firstName == null || credentials.firstName.isEmpty() ||
                credentials.lastName == null || credentials.lastName.isEmpty()) {
            getMvpView().showNameErrorMessage(context.getString(R.string.empty_name));
            return;
        }

        if (!isValidEmail(credentials.email)) {
            getMvpView().showEmailErrorMessage(context.getString(R.string.invalid_email));
            return;
        }

        if (!isValidPassword(credentials.password)) {
            getMvpView().showPasswordErrorMessage(context.getString(R.string.short_password));
            return;
        }

        if (credentials.zip == null || credentials.zip.isEmpty()) {
            // With permission, the zip is looked up on the io thread and the request is sent from
            // the callback. The return keeps the request from also being sent below.
            if (PermissionsManager.forceCheckLocationPermission(context)) {
                compositeDisposable.add(Single.fromCallable(this::getZipCodeFromLocation)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(zip -> {
                            credentials.zip = zip;
                            // Set here as well, because the early return skips the assignment
                            // further down.
                            credentials.deviceToken = ReverApp.getInstance().getFcmToken();
                            signUpRequest(credentials);
                        }));
                return;
            } else {
                // Without permission the request goes out with an empty zip rather than null.
                credentials.zip = "";
            }
        }

        credentials.deviceToken = ReverApp.getInstance().getFcmToken();
        signUpRequest(credentials);
    }
}
