/*
 * Retrofit converter factory that uses one Gson instance to turn response bodies into typed
 * objects and request objects into JSON bodies. Retrofit asks responseBodyConverter and
 * requestBodyConverter for each service method type, and each returns a converter holding the Gson
 * adapter for that type. The default Gson writes long values as JSON strings, so a field holding
 * 42L is sent as "42".
 */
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

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

public final class GsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    /**
     * Rejects null up front so that every converter built later holds a usable Gson.
     */
    private GsonConverterFactory(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }
    public static GsonConverterFactory createDefault() {


        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLongSerializationPolicy(LongSerializationPolicy.STRING);
        return create(gsonBuilder.create());
    }


    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson);
    }
    @Override public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    @Override public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    final static class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;
        private final TypeAdapter<T> adapter;

        GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        /**
         * The body is read fully into a string before parsing. The reader must then sit at
         * END_DOCUMENT, so any content after the first JSON value makes the call fail instead of
         * being ignored.
         */
        @Override public T convert(ResponseBody value) throws IOException {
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
                // Closing in finally releases the body even when parsing throws.
                value.close();
            }

        }
    }

 final static class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
        /**
         * Every request body is tagged application/json in UTF-8, which matches the writer's
         * charset.
         */
        private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
        private static final Charset UTF_8 = Charset.forName("UTF-8");

        private final Gson gson;
        private final TypeAdapter<T> adapter;

        GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override public RequestBody convert(T value) throws IOException {
            okio.Buffer buffer = new okio.Buffer();
            Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing the JsonWriter flushes the OutputStreamWriter into the buffer; without it,
            // readByteString could miss bytes still held in the writer.
            jsonWriter.close();
            // The log line serialises value a second time through JsonUtils, separately from the
            // bytes that are sent.
            LogUtils.log("POST 请求参数 = " + JsonUtils.toJson2(value));
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        }
    }
}
