/*
 * Wraps the Retrofit-generated REST interface in a lazily created singleton. Each HTTP call
 * becomes an asynchronous request whose outcome goes to a small listener interface. createApi sets
 * up Retrofit and OkHttp with callbacks posted to the main looper, so listeners may update views
 * directly. The activation and credential requests send the stored Authorization token, so
 * setAuthenticationToken has to run before them. The emergency pin and firmware version requests
 * send no token, and the firmware update builds its own Basic header from an email and password.
 */
package io.eltator.ridesdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Singleton used to contain all of the Xively API communication logic. Creates and manages connectivity between the
 * Xively REST API and Retrofit2.
 */
public class XivelyApiController {

    /**
     * Created by the first getInstance call and then reused for every later call.
     */
    private static XivelyApiController sInstance;
    /**
     * Shared Gson, used here only to parse error bodies and created lazily by getGson.
     */
    private static Gson gson;

    private static final String BASE_URL = "https://devices.tracking-service.example/api/";

    /**
     * Holds the full header value built by setAuthenticationToken, not the raw token. While it is
     * null, Retrofit leaves the Authorization header off.
     */
    private String authenticationToken;

    private XivelyApi xivelyApi;

    /**
     * Private, so instances come only from getInstance. The API is built against BASE_URL right
     * away.
     */
    private XivelyApiController() {
        createApi(BASE_URL);
    }

    /**
     * Rebuilds the interface for another base URL and replaces the one that every later request
     * uses. Retrofit requires the base URL to end in a slash. Posting callbacks through a
     * main-looper Handler is why every listener below runs on the UI thread.
     */
    public void createApi(String url) {
        xivelyApi = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(createLoggingCapableHttpClient())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(XivelyApi.class);
    }

    public static XivelyApiController getInstance() {
        if (sInstance == null) {
            sInstance = new XivelyApiController();
        }
        return sInstance;
    }

    public static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public void setAuthenticationToken(String authenticationToken) {
        // Wraps the token in quotes after the Token scheme, so a token abc is stored as Token
        // token="abc".
        this.authenticationToken = "Token token=\"" + authenticationToken + "\"";
    }

    /**
     * Asociates a device with the authenticated user.
     * <p>Authentication:<br>Add header: Authorization: Token token="{auth token}"</p>
     * @param imei                  The device IMEI
     * @param activationCode        The activation code of the device
     * @param ownerEmail            The email address of the owner
     */
    public void activateDevice(String imei,
                               String activationCode,
                               String ownerEmail,
                               final ActivationListener activationListener) {
        // The IMEI goes both into the URL path and into the request body, alongside the activation
        // code and owner email.
        RegistrationRequest registrationRequest = new RegistrationRequest(imei, activationCode, ownerEmail);
        Call<DeviceCredentials> activationCall = xivelyApi.associateDevice(imei, registrationRequest, authenticationToken);

        final ActivationListener listener = activationListener;
        activationCall.enqueue(new Callback<DeviceCredentials>() {
            @Override
            public void onResponse(Call<DeviceCredentials> call, Response<DeviceCredentials> response) {
                if (response.isSuccessful()) {
                    listener.onActivated(response.body());
                } else {
                    // A non-2xx response has its error body parsed as JSON into an ErrorResponse.
                    // A missing body, an unreadable stream or malformed JSON leaves it null. The
                    // listener then receives the same null it gets on a network failure.
                    ErrorResponse errorResponse = null;
                    try {
                        errorResponse = getGson().fromJson(response.errorBody().string(), ErrorResponse.class);
                    } catch (Exception e) {
                        Log.d("XivelyApiController", "Error reading ErrorResponse " + e.getMessage());
                    }

                    Log.d("XivelyApiController","error response"+(errorResponse!=null ? errorResponse.errorCode:""));
                    listener.onFailure(errorResponse);
                }
            }

            @Override
            public void onFailure(Call<DeviceCredentials> call, Throwable t) {
                // Transport errors such as timeouts or no connection give null, the same signal as
                // an unparseable error body.
                listener.onFailure(null);
            }
        });
    }

