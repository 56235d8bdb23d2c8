/*
 * Builds one shared Retrofit ApiService and the OkHttp client under it, and hands the service out
 * through getService. Every call passes through an application interceptor that rebuilds the
 * request with the common headers from HeaderUtils and logs it. The same interceptor buffers and
 * logs JSON responses and turns recognised server error bodies into ApiException.
 * GsonConverterFactory decodes bodies, and the RxJava2 call adapter lets ApiService methods return
 * Rx streams.
 */
package com.melnetec.sxttpjc.http;

import android.text.TextUtils;

import com.melnetec.sxttpjc.api.ApiException;
import com.melnetec.sxttpjc.api.ApiService;
import com.melnetec.sxttpjc.utils.JsonUtils;
import com.melnetec.sxttpjc.utils.LogUtils;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiClient {

    private ApiService service;

    /**
     * The JVM initialises the holder class only when getInstance first reads INSTANCE, so the
     * client is built lazily and exactly once, even across threads.
     */
    private static class SingletonHolder {
        private static ApiClient INSTANCE = new ApiClient();
    }

    /**
     * Runs once, on the first getService call; the converter factory added here writes long values
     * as JSON strings.
     */
    private ApiClient() {
        Retrofit.Builder bulider = new Retrofit.Builder();
        bulider.baseUrl(getBaseUrl());
        bulider.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        bulider.client(createClient());
        bulider.addConverterFactory(GsonConverterFactory.createDefault());
        Retrofit retrofit = bulider.build();
        service = retrofit.create(ApiService.class);
    }

    public static final String getBaseUrl() {
        return System.getProperty("sxttpjc.api.host", "https://api.example/") + "sxttpjc/";
    }

    private static OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The logging interceptor is an application interceptor, which OkHttp runs before network
        // interceptors, so Stetho sees the request after the common headers have been added.
        builder.addNetworkInterceptor(new StethoInterceptor());
        builder.addInterceptor(createLoggingInterceptor());
        // Host names are checked by TrustAllHostnameVerifier, which rejects a null session and
        // otherwise defers to the platform default verifier.
        builder.hostnameVerifier(new TrustAllHostnameVerifier());

        return builder.build();
    }


    private static ApiClient getInstance() {
        return ApiClient.SingletonHolder.INSTANCE;
    }

    public static ApiService getService() {
        return getInstance().service;
    }

    /**
     * 添加公共请求头并打印日志的拦截器
     */
    private static Interceptor createLoggingInterceptor() {
        // Both branches copy the existing headers, append the common ones and log them with the
        // token masked; they differ only in how the method is set.
        return chain -> {
            Request request = chain.request();
            RequestBody requestBody = request.body();
            String url = request.url().toString();
            LogUtils.log("请求方式 = " + request.method() + " 请求URL = " + url );
            Request newRequest;
            if (requestBody != null) {

                Headers.Builder  headersBuilder = new Headers.Builder ();

                Headers headerFormSource = request.headers();
                if (headerFormSource != null)
                    headersBuilder = headerFormSource.newBuilder();


                HeaderUtils.addCommonHeaders(headersBuilder);
                Headers  headers = headersBuilder.build();
                LogUtils.log("请求头信息 = " + HeaderUtils.headersToString(headers));

                Request.Builder  requestBuilder = request.newBuilder();
                // Any request with a body is rebuilt as POST, whatever method it arrived with.
                requestBuilder.post(requestBody);
                requestBuilder.headers(headers);

                newRequest = requestBuilder.build();
            }
            else {
                Headers.Builder  headersBuilder = new Headers.Builder ();
                Headers headerFormSource = request.headers();
                if (headerFormSource != null)
                    headersBuilder = headerFormSource.newBuilder();

                HeaderUtils.addCommonHeaders(headersBuilder);
                Headers  headers = headersBuilder.build();
                LogUtils.log("请求头信息 = " + HeaderUtils.headersToString(headers));

                Request.Builder requestBuilder = request.newBuilder();
                // A request without a body is rebuilt as GET with the same URL string.
                requestBuilder.get();
                requestBuilder.headers(headers);
                requestBuilder.url(url);
                newRequest = requestBuilder.build();
            }
            Response response = chain.proceed(newRequest);
            if (response != null) {
                int code = response.code();
                String responseBodyString = "";
                String contentType = response.header("Content-Type");

                // Only responses whose Content-Type contains application/json are read; for any
                // other response responseBodyString stays empty, so the error check below never
                // fires.
                if (!TextUtils.isEmpty(contentType) && contentType.contains("application/json")) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        okio.BufferedSource source = responseBody.source();
                        // request(Long.MAX_VALUE) pulls the whole body into the source's buffer,
                        // and reading a clone of that buffer leaves the original bytes in place
                        // for the converter that reads the body afterwards.
                        source.request(Long.MAX_VALUE);
                        okio.Buffer buffer = source.buffer();
                        okio.Buffer clone = buffer.clone();
                        responseBodyString = clone.readString(okhttp3.internal.Util.UTF_8);
                        com.orhanobut.logger.Logger.json(responseBodyString);
                        LogUtils.log("请求结果\n = " + responseBodyString);

                    }
                }
                // 服务端返回的错误信息转换为 ApiException 抛出
                if (code != 200 && !TextUtils.isEmpty(responseBodyString) && responseBodyString.contains("error") && responseBodyString.contains("requestId")) {
                    // Only a non-200 body that mentions both error and requestId gets here; if
                    // parsing yields null, the response is returned unchanged.
                    HttpExceptionResult result = JsonUtils.fromJsonToClass(responseBodyString, HttpExceptionResult.class);
                    if (result != null)
                        throw new ApiException(result.code, result.error);
                }
            }

            return response;
        };
    }
}
