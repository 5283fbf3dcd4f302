/*
 * Image-picker callback for the add-medicine screen. On a result, it takes the first picked item's
 * absolute path and stores it in the activity's imagePath. When that path is non-empty, Glide
 * loads the file into ivMedicine on the data binding. Cancelling the picker leaves imagePath and
 * the image unchanged.
 */
package app.health.handlers;

import kotlin.jvm.internal.Intrinsics;

import com.ralterix.android.health.databinding.ActivityAddMedicineRecordBinding;
import com.ralterix.android.health.ui.activity.AddMedicineRecordActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.List;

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
        Intrinsics.checkNotNullParameter(list, "result");
        // Only the first entry is used; an empty list throws IndexOutOfBoundsException.
        LocalMedia localMedia = (LocalMedia) list.get(0);
        String absolutePath = localMedia.getAbsolutePath();
        AddMedicineRecordActivity addMedicineRecordActivity = this.activity;
        // imagePath is overwritten even when the new path is null or empty, but the image view
        // then keeps its old picture.
        addMedicineRecordActivity.imagePath = absolutePath;
        String str = addMedicineRecordActivity.imagePath;
        if (str != null && str.length() != 0) {
            RequestBuilder requestBuilder = Glide.with(addMedicineRecordActivity).load(addMedicineRecordActivity.imagePath);
            ActivityAddMedicineRecordBinding activityAddMedicineRecordBinding = addMedicineRecordActivity.mDataBinding;
            // An unset binding throws UninitializedPropertyAccessException after the Glide request
            // is built but before into is called.
            if (activityAddMedicineRecordBinding != null) {
                requestBuilder.into(activityAddMedicineRecordBinding.ivMedicine);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
        }
    }
}
