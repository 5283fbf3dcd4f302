package app.health.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.android.health.ui.activity.SettingActivity

/**
 * Collection runs only while RESUMED, is cancelled on pause, and restarts on resume.
 */
suspend fun settingLifecycleCollector(activity: SettingActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        settingUserInfoCollector(activity)
    }
}
