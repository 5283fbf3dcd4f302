/*
 * The ad and its listener reach this activity through the companion's static fields, which are set
 * before it starts; the bean arrives as an intent extra. Each click on the action button reports
 * onShown and opens the bean's target when it has one. When the activity really finishes, both
 * fields are cleared before onLoaded runs. Because of this, the listener sees them empty and can
 * set new ones.
 */
package com.ralterix.android.ad.activity

import ad.interstitial.LocalInsertAd
import ad.load.AdListener
import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.jump.SplashJump
import com.bumptech.glide.Glide
import com.ralterix.android.ad.R
import com.ralterix.android.ad.repository.model.InsertBean

/** Shows a local interstitial ("insertBean"); a click opens its target, the close button ends it. */
class LocalInsertAdActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_local_insert_ad)
        val bean = intent.getSerializableExtra("insertBean") as InsertBean
        // The ad is read once here, and the click handler reports that captured instance.
        val shown = ad
        findViewById<TextView>(R.id.titleText)!!.text = bean.title.orEmpty()
        val image = findViewById<ImageView>(R.id.coverImageView)!!
        bean.img_url?.takeIf { it.isNotEmpty() }?.let { Glide.with(image).load(it).into(image) }
        val button = findViewById<Button>(R.id.actionButton)!!
        button.text = bean.buttonText ?: getString(R.string.ad_view_detail)
        // parseColor throws on null or malformed text, and in that case the layout's own button
        // background stays.
        runCatching { Color.parseColor(bean.buttonColor) }.onSuccess { button.setBackgroundColor(it) }
        button.setOnClickListener {
            if (shown != null) callback?.onShown(shown)
            val url = bean.jumpUrl
            // The jump needs a non-empty URL; a missing jump type is passed as an empty string.
            if (!url.isNullOrEmpty()) SplashJump.jump(this, bean.jumpType.orEmpty(), url)
        }
        findViewById<TextView>(R.id.closeButton)!!.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A recreation, such as on rotation, does not clear the fields, so the new activity still
        // finds them.
        if (isFinishing) {
            val shown = ad
            val listener = callback
            ad = null
            callback = null
            if (shown != null) listener?.onLoaded(shown)
        }
    }

    companion object {
        @JvmField
        var ad: LocalInsertAd? = null

        @JvmField
        var callback: AdListener? = null
    }
}
