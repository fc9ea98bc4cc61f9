/*
 * Gson model of the ride device state document: an outer object with one state member. Each field
 * maps to the JSON name given by SerializedName, or to its field name when there is none. Every
 * field starts as null, and Gson here skips nulls when writing, so XivelyConnection can send
 * partial updates. Incoming fields that are not listed are ignored.
 */
package io.eltator.ridesdk;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class XivelyState {
    public State state = new State();

    /**
     * Boxed types let null mean "not present" rather than zero or false.
     */
    static class State {
        public String id = null;
        @SerializedName("IMEI")
        public String imei = null;
        public Double latitude = null;
        public Double longitude = null;
        @SerializedName("BatteryLevel")
        public Float batteryLevel = null;
        @SerializedName("IgnitionStatus")
        public String ignitionStatus = null;
        @SerializedName("DesiredEarlyAlert")
        public String globalAlertsEnabled = null;
        @SerializedName("DeepPowerSavingMode")
        public String powerSavingEnabled = null;
        @SerializedName("TransportMode")
        public String transportModeEnabled = null;
        @SerializedName("TiltSensitivity")
        public Integer sensitivity = null;
        /**
         * Has no SerializedName, so it matches only a lowercase "connected" key.
         */
        public Boolean connected = null;
        @SerializedName("Banned")
        public String banned = null;
        /**
         * These are read as UTC instants through XivelyConnection's Gson instance.
         */
        @SerializedName("LastCommTime")
        public Date lastCommTime = null;
        @SerializedName("LastLocTime")
        public Date lastLocTime = null;
        @SerializedName("HardwareVersion")
        public String hardwareVersion = null;
        public String firmwareVersion = null;
        @SerializedName("PerimeterInstalledStatus")
        public Integer perimeterInstalledStatus = null;
        @SerializedName("ReverUserId")
        public Long reverUserId = null;
        @SerializedName("GearId")
        public Long gearId = null;
        @SerializedName("PhoneNumber")
        public String phoneNumber = null;
        @SerializedName("SMSConfiguration")
        public String smsConfiguration = null;
    }
}
