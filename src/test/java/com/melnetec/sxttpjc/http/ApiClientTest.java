/*
 * Drives ApiService through ApiClient against a local MockWebServer. The tests check the request
 * line, common headers and JSON body the client sends, and how ResultObserver turns replies into
 * onSuccess data or an ApiException. Each test queues a canned reply with answer, runs the call
 * with call, then reads the recorded request back with takeRequest. The server starts once, and
 * its root URL goes into the sxttpjc.api.host system property. startBackend saves a session user
 * before each test, so known token and uid values appear in the headers.
 */
package com.melnetec.sxttpjc.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melnetec.sxttpjc.api.ApiException;
import com.melnetec.sxttpjc.api.ApiService;
import com.melnetec.sxttpjc.http.model.OrderRequest;
import com.melnetec.sxttpjc.http.model.SecurityReport;
import com.melnetec.sxttpjc.model.BuyItem;
import com.melnetec.sxttpjc.model.CheckHistoryData;
import com.melnetec.sxttpjc.model.CheckHistoryItem;
import com.melnetec.sxttpjc.model.PayOrderInfo;
import com.melnetec.sxttpjc.model.UserData;
import com.melnetec.sxttpjc.utils.PrefsUtils;
import com.melnetec.sxttpjc.utils.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collections;

import io.reactivex.Observable;
import okhttp3.Headers;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import retrofit2.Converter;