    /**
     * Retrieves an auth and device ID for use to connect to the Xively MQTT broker.
     * <p>Authentication:<br>Add header: Authorization: Token token={auth token}</p>
     */
    public void getDeviceCredentials(final ActivationListener activationListener) {
        // Follows the same flow as activateDevice, with only the stored token as input. Results
        // arrive through the same ActivationListener.
        Call<DeviceCredentials> activationCall = xivelyApi.getDeviceCredentials(authenticationToken);

        final ActivationListener listener = activationListener;
        activationCall.enqueue(new Callback<DeviceCredentials>() {
            @Override
            public void onResponse(Call<DeviceCredentials> call, Response<DeviceCredentials> response) {
                if (response.isSuccessful()) {
                    listener.onActivated(response.body());
                } else {
                    ErrorResponse errorResponse = null;
                    try {
                        errorResponse = getGson().fromJson(response.errorBody().string(), ErrorResponse.class);
                    } catch (Exception e) {
                        Log.d("XivelyApiController", "Error reading ErrorResponse " + e.getMessage());
                    }
                    listener.onFailure(errorResponse);
                }
            }

            @Override
            public void onFailure(Call<DeviceCredentials> call, Throwable t) {
                listener.onFailure(null);
            }
        });
    }

    /**
     * Retrieves the latest emergency pin.
     * @param imei                  The device IMEI
     */
    public void getEmergencyPin(String imei, final EmergencyPinListener emergencyPinListener) {
        // Sends the IMEI in the request body and sends no Authorization header.
        Call<EmergencyPin> emergencyPinCall = xivelyApi.getEmergencyPin(new EmergencyPinRequest(imei));

        final EmergencyPinListener listener = emergencyPinListener;
        emergencyPinCall.enqueue(new Callback<EmergencyPin>() {
            @Override
            public void onResponse(Call<EmergencyPin> call, Response<EmergencyPin> response) {

                if (response.isSuccessful()) {
                    listener.onEmergencyPinRecieved(response.body());
                } else {
                    // The raw response and error body are logged for diagnosis. Any exception
                    // while reading them is caught, so onFailure is still reached.
                    try {
                        Log.d("XivelyApiController", "get emergency pin unsuccessful: " + response.raw().toString() + "\n" + response.errorBody().string());
                    } catch (Exception e) {

                    }
                    listener.onFailure();
                }
            }

            @Override
            public void onFailure(Call<EmergencyPin> call, Throwable t) {
                listener.onFailure();
            }
        });
    }

    public void getLatestFirmwareVersion(String hardwareVersion, final LatestFirmwareVersionListener latestFirmwareVersionListener) {
        Call<FirmwareVersion> latestFirmwareVersionCall = xivelyApi.getLatestFirmwareVersion(hardwareVersion);

        final LatestFirmwareVersionListener listener = latestFirmwareVersionListener;

        latestFirmwareVersionCall.enqueue(new Callback<FirmwareVersion>() {
            @Override
            public void onResponse(Call<FirmwareVersion> call, Response<FirmwareVersion> response) {
                // A 2xx response with no body counts as a failure, so onFirmwareVersionRecieved
                // only runs with a number read by getLatest.
                if (response.isSuccessful()&&response.body() != null) {
                    listener.onFirmwareVersionRecieved(response.body().getLatest());
                } else {
                    try {
                        Log.d("XivelyApiController", "get latest firmware version unsuccessful: " + response.raw().toString() + "\n" + response.errorBody().string());
                    } catch (Exception e) {

                    }
                    listener.onFailure();
                }
            }

            @Override
            public void onFailure(Call<FirmwareVersion> call, Throwable t) {
                listener.onFailure();
            }
        });
    }

