package app.health.handlers;

import com.ralterix.android.health.databinding.ActivityAddMedicineRecordBinding;
import com.ralterix.android.health.ui.activity.AddMedicineRecordActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.List;

/**
 * Image picker callback that stores the first picked file path and previews it; cancelling does
 * nothing.
 */
public final class MedicinePickResultListener implements OnResultCallbackListener {
    public final AddMedicineRecordActivity activity;

    public MedicinePickResultListener(AddMedicineRecordActivity addMedicineRecordActivity) {
        this.activity = addMedicineRecordActivity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(List list) {
        e0.a_2.q(list, "result");
        // get(0) throws on an empty result, so the picker must always return at least one item.
        LocalMedia localMedia = (LocalMedia) list.get(0);
        String absolutePath = localMedia.getAbsolutePath();
        AddMedicineRecordActivity addMedicineRecordActivity = this.activity;
        addMedicineRecordActivity.imagePath = absolutePath;
        String str = addMedicineRecordActivity.imagePath;
        // A null or empty path is still stored but loads no preview.
        if (str != null && str.length() != 0) {
            // Glide is tied to the activity, so the load is dropped when the activity is
            // destroyed.
            com.bumptech.glide.o_2 requestBuilder = com.bumptech.glide.b.b(addMedicineRecordActivity).e.g(addMedicineRecordActivity).k(addMedicineRecordActivity.imagePath);
            ActivityAddMedicineRecordBinding activityAddMedicineRecordBinding = addMedicineRecordActivity.mDataBinding;
            if (activityAddMedicineRecordBinding != null) {
                requestBuilder.z(activityAddMedicineRecordBinding.ivMedicine);
            } else {
                e0.a_2.S("mDataBinding");
                throw null;
            }
        }
    }
}
