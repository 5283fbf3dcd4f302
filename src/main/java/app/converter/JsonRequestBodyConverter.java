/*
 * Turns a value into a JSON request body. The TypeAdapter writes through a Gson JsonWriter into an
 * in-memory okio Buffer as UTF-8, and the bytes are wrapped in a RequestBody labelled
 * application/json.
 */
package app.converter;

import retrofit2.Converter;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

public final class JsonRequestBodyConverter /* client => body JSON */
    implements Converter {

    /**
     * Content type attached to every body this converter creates.
     */
    public static final MediaType MEDIA_TYPE = MediaType.Companion.get(
        "application/json; charset=UTF-8"
    );

    public final Gson        gson;
    public final TypeAdapter adapter;

    public JsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
        Intrinsics.checkNotNullParameter(gson, "gson");

        this.gson    = gson;
        this.adapter = adapter;
    }
    @Override public final Object convert(Object                      value)
                                                                          throws IOException {
        Buffer           buffer  = new Buffer()                                  ;
        Writer           writer  = new OutputStreamWriter(
            buffer.outputStream(), Charsets.UTF_8
        )                                                                        ;
        // newJsonWriter applies the Gson instance's settings, such as pretty printing or null
        // serialization, to the output.
        JsonWriter       json    = this.gson.newJsonWriter(writer)               ;

        this.adapter.write(json, value)                                          ;

        // Closing flushes the characters that OutputStreamWriter still holds into the Buffer;
        // reading the bytes earlier could lose the end of the JSON.
        json.close()                                                             ;

        // readByteString takes all bytes out of the buffer into an immutable ByteString that backs
        // the body.
        return RequestBody.Companion.create(buffer.readByteString()   , MEDIA_TYPE);
    }
}
