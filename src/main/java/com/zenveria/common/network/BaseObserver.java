package com.zenveria.common.network;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Consumes one server reply: a success code goes to onSuccess with the payload, an error code to
 * onFail with the server's code and message, and a failed call (no connection, HTTP error, bad
 * body) to onFail with the HTTP code or -1 and the tip from the converter set at start.
 */
public class BaseObserver<T> implements Observer<BaseResult<T>> {
    private static final String TAG = "BaseObserver";
    private static NetErrorTipConverter converter;

    public static void setConverter(NetErrorTipConverter tipConverter) {
        converter = tipConverter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResult<T> result) {
        if (result.isSuccess()) {
            onSuccess(result.data());
        } else {
            onFail(result.getCode(), result.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.w(TAG, "request failed", e);
        int code = e instanceof HttpException ? ((HttpException) e).code() : -1;
        String tip = converter != null ? converter.convertTip(e) : e.getMessage();
        onFail(code, tip);
    }

    @Override
    public void onComplete() {
    }

    public void onSuccess(T t) {
    }

    public void onFail(int code, String msg) {
    }
}
