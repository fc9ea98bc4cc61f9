/*
 * Runs a Facebook-based sign-up for a SignUpMvpView. startFacebookRegistration clears any cached
 * Facebook session, registers a login callback and opens the login; the host must pass its
 * activity results to setActivityResult for that callback to fire. On a successful login, a Graph
 * "me" request fills Credentials with id, names, email and tokens. With an email, the sign-up is
 * posted through SignUpManager; without one, the credentials go to a confirmation screen. After
 * sign-up the account is stored, the FCM token is sent through the Facebook login endpoint, and
 * account settings are loaded before the next screen opens. Subscriptions are kept in the
 * inherited compositeDisposable.
 */
package com.cyvono.rever.ui.signup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Credentials;
import com.cyvono.rever.data.model.CredentialsWrapper;
import com.cyvono.rever.data.model.FacebookWrapper;
import com.cyvono.rever.data.model.LocationParameters;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.manager.AnswersManager;
import com.cyvono.rever.manager.ApptentiveManager;
import com.cyvono.rever.manager.FlurryManager;
import com.cyvono.rever.manager.PermissionsManager;
import com.cyvono.rever.manager.ReverLocationManager;
import com.cyvono.rever.manager.SignUpManager;
import com.cyvono.rever.utils.Common;
import com.cyvono.rever.utils.ErrorUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

import timber.log.Timber;

class SignUpFbPresenter extends Presenter<SignUpMvpView> {
    /**
     * Context kept for string lookups and analytics in callbacks that run after
     * startFacebookRegistration returns.
     */
    private final Context context;
    private final SignUpManager manager;
    /**
     * Created fresh on each startFacebookRegistration call; setActivityResult forwards activity
     * results to it.
     */
    private CallbackManager callbackManager;

    SignUpFbPresenter(Context context) {
        this.context = context;
        manager = new SignUpManager();
    }

