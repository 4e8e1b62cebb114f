/*
 * Converts prayer times and calendar dates between strings, `Date` objects and milliseconds. Every
 * formatter uses the English locale, so digits and separators stay the same whatever the device
 * language. A shared instance from `getInstance` holds one "dd/MM" formatter used by
 * `StringToDateFormat` and `dateToStringFormat`; the other methods build a formatter per call.
 * Parse failures are printed and a fallback value is returned instead of throwing.
 * `addValueToStringTime` chains `stringTimeToMilliSecond` and `millisecondToStringTime` to shift a
 * time by minutes.
 */
package com.evlara.ramadancalender.utils;

import com.evlara.ramadancalender.data.models.Day;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {


    /**
     * The pattern has no year, so a parsed value falls in 1970: "05/03" becomes 5 March 1970 in
     * the default time zone.
     */
    private final static String defaultDateFormat = "dd/MM";
    private final SimpleDateFormat defaultSimpleDateFormat;
    private static final DateUtils instance = new DateUtils();

    public static DateUtils getInstance() {
        return instance;
    }

    public DateUtils() {
        defaultSimpleDateFormat = new SimpleDateFormat(defaultDateFormat, Locale.ENGLISH);
    }

    /**
     * This function for convert Prayers time from 24 hours to 12 hours
     */
    public String formatTime(String oldTime) {
        // The empty string is returned when parsing fails.
        String newTime = "";
        try {
            SimpleDateFormat input = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            // "hh" gives a 12-hour clock with no AM/PM marker, so "13:45:00" is cut to "13:45" and
            // comes out as "01:45".
            SimpleDateFormat output = new SimpleDateFormat("hh:mm", Locale.ENGLISH);
            // Only the first five characters (HH:mm) are parsed, dropping seconds or any suffix.
            // Input shorter than five characters throws `StringIndexOutOfBoundsException`, which
            // is not caught here.
            Date date = input.parse(oldTime.substring(0, 5));
            newTime = output.format(date);
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return newTime;
    }

    public Long stringTimeToMilliSecond(String oldTime) {
        Long milliSecond = 0L;
        try {
            SimpleDateFormat input = new SimpleDateFormat("hh:mm", Locale.ENGLISH);
            // Only the time is parsed, so the date part is 1 January 1970 in the default time
            // zone. The value is that day's time offset from the epoch, not today's, and it falls
            // back to `0L` on a parse failure.
            Date newDate = input.parse(oldTime.substring(0, 5));
            milliSecond = newDate.getTime();
        } catch (final ParseException e) {
            e.printStackTrace();
        }

        return milliSecond;
    }

    public String millisecondToStringTime(Long oldTime) {
        // The value is read in the same default time zone that `stringTimeToMilliSecond` parsed
        // in, so a round trip between the two returns the original clock time.
        Date date = new Date(oldTime);
        SimpleDateFormat output = new SimpleDateFormat("hh:mm", Locale.ENGLISH);
        return output.format(date);
    }

    /**
     * use this method to convert a string date in default format to date.
     *
     * @param value date as string.
     * @return a date.
     */
    public Date StringToDateFormat(String value) {
        // Returns the current moment if parsing fails, so callers cannot tell a failure from a
        // valid date.
        Date date = new Date();
        try {
            date = defaultSimpleDateFormat.parse(value);
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * use this method to convert a date to string in default format.
     *
     * @param value is the date.
     * @return a string in the default format.
     */
    public String dateToStringFormat(Date value) {
        return defaultSimpleDateFormat.format(value);
    }
    public String hijriDateToStringFormat(Date value) {
        // Only the day of the month, as two digits, for example "07".
        return new SimpleDateFormat("dd", Locale.ENGLISH).format(value);
    }
    public Date customDateFormatter(Date date, String firstPattern, String secondPattern) {
        if (date != null) {
            SimpleDateFormat srcDf = new SimpleDateFormat(firstPattern, Locale.ENGLISH);
            SimpleDateFormat destDf = new SimpleDateFormat(secondPattern, Locale.ENGLISH);
            try {
                // Formats with the first pattern, then parses with the second, dropping every
                // field the first leaves out. With "dd-MM-yyyy" for both, any time of day becomes
                // midnight. A null date or a parse failure gives the current moment.
                return destDf.parse(srcDf.format(date));
            } catch (final ParseException e) {
                e.printStackTrace();
            }
        }
        return new Date();
    }

    /**
     * use this method to get the current date
     *
     * @return the current date
     */
    public Date getCurrentDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        // Formatting and then re-parsing strips the time of day, giving today's midnight; null is
        // returned only if the parse fails.
        String currentDate = simpleDateFormat.format(new Date());
        try {
            return simpleDateFormat.parse(currentDate);
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return null;
    }
    public Date getRawCurrentDate() {
        return new Date();
    }

    public String hijriDateWithMonthName(Day day) {
        // Joins the two-digit Hijri day with the month name, separated by one space.
        return String.format("%s %s",hijriDateToStringFormat(day.getHijriDate()),day.getHijriMonthName());
    }

    public String dateForAPI() {
        // Produces the current two-digit month and four-digit year, separated by a slash.
        SimpleDateFormat formatter = new SimpleDateFormat("MM/yyyy", Locale.ENGLISH);
        return formatter.format(new Date());
    }
    public String dateForNames() {
        SimpleDateFormat formatter = new SimpleDateFormat("ddMMyyyyHHmmss", Locale.ENGLISH);
        // The resolution is one second, so two calls within the same second return the same
        // string.
        return formatter.format(new Date());
    }

    public String getRemainingTime(Day firstDay){
        String remind;
        Date currentDate = getRawCurrentDate();
        Date gregorianFirstDate = firstDay.getGregorianDate();
        long diff = gregorianFirstDate.getTime() - currentDate.getTime();
        // Integer division truncates. A start 36 hours ahead gives 1 and the days message; 20
        // hours ahead gives 0, so the hours message is used and shows 20. A start already past
        // gives a negative hour count.
        long DaysDifference = (diff / (24 * 60 * 60 * 1000));
        if (DaysDifference > 0) {
            remind = String.format("عدد الايام المتبقية لبداية شهر رمضان المبارك: %s", DaysDifference);
        } else {
            remind = String.format("عدد الساعات المتبقية لبداية شهر رمضان المبارك: %s", (diff / (60 * 60 * 1000)));
        }
        return remind;
    }
    public boolean isTimeToShowAd() {
        try{
            // Any exception in reading the last ad time is logged and answered with false.
            long latestTime = getRawCurrentDate().getTime() - AppConstants.INSTANCE.getLatestAdViewingTime().getTime();
            // Strictly greater: an elapsed time exactly equal to the reset time still returns
            // false.
            if ( latestTime > AppConstants.INTERSTITIAL_RESET_TIME){
                return true;
            }
        }catch (Exception e){
            DebuggingHelper.INSTANCE.showLogDebugging(getClass().getName(),"isTimeToShowAd catch!");
            return false;
        }


        return false;
    }

    /**
     * add a number of minutes to time string in this format (HH:mm:ss)
     *
     * @param time the old time
     * @param value the added value
     * @return new time as string
     */
    public String addValueToStringTime(String time, int value) {

        // The `60000l` long literal makes the product a long. For example, "04:30" with 15 gives
        // "04:45", and a negative value moves the time earlier. The result uses the 12-hour format
        // without AM/PM.
        long correctedTime = stringTimeToMilliSecond(time) + (value * 60000l);
        return millisecondToStringTime(correctedTime);
    }
}
