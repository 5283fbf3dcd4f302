/*
 * Shows a reward ad whose countdown lives in a ViewModel and so survives recreation. One coroutine
 * mirrors the countdown into the text. A second one decrements it once a second while playing is
 * true. The close button checks the remaining seconds. At zero it reports the reward and finishes.
 * Otherwise it pauses both the video and the countdown and asks the user. On a real finish, the
 * static ad and listener are cleared before onLoaded is reported.
 */
package com.ralterix.android.ad.activity

import ad.load.AdLoadListener
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.jump.SplashJump
import com.bumptech.glide.Glide
import com.ralterix.android.ad.R
import com.ralterix.android.ad.repository.model.RewardBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import reward.LocalRewardAd
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * Plays a local reward ad ("rewardBean") with a countdown; closing it once the countdown is over
 * earns the reward, closing it earlier asks whether to give the reward up.
 */
class LocalRewardActivity : AppCompatActivity() {
    /**
     * Holds the remaining seconds and the paused state across configuration changes.
     */
    class RewardViewModel : ViewModel() {
        val countdown = MutableStateFlow(DEFAULT_VALUE)
        var playing = true
    }

    val viewModel: RewardViewModel by viewModels()
    var videoView: BaseVideoView<*>? = null
    lateinit var bottomImageView: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_local_reward)
        val bean = intent.getSerializableExtra("rewardBean") as RewardBean
        // DEFAULT_VALUE means not yet seeded, so the bean's duration is applied only on the first
        // creation. For example, with a duration of 15 and a recreation at 7, counting goes on
        // from 7. A duration of 0 or less starts no ticking, so closing earns the reward at once.
        if (viewModel.countdown.value == DEFAULT_VALUE) viewModel.countdown.value = bean.duration
        bottomImageView = findViewById(R.id.coverImageView)!!
        bean.img_url?.takeIf { it.isNotEmpty() }?.let { Glide.with(bottomImageView).load(it).into(bottomImageView) }
        // Without a video URL, videoView stays null and the later pause, resume and release calls
        // do nothing.
        bean.video_url?.takeIf { it.isNotEmpty() }?.let { url ->
            val player = VideoView(this)
            findViewById<FrameLayout>(R.id.adContainer)!!.addView(player)
            player.setUrl(url)
            player.start()
            videoView = player
        }
        bottomImageView.setOnClickListener {
            // onShown is reported on every tap, not once.
            ad?.let { listener?.onShown(it) }
            val url = bean.jumpUrl
            if (!url.isNullOrEmpty()) SplashJump.jump(this, bean.jumpType.orEmpty(), url)
        }
        val countdownText = findViewById<TextView>(R.id.countdownText)!!
        lifecycleScope.launch {
            viewModel.countdown.collect { left ->
                countdownText.text = if (left > 0) getString(R.string.ad_reward_countdown, left) else getString(R.string.ad_reward_earned)
            }
        }
        lifecycleScope.launch {
            // The value is checked before each wait, and the loop ends once it reaches 0. While
            // playing is false the seconds still pass but are not counted, so a countdown of 3
            // needs three playing seconds. The loop ends with the lifecycle, and a recreated
            // activity starts a new one from the saved value.
            while (viewModel.countdown.value > 0) {
                delay(1000)
                if (viewModel.playing) viewModel.countdown.value = viewModel.countdown.value - 1
            }
        }
        findViewById<TextView>(R.id.closeButton)!!.setOnClickListener { onCloseClicked() }
    }

    private fun onCloseClicked() {
        val left = viewModel.countdown.value
        if (left <= 0) {
            // The reward is reported before finish, so the listener hears it before onLoaded in
            // onDestroy.
            listener?.onReward()
            finish()
            return
        }
        // Both the video and the countdown stop while the user decides.
        videoView?.pause()
        viewModel.playing = false
        // The dialog cannot be cancelled, so one of its two buttons must close it. Giving up
        // finishes without calling onReward.
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.ad_reward_leave_message, left))
            .setPositiveButton(R.string.ad_reward_continue) { _, _ ->
                viewModel.playing = true
                // Continuing restores the countdown and the video together.
                videoView?.resume()
            }
            .setNegativeButton(R.string.ad_reward_give_up) { _, _ -> finish() }
            .setCancelable(false)
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is created again in each onCreate, so it is released on every destroy, not
        // only on finishing.
        videoView?.release()
        if (isFinishing) {
            val shown = ad
            val rewardListener = listener
            ad = null
            listener = null
            if (shown != null) rewardListener?.onLoaded(shown)
        }
    }

    companion object {
        /**
         * A countdown cannot legitimately be -1, so this value marks an unseeded countdown.
         */
        const val DEFAULT_VALUE = -1

        @JvmField
        var ad: LocalRewardAd? = null

        @JvmField
        var listener: AdLoadListener? = null
    }
}
