/*
 * Declares a press setter and a side-margin getter; SkinnableBorderView implements both.
 */
package app.widget;

public interface Pressable {
    int getLeftRightMargin();

    void setPress(boolean press);
}
