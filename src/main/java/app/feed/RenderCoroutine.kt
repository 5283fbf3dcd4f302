/*
 * Fills a local feed ad's layout from its bean and shows it in the host's container, as a
 * coroutine block. Text and images are set first. Then the container is emptied and given the
 * layout, and only after that is the listener told, with the container's current size.
 */
package app.feed

import ad.load.AdListener
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.ralterix.android.ad.R
import com.ralterix.android.ad.repository.model.FeedBean
import kotlinx.coroutines.CoroutineScope

/**
 * Fills a local feed ad's layout from its bean, puts it in the host's container and reports it
 * shown.
 */
class RenderCoroutine(
    private val host: AdHost,
    private val adLayout: View,
    private val coverImageView: ImageView,
    private val bean: FeedBean,
    private val avatarImage: ImageView,
    private val videoContainer: FrameLayout,
    private val renderCallback: AdListener,
    private val adData: AdData,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adLayout.findViewById<TextView>(R.id.titleText)?.text = bean.title.orEmpty()
        // A null or empty url skips Glide and leaves the image view as it was; the icon below
        // follows the same rule.
        bean.img_url?.takeIf { it.isNotEmpty() }?.let { Glide.with(coverImageView).load(it).into(coverImageView) }
        bean.icon_url?.takeIf { it.isNotEmpty() }?.let { Glide.with(avatarImage).load(it).into(avatarImage) }
        // Clearing first leaves this layout as the container's only child.
        host.container.removeAllViews()
        host.container.addView(adLayout)
        renderCallback.onProgress(adData, host.container.width, host.container.height)
    }
}
