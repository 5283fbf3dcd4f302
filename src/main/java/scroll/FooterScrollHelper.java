/*
 * Wraps an existing View as a SmartRefreshLayout footer through SimpleComponent, adding no
 * behaviour beyond the base class.
 */
package scroll;

import android.view.View;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

public final class FooterScrollHelper extends SimpleComponent implements RefreshFooter {

    public FooterScrollHelper(View view) {
        super(view);
    }
}
