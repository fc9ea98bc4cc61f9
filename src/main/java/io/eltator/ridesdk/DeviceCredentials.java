/*
 * Mutable holder for three strings, a phone device id, a phone device password and a ride device
 * id, each with a plain getter and setter; it is visible only inside this package and checks
 * nothing.
 */
package io.eltator.ridesdk;

class DeviceCredentials
{
    private String phoneDeviceId;
    private String phoneDevicePW;
    private String rideDeviceId;

    public String getPhoneDeviceId() {
        return phoneDeviceId;
    }

    public void setPhoneDeviceId(String phoneDeviceId) {
        this.phoneDeviceId = phoneDeviceId;
    }

    public String getPhoneDevicePW() {
        return phoneDevicePW;
    }

    public void setPhoneDevicePW(String phoneDevicePW) {
        this.phoneDevicePW = phoneDevicePW;
    }

    public String getRideDeviceId() {
        return rideDeviceId;
    }

    public void setRideDeviceId(String rideDeviceId) {
        this.rideDeviceId = rideDeviceId;
    }
}
