/*
 * Holds a list of phone numbers, a bit field of SMS alert preferences and a push-notification
 * flag. Each alert type is exposed as a boolean view over one bit of prefs. The per-alert setters
 * rewrite only their own bit, so switching one alert leaves the others as they were.
 */
package io.eltator.ridesdk;

import java.util.ArrayList;

public class SmsSettingPair {


    /**
     * Each alert owns one bit of prefs: ignition 0x01, shock 0x02, tilt 0x04 and perimeter sensor
     * 0x08. For example, prefs 0x05 means ignition and tilt alerts are on.
     */
    private static final int IGNITION_ALERT_SMS_BIT_MASK = 0x01;

    private static final int SHOCK_ALERT_SMS_BIT_MASK = 0x02;

    private static final int TILT_ALERT_SMS_BIT_MASK = 0x04;

    private static final int PERIMETER_SENSOR_SMS_BIT_MASK = 0x08;

    private ArrayList<String> phone;
    private int prefs;

    public boolean isPushNotificationSettings() {
        return isPushNotificationSettings;
    }

    public void setPushNotificationSettings(boolean pushNotificationSettings) {
        isPushNotificationSettings = pushNotificationSettings;
    }

    /**
     * Starts as false. The copy constructor carries it over, and the other constructors leave it
     * at false.
     */
    private boolean isPushNotificationSettings = false;

    public SmsSettingPair(){

    }

    /**
     * Builds a new list holding the same strings, so adding or removing numbers on the copy leaves
     * the source's list alone. source.phone must not be null, or the size call throws.
     */
    public SmsSettingPair(SmsSettingPair source) {
        ArrayList<String> newPhoneList = new ArrayList<>(source.phone.size());
        for(String item : source.phone) {
            newPhoneList.add(item);
        }
        isPushNotificationSettings = source.isPushNotificationSettings;
        phone = newPhoneList;
        prefs = source.prefs;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up
     * here. getPhone likewise hands out the internal list.
     */
    public SmsSettingPair(ArrayList<String> phone, int prefs) {
        this.phone = phone;
        this.prefs = prefs;
    }

    public boolean isIgnitionAlertSms() {
        return isBitwiseAndEquals(prefs, IGNITION_ALERT_SMS_BIT_MASK);
    }

    public boolean isShockAlertSms() {
        return isBitwiseAndEquals(prefs, SHOCK_ALERT_SMS_BIT_MASK);
    }

    public boolean isTiltAlertSms() {
        return isBitwiseAndEquals(prefs, TILT_ALERT_SMS_BIT_MASK);
    }

    public boolean isPerimeterSensorSms() {
        return isBitwiseAndEquals(prefs, PERIMETER_SENSOR_SMS_BIT_MASK);
    }

    public void setIgnitionAlertSms(boolean ignitionAlertSms) {
        prefs = setBit(prefs, IGNITION_ALERT_SMS_BIT_MASK, ignitionAlertSms);
    }

    public void setShockAlertSms(boolean shockAlertSms) {
        prefs = setBit(prefs, SHOCK_ALERT_SMS_BIT_MASK, shockAlertSms);
    }

    public void setTiltAlertSms(boolean tiltAlertSms) {
        prefs = setBit(prefs, TILT_ALERT_SMS_BIT_MASK, tiltAlertSms);
    }

    public void setPerimeterSensorSms(boolean perimeterSensorSms) {
        prefs = setBit(prefs, PERIMETER_SENSOR_SMS_BIT_MASK, perimeterSensorSms);
    }

    public ArrayList<String> getPhone() {
        return phone;
    }

    public void setPhone(ArrayList<String> phone) {
        this.phone = phone;
    }

    public int getPrefs() {
        return prefs;
    }

    public void setPrefs(int prefs) {
        this.prefs = prefs;
    }

    /**
     * True only when every bit of the mask is set in prefs. With the single-bit masks used here,
     * that means that one alert is on.
     */
    private boolean isBitwiseAndEquals(int prefs, int bitMask) {
        return (prefs & bitMask) == bitMask;
    }

    /**
     * Sets or clears the mask's bits and keeps all others. Starting from 0x05, setting shock gives
     * 0x07, and clearing ignition from that gives 0x06.
     */
    private int setBit(int oldPrefs, int bitMask, boolean flag) {
        if(flag) {
            return oldPrefs | bitMask;
        } else {
            return oldPrefs & ~bitMask;
        }
    }

}
