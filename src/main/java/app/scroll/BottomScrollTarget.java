/*
 * Bottom-area scroll contract exposing the position, offset range and content height, plus a
 * position setter.
 */
package app.scroll;

public interface BottomScrollTarget extends ScrollBinder {

    int getCurrentScroll();

    int getScrollOffsetRange();

    int getContentHeight();

    void setCurrentScroll(int currentScroll);
}
