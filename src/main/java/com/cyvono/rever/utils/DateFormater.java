/*
 * Builds SimpleDateFormat patterns and formats dates in the default locale. The imperial flag
 * chooses month-first dates and 12-hour times for getDateFormat and getTimeFormat, while the long
 * and Pattern-based formats pick the time style from whether the default locale equals Locale.US.
 */
package com.cyvono.rever.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormater {

    private final static String DATE_FORMAT = "dd/MM/yy";
    private final static String DATE_FORMAT_IMERIAL = "MM/dd/yy";
    private final static String WORLD_FORMAT = "HH:mm";
    private final static String US_FORMAT = "hh:mmaa";

    private final static String DAY_OF_WEEK_FORMAT = "EEE";
    private final static String DATE_FORMAT_LONG = "MMM dd, yyyy";

    /**
     * Boxed Boolean; a null value makes both getters throw on unboxing.
     */
    private final Boolean isImperial;

    public DateFormater(Boolean isImperial) {
        this.isImperial = isImperial;
    }

    public String getDateFormat() {
        return isImperial ? DATE_FORMAT_IMERIAL : DATE_FORMAT;
    }

    public String getTimeFormat() {
        return isImperial ? US_FORMAT : WORLD_FORMAT;
    }

    public String getLongFormattedDateTime(Date date) {
        // The time style here follows the locale rather than isImperial, giving "MMM dd, yyyy  •
        // hh:mmaa" under Locale.US.
        String format = DATE_FORMAT_LONG + "  •  " + (Locale.getDefault().equals(Locale.US) ? US_FORMAT : WORLD_FORMAT);

        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(date);
    }

    public String getFormattedDate(Date date, Pattern pattern) {
        String format;

        String dateFormat = getDateFormat();

        format = pattern.getPattern(dateFormat);

        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(date);
    }

    public enum Pattern {
        DAY_OF_WEEK_DATE_TIME,
        DATE_TIME,
        TIME_DATE;

        /**
         * DATE_TIME and TIME_DATE separate date and time with a bullet under Locale.US and four
         * spaces otherwise; for example TIME_DATE outside the US with a non-imperial formatter
         * yields "HH:mm    dd/MM/yy".
         */
        public String getPattern(String dateFormat) {
            String format;
            if(this == DAY_OF_WEEK_DATE_TIME) {
                format = DAY_OF_WEEK_FORMAT + " " + dateFormat + "  •  " + (Locale.getDefault().equals(Locale.US) ? US_FORMAT : WORLD_FORMAT);
            } else if(this == DATE_TIME) {
                format = dateFormat + (Locale.getDefault().equals(Locale.US) ? "  •  " + US_FORMAT : "    " + WORLD_FORMAT);
            } else  {
                format = (Locale.getDefault().equals(Locale.US) ? US_FORMAT + "  •  " : WORLD_FORMAT + "    ") + dateFormat;
            }

            return format;
        }
    }
}
