package scroll;

import android.view.View;

import component.WrapperComponent;
import contract.FooterContract;

/**
 * Adds no behaviour beyond the wrapper and the footer contract.
 */
public final class FooterScrollHelper extends WrapperComponent implements FooterContract {

    public FooterScrollHelper(View view) {
        super(view);
    }
}
