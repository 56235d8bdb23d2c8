/*
 * Base RxJava observer for API calls that reduces the stream to two callbacks: onSuccess for each
 * emitted value, and onFailure with an ApiException built from whatever error ended the stream.
 * Completion is ignored, so subclasses hear only about values and errors.
 */
package com.melnetec.sxttpjc.http;

import com.melnetec.sxttpjc.api.ApiException;
import com.melnetec.sxttpjc.utils.LogUtils;

import io.reactivex.observers.DisposableObserver;

import retrofit2.HttpException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class ResultObserver<T> extends DisposableObserver<T> {

    public abstract void onSuccess(T data);

    public abstract void onFailure(ApiException exception);

    @Override public void onNext(T data) {
        onSuccess(data);
    }


    /**
     * Unmatched throwables become code_data_parse_error. HttpException takes its code from code()
     * and its message from message(). onFailure runs before logging, so an exception it throws skips
     * the log.
     */
    @Override public void onError(Throwable throwable) {
        ApiException exception = new ApiException("code_data_parse_error");
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            // The HTTP status becomes a string, so a 404 response gives code "404".
            exception = new ApiException(httpException.code() + "",httpException.message());
        }
        else if (throwable instanceof SocketTimeoutException) {
            exception = new ApiException("code_time_out","请求超时");
        }
        else if (throwable instanceof UnknownHostException) {
            exception = new ApiException("code_network","请检查网络");
        }
        else if (throwable instanceof ApiException) {
            // An ApiException is passed on unchanged, keeping its own code and message.
            exception = (ApiException) throwable;
        }

        onFailure(exception);
        LogUtils.logError("错误信息 = " + throwable.getMessage() + " e = " + throwable + " code = 【" + exception.code + "】");
        throwable.printStackTrace();
    }

    @Override public void onComplete() {
    }


}
