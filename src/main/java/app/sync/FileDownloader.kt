/*
 * Downloads a file into dirPath unless fileName plus the URL's extension already exists there,
 * then reports results to the caller's collector. Header values become a JSON POST body, encrypted
 * with the requestKey property unless the URL contains "-test", plus project, client, channel,
 * version, device id and model fields. The body stream is read in a flow on the IO dispatcher and
 * closed by DownloadCloser when that flow ends.
 */
package app.sync

import app.util.EncryptUtils
import android.util.Log
import com.google.gson.Gson
import config.ChannelHolder
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.context.GlobalContext

class FileDownloader(
    private val url: String,
    private val dirPath: String,
    private val fileName: String,
    private val headers: HashMap<String, String>
) {

    suspend fun download(collector: FlowCollector<Any?>) {
        // Keeps everything from the last dot onwards, so ".../report.xlsx" gives ".xlsx"; a URL
        // with no dot makes lastIndexOf return -1 and substring throw.
        val urlLastIndex = url.substring(url.lastIndexOf("."))
        // 1.判断文件是否存在!
        val fileRealName = "$fileName$urlLastIndex"
        // An existing file ends the method with ExportFinished and no request is made.
        File(dirPath, fileRealName).takeIf { it.exists() }?.also {
            return collector.emit(ExportFinished(it))
        }
        // 2.文件不存在,开始下载
        val requestBuilder = Request.Builder().url(url).get()
        val requestKey: String? = GlobalContext.get().getProperty("requestKey")
        val headersCopy = hashMapOf<String, Any?>()
        // Values stay plain for test URLs or when no request key is set.
        headers.forEach { (key, value) ->
            headersCopy[key] = if (url.contains("-test")) {
                value
            } else {
                if (!requestKey.isNullOrEmpty()) {
                    EncryptUtils.encrypt(value, requestKey)
                } else {
                    value
                }
            }
        }
        // 将现有请求头变为body
        val projectId: String? = GlobalContext.get().getProperty("projectId")
        headersCopy["projectId"] = projectId ?: ""
        val appClient: String? = GlobalContext.get().getProperty("appClient")
        headersCopy["appClient"] = appClient ?: ""
        val channelProvider = GlobalContext.get().get<ChannelHolder>()
        headersCopy["channel"] = channelProvider.getChannel()
        headersCopy["version"] = "1.0.7"
        // runBlocking blocks this thread until the device id is read; the cast expects a String or
        // null.
        headersCopy["deviceId"] = runBlocking { appDataFetcher() } as String?
        headersCopy["model"] = android.os.Build.MODEL
        val gson = GlobalContext.get().get<Gson>()
        val jsonString = gson.toJson(headersCopy)

        val mediaType = "application/json;charset=utf-8".toMediaType()
        // 创建 RequestBody 对象
        val body: RequestBody = jsonString.toRequestBody(mediaType)

        // userDataFetcher gives the result of label 5 (the token), and the token header is only added if it is
        // not blank.
        val token = runBlocking { userDataFetcher() } as String?
        requestBuilder.apply {
            if (!token.isNullOrBlank()) {
                addHeader("token", token)
            }
            post(body)
        }
        // 2.1
        val call = OkHttpClient.Builder().build().newCall(requestBuilder.build())

        // execute() is synchronous, so the request runs on the caller's thread, not on the IO
        // dispatcher used below.
        val response = call.execute()
        Log.d("download", "code :${response.code}")
        Log.d("download", "response.isSuccessful :${response.isSuccessful}")
        when {
            response.isSuccessful -> {
                // These references are shared with DownloadCloser, so any stream assigned inside
                // the flow is closed on completion, even after failure or cancellation.
                val streamRef = Ref.ObjectRef<InputStream?>()
                val fileOutRef = Ref.ObjectRef<FileOutputStream?>()
                val bufferedRef = Ref.ObjectRef<BufferedInputStream?>()
                val closer = DownloadCloser(bufferedRef, fileOutRef, streamRef)
                // The catch turns any upstream exception into ExportError, and label 0 forwards
                // every value to the caller's collector unchanged.
                flow<Any> {
                    streamRef.element = response.body!!.byteStream()
                    downloadFile(response, dirPath, fileName, url)
                }.onCompletion { closer() }
                    .flowOn(Dispatchers.IO) //后台下载!!!
                    .catch { emit(ExportError()) }
                    .collect(UserInfoCollector(collector, 0))
            }
            // A 404 emits DownloadNotFound then ExportError; any other failure code emits only
            // ExportError.
            response.code == 404 -> {
                collector.emit(DownloadNotFound())
                collector.emit(ExportError())
            }
            else -> collector.emit(ExportError())
        }
    }

}
