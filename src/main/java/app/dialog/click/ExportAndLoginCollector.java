/*
 * Collects two unrelated event flows, chosen by mode, and applies each event to the UI of the
 * target object. Mode 0 takes export events for FileExportDialog: it shows progress as a
 * percentage, opens the finished file in a viewer, or shows a toast on error. Any other mode takes
 * login events for LoginMainFragment and drives the verification-code button through its
 * countdown. The target is cast by mode, so a mismatched pair throws ClassCastException. emit does
 * its work synchronously and returns Unit without suspending.
 */
package app.dialog.click;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.ralterix.android.health.databinding.FragmentLoginMainBinding;
import com.ralterix.android.health.dialog.FileExportDialog;
import com.ralterix.android.health.ui.fragment.LoginMainFragment;

import java.io.File;

import app.health.coroutine.CountdownTick;
import app.health.coroutine.LoginEvent;
import app.health.coroutine.LoginSucceeded;
import app.sync.ExportError;
import app.sync.ExportEvent;
import app.sync.ExportFinished;
import app.sync.ExportProgress;
import toast.ToastHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class ExportAndLoginCollector implements FlowCollector {
    public final int mode;
    public final Object target;

    public ExportAndLoginCollector(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ExportEvent event = (ExportEvent) obj;
                // Export events of any other type are ignored.
                if (event instanceof ExportProgress) {
                    ((FileExportDialog) obj2).binding.progressText.setText(((ExportProgress) event).percent + "%");
                } else if (event instanceof ExportFinished) {
                    FileExportDialog fileExportDialog = (FileExportDialog) obj2;
                    // The dialog is dismissed before the file is checked, so it closes even when
                    // only an error toast follows.
                    fileExportDialog.dismiss();
                    String path = null;
                    File exportedFile = ((ExportFinished) event).file;
                    if (exportedFile != null) {
                        path = exportedFile.getPath();
                    }
                    // A missing file or an empty path both end in the same "path does not exist"
                    // toast.
                    if (path == null || path.length() <= 0) {
                        ToastHelper.show(fileExportDialog.hostActivity, "文件路径不存在");
                    } else {
                        File file = new File(path);
                        if (file.exists()) {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the viewing app
                            // read the content URI.
                            intent.setFlags(1);
                            Context context = fileExportDialog.hostActivity;
                            // The authority must match a FileProvider declared in the manifest;
                            // getUriForFile throws IllegalArgumentException for files outside its
                            // configured paths.
                            Uri uriForFile = FileProvider.getUriForFile(context, fileExportDialog.getContext().getPackageName() + ".fileProvider", file);
                            intent.setDataAndType(uriForFile, "application/vnd.ms-excel");
                            // startActivity throws ActivityNotFoundException if no installed app
                            // handles this spreadsheet MIME type.
                            context.startActivity(intent);
                        } else {
                            ToastHelper.show(fileExportDialog.hostActivity, "文件不存在");
                        }
                    }
                } else if (event instanceof ExportError) {
                    ToastHelper.show(((FileExportDialog) obj2).hostActivity, "文件导出异常");
                }
                return unit;
            default:
                LoginEvent loginEvent = (LoginEvent) obj;
                // Login events of other types are ignored.
                if (loginEvent instanceof LoginSucceeded) {
                    LoginMainFragment loginMainFragment = (LoginMainFragment) obj2;
                    FragmentLoginMainBinding fragmentLoginMainBinding = loginMainFragment.binding;
                    // The countdown has ended, so the button is enabled again and its label
                    // restored.
                    fragmentLoginMainBinding.codeButton.setEnabled(true);
                    FragmentLoginMainBinding fragmentLoginMainBinding2 = loginMainFragment.binding;
                    Context context = loginMainFragment.getContext();
                    // getContext is null once the fragment is detached, and the check then throws.
                    Intrinsics.checkNotNull(context);
                    CharSequence text = context.getResources().getText(2131821004);
                    fragmentLoginMainBinding2.codeButton.setText(text);
                } else if (loginEvent instanceof CountdownTick) {
                    int i3 = ((CountdownTick) loginEvent).seconds;
                    LoginMainFragment loginMainFragment2 = (LoginMainFragment) obj2;
                    FragmentLoginMainBinding fragmentLoginMainBinding3 = loginMainFragment2.binding;
                    // The button stays disabled during the countdown; a tick of 45 shows
                    // "重新获取（45s）".
                    fragmentLoginMainBinding3.codeButton.setEnabled(false);
                    FragmentLoginMainBinding fragmentLoginMainBinding4 = loginMainFragment2.binding;
                    fragmentLoginMainBinding4.codeButton.setText("重新获取（" + i3 + "s）");
                }
                return unit;
        }
    }
}
