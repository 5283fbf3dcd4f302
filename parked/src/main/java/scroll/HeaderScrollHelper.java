package scroll;

import android.view.View;

import component.WrapperComponent;
import contract.HeaderContract;

/**
 * Adds no behaviour beyond the wrapper and the header contract.
 */
public final class HeaderScrollHelper extends WrapperComponent implements HeaderContract {

    public HeaderScrollHelper(View view) {
        super(view);
    }

}
