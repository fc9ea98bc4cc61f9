package com.cyvono.rever.data.model;

import java.util.List;

/**
 * Route line for the car head unit, built by MapBoxDeserializer from a directions answer.
 */
public class ListMySpinLatLng {
    private final List<MySpinMapBoxLatLng> latLngList;

    public ListMySpinLatLng(List<MySpinMapBoxLatLng> latLngList) {
        this.latLngList = latLngList;
    }

    public List<MySpinMapBoxLatLng> getLatLngList() {
        return latLngList;
    }

    /**
     * x is the latitude and y the longitude.
     */
    public static class MySpinMapBoxLatLng {
        private final double x;
        private final double y;

        public MySpinMapBoxLatLng(double x, double y) {
            this.x = x;
            this.y = y;
        }

        public double getX() {
            return x;
        }

        public double getY() {
            return y;
        }
    }
}
