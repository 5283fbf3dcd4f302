package app.bloodtest;

import com.ralterix.android.health.databinding.ActivityBloodPressureTestNewCameraBinding;
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewCameraActivity;

/**
 * Coroutine body that fills the systolic and diastolic text once per run.
 */
public final class CaptureTickCoroutine extends v4.i_2 implements C4.o_2 {


    public final BloodPressureTestNewCameraActivity activity;

    public CaptureTickCoroutine(BloodPressureTestNewCameraActivity activity, t4.e continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final t4.e create(Object value, t4.e continuation) {
        return new CaptureTickCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((CaptureTickCoroutine) this.create((L4.C_2) value, (t4.e) continuation)).invokeSuspend(p4.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        e0.b.t(value);
        BloodPressureTestNewCameraActivity ticker = activity;
        // Shows random values within the given ranges.
        int minNum = 85;
        int maxNum = 139;
        ActivityBloodPressureTestNewCameraBinding binding = ticker.mDataBinding;
        // mDataBinding is re-read and checked before each use, and a null value ends the run with
        // an exception.
        if (binding == null) {
            e0.a_2.S("mDataBinding");
            throw null;
        }
        F4.c random = F4.d_2.a;
        // Systolic is drawn from 85 to 139 with step 1; diastolic below uses 55 to 90.
        binding.systolicText.setText(String.valueOf(e0.f.E(random, new H4.d_2(minNum, maxNum, 1))));
        minNum = 55;
        maxNum = 90;
        binding = ticker.mDataBinding;
        if (binding == null) {
            e0.a_2.S("mDataBinding");
            throw null;
        }

        binding.diastolicText.setText(String.valueOf(e0.f.E(random, new H4.d_2(minNum, maxNum, 1))));
        return p4.m_2.a;
    }

}
