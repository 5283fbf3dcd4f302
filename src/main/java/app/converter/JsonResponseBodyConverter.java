/*
 * Parses a Retrofit ResponseBody into an object with a Gson TypeAdapter. Without a prefix it reads
 * the body's character stream directly. With a prefix it reads the whole body as a string, strips
 * the prefix when present and parses the rest. Both paths reject content left after the JSON
 * value, and the finally block closes the body whether parsing succeeds or throws.
 */
package app.converter;

import retrofit2.Converter;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

import okhttp3.ResponseBody;

public final class JsonResponseBodyConverter /* client <= body JSON */
    implements Converter {

    public final Gson        _gson      ;
    public final TypeAdapter _adapter   ;
    public final String      _prefix    ;

    public JsonResponseBodyConverter(Gson gson, TypeAdapter adapter, String prefix) {
        Intrinsics.checkNotNullParameter(gson, "gson");

        this._gson    = gson     ;
        this._adapter = adapter  ;
        this._prefix  = prefix   ;
    }
    @Override public final Object convert(Object                           value)
                                                                            throws IOException {
        // value is expected to be a ResponseBody; the cast below throws ClassCastException for
        // anything else.
        Intrinsics.checkNotNullParameter(value, "value");
        TypeAdapter adapter  = this._adapter        ;
                    ResponseBody                     ____body    = (ResponseBody) value   ;
        Gson        gson     = this._gson           ;
        String      prefix   = this._prefix         ;
        Throwable                           failure         = null           ;

        try {
            Object               result                 = null           ;
            // A null prefix and an empty prefix both take the streaming path.
            if (prefix == null || prefix.length() == 0) {
                Reader   reader  = ____body.charStream()                    ;
                JsonReader       json    = gson.newJsonReader(reader)                ;

                result = adapter.read(json)                                  ;
                // Input such as {"a":1}{"b":2} fails here, because a second value follows the
                // first.
                if (json.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }

                return result;
            }
            else {
                // 按前缀裁剪后解析 JSON 裁剪结果为空时解析原文
                String  all      = ____body.string()                            ;
                // removePrefix returns the text unchanged when it does not start with prefix.
                // Example with prefix X: "X{}" becomes "{}", while a body of just "X" becomes
                // empty and "X" itself is parsed.
                String  json     = kotlin.text.StringsKt.removePrefix(all, prefix)           ;
                String                         text     = json == null || json.toString().length() == 0 ?
                    all : json                                                   ;
                Reader   reader  = (Reader)(new StringReader(text.toString()))   ;
                JsonReader       json_   = gson.newJsonReader(reader)                ;

                result = adapter.read(json_)                                  ;
                if (json_.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                    }

                return result;
                }
        } catch (Throwable error) {
            // Recording the error lets closeFinally attach any failure from closing as a
            // suppressed exception instead of replacing the parse error.
            failure = error;
            throw error;
        } finally {
            kotlin.io.CloseableKt.closeFinally(____body, failure);
        }
    }
    }
