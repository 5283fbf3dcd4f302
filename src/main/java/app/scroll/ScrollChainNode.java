/*
 * Singly linked chain of top delegate layouts. refreshChain walks from this node to the end,
 * reading each layout's current scroll and offset range without keeping the results.
 */
package app.scroll;

import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopDelegateLayout;

public final class ScrollChainNode {
    public final ScrollChainNode next;
    public final QMUIContinuousNestedTopDelegateLayout layout;

    public ScrollChainNode(QMUIContinuousNestedTopDelegateLayout layout, ScrollChainNode node) {
        this.layout = layout;
        this.next = node;
    }

    public final void refreshChain() {
        QMUIContinuousNestedTopDelegateLayout localLayout = layout;
        localLayout.getCurrentScroll();
        localLayout.getScrollOffsetRange();

        // A null next ends the recursion; each further node adds one stack frame.
        if (next != null) {
            next.refreshChain();
        }
    }
}
