/*
 * Handles a tap on a row of a DropDownPopup's list. It sets that position as the popup's Spinner
 * selection and then dismisses the popup.
 */
package app.widget2;

import android.view.View;
import android.widget.AdapterView;

import com.rey.material.widget.Spinner;

public final class SpinnerItemClickListener implements AdapterView.OnItemClickListener {
    public final DropDownPopup owner;

    public SpinnerItemClickListener(DropDownPopup owner) {
        this.owner = owner;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        DropDownPopup popup = this.owner;
        Spinner spinner = popup.spinner;
        popup.adapter.getItemId(i);
        // The selection is applied before dismiss, so the spinner already holds the new position
        // when the popup closes.
        spinner.setSelection(i);
        this.owner.dismiss();
    }
}
