/*
 * Parses a date string with a pattern supplied by the caller, and returns null instead of throwing
 * when parsing fails.
 */
package com.jalbenix.barracuda.service.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ParsingUtil {

    /**
     * Converts String to Date
     * @param dateString
     * @param format
     * @return Date
     */
    public static Date stringToDate(String dateString, String format) {
        Date date = null;
        // A fresh formatter on each call means no SimpleDateFormat instance is shared between
        // threads.
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        try {
            date = formatter.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

}
