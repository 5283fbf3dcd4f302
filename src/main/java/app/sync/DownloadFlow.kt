/*
 * Streams an OkHttp response body into a temp file, emitting ExportProgress percentages as bytes
 * arrive and 100 at the end. It then renames the file to the MD5 hex of originUrl plus the URL's
 * extension and emits ExportFinished with the renamed file, falling back to the temp file.
 */
package app.sync

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.Response
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

suspend fun FlowCollector<Any>.downloadFile(
    response: Response,
    filePath: String,
    tmpFile: String,
    originUrl: String
) {
    val totalSize: Long =response.body!!.contentLength()

    val inputStream = response.body!!.byteStream()
    Log.d("download", "contentLength:" + totalSize)
    /**
     * write to temp file
     */
    val dest = File(filePath, tmpFile)
    if (!dest.exists()) {
        dest.createNewFile()
    }
    val outputStream = FileOutputStream(dest)
    // 创建缓冲区
    val bufferSize = 8192
    val buffer = ByteArray(bufferSize)


    val bufferedInputStream = BufferedInputStream(inputStream, bufferSize)

    // 读取流并下载文件

    var bytesRead = 0L
    var downloadedBytes = 0L
    var progress = 0L
    try {
    while (bufferedInputStream.read(buffer, 0, buffer.size).also { bytesRead = it.toLong() } != -1) {
        outputStream.write(buffer, 0, bytesRead.toInt())
        downloadedBytes += bytesRead.toLong()

        // Integer percent of contentLength: 409600 of 819200 bytes gives 50.
        val newProgress = (downloadedBytes * 100) / totalSize
        // Emits only when the percent rises by a full point or more.
        if (newProgress - progress >= 1) {

            emit(ExportProgress(newProgress))
            progress = newProgress
        }
    }
    } finally {
        outputStream.close()
        bufferedInputStream.close()
    }

    emit(ExportProgress(100L))
    // final file type
    val lastSegment = originUrl.substringBefore('?').substringBefore('#').substringAfterLast('/')
    var fileType = if (lastSegment.contains('.')) lastSegment.substring(lastSegment.indexOf('.')) else ""
    Log.d("download", "fileType:" + fileType)

    val fileNameMd5=try {// Create MD5 Hash
        val digest = MessageDigest
            .getInstance("MD5")
        digest.update(originUrl.toByteArray())
        val messageDigest = digest.digest()

        // Create Hex String
        val hexString = StringBuffer()
        for (aMessageDigest in messageDigest) {
            // 0xFF masks the sign; padding turns 0x0A into "0a".
            var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
            while (h.length < 2) h = "0$h"
            hexString.append(h)
        }
        hexString.toString()
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
        ""
    }
    val saveFileName= "$fileNameMd5$fileType"

    // change file name.
    val newFile = File(filePath, saveFileName)
    val baseDir = dest.canonicalFile.parentFile
    // Renames only when the target's canonical path stays inside the temp file's directory.
    val insideBase = baseDir != null && newFile.canonicalFile.toPath().startsWith(baseDir.toPath())
    if (insideBase) {
        dest.renameTo(newFile)
    }
    // renameTo's result is not checked, so existence decides whether the new file or the temp file
    // is reported.
    emit(ExportFinished(if(insideBase && newFile.exists()) newFile else dest))
}
