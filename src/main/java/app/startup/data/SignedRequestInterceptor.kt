/*
 * Rewrites outgoing POST form requests into JSON bodies. It copies the form fields, encrypts
 * selected values with the requestKey property, adds identity fields from the Koin scope and
 * attaches a token header, then passes the rebuilt request on. Requests with other methods or
 * non-form bodies go through unchanged.
 */
package app.startup.data

import android.os.Build
import app.util.EncryptUtils
import com.google.gson.Gson
import config.ChannelHolder
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.koin.core.scope.Scope
import java.io.IOException

/** Paths whose form values are sent as they are: the login and registration calls. */
val publicPaths = listOf("login/doRegisterTourist", "login/doRegisterByWechat", "login/doRegisterByMobile", "login/sendVerifyCode")

/** Names whose values are never encrypted. */
val signedParamKeys = setOf("projectId", "appClient", "channel", "version", "token", "model", "deviceId")

// Interceptor 注入: Singleton
class SignedRequestInterceptor(val scope: Scope) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val hostAddress = scope
        var current: Request = chain.request()
        val requestUrl: String = current.url.toString()
        if (current.method == "POST") {
            val formBody = current.body
            if (formBody != null && formBody is FormBody) {
                val key = hostAddress.getPropertyOrNull<String>("requestKey")
                val jsonObject: MutableMap<String, Any?> = HashMap()
                // Names are taken in their encoded form and values decoded; a repeated name keeps
                // its last value.
                for (i in 0 until formBody.size) {
                    //说明是测试环境
                    if (requestUrl.contains("-test")) {
                        jsonObject[formBody.encodedName(i)] = formBody.value(i)
                    } else {
                        //特殊处理的参数 不做加密
                        val keyValue: String = formBody.encodedName(i)
                        var paramValue = formBody.value(i)
                        // A value is encrypted only outside the listed paths, which are matched as
                        // substrings of the URL, and only for names outside signedParamKeys. For
                        // example, a phone field on user/update is encrypted, while the same field
                        // on login/sendVerifyCode is not. Without a requestKey the value is sent
                        // plain.
                        if (publicPaths.none { requestUrl.contains(it) } && !signedParamKeys.contains(keyValue)) {
                            if (!key.isNullOrEmpty()) {
                                paramValue = EncryptUtils.encrypt(paramValue, key)
                            }
                            jsonObject[keyValue] = paramValue
                        } else {
                            jsonObject[keyValue] = paramValue
                        }
                    }
                }
                // These entries overwrite any form field of the same name.
                jsonObject["projectId"] = hostAddress.getProperty<String>("projectId")
                jsonObject["appClient"] = hostAddress.getProperty<String>("appClient")
                jsonObject["channel"] = hostAddress.get<ChannelHolder>().getChannel()
                jsonObject["version"] = "1.0.7"
                // runBlocking holds the OkHttp thread until the suspending lookup finishes.
                jsonObject["deviceId"] = runBlocking { loadAppData(hostAddress) }
                jsonObject["model"] = Build.MODEL
                val requestBody = hostAddress
                    .get<Gson>()
                    .toJson(jsonObject)
                    .toRequestBody("application/json;charset=utf-8".toMediaType())
                // The result must be a String or null for this cast to succeed; a null or blank
                // token means no header is added.
                val token = runBlocking { loadUserData(hostAddress) } as String?
                val builder = current.newBuilder()
                if (!token.isNullOrBlank()) {
                    builder.addHeader("token", token)
                }
                current = builder
                    .post(requestBody)
                    .build()
            }
        }
        return chain.proceed(current)
    }
}
