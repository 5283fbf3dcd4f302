package app.health.coroutines;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.ralterix.android.health.ui.fragment.MineFragment;
import com.ralterix.android.health.veiwmodel.UserInfoViewModel;

import helper.MediaScanner;
import helper.ScanCallbacks;
import helper.ToastHelper;

import java.io.File;

/**
 * Coroutine body that saves a bundled image into the public Pictures folder and shows a toast only
 * when saving succeeds.
 */
public final class SaveQrCodeTask extends v4.i_2 implements C4.o_2 {

    public final MineFragment fragment;

    public SaveQrCodeTask(MineFragment fragment, t4.e continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e0.b.t(obj);
        MineFragment mineFragment = this.fragment;
        UserInfoViewModel viewModel = (UserInfoViewModel) mineFragment.userInfoViewModelLazy.getValue();
        Context context = mineFragment.requireContext();
        e0.a_2.p(context, "requireContext(...)");
        viewModel.getClass();
        try {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), 2131623938);
            // The millisecond timestamp gives each save its own file name, unless two saves land
            // in the same millisecond.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "qrcode_" + System.currentTimeMillis() + ".jpg");
            e0.a_2.n(bitmap);
            e0.b.r(bitmap, file);
            String path = file.getPath();
            e0.a_2.p(path, "getPath(...)");
            ScanCallbacks callbacks = ScanCallbacks.INSTANCE;
            // The saved path is handed to the media scanner with the shared callbacks object.
            new MediaScanner(context, new File(path), callbacks);
        } catch (Exception e) {
            // saving failed: finish without showing the toast
            return p4.m_2.a;
        }
        // Reached only after a successful save. getContext returns null if the fragment has
        // detached in the meantime.
        Context fragmentContext = mineFragment.getContext();
        e0.a_2.n(fragmentContext);
        CharSequence text = fragmentContext.getResources().getText(2131820960);
        e0.a_2.p(text, "resources.getText(stringResId)");
        ToastHelper.show(mineFragment, text, null, 6);
        return p4.m_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh task and runs its body right away. It returns Unit whatever the outcome.
        SaveQrCodeTask task = (SaveQrCodeTask) create((L4.C_2) obj, (t4.e) obj2);
        p4.m_2 unit = p4.m_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final t4.e create(Object obj, t4.e continuation) {
        return new SaveQrCodeTask(this.fragment, continuation);
    }
}
