package app.dialog.click

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.ralterix.android.repository.datastore.AppDataSource
import app.datastore.SetIntPreference
import app.export.ExportCatchHandler
import app.sync.DownloadCloser
import app.sync.FileDownloader
import com.ralterix.android.health.dialog.FileExportDialog
import com.ralterix.android.repository.datastore.AppDataSourceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import java.io.File
import java.util.HashMap

class ExportRecordsTask(
    val dialog: FileExportDialog,
    val url: String,
    val params: HashMap<String, String>,
    val file: File,
    val fileName: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * Sets a DataStore value through SetIntPreference(0, null) before the download starts.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // obtain DataStore through AppDataSource
        val appDataSource = dialog.viewModel.value as AppDataSource
        ((appDataSource as AppDataSourceImpl).dataStore.value as DataStore<Preferences>)
            .edit(SetIntPreference(0, null))

        val filePath = file.path
        val ref1 = kotlin.jvm.internal.u_2()
        val ref2 = kotlin.jvm.internal.u_2()
        val ref3 = kotlin.jvm.internal.u_2()

        // The download flow has errors handled by ExportCatchHandler, then passes through
        // DownloadCloser, which shares ref1-ref3.
        val down = FileDownloader(url, filePath, fileName, params, null)
        val downloadFlow = O4.l_2(down)

        val errorHandler = ExportCatchHandler(1, null)
        val catchFlow = O4.w_2(downloadFlow, errorHandler)
        val closer = DownloadCloser(ref1, ref2, ref3, null, 0)
        // run the download on the IO dispatcher and hand each result to the dialog
        val ioFlow = O4.s_2(catchFlow, closer).flowOn(Dispatchers.IO)
        val collector = ExportProgressCollector(dialog, 0)
        ioFlow.collect(collector)
    }
}
