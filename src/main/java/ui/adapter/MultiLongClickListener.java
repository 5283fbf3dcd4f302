package ui.adapter;

import android.view.View;


import com.ralterix.android.health.adapter.MedicineRecordAdapter;
import com.ralterix.android.repository.network.api.model.MedicineBean;


/**
 * Long-click listener of a medicine record row; holder is the adapter and item the record.
 */
public final class MultiLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object holder;
    public final Object item;

    public MultiLongClickListener(int kind, Object holder, Object item) { this.kind = kind; this.holder = holder; this.item = item; }

    @Override
    public final boolean onLongClick(View view) {
        // The medicine record long click.
        MedicineRecordAdapter adapter = (MedicineRecordAdapter) this.holder;
        MedicineBean bean = (MedicineBean) this.item;
        // The id is passed as a string, whatever numeric type getId returns.
        String id = String.valueOf(bean.getId());
        adapter.itemCallback.invoke(id);
        // Returning true consumes the long click so no ordinary click follows.
        return true;
    }
}
