/*
 * Callbacks for a WheelView's scroll: start, each scrolled index, finish, and the selected index.
 */
package app.wheel2;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface WheelScrollListener {
    void onScrollingStarted();

    void onScrolled(WheelView wheelView, int index);

    void onScrollingFinished();

    void onSelected(WheelView wheelView, int index);
}
