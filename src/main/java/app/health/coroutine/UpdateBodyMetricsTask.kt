/*
 * Sends the user's body measurements as one request, leaving out every measurement the caller left
 * as an empty string.
 */
package app.health.coroutine

import api.ApiCall
import app.health.user.UserInfoHandlers
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import com.ralterix.android.repository.Result

internal class UpdateBodyMetricsTask(
    private val height: String,
    private val weight: String,
    private val chestWidth: String,
    private val hipWidth: String,
    private val thighWidth: String,
    private val legWidth: String,
    private val model: UserInfoViewModel,
) {
    suspend fun run(): Result<Any> {
        // Only non-empty strings become entries, and some keys differ from the field names. For
        // example, height "170" with chestWidth "90" and all others empty gives {height=170,
        // chest_w=90}. If every field is empty, the map is still sent, just empty.
        val map = HashMap<String, String>()
        if (height.isNotEmpty()) map["height"] = height
        if (weight.isNotEmpty()) map["weight"] = weight
        if (chestWidth.isNotEmpty()) map["chest_w"] = chestWidth
        if (hipWidth.isNotEmpty()) map["hip_w"] = hipWidth
        if (thighWidth.isNotEmpty()) map["thigh_w"] = thighWidth
        if (legWidth.isNotEmpty()) map["leg_w"] = legWidth
        // The map is finished before the dependencies are entered, so the request lambda sees all
        // entries.
        return with(model.userInfoDeps.value) {
            ApiCall.call(apiCall(), { updateBodyMetrics(map) }, null, UserInfoHandlers.bodyMetrics)
        }
    }
}
