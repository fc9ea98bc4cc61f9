/*
 * Date split into a numeric day, a month string and a numeric year. All three are set once in the
 * constructor and afterwards only read through the getters.
 */
package com.cyvono.rever.data.model;

public class EventFormatDate {
    private int dayOfMounth;
    private String month;
    private int year;

    public EventFormatDate(int dayOfMounth, String month, int year) {
        this.dayOfMounth = dayOfMounth;
        this.month = month;
        this.year = year;
    }

    public int getDayOfMounth() {
        return dayOfMounth;
    }

    public String getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }
}
