/*
 * Single hook through which an implementer is handed a ScrollChainNode.
 */
package app.scroll;

public interface ScrollBinder {
    void attachScrollNode(ScrollChainNode scrollChainNode);
}