    /**
     * Initiate a firmware update, authenticating with HTTP basic auth.
     */
    void initiateFirmwareUpdate(String deviceId,
                                        String userEmail,
                                        String userPassword,
                                        final FirmwareUpdateListener firmwareUpdateListener) {
        // Builds HTTP Basic credentials by Base64-encoding email:password. NO_WRAP stops the
        // encoder from adding line breaks inside the header value. getBytes uses the platform
        // default charset.
        String auth = "Basic " + Base64.encodeToString((userEmail + ":" + userPassword).getBytes(), Base64.NO_WRAP);
        Log.d("XivelyApiController", "account: " + userEmail);

        Call<ResponseBody> initiateFirmwareUpdateCall = xivelyApi.initiateFirmwareUpdate(deviceId, auth);

        final FirmwareUpdateListener listener = firmwareUpdateListener;
        initiateFirmwareUpdateCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    Log.d("XivelyApiController", response.toString());
                    boolean result = false;
                    try {
                        // The body text is read as a boolean: true in any letter case gives true,
                        // and any other text gives false. A read error also falls back to false
                        // and still calls onResponse rather than onFailure.
                        result = Boolean.parseBoolean(response.body().string());
                    } catch (IOException e) {
                        Log.e("XivelyApiController", "Error parsing firmware update response: " + e.getMessage());
                    }
                    listener.onResponse(result);
                } else {
                    try {
                        Log.d("XivelyApiController", "update firmware unsuccessful: " + response.raw().toString() + "\n" + response.errorBody().string());
                    } catch (Exception e) {

                    }
                    listener.onFailure();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("XivelyApiController", t.getMessage());
                // Both an error status and a transport failure end in onFailure with no detail.
                listener.onFailure();
            }
        });
    }



    /**
     * Provides an HttpLoggingInterceptor to the http client so Retrofit requests can be logged.
     */
    private OkHttpClient createLoggingCapableHttpClient() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // At level NONE the interceptor logs nothing. Raising the level here would log every
        // request made through this client.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        // Reads may wait one minute and connecting may take thirty seconds before the call ends in
        // the callback's onFailure.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .readTimeout(1, TimeUnit.MINUTES)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build();
        return client;
    }

    /**
     * Swaps in another implementation of the REST interface for all later requests without going
     * through createApi.
     */
    protected void setXivelyApi(XivelyApi xivelyApi) {
        this.xivelyApi = xivelyApi;
    }


    /**
     * Activation callback interface for receiving device credentials when the device is successfully activated
     */
    public interface ActivationListener {
        /**
         * Called when the user has been successfully associated to the provided device.
         * @param deviceCredentials  Object containing the credentials used to connect to the Xively MQTT broker.
         */
        void onActivated(DeviceCredentials deviceCredentials);
        /**
         * Receives null when the request failed in transport or when the error body could not be
         * parsed into an ErrorResponse.
         */
        void onFailure(ErrorResponse errorResponse);
    }

    public interface EmergencyPinListener {
        /**
         * Called when the api has returned the latest emergency pin.
         * @param emergencyPin  Object containing the emergency pin.
         */
        void onEmergencyPinRecieved(EmergencyPin emergencyPin);
        /**
         * Called with no detail for both a non-2xx response and a transport failure.
         */
        void onFailure();
    }

    public interface LatestFirmwareVersionListener {
        /**
         * Called when the api has returned the latest firmware version.
         * @param latest The latest firmware version
         */
        void onFirmwareVersionRecieved(int latest);
        /**
         * Also called when a 2xx response carries no body.
         */
        void onFailure();
    }

    public interface FirmwareUpdateListener {
        /**
         * Called when the api has answered the firmware update request.
         * @param updating Whether the update was started or not
         */
        void onResponse(boolean updating);
        /**
         * Called for a non-2xx response or a transport failure. A 2xx response whose body cannot
         * be read goes to onResponse(false) instead.
         */
        void onFailure();
    }

}
