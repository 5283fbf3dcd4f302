/*
 * Wraps an existing View as a SmartRefreshLayout header through SimpleComponent, adding no
 * behaviour beyond the base class.
 */
package scroll;

import android.view.View;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

public final class HeaderScrollHelper extends SimpleComponent implements RefreshHeader {

    public HeaderScrollHelper(View view) {
        super(view);
    }

}
