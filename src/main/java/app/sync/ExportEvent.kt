package app.sync

import java.io.File

/** What an export download reports to its collector. */
sealed class ExportEvent

class ExportProgress(@JvmField val percent: Long) : ExportEvent()

class ExportFinished(@JvmField val file: File) : ExportEvent()

/**
 * This event carries no cause. Only a DownloadNotFound sent before it tells one failure apart.
 */
class ExportError : ExportEvent()

/** The server has no such export (HTTP 404); an ExportError follows. */
class DownloadNotFound : ExportEvent()
