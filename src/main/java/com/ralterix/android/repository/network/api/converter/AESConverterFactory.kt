package com.ralterix.android.repository.network.api.converter

import app.converter.JsonResponseBodyConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Bodies go out as JSON (the form fields of a call are signed and encrypted by
 * SignedRequestInterceptor); answers are read as JSON into the declared type, an ApiResponse.
 */
@Suppress("UNCHECKED_CAST")
class AESConverterFactory(private val gson: Gson, val requestKey: String?) : Converter.Factory() {

    /**
     * Returns a converter for every type, so Retrofit never asks factories added after this one
     * for request bodies.
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> =
        AESRequestBodyConverter(gson, gson.getAdapter(TypeToken.get(type)) as com.google.gson.TypeAdapter<Any?>)

    /**
     * The same holds for answers. type is the declared return type, for example
     * ApiResponse<VipResponse>.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> =
        JsonResponseBodyConverter(gson, gson.getAdapter(TypeToken.get(type)), null) as Converter<ResponseBody, *>
}
