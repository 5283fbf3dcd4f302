/*
 * Top-area scroll contract that reads position and range and takes a scroll delta.
 */
package app.scroll;

public interface TopScrollTarget extends ScrollBinder {

    int getCurrentScroll();

    int getScrollOffsetRange();

    int consumeScrollDelta(int delta);
}
