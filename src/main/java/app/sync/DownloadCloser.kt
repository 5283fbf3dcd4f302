/*
 * Closes the three download streams held in shared references, in buffered, file-output, then
 * raw-stream order, skipping any reference still null.
 */
package app.sync

import java.io.BufferedInputStream
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.jvm.internal.Ref

class DownloadCloser(
    private val bufferedRef: Ref.ObjectRef<BufferedInputStream?>,
    private val fileOutRef: Ref.ObjectRef<FileOutputStream?>,
    private val streamRef: Ref.ObjectRef<InputStream?>
) {
    operator fun invoke() {
        bufferedRef.element?.close()
        fileOutRef.element?.close()
        streamRef.element?.close()
    }

}
