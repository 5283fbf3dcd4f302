/*
 * Downloads exported records into a file and hands each emitted item to the export dialog's
 * collector. It first edits the dialog's preference DataStore with SetIntPreference(0, null). It
 * then wraps FileDownloader in a flow that turns any exception into an ExportError item and, on
 * completion, runs DownloadCloser over three shared stream references. Items are collected by
 * ExportAndLoginCollector with kind 0.
 */
package app.dialog.click

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.ralterix.android.repository.datastore.AppDataSource
import app.datastore.SetIntPreference
import app.sync.DownloadCloser
import app.sync.ExportError
import app.sync.FileDownloader
import com.ralterix.android.health.dialog.FileExportDialog
import com.ralterix.android.repository.datastore.AppDataSourceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import java.util.HashMap

class ExportRecordsTask(
    val dialog: FileExportDialog,
    val url: String,
    val params: HashMap<String, String>,
    val file: File,
    val fileName: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is dropped; this constructor builds the same task as the primary
     * one.
     */
    constructor(dialog: FileExportDialog, url: String, params: HashMap<String, String>, file: File, fileName: String, completion: Continuation<*>?) :
        this(dialog, url, params, file, fileName)

    /**
     * The DataStore edit suspends until it is written, so it finishes before any download starts.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // obtain DataStore through AppDataSource
        val appDataSource = dialog.`viewModel$delegate`.value as AppDataSource
        ((appDataSource as AppDataSourceImpl).dataStore.value as DataStore<Preferences>)
            .edit(SetIntPreference(0, null) as suspend (MutablePreferences) -> Unit)

        val filePath = file.path
        val ref1 = Ref.ObjectRef<BufferedInputStream?>()
        val ref2 = Ref.ObjectRef<FileOutputStream?>()
        val ref3 = Ref.ObjectRef<InputStream?>()

        // A failed download is reported as an ExportError, then DownloadCloser, which shares
        // ref1-ref3, closes the streams.
        val down = FileDownloader(url, filePath, fileName, params)
        val closer = DownloadCloser(ref1, ref2, ref3)
        // run the download on the IO dispatcher and hand each result to the dialog
        val ioFlow = flow<Any?> { down.download(this) }
            .catch { emit(ExportError()) }
            .onCompletion { closer() }
            .flowOn(Dispatchers.IO)
        // flowOn moves only the upstream work (download, catch and onCompletion) to IO, while the
        // collector runs in the caller's context. Because catch emits an item, a failure ends the
        // flow normally instead of throwing here.
        ioFlow.collect(ExportAndLoginCollector(dialog, 0) as FlowCollector<Any?>)
    }
}
