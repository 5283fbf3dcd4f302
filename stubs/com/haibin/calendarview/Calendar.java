// Stand-in for haibin's com.haibin.calendarview.Calendar (only on JCenter, not served), in the form
// the app uses: a day of the calendar with an optional mark (scheme) and the reading shown for a
// marked day. A small replacement written from the app's callers, which read and set its fields
// directly; toString() is the "yyyyMMdd" key under which CalendarView.setSchemeDate looks a day up.
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Calendar {

    public int year;
    /** 1 to 12. */
    public int month;
    public int day;
    /** Whether this day is today; CalendarView sets it on the days it shows. */
    public boolean currentDay;
    /** The mark's text; a day with a non-empty scheme counts as marked. */
    public String scheme;
    public int schemeColor;
    public int status;
    public String statusName;
    public String sbpNum;
    public String dbpNum;
    public String mmolNum;
    private final List<Scheme> schemes = new ArrayList<>();

    public void addScheme(Scheme scheme) {
        schemes.add(scheme);
    }

    /** The mark's text ({@link #scheme}) under the name some loaders set it by. */
    public String getSchemeText() {
        return scheme;
    }

    public void setSchemeText(String schemeText) {
        scheme = schemeText;
    }

    public boolean hasScheme() {
        return (scheme != null && !scheme.isEmpty()) || !schemes.isEmpty();
    }

    /** Copies the mark and the reading of a marked day onto this day. */
    void mergeScheme(Calendar marked) {
        scheme = marked.scheme;
        schemeColor = marked.schemeColor;
        status = marked.status;
        statusName = marked.statusName;
        sbpNum = marked.sbpNum;
        dbpNum = marked.dbpNum;
        mmolNum = marked.mmolNum;
        schemes.clear();
        schemes.addAll(marked.schemes);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) {
            return false;
        }
        Calendar c = (Calendar) o;
        return year == c.year && month == c.month && day == c.day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%04d%02d%02d", year, month, day);
    }

    /** One extra mark on a day. */
    public static class Scheme {
    }
}
