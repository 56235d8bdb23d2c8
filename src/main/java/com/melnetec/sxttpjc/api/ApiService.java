/*
 * Retrofit interface for three backend calls: placing an order, uploading a scan report and
 * reading one page of check history. Each returns an Observable of BaseResponse around the typed
 * data. The base URL and the common headers are not declared here; ApiClientTest shows ApiClient
 * adds them to every call.
 */
package com.melnetec.sxttpjc.api;

import com.melnetec.sxttpjc.http.BaseResponse;
import com.melnetec.sxttpjc.http.model.OrderRequest;
import com.melnetec.sxttpjc.http.model.SecurityReport;
import com.melnetec.sxttpjc.model.CheckHistoryData;
import com.melnetec.sxttpjc.model.PayOrderInfo;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * 下单
     */
    @POST("order/create")
    Observable<BaseResponse<PayOrderInfo>> createOrder(@Body OrderRequest request);

    /**
     * 上传检测结果
     */
    @POST("report/upload")
    Observable<BaseResponse<Object>> uploadReport(@Body SecurityReport report);

    /**
     * 检测记录; a non-null token replaces the session's _token for this call.
     */
    @GET("report/history")
    Observable<BaseResponse<CheckHistoryData>> getCheckHistory(@Header("_token") String token, @Query("page") int page, @Query("size") int size);
}
