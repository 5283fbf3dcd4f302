package app.health.view

import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import com.ralterix.android.extrainfo.ExtraInfoLayout
import com.ralterix.android.extrainfo.api.ExtraInfoResponse
import com.ralterix.android.health.R
import listeners.ItemClickListener
import network.ApiCalls
import network.ResourceFailure
import network.ResourceResult
import network.ResourceSuccess

internal suspend fun ExtraInfoBinder(owner: ExtraInfoOwner, callback: (ExtraInfoLayout.ExtraInfo) -> Unit, arg1: String, arg2: String) {
    val continuation = ApiCalls.safeCall {
        QueryInfoContinuation(owner, arg1, arg2)
    }
    val resourceResult = continuation as ResourceResult<*>
    if (resourceResult is ResourceSuccess<*>) {
        val container = owner.extraInfoLayout
        val list = (resourceResult.data as ExtraInfoResponse).list
        // Old rows are cleared first so that repeated loads replace entries instead of appending
        // them.
        container.removeAllViews()
        for (info in list) {
            // attachToRoot is false so that addView below attaches each row exactly once.
            val view = LayoutInflater.from(container.context).inflate(2131493075, container, false)
            view.findViewById<TextView>(R.id.title).text = info.title
            val content = view.findViewById<TextView>(R.id.content)
            // Rows without a link stay unselected and get no click listener.
            if (info.link.isNullOrEmpty()) {
                content.isSelected = false
            } else {
                content.isSelected = true
                view.setOnClickListener(ItemClickListener(callback, info, 1))
            }
            content.text = info.content
            container.addView(view)
        }
    } else if (resourceResult is ResourceFailure) {
        Log.e("Api", "error, code: " + resourceResult.error.code + " , msg: " + resourceResult.error.message)
    }
}
