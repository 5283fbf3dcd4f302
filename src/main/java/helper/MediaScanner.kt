package helper

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import java.io.File

/** Adds a saved [file] to the media store: connects to the media scanner, scans the file, then disconnects and tells [callbacks]. */
class MediaScanner(context: Context, private val file: File, private val callbacks: ScanCallbacks) :
    MediaScannerConnection.MediaScannerConnectionClient {
    private val connection = MediaScannerConnection(context, this)

    init {
        // Connecting in init starts the work as soon as the object is built; the scan itself waits
        // for onMediaScannerConnected.
        connection.connect()
    }

    /**
     * A null MIME type lets the scanner infer the type from the file extension.
     */
    override fun onMediaScannerConnected() = connection.scanFile(file.absolutePath, null)

    override fun onScanCompleted(path: String?, uri: Uri?) {
        // Disconnects before calling back, so the connection is closed even when the callback
        // throws.
        connection.disconnect()
        callbacks.onScanCompleted(path, uri)
    }
}

/** The scan callbacks the QR-code save shares: a finished scan needs nothing more. */
object ScanCallbacks : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) = Unit
}
