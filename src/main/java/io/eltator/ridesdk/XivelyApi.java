package io.eltator.ridesdk;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Interface for the Xively REST API for accessing Xively's cloud platform through HTTP
 */
interface XivelyApi {

    /**
     * Asociates a device with the authenticated user.
     * <p>Authentication:<br>Add header: Authorization: Token token={auth token}</p>
     * @param imei                  The device IMEI
     * @param request               The registration request body
     */
    @Headers("Content-Type: application/json")
    @POST("devices/{imei}")
    Call<DeviceCredentials> associateDevice(@Path("imei") String imei,
                                            @Body RegistrationRequest request,
                                            @Header("Authorization") String authenticationHeader);

    /**
     * Retrieves an auth and device ID for use to connect to the Xively MQTT broker.
     * <p>Authentication:<br>Add header: Authorization: Token token={auth token}</p>
     */
    @Headers("Content-Type: application/json")
    @POST("credentials")
    Call<DeviceCredentials> getDeviceCredentials(@Header("Authorization") String authenticationHeader);

    /**
     * Retrieves the latest emergency pin.
     */
    @Headers("Content-Type: application/json")
    @POST("pin")
    Call<EmergencyPin> getEmergencyPin(@Body EmergencyPinRequest emergencyPinRequest);


    /**
     * Retrieves the latest firmware version for a hardware version.
     */
    @GET("firmware/hardware/{hardwareVersion}")
    @Headers("Content-Type: application/json")
    Call<FirmwareVersion> getLatestFirmwareVersion(@Path("hardwareVersion") String hardwareVersion);

    /**
     * Issues a command to update the firmware of a device.
     */
    @Headers("Content-Type: application/json")
    @PUT("firmware/device/{deviceId}")
    Call<ResponseBody> initiateFirmwareUpdate(@Path("deviceId") String deviceId, @Header("Authorization") String authenticationHeader);

}
