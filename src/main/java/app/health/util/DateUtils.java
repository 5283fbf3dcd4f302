/*
 * Date helpers. getDateRange builds a window of dates from a start day to tomorrow. parseDate
 * splits a date string into year, month and day using one lazily created formatter that every call
 * shares. The file also has a numeric check, two-digit padding for month strings, and two
 * pass-throughs to DialogHelper's status list dialogs.
 */
package app.health.util;

import android.os.Build;


import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

public abstract class DateUtils {
    /**
     * Created on the first parseDate call and reused after that. parseDate casts it to
     * SimpleDateFormat, so the provider's value must be one.
     */
    public static final kotlin.Lazy dateFormatLazy = kotlin.LazyKt.lazy(StorageProvider.dateFormatProvider);

    /**
     * Returns (start, end) for a window of t days that ends today, with end set to tomorrow.
     * Example: t = 7 gives a start six days before today and an end one day after today.
     */
    public static kotlin.Pair<String, String> getDateRange(long t) {
        if (Build.VERSION.SDK_INT >= 26) {
            LocalDate now = LocalDate.now();
            // Subtracting t - 1 days makes today the last of the t days. t = 1 starts today, and t
            // = 0 starts tomorrow.
            LocalDate startDate2 = now.minus(t - 1L, (TemporalUnit) ChronoUnit.DAYS);
            LocalDate endDate = now.plus(1L, (TemporalUnit) ChronoUnit.DAYS);
            String formatedStart = startDate2.toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatedStart, "toString(...)");
            String formatted2 = endDate.toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatted2, "toString(...)");
            return new kotlin.Pair<>(formatedStart, formatted2);
        }
        // Older devices take this path, where the end is also tomorrow, as on API 26+.
        Calendar calendarInstance = Calendar.getInstance();
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // This steps forward to tomorrow for the end string, then back one day to today before
        // subtracting t - 1. The start ends up the same as in the API 26 branch.
        calendarInstance.add(Calendar.DAY_OF_MONTH, 1);
        String currentDateTimeString = sdf.format(calendarInstance.getTime());
        calendarInstance.add(Calendar.DAY_OF_MONTH, -1);
        // The long t - 1 is narrowed to int, because Calendar.add only takes int amounts.
        calendarInstance.add(Calendar.DAY_OF_MONTH, -(int) (t - 1L));
        String startDate = sdf.format(calendarInstance.getTime()).toString();
        String formatted = currentDateTimeString.toString();
        return new kotlin.Pair<>(startDate, formatted);
    }


    /**
     * Matches an optional minus, then digits, then an optional point followed by at least one
     * digit. "-12.5" matches; "1.", "+3" and "1e3" do not. A null str throws inside matcher.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("-?\\d+(\\.\\d+)?");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        return pattern.matcher(str).matches();
    }

    /**
     * Parses with the shared formatter and reads the fields back through a Calendar. Month comes
     * out one-based because Calendar.MONTH counts from zero. A ParseException on bad text escapes
     * unchecked through rethrow.
     */
    public static kotlin.Triple<Integer, Integer, Integer> parseDate(String dateText) {
        try {
            SimpleDateFormat sdf = (SimpleDateFormat) dateFormatLazy.getValue();
            Date dateParsed = sdf.parse(dateText);
            Calendar caniInstance = Calendar.getInstance();
            caniInstance.setTime(dateParsed);
            int year = caniInstance.get(Calendar.YEAR);
            int monthMinus = caniInstance.get(Calendar.MONTH);
            int month = monthMinus + 1;
            int day = caniInstance.get(Calendar.DAY_OF_MONTH);
            Integer year2 = Integer.valueOf(year);
            Integer month2 = Integer.valueOf(month);
            Integer day2 = Integer.valueOf(day);
            return new kotlin.Triple<>(year2, month2, day2);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Any value below 10 gets a leading "0": 7 gives "07", and 12 gives "12".
     */
    public static String padZero(int value) {
        if (value < 10) {
            return "0" + value;
        } else {
            return String.valueOf(value);
        }
    }

    public static String formatTwoDigits(int value) {
        if (value < 10) {
            return "0" + value;
        } else {
            return String.valueOf(value);
        }
    }

    /**
     * The month is padded and the year is written as is. Month 3 becomes "03".
     */
    public static String formatYearMonth(int year, int month) {
        String strM = formatTwoDigits(month);
        String s = year + "-" + strM;
        return s;
    }

    // rethrows checked exceptions such as ParseException without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception is thrown unchanged. The return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /** The blood-pressure status list dialog, as SureBloodPressureFragment's click listener opens it. */
    public static void showListDialog(android.content.Context context, java.util.List list) {
        DialogHelper.showTypeListDialog(context, list);
    }

    /** The blood-sugar status list dialog, as SureBloodPressureFragment's click listener opens it. */
    public static void showBloodSugarDialog(android.content.Context context, java.util.List list) {
        DialogHelper.showBloodSugarTypeDialog(context, list);
    }
}
