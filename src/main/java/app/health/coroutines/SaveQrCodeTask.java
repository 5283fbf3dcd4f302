/*
 * Runs as a coroutine block that decodes a bundled image resource, writes it to a new .jpg-named
 * file in the shared Pictures directory, and hands the file path to a MediaScanner with
 * ScanCallbacks.INSTANCE. After that it shows a toast through the fragment. invoke() builds a
 * fresh instance through create() and runs the body at once. An exception anywhere from decoding
 * to creating the scanner ends the block early, so the toast follows only a save that got as far
 * as the scanner.
 */
package app.health.coroutines;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.ralterix.android.health.ui.fragment.MineFragment;
import com.ralterix.android.health.veiwmodel.UserInfoViewModel;

import helper.MediaScanner;
import helper.ScanCallbacks;
import toast.ToastHelper;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveQrCodeTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MineFragment fragment;

    public SaveQrCodeTask(MineFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e0.b.t(obj);
        MineFragment mineFragment = this.fragment;
        // The view model is taken from its lazy holder, but only its getClass() is used here.
        UserInfoViewModel viewModel = (UserInfoViewModel) mineFragment.userInfoViewModelLazy.getValue();
        // requireContext() throws if the fragment is detached, before any file work starts.
        Context context = mineFragment.requireContext();
        e0.a_2.p(context, "requireContext(...)");
        viewModel.getClass();
        try {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), 2131623938);
            // The name is qrcode_, then the current time in milliseconds, then .jpg, so saves made
            // in different milliseconds get different files.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "qrcode_" + System.currentTimeMillis() + ".jpg");
            e0.a_2.n(bitmap);
            e0.b.r(bitmap, file);
            String path = file.getPath();
            e0.a_2.p(path, "getPath(...)");
            ScanCallbacks callbacks = ScanCallbacks.INSTANCE;
            // The path string is turned back into a File for the scanner; the scanner object
            // itself is not kept.
            new MediaScanner(context, new File(path), callbacks);
        } catch (Exception e) {
            // saving failed: finish without showing the toast
            return Unit.INSTANCE;
        }
        // The context is fetched again after the save; getContext() returns null if the fragment
        // detached in the meantime.
        Context fragmentContext = mineFragment.getContext();
        e0.a_2.n(fragmentContext);
        CharSequence text = fragmentContext.getResources().getText(2131820960);
        e0.a_2.p(text, "resources.getText(stringResId)");
        ToastHelper.show(mineFragment, text, null, 6);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveQrCodeTask task = (SaveQrCodeTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveQrCodeTask(this.fragment, continuation);
    }
}
