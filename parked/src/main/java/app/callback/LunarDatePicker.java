/*
 * Reads a set of date and time wheels and turns the selection into a "year-month-day
 * hour:minute:second" string. It does this either straight from the wheel positions or, in lunar
 * mode, by converting a lunar year, month and day through LunarTables into a solar date.
 * updateDayAdapter is static and rebuilds the day wheel for a given year and month, clamping the
 * selection when the new range is shorter. The wheels, offsets and minYear are public fields that
 * must be set before getFormattedDate or updateTextSize runs, since both read them with no null
 * checks.
 */
package app.callback;

import android.view.View;

import com.contrarywind.view.WheelView;

import app.lunar.LunarCalendar;
import app.lunar.LunarTables;
import app.shape.ImageLoadTask;

import java.text.SimpleDateFormat;
import java.util.List;

public final class LunarDatePicker {

    /**
     * One shared pattern running from a four-digit year down to seconds on a 24-hour clock.
     */
    public static final SimpleDateFormat dateFormat =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public WheelView yearWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;
    public WheelView hourWheel;
    public WheelView minuteWheel;
    public WheelView secondWheel;
    /**
     * Chooses the lunar branch in getFormattedDate when true.
     */
    public boolean isLunar;
    /**
     * Compared with minYear; only when the two are equal do monthOffset and dayOffset shift the
     * wheel positions.
     */
    public int startYear;
    public int defaultYear;
    public int monthOffset;
    public int dayOffset;
    public int textSize;
    public View rootView;
    /**
     * Added to the year wheel index in both branches, e.g. index 24 with minYear 2000 gives year
     * 2024.
     */
    public int minYear;
    public int maxYear;
    public int maxMonth;
    public int maxDay;
    public boolean[] enabledFlags;

