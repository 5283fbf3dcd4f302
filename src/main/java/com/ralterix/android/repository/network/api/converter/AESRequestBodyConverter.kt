/*
 * Serializes a request value to JSON through the given Gson TypeAdapter and sends it as a UTF-8
 * JSON request body. The value is written into an in-memory okio Buffer, and the finished bytes
 * are read out in a single step.
 */
package com.ralterix.android.repository.network.api.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter
import java.io.OutputStreamWriter

class AESRequestBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) : Converter<T, RequestBody> {

    companion object {
        private val mediaType = "application/json; charset=UTF-8".toMediaType()
    }

    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), Charsets.UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the writer's buffered characters into the Buffer; reading before the
        // close would give a truncated body.
        jsonWriter.close()
        return buffer.readByteString()
            .toRequestBody(mediaType)
    }
}
