package app.storage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's shared day format, e.g. "2024-03-09", used for record dates and today's date label.
 */
public final class DateFormats {
    /**
     * With Locale.CHINA, the digits and pattern stay the same whatever the device locale is.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    private DateFormats() {
    }

    /** Today in this format. */
    public static String currentDate() {
        // The default time zone is used, so the date changes at local midnight.
        return dateFormat.format(new Date());
    }
}
