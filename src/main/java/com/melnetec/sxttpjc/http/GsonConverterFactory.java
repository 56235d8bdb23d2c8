package com.melnetec.sxttpjc.http;

import com.melnetec.sxttpjc.utils.JsonUtils;
import com.melnetec.sxttpjc.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import f.b0;
import f.d0;
import f.v;

import i.e_2;
import i.n;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

/**
 * Gson converters: responses must hold exactly one JSON value, and request bodies are logged.
 */
public final class GsonConverterFactory extends e_2.a_2 {

    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }
    public static GsonConverterFactory createDefault() {


        GsonBuilder gsonBuilder = new GsonBuilder();
        // Longs serialize as JSON strings, so 9007199254740993L is written as "9007199254740993".
        gsonBuilder.setLongSerializationPolicy(LongSerializationPolicy.STRING);
        return create(gsonBuilder.create());
    }


    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson);
    }
    /**
     * Response converter for the requested type, built from that type's TypeAdapter.
     */
    @Override public e_2<d0, ?> a(Type type, Annotation[] annotations, n retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    @Override public e_2<?, b0> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, n retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    final static class GsonResponseBodyConverter<T> implements e_2<d0, T> {
        private final Gson gson;
        private final TypeAdapter<T> adapter;

        GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        /**
         * The whole body is read into a String before parsing. Anything after the first value
         * fails, so {"a":1}{} throws JsonIOException. Once read, the body is closed in finally
         * whether parsing succeeds or throws.
         */
        @Override public T a(d0 value) throws IOException {
            String body = value.string();
            JsonReader jsonReader = gson.newJsonReader(new StringReader(body));
            try {
                T result = adapter.read(jsonReader);
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
                return result;
            }
            finally {
                value.close();
            }

        }
    }

 final static class GsonRequestBodyConverter<T> implements e_2<T, b0> {
        private static final v MEDIA_TYPE = v.a("application/json; charset=UTF-8");
        private static final Charset UTF_8 = Charset.forName("UTF-8");

        private final Gson gson;
        private final TypeAdapter<T> adapter;

        GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        /**
         * Writes JSON as UTF-8. jsonWriter.close() must run before the body is built, or
         * characters still held by the OutputStreamWriter would be missing. The log serializes the
         * value a second time.
         */
        @Override public b0 a(T value) throws IOException {
            g.c_2 buffer = new g.c_2();
            Writer writer = new OutputStreamWriter(buffer.n(), UTF_8);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            jsonWriter.close();
            LogUtils.log("POST 请求参数 = " + JsonUtils.toJson2(value));
            return b0.a(MEDIA_TYPE, buffer.o());
        }
    }
}
