package com.ralterix.android.health

/**
 * The boot tasks App.onCreate launches beside the ad SDK's initialization and start. No file of
 * the app names a boot task (no task list, registration or caller other than App.onCreate), so
 * there is none to run.
 */
suspend fun executeBootTasks() {
}