/**
 * ApiClient against MockWebServer on 127.0.0.1, the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    /**
     * Static so that one server, and the host property pointing at it, lasts across test
     * instances; JUnit creates a new instance for each test.
     */
    private static MockWebServer server;

    /** What a call delivered: [0] onSuccess's data, [1] onFailure's exception. */
    private static <T> Object[] call(Observable<T> observable) {
        // Slot 0 holds the success data and slot 1 the failure, and the other slot stays null. The
        // array is read as soon as subscribe returns, so this works only when the observable
        // delivers on the calling thread.
        Object[] result = new Object[2];
        observable.subscribe(new ResultObserver<T>() {
            @Override public void onSuccess(T data) {
                result[0] = data;
            }

            @Override public void onFailure(ApiException exception) {
                result[1] = exception;
            }
        });
        return result;
    }

    /**
     * MockWebServer hands out queued replies in order, one per request, so each answer must come
     * before its call.
     */
    private static void answer(int code, String json) {
        server.enqueue(new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(json));
    }

    @Before public void startBackend() throws IOException {
        if (server == null) {
            server = new MockWebServer();
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            // The recorded paths start with /sxttpjc/, so the client adds that segment to this
            // root URL.
            System.setProperty("sxttpjc.api.host", server.url("/").toString());
        }
        // Saved before every test, so the session token and uid headers have known values.
        UserData user = new UserData();
        user.token = "session-token";
        user.uid = "u42";
        UserSession.save(user);
    }

    private static void assertCommonHeaders(RecordedRequest request, String token) {
        Headers headers = request.getHeaders();
        for (String name : new String[]{"device", "osVersion", "platform", "imeiCode", "appId"}) {
            // headers.get returns null for a missing header, so this line fails on an absent value
            // as well as an empty one.
            assertFalse(name, headers.get(name).isEmpty());
        }
        assertEquals("1.2.0", headers.get("appVersion"));
        assertEquals("official", headers.get("channel"));
        assertEquals(headers.get("imeiCode"), headers.get("guid"));
        assertEquals("com.kunyang.sxttpjcds", headers.get("pckName"));
        assertEquals("1", headers.get("x-api-version"));
        // Exactly one _token value: a call's own token replaces the session token instead of being
        // added beside it.
        assertEquals(Collections.singletonList(token), headers.values("_token"));
        assertEquals("u42", headers.get("uid"));
    }

    @Test public void placesOrdersForAlipayAndWepay() throws Exception {
        BuyItem item = new BuyItem();
        item.id = "vip-month";
        item.price = new BigDecimal("19.9");
        ApiService service = ApiClient.getService();
        // Both payment ways go through the same loop. The reply's orderNo embeds payWay, which
        // ties each response to its order.
        for (OrderRequest order : new OrderRequest[]{OrderRequest.forAlipay(item), OrderRequest.forWepay(item)}) {
            answer(200, "{\"code\":\"1\",\"msg\":\"ok\",\"data\":{\"orderNo\":\"N-" + order.payWay + "\"}}");
            Object[] result = call(service.createOrder(order));

            @SuppressWarnings("unchecked")
            BaseResponse<PayOrderInfo> response = (BaseResponse<PayOrderInfo>) result[0];
            assertTrue(response.isSuccess());
            assertEquals("ok", response.message);
            assertEquals("N-" + order.payWay, response.data.orderNo);
            // takeRequest returns requests in arrival order, here the one this iteration just
            // sent.
            RecordedRequest request = server.takeRequest();
            assertEquals("POST /sxttpjc/order/create HTTP/1.1", request.getRequestLine());
            assertCommonHeaders(request, "session-token");
            // Fields go out in the order productItemId, payWay, price, count. The BigDecimal 19.9
            // is written as a bare number, and count is 1 for an order built from one item.
            assertEquals("{\"productItemId\":\"vip-month\",\"payWay\":\"" + order.payWay + "\",\"price\":19.9,\"count\":1}",
                    request.getBody().readUtf8());
        }
    }

    @Test public void uploadsTheScanReport() throws Exception {
        // The first device's MAC starts with a listed camera prefix, so it is suspicious. The
        // second device has a vendor item and counts as secure, which gives counts of 1, 1 and 0.
        PrefsUtils.putString2("pref_mac_info", "[{\"ip\":\"10.0.0.9\",\"mac\":\"44:19:B6:00:00:01\"},{\"ip\":\"10.0.0.8\",\"mMacDataItem\":{}}]");
        // A bare code of 1 with no data still counts as success.
        answer(200, "{\"code\":\"1\"}");
        Object[] result = call(ApiClient.getService().uploadReport(SecurityReport.summarize()));

        assertTrue(((BaseResponse<?>) result[0]).isSuccess());
        RecordedRequest request = server.takeRequest();
        assertEquals("/sxttpjc/report/upload", request.getPath());
        assertCommonHeaders(request, "session-token");
        assertEquals("{\"suspiciousNum\":1,\"securityNum\":1,\"unknownNum\":0,\"description\":\"被偷拍风险较高\"}",
                request.getBody().readUtf8());
    }

    @Test public void readsACheckHistoryPageWithTheCallsOwnToken() throws Exception {
        // The reply's unknownNum, securityNum, description and createdAt land in unknownCount,
        // normalCount, desc and timeStr.
        answer(200, "{\"code\":\"1\",\"data\":{\"page\":2,\"size\":10,\"total\":11,\"list\":[{\"unknownNum\":2,"
                + "\"suspiciousNum\":1,\"securityNum\":3,\"description\":\"低\",\"createdAt\":\"2026-12-01 10:00\"}]}}");
        Object[] result = call(ApiClient.getService().getCheckHistory("own-token", 2, 10));

        @SuppressWarnings("unchecked")
        CheckHistoryData data = ((BaseResponse<CheckHistoryData>) result[0]).data;
        assertEquals(11, data.total);
        CheckHistoryItem item = data.list.get(0);
        assertEquals(2, item.unknownCount);
        assertEquals(1, item.suspiciousCount);
        assertEquals(3, item.normalCount);
        assertEquals("低", item.desc);
        assertEquals("2026-12-01 10:00", item.timeStr);
        RecordedRequest request = server.takeRequest();
        // Page and size become query parameters, in the order they are declared on the interface.
        assertEquals("GET /sxttpjc/report/history?page=2&size=10 HTTP/1.1", request.getRequestLine());
        assertCommonHeaders(request, "own-token");
    }

    @Test public void errorBodiesAndHttpErrorsReachOnFailure() {
        ApiService service = ApiClient.getService();
        // On a 401 whose body has code and error, the exception takes its code from the body and
        // its message from error.
        answer(401, "{\"code\":\"token_expired\",\"error\":\"请重新登录\",\"requestId\":\"r-1\"}");
        ApiException exception = (ApiException) call(service.getCheckHistory(null, 1, 10))[1];
        assertEquals("token_expired", exception.code);
        assertEquals("请重新登录", exception.getMessage());

        // With no code in the body, the HTTP status 500 becomes the code, and onSuccess never
        // runs.
        answer(500, "{\"message\":\"boom\"}");
        Object[] result = call(service.getCheckHistory(null, 1, 10));
        assertNull(result[0]);
        assertEquals("500", ((ApiException) result[1]).code);

        // A body with more than one JSON value can't be parsed.
        answer(200, "{\"code\":\"1\"}{}");
        assertEquals("code_data_parse_error", ((ApiException) call(service.getCheckHistory(null, 1, 10))[1]).code);
    }

    @Test public void resultObserverMapsNetworkErrors() {
        // Network exceptions map to fixed codes: a timeout to code_time_out and an unknown host to
        // code_network.
        assertEquals("code_time_out", ((ApiException) call(Observable.error(new SocketTimeoutException()))[1]).code);
        assertEquals("code_network", ((ApiException) call(Observable.error(new UnknownHostException()))[1]).code);
        // An ApiException raised upstream reaches onFailure as it is, without being wrapped.
        ApiException own = new ApiException("own");
        assertEquals(own, call(Observable.error(own))[1]);
    }

    @Test public void sessionValuesDoNotOverrideTheCallsAndLogsMaskTheToken() {
        // A uid already on the builder stays the only uid, while the session's _token is still
        // added.
        Headers.Builder builder = new Headers.Builder().add("uid", "call-uid");
        HeaderUtils.addCommonHeaders(builder);
        Headers headers = builder.build();
        assertEquals(Collections.singletonList("call-uid"), headers.values("uid"));
        assertEquals("session-token", headers.get("_token"));
        String logged = HeaderUtils.headersToString(headers);
        // The token value is masked as *** in the logged text, and null headers log as an empty
        // string.
        assertTrue(logged.contains("_token = ***"));
        assertFalse(logged.contains("session-token"));
        assertEquals("", HeaderUtils.headersToString(null));
    }

    @Test public void requestBodiesWriteLongsAsStringsAndSuccessNeedsCodeOne() throws Exception {
        @SuppressWarnings("unchecked")
        Converter<Long, RequestBody> converter = (Converter<Long, RequestBody>) GsonConverterFactory.createDefault()
                .requestBodyConverter(Long.class, null, null, null);
        // 2^53 + 1 is the smallest positive integer a double cannot hold exactly. It is written
        // quoted, so its digits survive readers that parse numbers as doubles.
        RequestBody body = converter.convert(9007199254740993L);
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        assertEquals("\"9007199254740993\"", buffer.readUtf8());

        // A fresh response with no code is not a success, and neither is code 0; the replies above
        // show that 1 is.
        BaseResponse<Object> response = new BaseResponse<>();
        assertFalse(response.isSuccess());
        response.code = "0";
        assertFalse(response.isSuccess());
    }
}
