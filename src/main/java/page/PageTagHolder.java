package page;

/**
 * Tag of the page that was resumed last; a page acts on a broadcast refresh only while it is the
 * current one.
 */
public final class PageTagHolder {
    /**
     * Static and process-wide. It is null until set, and then no page is current.
     */
    public static String currentPage;

    private PageTagHolder() {
    }
}
