/*
 * Reports a permission outcome to the listener based on mode: 0 and 2 call onGranted, each with a
 * different shared empty action, while 1 and every other value call onDenied.
 */
package app.wiring

import ad.load.PermissionCallback

class PermissionResultHandler(
    private val listener: PermissionCallback,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() = handle()

    fun handle(): Unit = when (mode) {
        0 -> {
            listener.onGranted(EmptyAction.thirdInstance)
        }
        2 -> {
            listener.onGranted(EmptyAction.fourthInstance)
        }
        1 -> {
            listener.onDenied()
        }
        else -> {
            listener.onDenied()
        }
    }
}
