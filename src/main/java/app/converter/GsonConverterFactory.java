/*
 * Supplies Retrofit with Gson-based converters. For each request or response type it looks up
 * Gson's TypeAdapter and wraps it in JsonRequestBodyConverter or JsonResponseBodyConverter. The
 * response converter receives this factory's prefix, which the only constructor sets to null, so
 * responses are parsed as they arrive.
 */
package app.converter;

import retrofit2.Converter;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class GsonConverterFactory extends Converter.Factory {

    public final Gson    gson;
    public final String  prefix;

    public GsonConverterFactory(Gson gson) {
        this.gson   = gson;
        // 此构造器不设置前缀 响应体按原文解析
        this.prefix = null;
    }

    @Override public final Converter requestBodyConverter(
        Type                               type,
        Annotation[]                       annotations,
        Annotation[]                       methodAnnotations,
        Retrofit                           retrofit
    ) {
        // Only type, methodAnnotations and retrofit are checked; a null in any of them makes
        // checkNotNullParameter throw.
        Intrinsics.checkNotNullParameter(type,              "type");
        Intrinsics.checkNotNullParameter(methodAnnotations, "methodAnnotations");
        Intrinsics.checkNotNullParameter(retrofit,          "retrofit");

        // TypeToken keeps generic arguments, so for a type such as List<User> Gson returns an
        // adapter that also handles the element type.
        TypeToken<?> typeToken = TypeToken.get(type);

        TypeAdapter<?> adapter = this.gson.getAdapter(typeToken);

        return new JsonRequestBodyConverter(this.gson, adapter);
    }

    @Override public final Converter responseBodyConverter(
        Type                               type,
        Annotation[]                       annotations,
        Retrofit                           retrofit
    ) {
        Intrinsics.checkNotNullParameter(type,        "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit,    "retrofit");

        TypeToken<?> typeToken = TypeToken.get(type);

        TypeAdapter<?> adapter = this.gson.getAdapter(typeToken);

        // Passing the null prefix selects the streaming path in the response converter.
        return new JsonResponseBodyConverter(this.gson, adapter, this.prefix);
    }
}
