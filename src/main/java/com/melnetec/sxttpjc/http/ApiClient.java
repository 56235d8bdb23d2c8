package com.melnetec.sxttpjc.http;

import android.text.TextUtils;

import com.melnetec.sxttpjc.api.ApiException;
import com.melnetec.sxttpjc.api.ApiService;
import com.melnetec.sxttpjc.utils.JsonUtils;
import com.melnetec.sxttpjc.utils.LogUtils;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import f.a0;
import f.b0;
import f.c0;
import f.d0;
import f.s;
import f.u;
import f.x;

import i.n;
import i.q.a.h_2;

/**
 * Single shared instance. The service is built the first time getService() touches
 * SingletonHolder.
 */
public class ApiClient {

    private ApiService service;

    private static class SingletonHolder {
        private static ApiClient INSTANCE = new ApiClient();
    }

    private ApiClient() {
        n.b_2 bulider = new n.b_2();
        bulider.a(getBaseUrl());
        bulider.a(h_2.a());
        bulider.a(createClient());
        bulider.a(GsonConverterFactory.createDefault());
        n retrofit = bulider.a();
        service = retrofit.a(ApiService.class);
    }

    public static final String getBaseUrl() {
        return new StringBuilder().append("https://api.example/").append("sxttpjc/").toString();
    }

    private static x createClient() {
        x.b_2 builder = new x.b_2();
        builder.b(new StethoInterceptor());
        builder.a(createLoggingInterceptor());
        builder.a(new TrustAllHostnameVerifier());

        return builder.a();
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
    private static u createLoggingInterceptor() {
        // Both branches start from the request's own headers and then add the common ones, so a
        // _token or uid set on a single call is not overwritten by the session values.
        return chain -> {
            a0 request = chain.d();
            b0 requestBody = request.a();
            String url = request.g().toString();
            LogUtils.log("请求方式 = " + request.e().toString() + " 请求URL = " + url );
            a0 newRequest;
            if (requestBody != null) {

                s.a_2  headersBuilder = new s.a_2 ();

                s headerFormSource = request.c();
                if (headerFormSource != null)
                    headersBuilder = headerFormSource.a();


                HeaderUtils.addCommonHeaders(headersBuilder);
                s  headers = headersBuilder.a();
                LogUtils.log("请求头信息 = " + HeaderUtils.headersToString(headers));

                a0.a_2  requestBuilder = request.f();
                requestBuilder.a(requestBody);
                requestBuilder.a(headers);

                newRequest = requestBuilder.a();
            }
            else {
                s.a_2  headersBuilder = new s.a_2 ();
                s headerFormSource = request.c();
                if (headerFormSource != null)
                    headersBuilder = headerFormSource.a();

                HeaderUtils.addCommonHeaders(headersBuilder);
                s  headers = headersBuilder.a();
                LogUtils.log("请求头信息 = " + HeaderUtils.headersToString(headers));

                a0.a_2 requestBuilder = request.f();
                requestBuilder.b();
                requestBuilder.a(headers);
                requestBuilder.b(url);
                newRequest = requestBuilder.a();
            }
            c0 response = chain.a(newRequest);
            if (response != null) {
                int code = response.r();
                String responseBodyString = "";
                String contentType = response.b("Content-Type");

                // Only JSON content types are read and logged. For other types responseBodyString
                // stays empty and the error check below never fires.
                if (!TextUtils.isEmpty(contentType) && contentType.contains("application/json")) {
                    d0 responseBody = response.o();
                    if (responseBody != null) {
                        g.e_2 source = responseBody.source();
                        source.a(Long.MAX_VALUE);
                        g.c_2 buffer = source.f();
                        // Reading from a clone of the buffer leaves the original bytes for the
                        // caller.
                        g.c_2 clone = buffer.clone();
                        responseBodyString = clone.a(f.h0.c_2.i);
                        b.g.a.f_2.a(responseBodyString);
                        LogUtils.log("请求结果\n = " + responseBodyString);

                    }
                }
                // 服务端返回的错误信息转换为 ApiException 抛出
                if (code != 200 && !TextUtils.isEmpty(responseBodyString) && responseBodyString.contains("error") && responseBodyString.contains("requestId")) {
                    HttpExceptionResult result = JsonUtils.fromJsonToClass(responseBodyString, HttpExceptionResult.class);
                    if (result != null)
                        throw new ApiException(result.code, result.error);
                }
            }

            return response;
        };
    }
}
