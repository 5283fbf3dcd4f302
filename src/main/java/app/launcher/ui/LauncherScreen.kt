/*
 * Builds the launcher view from ActivityLauncherBinding and shows AdConfigCache.businessId in
 * id_text. When that id is still empty, it polls for it on the main thread. inflate2 stores
 * binding, and startProgressAnimation reads it, so inflate2 must run first or the lateinit access
 * throws.
 */
package app.launcher.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.splash.AdState
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.android.health.R
import com.ralterix.android.health.databinding.ActivityLauncherBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LauncherScreen : AdState {

    /**
     * Assigned only inside startProgressAnimation, so reading it before that throws.
     */
    lateinit var animator: ObjectAnimator

    lateinit var binding: ActivityLauncherBinding

    override fun inflate2(context: Context): ConstraintLayout {
        binding = ActivityLauncherBinding.inflate(LayoutInflater.from(context))
        val rootView = binding.root

        // 显示产品ID
        val idText = rootView.findViewById<TextView>(R.id.id_text)
        if (idText != null) {
            var businessId = AdConfigCache.businessId
            if (businessId.isNotEmpty()) {
                idText.text = businessId
            } else {
                // 如果一开始获取不到，可以尝试延迟获取
                MainScope().launch {
                    var retryCount = 0
                    // The first read happens at once, then up to ten reads in all, one second
                    // apart. If every read is empty, the text stays unset and the coroutine ends
                    // after about ten seconds.
                    while (businessId.isEmpty() && retryCount < 10) {
                        businessId = AdConfigCache.businessId
                        if (businessId.isNotEmpty()) {
                            withContext(Dispatchers.Main) {
                                idText.text = businessId
                            }
                            break
                        }
                        retryCount++
                        delay(1000) // 延迟1秒再试
                    }
                }
            }
        }

        return binding.root
    }

    // 启动进度条动画
    override fun startProgressAnimation() {
        // Each cycle goes from 0 to 100 over 10 seconds, rising about 10 per second, then restarts
        // at 0 and never stops on its own.
        animator = ObjectAnimator.ofInt(binding.progressBar, "progress", 0, 100).apply {
            duration = 10000 // 动画持续10秒
            repeatMode = ValueAnimator.RESTART // 重复模式为重新开始
            repeatCount = ValueAnimator.INFINITE // 无限重复
        }
        val progressBar = binding.progressBar
        // Also writes each animated value straight onto the bar.
        animator.addUpdateListener {
            progressBar.progress = it.animatedValue as Int
        }
        animator.start()
    }
}
