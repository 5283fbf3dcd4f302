/*
 * Holds one SimpleLoadMoreView, created once and assigned by every LoadMoreHelper constructor.
 */
package adapter.loadmore;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

public abstract class LoadMoreDefaults {
    public static final BaseLoadMoreView DEFAULT_VIEW = new SimpleLoadMoreView();
}
