/*
 * Turns failed network calls into messages for the user. The response converter and the default
 * message are fetched from ReverWebService and ReverApp when the class initializes, so both must
 * be ready before first use. The Throwable overload handles connectivity failures and HTTP errors
 * itself, and falls back to the ResponseBody overload. TextErrorWatcher clears a field's error
 * when the user edits it, and CrashlyticsTree forwards Timber logs to Crashlytics.
 */
package com.cyvono.rever.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.APIError;

import java.lang.annotation.Annotation;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

public class ErrorUtils {
    private static final Converter<ResponseBody, APIError> converter =
            ReverWebService.getInstance().getRetrofit().responseBodyConverter(
                    APIError.class,
                    new Annotation[0]);

    private static final String defaultMessage =
            ReverApp.getInstance().getString(R.string.error_unknown);

    /**
     * If conversion throws or gives null, the result is the default message. If the message is
     * empty, error() is used when present, and otherwise the default.
     */
    private static APIError parseError(ResponseBody body) {
        APIError error;
        try {
            error = converter.convert(body);
        } catch (Exception ex) {
            Timber.d(ex);
            error = null;
        }

        if (error == null) {
            error = new APIError();
            error.setMessage(defaultMessage);
        } else if (EmptyUtils.isStringEmpty(error.message())) {
            error.setMessage(EmptyUtils.isStringEmpty(error.error()) ? defaultMessage : error.error());
        }

        return error;
    }

    public static APIError parseError(Response<?> response) {
        APIError error;
        try {
            // When there is no error body, requireNonNull throws, and the catch turns that into an
            // empty APIError, which the checks below then fill in.
            error = converter.convert(Objects.requireNonNull(response.errorBody()));
        } catch (Exception ex) {
            error = new APIError();
        }

        if (error == null) {
            error = new APIError();
            error.setMessage(defaultMessage);
        } else if (EmptyUtils.isStringEmpty(error.message())) {
            error.setMessage(EmptyUtils.isStringEmpty(error.error()) ? defaultMessage : error.error());
        }

        return error;
    }

    public static String parseError(Throwable e) {
        Timber.e(e, "Network error.");
        // A failed host lookup is taken as being offline.
        if (e instanceof UnknownHostException) {
            return ReverApp.getInstance().getApplicationContext().getString(R.string.check_internet_connection);
        }
        if(e instanceof HttpException) {
            String errorMsg = defaultMessage;
            ResponseBody body = null;
            try {
                Response<?> response = ((HttpException)e).response();
                body = response.errorBody();
                // Any failure from here on, whether a missing response, a body that is not JSON or
                // a missing key, goes to the catch and then to the body-parsing fallback.
                JSONObject jObjError = new JSONObject(body.string());

                // For 422, each array of field messages becomes a line. For example, {"email":["is
                // taken"]} gives "email --> 'is taken'" plus a newline, and
                // {"errors":{"name":["blank","short"]}} gives "name --> 'blank''short'" plus a
                // newline. Other value types are skipped.
                if (response.code() == 422) {
                    StringBuilder jObjErrorString = new StringBuilder();
                    Iterator<String> keyIterator = jObjError.keys();
                    while (keyIterator.hasNext()) {
                        String key = keyIterator.next();
                        Object object = jObjError.get(key);
                        if (object instanceof JSONArray) {
                            jObjErrorString.append(key).append(" --> ");
                            JSONArray array = (JSONArray) object;
                            for (int i = 0; i < array.length(); i++) {
                                jObjErrorString.append("'").append(array.getString(i)).append("'");
                            }
                            jObjErrorString.append("\n");
                        } else if (object instanceof JSONObject) {
                            JSONObject object1 = (JSONObject) object;
                            Iterator<String> keyIterator2 = object1.keys();
                            while (keyIterator2.hasNext()) {
                                String key2 = keyIterator2.next();
                                Object object2 = object1.get(key2);
                                if (object2 instanceof JSONArray) {
                                    jObjErrorString.append(key2).append(" --> ");
                                    JSONArray array = (JSONArray) object2;
                                    for (int i = 0; i < array.length(); i++) {
                                        jObjErrorString.append("'").append(array.getString(i)).append("'");
                                    }
                                    jObjErrorString.append("\n");
                                }
                            }
                        }
                    }
                    if (jObjErrorString.length() > 0) {
                        return jObjErrorString.toString();
                    }

                } else {
                    // getString throws when there is no "message" key, so the log in the catch
                    // still shows the default text.
                    errorMsg = jObjError.getString("message");
                    Timber.d(errorMsg);
                    return errorMsg;
                }
            } catch (Exception ex) {
                Timber.e(ex, "Problem parsing error message '%s'", errorMsg);
            }

            // Reached when a 422 body yields no field messages or when parsing threw.
            return parseError(body).message();
        } else {
            // Throwables that are neither lookup failures nor HTTP errors all give the generic
            // text.
            return ReverApp.getInstance().getApplicationContext().getString(R.string.error_unknown);
        }
    }

    /**
     * Attached to a text field, this removes the layout's error as soon as the text changes; only
     * afterTextChanged acts.
     */
    public static class TextErrorWatcher implements TextWatcher {
        TextInputLayout inputLayout;

        public TextErrorWatcher(TextInputLayout til) {
            this.inputLayout = til;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (null != inputLayout && inputLayout.getError() != null) {
                inputLayout.setError(null);
            }
        }
    }

    public static class CrashlyticsTree extends Timber.Tree {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            // Verbose and debug messages are dropped. Info, warn, error and assert messages are
            // added to the crash log.
            if (priority == Log.VERBOSE || priority == Log.DEBUG) {
                return;
            }

            FirebaseCrashlytics.getInstance().log(message);

            // Only error-priority logs with a throwable are recorded as non-fatal exceptions;
            // assert-level throwables are logged as text only.
            if (t != null && priority == Log.ERROR) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }
        }
    }
}
