/*
 * Converts between Date values and the text forms used for server data, date-range queries and
 * on-screen labels. The shared formatters are built once when the class loads. Only DF_REMOTE and
 * the two agroSdf formatters are switched to UTC; every other formatter here uses the device's
 * default zone. The parsers fail in different ways: agroParseDateString gives null, while
 * parseISO8601DateString and parseData give the current time. The relative labels measure the gap
 * from the current clock.
 */
package com.cyvono.rever.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.model.EventFormatDate;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtils {

    /**
     * The quoted 'Z' is a literal letter, not an offset, so the zone comes only from the
     * formatter's own time zone setting.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    /**
     * HH is the 24-hour field, and Z here is a real numeric offset such as +0200.
     */
    public static final String DATE_FORMAT_CONNECTED_RIDES = "yyyy-MM-dd'T'HH:mm:ssZ";
    public static final String DATE_FORMAT_SHORT = "yyyy-MM-dd";
    /**
     * Unquoted Z prints a numeric offset, and here it is separated from the time by a space.
     */
    public static final String DATE_FORMAT_GEOPOINT = "yyyy-MM-dd HH:mm:ss Z";

    /**
     * Locale.US keeps digits and separators ASCII whatever the device language is; this formatter
     * keeps the default zone.
     */
    public static final DateFormat DF_SHORT = new SimpleDateFormat(DATE_FORMAT_SHORT, Locale.US);
    public static final DateFormat DF_REMOTE = new SimpleDateFormat(DATE_FORMAT, Locale.US);
    public static final DateFormat DF_CONNECTED_RIDES = new SimpleDateFormat(DATE_FORMAT_CONNECTED_RIDES, Locale.US);
    public static final DateFormat DF_GEO_POINT = new SimpleDateFormat(DATE_FORMAT_GEOPOINT, Locale.US);

    static {
        // Without this, text in DATE_FORMAT would be read as local time, because its trailing 'Z'
        // carries no zone information.
        DF_REMOTE.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Created lazily by getShortDateTimeString with the locale in force at that first call; later
     * locale changes are not picked up.
     */
    static DateFormat dateFormat = null;
    static DateFormat timeFormat = null;

    /**
     * Date format without milliseconds.
     */
    private static SimpleDateFormat agroSdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);

    /**
     * Date format with milliseconds.
     */
    private static SimpleDateFormat agroSdf2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    static {
        agroSdf1.setTimeZone(TimeZone.getTimeZone("UTC"));
        agroSdf2.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Parses the string with milliseconds first, then without them.
     *
     * @return the parsed date, or null if neither format matches
     */
    public static Date agroParseDateString(String dateString) {
        // Stays null if both attempts throw, so null is what the last return yields on failure.
        Date date = null;
        try {
            date = agroSdf2.parse(dateString);
            return date;
        } catch (ParseException ignored) {
        }
        try {
            date = agroSdf1.parse(dateString);
            return date;
        } catch (ParseException ignored) {
        }
        return date;
    }

    /**
     * The month name comes from the full "MMMM" pattern in the default locale, while day and year
     * are read in the default zone, so the result is localized (for example, a German locale gives
     * German month names).
     */
    public static EventFormatDate formatEventDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        SimpleDateFormat monthFormatter = new SimpleDateFormat("MMMM", Locale.getDefault());
        String month = monthFormatter.format(calendar.getTime());
        int dayNum = calendar.get(Calendar.DAY_OF_MONTH);
        int year = calendar.get(Calendar.YEAR);
        return new EventFormatDate(dayNum, month, year);
    }

    /**
     * Integer division happens before the value becomes a double, so minuteDiff is whole minutes,
     * truncated. Math.abs makes future dates get the same "ago" labels. For example, 90 seconds
     * gives 1, which returns about_minute_ago.
     */
    public static String getDateLabel(Context context, Date date) {
        Date nowDate = Calendar.getInstance().getTime();
        double minuteDiff = Math.abs(nowDate.getTime() - date.getTime()) / (60 * 1000);
        long tmpValue;
        if (minuteDiff < 1) {
            return context.getString(R.string.less_then_minute);
        } else {
            double diff = Math.abs(minuteDiff);
            if (diff < 60) {
                tmpValue = Math.round(diff);
                if (tmpValue == 1) {
                    return context.getString(R.string.about_minute_ago);
                } else {
                    // The count is passed as a String, so the resource's placeholder has to accept
                    // a string argument.
                    return String.format(context.getString(R.string.about_minutes_ago), tmpValue + "");
                }
            } else if (diff < 1440) {
                // Rounds to the nearest hour: 90 minutes is 1.5, which rounds to 2 and gives
                // about_hours_ago.
                tmpValue = Math.round(diff / 60);
                if (tmpValue == 1) {
                    return context.getString(R.string.about_hour_ago);
                } else {
                    return String.format(context.getString(R.string.about_hours_ago), tmpValue + "");
                }
            } else if (diff < 1440 * 7) {
                // For example, 3000 minutes / 1440 is about 2.08, which rounds to 2 days.
                tmpValue = Math.round(diff / 1440);
                if (tmpValue == 1) {
                    return context.getString(R.string.about_day_ago);
                } else {
                    return String.format(context.getString(R.string.about_days_ago), tmpValue + "");
                }
            } else if (diff < 1440 * 30 * 7) {
                tmpValue = Math.round(diff / (1440 * 7));
                if (tmpValue == 1) {
                    return context.getString(R.string.last_week);
                } else {
                    return String.format(context.getString(R.string.about_weeks), tmpValue + "");
                }
            } else {
                // Months are fixed 30-day spans, so this branch starts at 210 days, which is 7
                // months.
                tmpValue = Math.round(diff / (1440 * 30));
                if (tmpValue == 1) {
                    return context.getString(R.string.last_month);
                } else {
                    return String.format(context.getString(R.string.about_months), tmpValue + "");
                }
            }
        }
    }

    public static String getDateShort(Date date) {
        if (date == null)
            return "";
        // Formats as yyyy-MM-dd in the device zone, not UTC.
        return DF_SHORT.format(date);
    }

    /**
     * Returns the first date minus the second, in seconds truncated toward zero: a result of -1500
     * ms becomes -1, and the result is negative when the first date is earlier.
     */
    public static long getDifferenceBetweenDates(Date date, Date date2) {
        long diff = date.getTime() - date2.getTime();
        return TimeUnit.MILLISECONDS.toSeconds(diff);
    }

    public static String getISO8601DateString(Date date) {
        // Uses the same pattern as DATE_FORMAT_CONNECTED_RIDES, with the device zone's offset, for
        // example +0200.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        return df.format(date);
    }

    public static String getShortDateTimeString(Date date) {
        // Both formatters are assigned together, so checking only dateFormat is enough.
        if (dateFormat == null) {
            dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
            timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
        }
        return dateFormat.format(date) + ", " + timeFormat.format(date);
    }

    /**
     * Gives 23:59:59.000 of the current local day, with its local offset.
     */
    public static String getTodayDateEndtString() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 0);
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        return df.format(cal.getTime());
    }

    public static String getTodayDateStartString() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        return df.format(cal.getTime());
    }

    public static String getYesterdayEndString() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 0);
        // The time is set before moving back one day, so the result is 23:59:59 of the previous
        // local day.
        cal.add(Calendar.DATE, -1);
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        return df.format(cal.getTime());
    }

    public static String getYesterdayStartString() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        cal.add(Calendar.DATE, -1);
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        return df.format(cal.getTime());
    }

    /**
     * Returns the current time rather than null when parsing fails. The text is read as UTC,
     * like parseData.
     */
    public static Date parseISO8601DateString(String date) {
        // Builds a new formatter on each call instead of reusing DF_REMOTE, even though the
        // pattern and zone are the same.
        DateFormat df = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return df.parse(date);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return new Date();
    }

    /**
     * For a German-language locale, builds title + day + ". " + month name with a capital first
     * letter + year + ", HH:mm" on the 24-hour clock. Otherwise it builds title + short month + "
     * day, year, hh:mm AM/PM". Calendar.HOUR runs from 0 to 11, so half past twelve prints as
     * 00:30 PM.
     */
    @NonNull
    public static String setDateString(Date date, String title) {
        String time = "";
        if (Locale.getDefault().getLanguage().toUpperCase().equals("DE")) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getDefault());
            calendar.setTime(date);

            time += title + calendar.get(Calendar.DAY_OF_MONTH);
            String month_name = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
            StringBuilder sb = new StringBuilder(month_name);
            sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));
            month_name = sb.toString();
            time += ". " + month_name + " " + calendar.get(Calendar.YEAR) + ", " + String.format(Locale.getDefault(), "%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getDefault());
            calendar.setTime(date);
            time += title + calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault());
            time += (" " + calendar.get(Calendar.DAY_OF_MONTH) + ", " + calendar.get(Calendar.YEAR)) + ", " + String.format(Locale.getDefault(), "%02d:%02d", calendar.get(Calendar.HOUR), calendar.get(Calendar.MINUTE));
            time += " " + (calendar.get(Calendar.AM_PM) == Calendar.AM ? "AM" : "PM");
        }
        return time;
    }

    /**
     * Reads "h:m:s" or "m:s". For example, "1:02:03" gives 3600+120+3 = 3723 and "2:30" gives 150.
     * Any other number of parts gives 0, and non-numeric parts throw NumberFormatException.
     */
    public static long stringTimeToSecs(String strtime) {
        String[] times = strtime.split(":");
        long secs = 0;
        if (times.length == 3) {
            secs = (long) (Integer.parseInt(times[0]) * 3600) + Integer.parseInt(times[1]) * 60 + Integer.parseInt(times[2]);
        } else if (times.length == 2) {
            secs = (long) (Integer.parseInt(times[0]) * 60) + Integer.parseInt(times[1]);
        }
        return secs;
    }

    public String getDateString(Date date) {
        Date nowDate = Calendar.getInstance().getTime();
        long diffInMillis = nowDate.getTime() - date.getTime();
        // A future date gives a negative difference and so falls into the "Now" case.
        if (diffInMillis < 3600000) {
            if (diffInMillis < 60000) {
                return "Now";
            }
            // Whole minutes, truncated: 150000 ms gives "2 minutes ago".
            return diffInMillis / 60000 + " minutes ago";
        }
        // Dates one hour old or more use the date pattern from the account's metric/imperial
        // setting, plus a 12-hour time, in the default locale and zone.
        String pattern = new DateFormater(ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics()).getDateFormat();
        pattern += " hh:mm a";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    /**
     * Uses the same pattern and UTC zone as parseISO8601DateString. Returns the current time, not
     * null, on failure.
     */
    public Date parseData(String date) {
        DateFormat df = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return df.parse(date);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return new Date();
    }
}