    void startFacebookRegistration(final Context context) {
        // When offline, an error is shown and no login starts, so callbackManager is not created
        // on this call.
        if (!Common.isOnline(context)) {
            getMvpView().showErrorMessage(context.getString(R.string.check_internet_connection));
            return;
        }
        // Logging out first clears any cached Facebook session, so the login below starts with no
        // current token.
        LoginManager.getInstance().logOut();
        // The native Facebook app is used when it is available, with the web dialog as a fallback.
        LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback( callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        tryToGetFacebookInfo(loginResult.getAccessToken());
                    }

                    // A cancelled login shows nothing and does not touch the loading state.
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        // Only an authorization failure while a token is still cached leads to a
                        // logout and a "try again" message. Every other Facebook error produces no
                        // visible feedback.
                        if (exception instanceof FacebookAuthorizationException && AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut();
                            getMvpView().showErrorMessage(context.getString(R.string.try_again));
                        }
                    }
                });
        // The cast requires the passed context to be an Activity. Only the public_profile and
        // email read permissions are requested.
        LoginManager.getInstance().logInWithReadPermissions((Activity) context, new ArrayList<String>() {{
            add("public_profile");
            add("email");
        }});
    }

    /**
     * Requires a prior startFacebookRegistration call that got past the offline check, because
     * callbackManager is only assigned there. Forwarding the result is what triggers the
     * FacebookCallback registered above.
     */
    void setActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reads the user's Facebook profile with the login token and either signs up directly or asks
     * the view to confirm the data. The loading indicator is turned on here and turned off in
     * every branch of the callback.
     */
    private void tryToGetFacebookInfo(final AccessToken accessToken) {
        final Credentials credentials = new Credentials();
        getMvpView().setLoading(true);
        Bundle requestParams = new Bundle();
        // Limits the Graph response to the four fields that the callback reads.
        requestParams.putString("fields", "id,first_name,last_name,email");
        GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
            private static final String FB_ID = "id";
            private static final String FB_FIRST_NAME = "first_name";
            private static final String FB_LAST_NAME = "last_name";
            private static final String FB_EMAIL = "email";

            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                try {
                    if (object != null) {
                        // Both password fields get the same fixed string, so they match. The user
                        // never types a password in this flow.
                        credentials.password_confirmation = "FB_SIGNUP_PASSWORD_PLACEHOLDER";
                        credentials.password = "FB_SIGNUP_PASSWORD_PLACEHOLDER";
                        // Email and names are copied only when present. The id is read with
                        // getString, which throws JSONException if the id is missing; that
                        // exception is handled by the catch below.
                        if (object.has(FB_EMAIL)) credentials.email = object.getString(FB_EMAIL);
                        if (object.has(FB_FIRST_NAME))
                            credentials.firstName = object.getString(FB_FIRST_NAME);
                        if (object.has(FB_LAST_NAME))
                            credentials.lastName = object.getString(FB_LAST_NAME);
                        credentials.fbId = object.getString(FB_ID);
                        // The Facebook access token is kept on the credentials, and sendFcmToken
                        // later sends it after sign-up.
                        credentials.token = accessToken.getToken();
                        credentials.deviceToken = ReverApp.getInstance().getFcmToken();
                        getMvpView().setLoading(false);
                        // An empty email sends the user to the confirmation screen with the partly
                        // filled credentials instead of posting the sign-up.
                        if (credentials.email.isEmpty()) {
                            getMvpView().showConfirmFBCredentialsActivity(credentials);
                        } else {
                            signUpRequest(credentials);
                        }
                    } else {
                        // A null object means the Graph request returned no profile, so a generic
                        // error is shown.
                        getMvpView().setLoading(false);
                        getMvpView().showErrorMessage(context.getString(R.string.error_unknown));
                    }
                } catch (JSONException e) {
                    getMvpView().setLoading(false);
                    getMvpView().showErrorMessage(context.getString(R.string.error_unknown));
                }
            }
        });
        request.setParameters(requestParams);
        request.executeAsync();
    }

    /**
     * Posts the sign-up on an io thread and handles the result on the main thread. On success the
     * loading indicator stays on, because the chain continues through sendFcmToken and
     * accountSettingsRequest.
     */
    private void signUpRequest(final Credentials credentials) {
        getMvpView().setLoading(true);
        CredentialsWrapper wrapper = new CredentialsWrapper(credentials);
        compositeDisposable.add(
                manager.getObservableSignUp(wrapper)
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribe(account -> {
                            // The order is: store the account, remember the email, send the FCM
                            // token (which then loads settings), and log the success analytics.
                            AccountManager accountManager = ReverApp.getInstance().getAccountManager();
                            accountManager.setAccount(account);
                            accountManager.saveEmail(credentials.email);
                            sendFcmToken(credentials.token);
                            logSignUpEventFb(true);
                        }, exception -> {
                            // Failure analytics are logged and loading is cleared before the error
                            // is inspected.
                            logSignUpEventFb(false);
                            getMvpView().setLoading(false);

                            if (exception instanceof HttpException) {
                                HttpException httpException = (HttpException) exception;
                                // A 422 body is parsed as field-to-messages JSON. For example,
                                // {"email":["has already been taken"]} becomes the text "email -->
                                // 'has already been taken'" followed by a newline.
                                if (httpException.response().code() == 422) {
                                    if (httpException.response().errorBody() != null) {

                                        String response = httpException.response().errorBody().string();

                                        try {
                                            StringBuilder sbErrorMsg = new StringBuilder();
                                            JSONObject jsonObject = new JSONObject(response);
                                            Iterator<String> iterator = jsonObject.keys();
                                            while (iterator.hasNext()) {
                                                String key = iterator.next();
                                                // Values that are not arrays are skipped. Messages
                                                // in one array are concatenated with no separator,
                                                // so ["a","b"] gives 'a''b'.
                                                Object value = jsonObject.get(key);
                                                if (value instanceof JSONArray) {
                                                    sbErrorMsg.append(key).append(" --> ");
                                                    JSONArray ja = (JSONArray) value;
                                                    for (int index = 0; index < ja.length(); index++) {
                                                        sbErrorMsg.append("'").append(ja.getString(index)).append("'");
                                                    }
                                                    sbErrorMsg.append("\n");
                                                }
                                            }
                                            // When at least one field message was collected, it is
                                            // shown and the handler returns here.
                                            if (sbErrorMsg.length() > 0) {
                                                getMvpView().showErrorMessage(sbErrorMsg.toString());
                                                return;
                                            }
                                        } catch (Exception ex) {
                                            // An unparsable body is logged together with its raw
                                            // text, and the code falls through to the generic
                                            // message below.
                                            Timber.e(ex, "Problem parsing error message '%s'", response);
                                        }
                                    }
                                    getMvpView().showErrorMessage(context.getString(
                                            R.string.email_already_registered));
                                }
                            }

                            // Shows the parsed error text. This covers non-HTTP failures and
                            // status codes other than 422.
                            getMvpView().showErrorMessage(ErrorUtils.parseError(exception));
                        }));
    }

    /**
     * Logs in with a Facebook token and the current FCM token. doOnError logs the failure
     * analytics before the subscribe error handler clears loading and shows the message. On
     * success the account is stored and account settings are loaded.
     */
    private void loginWithFacebookRequest(final String facebookToken) {
        String fcmToken = ReverApp.getInstance().getFcmToken();
        FacebookWrapper wrapper = new FacebookWrapper(facebookToken, fcmToken);
        compositeDisposable.add(ReverWebService.getInstance().getService()
                .loginWithFacebook(wrapper).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .doOnError(throwable -> {
                    AnswersManager.loginWithFacebookEvent(context, false);
                    FlurryManager.logEvent(FlurryManager.USER_LOGIN_FACEBOOK_FAILED);
                }).subscribe(
                        account -> {
                            ReverApp.getInstance().getAccountManager().setAccount(account);
                            AnswersManager.loginWithFacebookEvent(context, true);
                            FlurryManager.logEvent(FlurryManager.USER_LOGIN_FACEBOOK);
                            ReverApp.getInstance().getAccountManager().setAccount(account);
                            accountSettingsRequest();
                        }, throwable -> {
                            getMvpView().setLoading(false);
                            getMvpView().showErrorMessage(ErrorUtils.parseError(throwable));
                        }));
    }

    /**
     * Calls the Facebook login endpoint with the access token kept from sign-up and the current
     * FCM token. The returned account is ignored, and success moves on to loading settings.
     */
    private void sendFcmToken(String facebookToken) {
        String fcmToken = ReverApp.getInstance().getFcmToken();
        compositeDisposable.add(ReverWebService.getInstance().getService()
                .loginWithFacebook(new FacebookWrapper(facebookToken, fcmToken))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(account -> accountSettingsRequest(),
                        throwable -> getMvpView().showErrorMessage(ErrorUtils.parseError(throwable))));
    }

    private void accountSettingsRequest() {
        // The view may be detached by the time the result arrives, so a null view ends the
        // callback. On success the next screen opens with loading still on; on failure loading is
        // cleared and the error is shown.
        ReverApp.getInstance().getAccountManager().getSettingsAndUserInfo(false, (b, user, throwable) -> {
            if (getMvpView() == null) return;
            if (b) {
                getMvpView().showNextActivity();
            } else {
                getMvpView().setLoading(false);
                getMvpView().showErrorMessage(ErrorUtils.parseError(throwable));
            }
        });
    }

    private void logSignUpEventFb(boolean isSuccess) {
        // Without location permission, nothing is logged at all, including failed sign-ups.
        if (!PermissionsManager.forceCheckLocationPermission(context)) {
            return;
        }
        LocationParameters locationParameters = AnswersManager.getLocationParametersFromLocation(
                context, ReverLocationManager.getInstance(context).getLocation());
        AnswersManager.signUpEvent(isSuccess, "facebook", locationParameters);
        FlurryManager.signUpWithFacebook(locationParameters);
        FlurryManager.locationOnSignUpEvent(ReverLocationManager.getInstance(context).getLocation());
        // Person data is set only after a successful sign-up.
        if (isSuccess) {
            ApptentiveManager.setPersonData();
        }
    }
}
