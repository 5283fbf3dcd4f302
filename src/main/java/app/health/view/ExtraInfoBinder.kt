/*
 * Fetches extra info through ApiCall with QueryInfoContinuation as the request. On success it
 * rebuilds the owner's extra-info container with one inflated row per entry. On failure it only
 * logs, and any other result changes nothing.
 */
package app.health.view

import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import com.ralterix.android.extrainfo.ExtraInfoLayout
import com.ralterix.android.extrainfo.api.ExtraInfoResponse
import com.ralterix.android.health.R
import api.ApiCall
import com.ralterix.android.repository.ApiException
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.network.api.ApiResponse

internal suspend fun ExtraInfoBinder(owner: ExtraInfoOwner, callback: (ExtraInfoLayout.ExtraInfo) -> Unit, arg1: String, arg2: String) {
    @Suppress("UNCHECKED_CAST")
    val resourceResult = ApiCall().execute(
        { QueryInfoContinuation(owner, arg1, arg2) as ApiResponse<ExtraInfoResponse> }, null, "getExtraInfo"
    )
    if (resourceResult is Result.Success) {
        val container = owner.extraInfoLayout
        val list = resourceResult.data.list
        // Old rows are cleared first, so each successful call replaces the rows instead of adding
        // to them. An empty list leaves the container empty.
        container.removeAllViews()
        for (info in list) {
            val view = LayoutInflater.from(container.context).inflate(2131493075, container, false)
            view.findViewById<TextView>(R.id.title)!!.text = info.title
            val content = view.findViewById<TextView>(R.id.content)!!
            // Rows with a non-empty link are marked selected and pass their entry to callback when
            // clicked. Rows without a link get no click listener.
            if (info.link.isNullOrEmpty()) {
                content.isSelected = false
            } else {
                content.isSelected = true
                view.setOnClickListener { callback(info) }
            }
            content.text = info.content
            container.addView(view)
        }
    } else if (resourceResult is Result.Failure) {
        val error = resourceResult.error
        // The code shows null unless the error is an ApiException.
        Log.e("Api", "error, code: " + (error as? ApiException)?.code + " , msg: " + error.message)
    }
}
