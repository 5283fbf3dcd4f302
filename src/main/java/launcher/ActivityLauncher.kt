package launcher

import android.content.Context
import android.content.Intent
import app.storage.DateFormats
import com.ralterix.android.health.ui.SimpleBrowserActivity
import com.ralterix.android.health.ui.activity.DiscoverDetailActivity
import com.ralterix.android.health.ui.activity.KnowledgeDetailActivity
import com.ralterix.android.repository.network.api.model.DiscoverBean
import java.util.Date

/** Opens web pages inside the app; also gives today's date in the shared date format. */
object ActivityLauncher {
    /** Shows [url] in SimpleBrowserActivity under [title]. */
    @JvmStatic
    fun openBrowser(context: Context, url: String?, title: String?) {
        // A null url or title is stored as a null extra.
        val intent = Intent(context, SimpleBrowserActivity::class.java)
            .putExtra("url", url)
            .putExtra("title", title)
        // The activity is started from the given context without added intent flags.
        context.startActivity(intent)
    }

    /** Today as the add-record screens show and send it first, in DateFormats.dateFormat. */
    @JvmStatic
    fun formatToday(): String = DateFormats.dateFormat.format(Date())

    /** The same date; the blood-sugar screens call it under this name. */
    @JvmStatic
    fun currentDate(): String = formatToday()

    /** Shows the article [bean] in DiscoverDetailActivity. */
    @JvmStatic
    fun openDiscover(context: Context, bean: DiscoverBean) {
        // The extra key "discoverBean" has to match the key DiscoverDetailActivity reads.
        context.startActivity(Intent(context, DiscoverDetailActivity::class.java).putExtra("discoverBean", bean))
    }

    /** Shows the text asset [fileName] under [title] in KnowledgeDetailActivity. */
    @JvmStatic
    fun openDoc(context: Context, type: Int, fileName: String, title: String) {
        // The extra keys "type", "fileName" and "title" have to match the keys
        // KnowledgeDetailActivity reads.
        context.startActivity(
            Intent(context, KnowledgeDetailActivity::class.java)
                .putExtra("type", type).putExtra("fileName", fileName).putExtra("title", title)
        )
    }
}