    /**
     * Caps end at the month's length: months found in bigMonthList get 31 and months in
     * smallMonthList get 30. Any other month gets 29 or 28 by the Gregorian leap rule, so 2000
     * yields 29 and 1900 yields 28. The lists hold months as strings, hence String.valueOf.
     */
    public static void updateDayAdapter(LunarDatePicker datePicker, int year, int month, int start, int end, List<String> bigMonthList, List<String> smallMonthList) {
        // Read before setAdapter replaces the range, so the old position can be clamped
        // afterwards.
        int lastSelectedItem = datePicker.dayWheel.getCurrentItem();
        if (bigMonthList.contains(String.valueOf(month))) {
            int maxDays = (end > 31) ? 31 : end;
            datePicker.dayWheel.setAdapter(new ImageLoadTask(start, maxDays));
        } else if (smallMonthList.contains(String.valueOf(month))) {
            int maxDays = (end > 30) ? 30 : end;
            datePicker.dayWheel.setAdapter(new ImageLoadTask(start, maxDays));
        } else {
            if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
                int maxDays = (end > 29) ? 29 : end;
                datePicker.dayWheel.setAdapter(new ImageLoadTask(start, maxDays));
            } else {
                int maxDays = (end > 28) ? 28 : end;
                datePicker.dayWheel.setAdapter(new ImageLoadTask(start, maxDays));
            }
        }
        // A shorter range moves the selection to its last item; e.g. index 30 (day 31 from start
        // 1) in a 30-day month gives 30 items and drops to index 29.
        if (lastSelectedItem > datePicker.dayWheel.getAdapter().getItemsCount() - 1) {
            lastSelectedItem = datePicker.dayWheel.getAdapter().getItemsCount() - 1;
            datePicker.dayWheel.setCurrentItem(lastSelectedItem);
        }
    }

    /**
     * Builds the text from wheel positions without zero-padding, so a result can look like
     * 2024-3-5 7:4:9. Hour, minute and second are the raw wheel indexes.
     */
    public final String getFormattedDate() {
        StringBuilder dateStringBuilder = new StringBuilder();
        int year, month, day;
        if (!isLunar) {
            if (startYear == this.minYear) {
                // This test holds exactly when the month wheel is at index 0, the only case where
                // dayOffset replaces the plain index-plus-one day.
                if (monthWheel.getCurrentItem() + this.monthOffset == this.monthOffset) {
                    year = yearWheel.getCurrentItem() + this.minYear;
                    month = monthWheel.getCurrentItem() + this.monthOffset;
                    day = dayWheel.getCurrentItem() + this.dayOffset;
                } else {
                    year = yearWheel.getCurrentItem() + this.minYear;
                    month = monthWheel.getCurrentItem() + this.monthOffset;
                    day = dayWheel.getCurrentItem() + 1;
                }
            } else {
                // Outside the minYear start, month and day are simply index plus one.
                year = yearWheel.getCurrentItem() + this.minYear;
                month = monthWheel.getCurrentItem() + 1;
                day = dayWheel.getCurrentItem() + 1;
            }
            dateStringBuilder.append(year).append("-").append(month).append("-").append(day).append(" ")
                    .append(hourWheel.getCurrentItem()).append(":")
                    .append(minuteWheel.getCurrentItem()).append(":")
                    .append(secondWheel.getCurrentItem());
        } else {
            year = yearWheel.getCurrentItem() + this.minYear;
            // Index 0 holds the month number; index 1 is 1 when the selected entry is the leap
            // month itself.
            int[] monthAndLeapFlag = new int[2];
            // The month wheel of a year with leap month L is read as having an extra entry after
            // month L: e.g. with L = 4, index 3 gives month 4, index 4 gives leap month 4, and
            // index 5 gives month 5.
            if (LunarCalendar.leapMonth(year) == 0) {
                monthAndLeapFlag[0] = monthWheel.getCurrentItem() + 1;
                monthAndLeapFlag[1] = 0;
            } else if (monthWheel.getCurrentItem() + 1 - LunarCalendar.leapMonth(year) > 0) {
                if (monthWheel.getCurrentItem() + 1 - LunarCalendar.leapMonth(year) == 1) {
                    monthAndLeapFlag[0] = monthWheel.getCurrentItem();
                    monthAndLeapFlag[1] = 1;
                } else {
                    monthAndLeapFlag[0] = monthWheel.getCurrentItem();
                    monthAndLeapFlag[1] = 0;
                }
            } else {
                monthAndLeapFlag[0] = monthWheel.getCurrentItem() + 1;
                monthAndLeapFlag[1] = 0;
            }
            day = dayWheel.getCurrentItem() + 1;
            month = monthAndLeapFlag[0];
            boolean isLeapMonth = (monthAndLeapFlag[1] > 0 ? true : false);
            int[] yearAndMonthAndDay = new int[3];
            // The range check keeps year - 1900 from going negative before LUNAR_INFO is indexed.
            if (year < 1900 || year > 2099 || month < 1 || month > 12 || day < 1 || day > 30) {
                throw new IllegalArgumentException(
                        "Illegal lunar date, must be like that:\n" +
                                "\tyear : 1900~2099\n" +
                                "\tmonth : 1~12\n" +
                                "\tday : 1~30");
            } else {
                // Convert the selected lunar date into a solar date
                int dayOfYear = LunarTables.LUNAR_INFO[year - 1900] & 0x001F;
                // The day count starts from the low five bits of the year's entry minus one, plus
                // 31 when bits 5–6 equal 2.
                dayOfYear--;
                if (((LunarTables.LUNAR_INFO[year - 1900] & 0x0060) >> 5) == 2) {
                    dayOfYear += 31;
                }
                // Adds each earlier month's length: 29 when its bit (0x80000 shifted right by i -
                // 1) is clear, and 30 when it is set.
                for (int i = 1; i < month; i++) {
                    if ((LunarTables.LUNAR_INFO[year - 1900] & (0x80000 >> (i - 1))) == 0) {
                        dayOfYear += 29;
                    } else {
                        dayOfYear += 30;
                    }
                }
                dayOfYear += day;
                // Bits 20–23 give the year's leap month number, zero for none. If the chosen month
                // comes after it, or is that leap month, one more 29- or 30-day span is added,
                // sized by the chosen month's bit.
                int yearLeapMonth = (LunarTables.LUNAR_INFO[year - 1900] & 0xF00000) >> 20;
                if (yearLeapMonth != 0) {
                    if (month > yearLeapMonth || (month == yearLeapMonth && isLeapMonth)) {
                        if ((LunarTables.LUNAR_INFO[year - 1900] & (0x80000 >> (month - 1))) == 0) {
                            dayOfYear += 29;
                        } else {
                            dayOfYear += 30;
                        }
                    }
                }
                // When the count passes the year's length, it carries into the next year; the
                // amount removed is 366 when the new year is one past a multiple of four, else
                // 365.
                if (dayOfYear > 366 || (year % 4 != 0 && dayOfYear > 365)) {
                    year++;
                    if (year % 4 == 1) {
                        dayOfYear -= 366;
                    } else {
                        dayOfYear -= 365;
                    }
                }
                // Finds the first month i whose MONTH_STARTS entry, plus one after February in a
                // year divisible by four, is not below the count. The day is then the count minus
                // the previous month's entry, adjusted the same way.
                for (int i = 1; i < 13; i++) {
                    int firstDayOfMonth = LunarTables.MONTH_STARTS[i];
                    if (year % 4 == 0 && i > 2) {
                        firstDayOfMonth++;
                    }
                    // In a year divisible by four, a count one past February's entry is settled as
                    // February, with day equal to the count minus 31.
                    if (year % 4 == 0 && i == 2 && dayOfYear == firstDayOfMonth + 1) {
                        yearAndMonthAndDay[1] = 2;
                        yearAndMonthAndDay[2] = dayOfYear - 31;
                        break;
                    }
                    if (firstDayOfMonth < dayOfYear) {
                    } else {
                        yearAndMonthAndDay[1] = i;
                        firstDayOfMonth = LunarTables.MONTH_STARTS[i - 1];
                        if (year % 4 == 0 && i > 2) {
                            firstDayOfMonth++;
                        }
                        if (dayOfYear > firstDayOfMonth) {
                            yearAndMonthAndDay[2] = dayOfYear - firstDayOfMonth;
                        } else if (dayOfYear == firstDayOfMonth) {
                            if (year % 4 == 0 && i == 2) {
                                yearAndMonthAndDay[2] = LunarTables.MONTH_STARTS[i] - LunarTables.MONTH_STARTS[i - 1] + 1;
                            } else {
                                yearAndMonthAndDay[2] = LunarTables.MONTH_STARTS[i] - LunarTables.MONTH_STARTS[i - 1];
                            }
                        } else {
                            yearAndMonthAndDay[2] = dayOfYear;
                        }
                        break;
                    }
                }
                yearAndMonthAndDay[0] = year;
                dateStringBuilder.append(year).append("-").append(yearAndMonthAndDay[1]).append("-").append(yearAndMonthAndDay[2]).append(" ")
                        .append(hourWheel.getCurrentItem()).append(":")
                        .append(minuteWheel.getCurrentItem()).append(":")
                        .append(secondWheel.getCurrentItem());
            }
        }
        return dateStringBuilder.toString();
    }

    /**
     * Applies the single textSize value to all six wheels, so every wheel field must already be
     * set.
     */
    public final void updateTextSize() {
        dayWheel.setTextSize(textSize);
        monthWheel.setTextSize(textSize);
        yearWheel.setTextSize(textSize);
        hourWheel.setTextSize(textSize);
        minuteWheel.setTextSize(textSize);
        secondWheel.setTextSize(textSize);
    }
}
