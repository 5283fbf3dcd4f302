package app.wiring

import ad.load.PermissionCallback
import app.util.Callback

class PermissionResultHandler(
    private val listener: PermissionCallback,
    private val mode: Int,
) : Callback {
    override fun invoke() = handle()

    /**
     * Modes 0 and 2 grant with different empty actions; every other mode is a denial.
     */
    fun handle() = when (mode) {
        0 -> {
            listener.onGranted(EmptyAction.thirdInstance)
        }
        2 -> {
            listener.onGranted(EmptyAction.fourthInstance)
        }
        // A denial always ends with a NullPointerException.
        1 -> {
            listener.onDenied()
            throw NullPointerException()
        }
        else -> {
            listener.onDenied()
            throw NullPointerException()
        }
    }
}
