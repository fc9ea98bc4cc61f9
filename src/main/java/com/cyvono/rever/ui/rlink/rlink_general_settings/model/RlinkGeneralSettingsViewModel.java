/*
 * Holds the values shown on the device link's general settings screen: a sensitivity number, the
 * last location and last communication dates as strings, the hardware and firmware version
 * strings, and a firmware update state. It is a plain mutable holder with no logic. Callers fill
 * it through either constructor or the setters, and read it back through the getters.
 */
package com.cyvono.rever.ui.rlink.rlink_general_settings.model;

public class RlinkGeneralSettingsViewModel {

    private int sensitivity;
    private String lastLocationDate;
    private FirmwareVersionUpdateState firmwareVersionUpdateState = FirmwareVersionUpdateState.NOT_DEFINED;
    private String lastCommunicationDate = "";
    private String hardwareVersion = "0";
    private String firmwareVersion = "0";

    /**
     * Leaves every field at its default: sensitivity 0, both date strings empty, both versions "0"
     * and the update state NOT_DEFINED. lastLocationDate has no field initializer, so it is set
     * here.
     */
    public RlinkGeneralSettingsViewModel() {
        this.lastLocationDate = "";
    }

    /**
     * Overwrites every field initializer with the given arguments as they are, so a null argument
     * leaves that field null.
     */
    public RlinkGeneralSettingsViewModel(int sensitivity,
                                         String lastLocationDate,
                                         String lastCommunicationDate,
                                         String hardwareVersion,
                                         String firmwareVersion,
                                         FirmwareVersionUpdateState firmwareVersionUpdateState) {
        this.sensitivity = sensitivity;
        this.lastLocationDate = lastLocationDate;
        this.lastCommunicationDate = lastCommunicationDate;
        this.hardwareVersion = hardwareVersion;
        this.firmwareVersion = firmwareVersion;
        this.firmwareVersionUpdateState = firmwareVersionUpdateState;
    }

    public int getSensitivity() {
        return sensitivity;
    }

    public String getLastLocationDate() {
        return lastLocationDate;
    }

    public FirmwareVersionUpdateState getFirmwareVersionUpdateState() {
        return firmwareVersionUpdateState;
    }

    public String getLastCommunicationDate() {
        return lastCommunicationDate;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setSensitivity(int sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setLastLocationDate(String lastLocationDate) {
        this.lastLocationDate = lastLocationDate;
    }

    public void setFirmwareVersionUpdateState(FirmwareVersionUpdateState firmwareVersionUpdateState) {
        this.firmwareVersionUpdateState = firmwareVersionUpdateState;
    }

    public void setLastCommunicationDate(String lastCommunicationDate) {
        this.lastCommunicationDate = lastCommunicationDate;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    /**
     * NOT_DEFINED is the default until a state is set.
     */
    public enum FirmwareVersionUpdateState {
        UP_TO_DATE, NEED_UPDATE, NOT_DEFINED
    }
}
