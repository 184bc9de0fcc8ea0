/*
 * Retrofit converter factory that picks a body format from the declared type: Wire message classes
 * are encoded and decoded through their static ADAPTER, and everything else goes through one
 * shared Gson. Both directions decide through adapterOf, so a given type's request and response
 * formats always agree.
 */
package com.heytap.http.wire;

import com.google.gson.Gson;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Bodies of Wire message types travel as protobuf (application/x-protobuf) through the message's
 * ADAPTER; every other type is read from and written as JSON.
 */
public final class JsonOrPbConvertFactory extends Converter.Factory {
    private static final MediaType PROTOBUF = MediaType.get("application/x-protobuf");
    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");
    private final Gson gson = new Gson();

    public static JsonOrPbConvertFactory create() {
        return new JsonOrPbConvertFactory();
    }

    @SuppressWarnings("unchecked")
    private static ProtoAdapter<Object> adapterOf(Type type) {
        // Only a raw Class extending Message qualifies; a parameterized type such as List<Foo> is
        // not a Class, so it goes to JSON even when Foo is a message.
        if (!(type instanceof Class) || !Message.class.isAssignableFrom((Class<?>) type)) {
            return null;
        }
        try {
            // ADAPTER is read as a public static field, hence the null receiver; a message class
            // lacking it fails when Retrofit asks for the converter, not on each call.
            return (ProtoAdapter<Object>) ((Class<?>) type).getField("ADAPTER").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type + " has no ADAPTER", e);
        }
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        ProtoAdapter<Object> adapter = adapterOf(type);
        if (adapter != null) {
            return body -> {
                try {
                    return adapter.decode(body.source());
                } finally {
                    // Closing in finally releases the response body even when decoding throws.
                    body.close();
                }
            };
        }
        return body -> {
            try {
                // Gson reads characters, decoded with the charset of the response's content type.
                return gson.fromJson(body.charStream(), type);
            } finally {
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        ProtoAdapter<Object> adapter = adapterOf(type);
        if (adapter != null) {
            return value -> RequestBody.create(PROTOBUF, adapter.encode(value));
        }
        // Serializing with the declared type rather than the value's runtime class keeps generic
        // type information for Gson.
        return value -> RequestBody.create(JSON, gson.toJson(value, type));
    }
}
